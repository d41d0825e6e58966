/*
 * Mode picker that loads a banner, looks up the back button and three mode buttons, and gives each
 * a SelectModeClickHandler with its own index. initViews has to run before setupClickListeners,
 * because the listeners are attached to the fields it fills. Each step catches its own exceptions,
 * so a missing view leaves the later controls without listeners instead of crashing the screen.
 */
package com.brivoro;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.cleaner.handlers.SelectModeClickHandler;

import app.settings.AdSettings;

import ads.AdBannerLoader;

import base.BaseActivity;

public class SelectModeActivity extends BaseActivity {
    public ImageView backButton;
    public RelativeLayout diamondButton;
    public RelativeLayout goldButton;
    public RelativeLayout normalButton;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_mode);
        try {
            // A width of -1 is AdSize.FULL_WIDTH, and the height comes from AdSettings for this
            // activity.
            AdBannerLoader.loadBanner(this.activity, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));
            initViews();
            setupClickListeners();
        } catch (Exception ignored) {
        }
    }

    public final void setupClickListeners() {
        try {
            // Indices 0 to 3 are how the single handler class tells back, normal, gold and diamond
            // apart.
            this.backButton.setOnClickListener(new SelectModeClickHandler(this, 0));
            this.normalButton.setOnClickListener(new SelectModeClickHandler(this, 1));
            this.goldButton.setOnClickListener(new SelectModeClickHandler(this, 2));
            this.diamondButton.setOnClickListener(new SelectModeClickHandler(this, 3));
        } catch (Exception ignored) {
        }
    }

    public final void initViews() {
        try {
            this.backButton = (ImageView) findViewById(R.id.back);
            this.titleText = (TextView) findViewById(R.id.viewCenterTitle);
            this.normalButton = (RelativeLayout) findViewById(R.id.btnNormal);
            this.goldButton = (RelativeLayout) findViewById(R.id.btnGold);
            this.diamondButton = (RelativeLayout) findViewById(R.id.btnDiamond);
            this.titleText.setText(getString(R.string.select_mod));
        } catch (Exception ignored) {
        }
    }
}
