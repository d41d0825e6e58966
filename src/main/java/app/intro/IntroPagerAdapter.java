/*
 * Supplies the intro ViewPager with one ImageView per page. getCount and instantiateItem both read
 * the activity's introPages, so that list has to stay in step with what the pager was told. Each
 * page is built on demand, added to the container and returned as its own key, which is why
 * isViewFromObject compares by identity and destroyItem can cast the key back to a View.
 */
package app.intro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.sdk.introsplash.intro.WelcomeActivity;

import java.io.IOException;
import java.io.InputStream;

import app.core.AppLog;

/**
 * Pages of the intro carousel: one full-size image per entry of the activity's introPages, read
 * from the app's assets.
 */
public final class IntroPagerAdapter extends PagerAdapter {
    public final WelcomeActivity activity;

    public IntroPagerAdapter(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.introPages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims the overflowing edges instead of leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = loadAsset(activity.introPages.get(position).imageAsset);
        // A failed load still adds an empty ImageView, so the page exists and the count stays
        // consistent.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Decodes an asset image, or returns null when the file is missing or unreadable, so the page
     * just stays empty.
     */
    public Bitmap loadAsset(String name) {
        // try-with-resources closes the asset stream whether decoding succeeds or not.
        try (InputStream in = activity.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            AppLog.log("IntroPagerAdapter -> cannot open asset " + name + ": " + e.getMessage());
            return null;
        }
    }
}
