/*
 * The page at position 2 of MainPagerAdapter, which does nothing beyond inflating fragment_second.
 */
package app.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syrara.speechtotext.R;

public class SecondFragment extends Fragment {

    // Inflates the page layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is not attached here; the fragment manager adds it to the container.
        return inflater.inflate(R.layout.fragment_second, container, false);

    }
}
