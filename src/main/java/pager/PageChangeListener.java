/*
 * Lets an implementation ignore the page index: the default method drops position and forwards the
 * remaining values.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener whose scroll callback takes the offset and the pixel offset only; ViewPager's
 * three-argument call is handed on to it.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is dropped here, so implementers cannot tell which page is scrolling.
        onPageScrolled(positionOffset, positionOffsetPixels);
    }
}
