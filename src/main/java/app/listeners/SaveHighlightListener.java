/*
 * Same selection toggle as FavoriteToggleListener, for rows of a SaveAdapterList. Clicking the
 * selected row sets selectedPosition to -1 and hides FavActivity's edit panel; clicking any other
 * row selects it and opens the panel with its text, id and position. The adapter's context must be
 * a FavActivity.
 */
package app.listeners;

import android.view.View;

import com.syrara.speechtotext.adapter.SaveAdapterList;
import com.syrara.speechtotext.dashboard.FavActivity;
import com.syrara.speechtotext.model.SaveModelClass;

public class SaveHighlightListener implements View.OnClickListener{

	public final SaveAdapterList adapter;
	public final int position;
	public final SaveModelClass model;
	
	public SaveHighlightListener(SaveAdapterList adapter, int position, SaveModelClass model){
		this.adapter = adapter;
		this.position = position;
		this.model = model;
	}
	@Override
	public void onClick(View v) {
		
		if(adapter.selectedPosition == position){

			adapter.selectedPosition = -1;

			((FavActivity)adapter.context).hideEditPanel();
            adapter.notifyDataSetChanged();
		}else{
			adapter.selectedPosition = position;

			((FavActivity)adapter.context).showEditPanel(model.getTextFavPhrase(), model.getId(), position);
            adapter.notifyDataSetChanged();
		}
	}

}
