/*
 * Toggles which favorite row is selected and shows or hides FavActivity's edit panel to match; the
 * adapter's context must be a FavActivity.
 */
package app.listeners;

import android.view.View;

import com.syrara.speechtotext.adapter.FavoriteAdapterList;
import com.syrara.speechtotext.dashboard.FavActivity;
import com.syrara.speechtotext.model.SaveModelClass;

public class FavoriteToggleListener implements View.OnClickListener{

    public final FavoriteAdapterList adapter;
    public final int position;
    public final SaveModelClass model;

    public FavoriteToggleListener(FavoriteAdapterList adapter, int position, SaveModelClass model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        // -1 means no row is selected. With row 2 selected, clicking row 2 clears it and hides the
        // panel, while clicking row 5 selects it and opens the panel with its text and id;
        // notifyDataSetChanged redraws the rows so the highlight follows.
        if(adapter.selectedPosition == position) {

            adapter.selectedPosition = -1;

            ((FavActivity) adapter.context).hideEditPanel();
            adapter.notifyDataSetChanged();

        } else {

            adapter.selectedPosition = position;

            ((FavActivity) adapter.context).showEditPanel(model.getTextFavPhrase(), model.getId(), position);
            adapter.notifyDataSetChanged();
        }
    }
}
