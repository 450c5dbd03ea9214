/*
 * Click handler that un-favorites a row: it writes 0 for the model's id through FavActivity's
 * databaseHelper, reloads the favorites and hides the edit panel. The adapter's context must be a
 * FavActivity, or each cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.syrara.speechtotext.adapter.FavoriteAdapterList;
import com.syrara.speechtotext.dashboard.FavActivity;
import com.syrara.speechtotext.model.SaveModelClass;

public class FavoriteDeleteListener implements View.OnClickListener{

	public final FavoriteAdapterList adapter;
	public final SaveModelClass model;
	
	public FavoriteDeleteListener(FavoriteAdapterList adapter, SaveModelClass model){
		this.adapter = adapter;
		this.model = model;
	}
	@Override
	public void onClick(View v) {
		((FavActivity)adapter.context).databaseHelper.updateKeys(model.getId(),0);
		((FavActivity)adapter.context).loadFavorites();
		((FavActivity)adapter.context).hideEditPanel();
	}
}
