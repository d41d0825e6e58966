/*
 * Backs a three-page pager of tip fragments. getItem creates a new speaker, microphone
 * (TipFragment) or headphone fragment for each position, and getPageTitle returns the matching
 * title from the stored context's strings.
 */
package tips;

import android.content.Context;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import base.BaseActivity;
import fragments.BasePagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class TipPagerAdapter extends BasePagerAdapter {

    public final Context mContext;

    public TipPagerAdapter(BaseActivity context, FragmentManager fm) {
        super(fm);
        // The activity is stored as a plain Context and used only to resolve page titles.
        mContext = context;
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        // Same order as the titles: speaker, microphone, headphone.
        if (position == 0) {
            return new SpeakerTipFragment();
        } else if (position == 1) {
            return new TipFragment();
        }
        // Any position other than 0 or 1 falls through to the headphone fragment; a getCount of 3
        // keeps positions within 0 to 2.
        return new HeadphoneTipFragment();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return mContext.getString(R.string.speaker);
        } else if (position == 1) {
            return mContext.getString(R.string.microphone);
        }
        else if (position == 2) {
            return mContext.getString(R.string.head_phone);
        }
        // Positions outside 0 to 2 get a null title, while getItem still returns a fragment for
        // them.
        return null;
    }
}
