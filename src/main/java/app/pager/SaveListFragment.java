/*
 * Shows saved entries on one pager page through a SaveAdapterList. The adapter is either passed in
 * or, when the system recreates the fragment with the empty constructor, read from FavActivity.
 * The item count at view creation decides whether the list or the empty message is shown.
 */
package app.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrara.speechtotext.R;
import com.syrara.speechtotext.adapter.SaveAdapterList;
import com.syrara.speechtotext.dashboard.FavActivity;

public class SaveListFragment extends Fragment {

    public SaveListFragment(SaveAdapterList saveAdapter) {
        this.adapter = saveAdapter;
    }

    // Used when the system recreates the page; onViewCreated then takes the activity's adapter.
    public SaveListFragment() {
    }

    public SaveAdapterList adapter;
    /**
     * These fields are static and separate from FavoriteListFragment's, so each view creation here
     * replaces the reference.
     */
    public static RecyclerView recyclerView;
    public static TextView noDataView;

    // Inflates the page layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This reuses the favorites layout, so the view IDs looked up below come from
        // fragment_favorite.
        return inflater.inflate(R.layout.fragment_favorite, container, false);

    }

    // Binds the list, or shows the empty message when there is nothing to list.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_fav_recy);
        noDataView = view.findViewById(R.id.tv_no_view_found);
        noDataView.setText("No Save Data Found...");
        if (adapter == null) {
            // This cast requires the host activity to be FavActivity.
            adapter = ((FavActivity) requireActivity()).saveAdapter;
        }
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        // One span gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

}
