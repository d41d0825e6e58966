/*
 * Shows three headphone tips as a single-column list. onViewCreated rebuilds the tips list from
 * drawable and string resources, wraps it in a LanguageAdapter and attaches that adapter to the
 * RecyclerView in the inflated layout.
 */
package tips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;
import com.albedor.waterejects.removewatereject.soundcleaner.R;
import fragments.BaseFragment;

import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class HeadphoneTipFragment extends BaseFragment {

    public final ArrayList<Tip> tips = new ArrayList<>();
    public LanguageAdapter adapter;
    public RecyclerView recyclerView;


    public HeadphoneTipFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Reuses the speaker tip layout; attachToRoot is false, so the container only supplies
        // layout params and the fragment returns the view itself.
        return inflater.inflate(R.layout.fragment_speaker_tip, container, false);
    }

    @Override
    public final void onViewCreated(View view) {

        // Clearing first keeps the list at exactly three entries when the view is created again
        // for the same fragment instance.
        tips.clear();
        tips.add(new Tip(R.drawable.h1, getString(R.string.tip_one_heading_headphone), getString(R.string.tip_one_sub_heading_headphone)));
        tips.add(new Tip(R.drawable.h2, getString(R.string.tip_two_heading_headphone), getString(R.string.tip_two_sub_heading_headphone)));
        tips.add(new Tip(R.drawable.h3, getString(R.string.tip_three_heading_headphone), getString(R.string.tip_three_sub_heading_headphone)));


        adapter = new LanguageAdapter(getContext(), tips);


        recyclerView = view.findViewById(R.id.recyclerView_Tips);
        getContext();
        // A grid with a span count of 1 places one tip per row, so the tips form a single vertical
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


}
