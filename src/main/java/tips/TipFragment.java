/*
 * Shows six tips, used as the pager's microphone page, in a single-column list. onViewCreated
 * rebuilds the tips list from paired drawable and string resources, passes it to a LanguageAdapter
 * and sets that adapter on the RecyclerView in the shared speaker tip layout.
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

public class TipFragment extends BaseFragment {

    public final ArrayList<Tip> tips = new ArrayList<>();
    public LanguageAdapter adapter;
    public RecyclerView recyclerView;


    public TipFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The same layout as the speaker and headphone pages is inflated, so all three pages share
        // the recyclerView_Tips id.
        return inflater.inflate(R.layout.fragment_speaker_tip, container, false);
    }

    @Override
    public final void onViewCreated(View view) {

        // The list field outlives the view, so it is emptied before refilling; otherwise a
        // recreated view would show 12 tips instead of 6.
        tips.clear();
        tips.add(new Tip(R.drawable.tip_1, getString(R.string.tip_one_heading), getString(R.string.tip_one_sub_heading)));
        tips.add(new Tip(R.drawable.tip_2, getString(R.string.tip_two_heading), getString(R.string.tip_two_sub_heading)));
        tips.add(new Tip(R.drawable.tip_3, getString(R.string.tip_three_heading), getString(R.string.tip_three_sub_heading)));
        tips.add(new Tip(R.drawable.tip_4, getString(R.string.tip_four_heading), getString(R.string.tip_four_sub_heading)));
        tips.add(new Tip(R.drawable.tip_5, getString(R.string.tip_five_heading), getString(R.string.tip_five_sub_heading)));
        tips.add(new Tip(R.drawable.tip_6, getString(R.string.tip_six_heading), getString(R.string.tip_six_sub_heading)));


        // The adapter holds this same list, so any later change to tips is a change to the
        // adapter's data.
        adapter = new LanguageAdapter(getContext(), tips);


        recyclerView = view.findViewById(R.id.recyclerView_Tips);
        getContext();
        // A span count of 1 gives one tip per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


}
