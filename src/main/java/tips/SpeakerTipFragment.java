/*
 * Shows the three speaker tips in a single-column list. After the view is inflated, onViewCreated
 * refills tips from resources, creates a LanguageAdapter over that list and binds it to the
 * RecyclerView found in the layout.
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

public class SpeakerTipFragment extends BaseFragment {

    public final ArrayList<Tip> tips = new ArrayList<>();
    public LanguageAdapter adapter;
    public RecyclerView recyclerView;


    public SpeakerTipFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_speaker_tip, container, false);
    }

    @Override
    public final void onViewCreated(View view) {

        // Without this clear, recreating the view on the same instance would append a second set
        // of three tips.
        tips.clear();
        tips.add(new Tip(R.drawable.speaker_tip_1, getString(R.string.speaker_tip_one_heading), getString(R.string.speaker_tip_one_sub_heading)));
        tips.add(new Tip(R.drawable.speaker_tip_2, getString(R.string.speaker_tip_two_heading), getString(R.string.speaker_tip_two_sub_heading)));
        tips.add(new Tip(R.drawable.speaker_tip_3, getString(R.string.speaker_tip_three_heading), getString(R.string.speaker_tip_three_sub_heading)));


        adapter = new LanguageAdapter(getContext(), tips);


        recyclerView = view.findViewById(R.id.recyclerView_Tips);
        getContext();
        // Span count 1 turns the grid into one column with one tip per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


}
