/*
 * Robolectric test of TipsActivity. It selects each of the three tabs in turn and lets the clock
 * run while the page changes. It then finds the resumed fragment and checks the item count and
 * first heading of that page's RecyclerView. Finally it checks that back finishes the screen.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoro.TipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsScreenTest {
    @Test
    public void threeTabsEachListingItsTipsAndBackCloses() {
        TipsActivity screen = Screens.open(TipsActivity.class);
        // Parallel arrays indexed by tab: the title resource, the expected tip count and the first
        // heading; for example, tab 1 is the microphone with 6 tips.
        int[] titles = {R.string.speaker, R.string.microphone, R.string.head_phone};
        int[] counts = {3, 6, 3};
        int[] firstHeadings = {R.string.speaker_tip_one_heading, R.string.tip_one_heading, R.string.tip_one_heading_headphone};

        assertEquals(3, screen.tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(screen.getString(titles[i]), screen.tabLayout.getTabAt(i).getText().toString());
            screen.tabLayout.getTabAt(i).select();
            // Advances 500 ms of clock so the selected page has become the resumed one before
            // shownPage looks for it.
            Screens.idleFor(500);
            RecyclerView list = shownPage(screen).getView().findViewById(R.id.recyclerView_Tips);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            // Position 0 must already be laid out; otherwise findViewHolderForAdapterPosition
            // gives null and this line throws.
            TextView heading = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tip_heading);
            assertEquals(screen.getString(firstHeadings[i]), heading.getText().toString());
            // Only the speaker tab also checks a sub heading, the one on its second item.
            if (i == 0) {
                TextView sub = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tip_sub_heading);
                assertEquals(screen.getString(R.string.speaker_tip_two_sub_heading), sub.getText().toString());
            }
        }

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    // The page on screen is the only resumed one.
    private static Fragment shownPage(TipsActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page;
            }
        }
        // With no resumed page the test fails here rather than going on with null.
        throw new AssertionError("no page shown");
    }
}
