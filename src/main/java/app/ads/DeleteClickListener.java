package app.ads;

import android.view.View;
import android.widget.Toast;

import com.syrara.speechtotext.dashboard.FavActivity;

public class DeleteClickListener implements View.OnClickListener {

    public final FavActivity activity;

    public DeleteClickListener(FavActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        // Removes the SaveTable row whose ID equals selectedRowId; SQLite ignores case in
        // names, so "id" matches column ID.
        activity.databaseHelper.getWritableDatabase().delete("SaveTable", "id=?", new String[]{String.valueOf(activity.selectedRowId)});
        activity.hideEditPanel();
        activity.loadFavorites();
        // Both lists reload and the toast shows whether or not a row matched.
        activity.loadSaved();
        Toast.makeText(activity, "Text has been deleted successfully", Toast.LENGTH_SHORT).show();
        activity.removeDialog.dismiss();

    }
}
