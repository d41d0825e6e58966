/*
 * Settings menu. It shows a banner sized by AdSettings.getAdsSize and wires seven buttons to
 * SettingsClickListener with indices 0 to 6, leaving btnInfo on a NoOpClickListener. The
 * constructor registers a StartActivityForResult launcher whose results go to an ActionHandler
 * built with 18 and this activity.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdSize;

import app.listeners.NoOpClickListener;
import app.listeners.SettingsClickListener;

import app.core.ActionHandler;

import app.settings.AdSettings;

import ads.AdBannerLoader;

import base.BaseActivity;

public class SettingsApplicationActivity extends BaseActivity {
    public final SettingsApplicationActivity activity;
    public final ActivityResultLauncher<Intent> launcher;
    public static final int resultCode = 0;

    public SettingsApplicationActivity() {
        this.activity = this;
        ActivityResultContracts.StartActivityForResult intentResultContract = new ActivityResultContracts.StartActivityForResult();
        ActionHandler actionHandler = new ActionHandler(18, this);
        // registerForActivityResult has to be called before the activity reaches the STARTED
        // state, which is why the launcher is registered in the constructor rather than later.
        this.launcher = registerForActivityResult(intentResultContract, actionHandler);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_application);
        initStatusBar();
        initNavigationBar();
        // An AdSize width of -1 is AdSize.FULL_WIDTH, so the banner spans the ll_ads container and
        // only its height comes from settings.
        AdBannerLoader.loadBanner(this, new AdSize(-1, AdSettings.getAdsSize(this.context)), (RelativeLayout) findViewById(R.id.ll_ads));

        findViewById(R.id.btnFeedback).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.btnLanguage).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.btnInfo).setOnClickListener(new NoOpClickListener());
        findViewById(R.id.btnShare).setOnClickListener(new SettingsClickListener(this, 2));
        findViewById(R.id.btnRateApp).setOnClickListener(new SettingsClickListener(this, 3));
        findViewById(R.id.btnPolicy).setOnClickListener(new SettingsClickListener(this, 4));
        findViewById(R.id.btnAboutMe).setOnClickListener(new SettingsClickListener(this, 5));
        findViewById(R.id.back).setOnClickListener(new SettingsClickListener(this, 6));
    }
}
