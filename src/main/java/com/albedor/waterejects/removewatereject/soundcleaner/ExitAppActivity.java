/*
 * Screen shown when leaving the app. It inflates the acitvity_exitapp layout and hands the
 * fr_ads_native frame to AdBannerLoader.loadNativeAd with false. It then wires three buttons to
 * ExitAppClickListener instances that differ only in their integer argument, 0, 1 and 2. The
 * hardware back key closes just this screen.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import app.listeners.ExitAppClickListener;

import ads.AdBannerLoader;

import base.BaseActivity;

public class ExitAppActivity extends BaseActivity {
    public static final int resultCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.albedor.waterejects.removewatereject.soundcleaner.R.layout.acitvity_exitapp);
        AdBannerLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.fr_ads_native), false);
        findViewById(R.id.btnExitApp).setOnClickListener(new ExitAppClickListener(this, 0));
        findViewById(R.id.not_now).setOnClickListener(new ExitAppClickListener(this, 1));
        findViewById(R.id.rate_now).setOnClickListener(new ExitAppClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed here, so it finishes only this activity and never reaches the
        // superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
