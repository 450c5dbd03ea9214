package app.listeners;

import android.view.View;

import app.database.DatabaseHelper;
import com.syrara.speechtotext.adapter.SaveAdapterList;
import com.syrara.speechtotext.dashboard.FavActivity;
import com.syrara.speechtotext.model.SaveModelClass;

public class SaveToggleListener implements View.OnClickListener {

    public final SaveAdapterList adapter;
    public final SaveModelClass model;

    public SaveToggleListener(SaveAdapterList adapter, SaveModelClass model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        // Flips the stored flag: 0 becomes 1, and any other value becomes 0. Each click replaces
        // the adapter's DatabaseHelper with a new one, closed once the flag is written.
        if (model.getIsSave() == 0) {
            adapter.databaseHelper = new DatabaseHelper(adapter.context);
            adapter.databaseHelper.updateKeys(model.getId(), 1);

        } else {
            adapter.databaseHelper = new DatabaseHelper(adapter.context);
            adapter.databaseHelper.updateKeys(model.getId(), 0);

        }
        adapter.databaseHelper.close();

        ((FavActivity) adapter.context).loadSaved();
        ((FavActivity) adapter.context).hideEditPanel();
    }
}
