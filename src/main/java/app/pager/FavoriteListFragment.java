/*
 * Shows the favorites list on one pager page through a FavoriteAdapterList. The adapter is either
 * passed in or, after the system recreates the fragment with the empty constructor, read from
 * FavActivity. When the view is created, the adapter's item count at that moment decides whether
 * the list or the empty message is shown.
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
import com.syrara.speechtotext.adapter.FavoriteAdapterList;
import com.syrara.speechtotext.dashboard.FavActivity;

public class FavoriteListFragment extends Fragment {


    public FavoriteListFragment(FavoriteAdapterList favAdapter) {
        this.adapter = favAdapter;
    }

    // Used when the system recreates the page; onViewCreated then takes the activity's adapter.
    public FavoriteListFragment() {
    }

    public FavoriteAdapterList adapter;
    /**
     * These fields are static, so each view creation overwrites them, and other code can reach the
     * most recently bound list without holding the fragment.
     */
    public static RecyclerView recyclerView;
    public static TextView noDataView;

    // Inflates the page layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_favorite, container, false);

    }

    // Binds the list, or shows the empty message when there is nothing to list.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_fav_recy);
        noDataView = view.findViewById(R.id.tv_no_view_found);
        // The message is set here because SaveListFragment uses the same layout and sets its own
        // text.
        noDataView.setText("No Favorite Data Found...");
        if (adapter == null) {
            // This cast requires the host activity to be FavActivity.
            adapter = ((FavActivity) requireActivity()).favoriteAdapter;
        }
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        // A single span makes the grid a one-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

}
