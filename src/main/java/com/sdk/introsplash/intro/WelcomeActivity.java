/*
 * Shows a five-page intro pager and then hands off to the next step. onCreate builds the pages
 * from string resources and publishes them through the static PermissionState.introPages before
 * reading them back. It then chooses a bottom banner or a native ad from AdSettings, wires the
 * pager, the dot indicator and the skip and get-started buttons, and calls updateDots to show the
 * first page. launchHomeScreen only finishes the activity when a "value" extra other than "-1" was
 * passed. Otherwise it goes to PermissionState.getInstance, or to an ad load when the permission
 * screen is on but permissions are missing.
 */
package com.sdk.introsplash.intro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import java.util.ArrayList;

import app.belnobex.PageSelectionListener;

import app.callbacks.AdResultCallback;

import app.core.AppLog;

import app.settings.AdSettings;

import ads.AdBannerLoader;

import base.BaseActivity;

import app.intro.IntroClickListener;
import app.intro.IntroPage;
import app.intro.IntroPagerAdapter;
import app.intro.PermissionState;

public class WelcomeActivity extends BaseActivity {
    /**
     * This is the index of the page whose dot is highlighted, and whose title and content appear,
     * when the screen opens.
     */
    public static final int DEFAULT_POSITION = 0;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public ImageView[] dotViews;
    public ImageView backgroundBlurImage;
    public TextView skipButton;
    public TextView getStartedButton;
    public TextView titleView;
    public TextView contentView;
    /**
     * This starts empty and is replaced in onCreate by the list held in
     * PermissionState.introPages, and updateDots reads both its size and its entries.
     */
    public ArrayList<IntroPage> introPages = new ArrayList<>();
    /**
     * "-1" means no "value" extra was passed, and any other value makes launchHomeScreen simply
     * finish.
     */
    public String launchValue = "-1";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sdk_activity_intro);
        try {
            // getStringExtra returns null when the extra is absent, and that case is handled just
            // below rather than by the catch.
            this.launchValue = getIntent().getStringExtra("value");
        } catch (Exception e) {
            AppLog.log("Error: " + e.getMessage());
        }
        if (this.launchValue == null) {
            this.launchValue = "-1";
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new IntroPage("intro_01.jpg",
                getString(R.string.multi_sdk_title1),
                getString(R.string.multi_sdk_content1)));
        arrayList.add(new IntroPage("intro_02.jpg",
                getString(R.string.multi_sdk_title2),
                getString(R.string.multi_sdk_content2)));
        arrayList.add(new IntroPage("intro_03.jpg",
                getString(R.string.multi_sdk_title3),
                getString(R.string.multi_sdk_content3)));
        arrayList.add(new IntroPage("intro_04.jpg",
                getString(R.string.multi_sdk_title4),
                getString(R.string.multi_sdk_content4)));
        arrayList.add(new IntroPage("intro_05.jpg",
                getString(R.string.multi_sdk_title5),
                getString(R.string.multi_sdk_content5)));
        // The list goes into the static PermissionState field first and is read back from there,
        // so this activity and that field refer to the same list.
        PermissionState.introPages = arrayList;
        // With five pages added just above, this branch is not taken here. An empty list would
        // skip all pager setup and go straight to launchHomeScreen(false).
        if (arrayList.isEmpty()) {
            launchHomeScreen(false);
            return;
        }
        this.introPages = PermissionState.introPages;
        if (AdSettings.getBannerShowBottom(this)) {
            // The banner height comes from the AdsSizeIntro preference in AdSettings.PREFS_NAME,
            // defaulting to 100 when the preference is unset.
            AdBannerLoader.loadBanner(this, new AdSize(-1, activity.getSharedPreferences(AdSettings.PREFS_NAME, Context.MODE_PRIVATE).getInt("AdsSizeIntro", 100)), (RelativeLayout) findViewById(R.id.ll_ads));
        } else {
            // Without the bottom banner, its slot is hidden and a native ad goes into
            // ads_container instead.
            findViewById(R.id.ll_ads).setVisibility(View.GONE);
            AdBannerLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.ads_container), true);
        }
        this.viewPager = findViewById(R.id.view_pager2);
        this.dotsLayout = findViewById(R.id.layoutDots);
        this.skipButton = findViewById(R.id.btnSkip);
        this.getStartedButton = findViewById(R.id.btn_get_started);
        this.titleView = findViewById(R.id.tv_title);
        this.contentView = findViewById(R.id.tv_content);
        this.backgroundBlurImage = findViewById(R.id.imgBgBlur);
        // updateDots uses dotsLayout, titleView and contentView, so it must run after the lookups
        // above. With position 0 it shows the first page's title and content.
        updateDots(DEFAULT_POSITION);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
        this.viewPager.setAdapter(introPagerAdapter);
        // pageChangeListener is a field initializer, so it already exists when onCreate runs even
        // though it is declared at the end of the class.
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        if (PermissionState.showSkip) {
            this.skipButton.setVisibility(View.VISIBLE);
        } else {
            this.skipButton.setVisibility(View.GONE);
        }
        // Both buttons use IntroClickListener and are told apart only by the codes 0 and 1. The
        // skip listener is attached even when the button is hidden.
        this.skipButton.setOnClickListener(new IntroClickListener(this, 0));
        this.getStartedButton.setOnClickListener(new IntroClickListener(this, 1));
    }

    /**
     * This rebuilds every dot on each call. When position is outside 0..size-1, no dot is marked
     * selected and the title and content keep their previous text.
     */
    public final void updateDots(int position) {
        this.dotViews = new ImageView[this.introPages.size()];
        // Clearing the layout first keeps dots from earlier calls from piling up.
        this.dotsLayout.removeAllViews();
        // For example, with five pages and position 2, five new dots are added and only the third
        // gets the selected image and supplies the title and content.
        for (int i = 0; i < this.dotViews.length; i++) {
            this.dotViews[i] = new ImageView(this);
            this.dotViews[i].setPadding(10, 0, 10, 0);
            if (position == i) {
                this.titleView.setText(this.introPages.get(i).title);
                this.contentView.setText(this.introPages.get(i).content);
                this.dotViews[i].setImageResource(R.drawable.sdk_ads_ic_dot_selected);
            } else {
                this.dotViews[i].setImageResource(R.drawable.sdk_ads_ic_dot_not_select);
            }
            this.dotsLayout.addView(this.dotViews[i]);
        }
    }

    public final void launchHomeScreen(boolean isFromActivity) {
        // The comparison ignores case. A launch with any other value, for example "1", ends here
        // without any permission or ad step.
        if (!this.launchValue.equalsIgnoreCase("-1")) {
            finish();
        } else {
            BaseActivity activity = this.activity;
            AppLog.log("launchHomeScreen -> need permission: " + AdSettings.getShowActivityPermission(activity));
            // When AdSettings turns the permission screen on, granted permissions lead straight to
            // PermissionState.getInstance. Missing permissions start an ad load with
            // AdResultCallback code 14 instead.
            if (AdSettings.getShowActivityPermission(activity)) {
                AppLog.log("launchHomeScreen -> AllowAllPermission: " + AppLog.hasAllPermissions(activity));
                if (AppLog.hasAllPermissions(activity)) {
                    PermissionState.getInstance(this, isFromActivity);
                } else {
                    // This is set before AdBannerLoader.load so the call below picks up the 1000
                    // value.
                    AdBannerLoader.delay = 1000;
                    AdBannerLoader.load(this, true, new AdResultCallback(14, this));
                }
            } else {
                // With the permission screen off, isFromActivity is passed on unchanged, just as
                // in the granted case.
                PermissionState.getInstance(this, isFromActivity);
            }
        }
    }

    /**
     * This listener is built with this activity and code 1 when the object is constructed, before
     * onCreate registers it on the pager.
     */
    public final PageSelectionListener pageChangeListener = new PageSelectionListener(this, 1);
}
