/*
 * Tips screen with a banner, a back button routed through ClickRouter, and a ViewPager of tip
 * pages from TipPagerAdapter whose tabs are mirrored in a TabLayout.
 */
package com.brivoro;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.compat2.ClickRouter;

import app.settings.AdSettings;

import ads.AdBannerLoader;

import tips.TipPagerAdapter;

import base.BaseActivity;

public class TipsActivity extends BaseActivity {
    public FrameLayout viewPagerFrame;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tips);
        BaseActivity baseActivity = this.activity;
        // The banner spans the full width, with a height that AdSettings chooses for this
        // activity.
        AdBannerLoader.loadBanner(baseActivity, new AdSize(-1, AdSettings.getAdsSize(baseActivity)), (RelativeLayout) findViewById(R.id.ll_ads));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(14, this));
        ((TextView) findViewById(R.id.title_txt)).setText(getText(R.string.str_tips));
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.viewPagerFrame = (FrameLayout) findViewById(R.id.viewPagerFrame);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        TipPagerAdapter tipPagerAdapter = new TipPagerAdapter(baseActivity, getSupportFragmentManager());
        this.viewPager.setAdapter(tipPagerAdapter);
        // The adapter has to be set first, because setupWithViewPager builds the tabs from the
        // pager's current adapter and its page titles.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }
}
