/*
 * Reuses the exit-app layout as a prompt from the main screen. After passing the same ad frame to
 * AdBannerLoader, it relabels the exit button with action_backto_home and the not_now button with
 * action_cancel. It then wires all three buttons to ExitMainClickListener with the integers 0, 1
 * and 2. Back finishes only this screen.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.listeners.ExitMainClickListener;

import ads.AdBannerLoader;

import base.BaseActivity;

public class ExitMainaActivity extends BaseActivity {
    public static final int resultCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.albedor.waterejects.removewatereject.soundcleaner.R.layout.acitvity_exitapp);
        AdBannerLoader.loadNativeAd(this, (FrameLayout) findViewById(R.id.fr_ads_native), false);
        TextView textView = (TextView) findViewById(R.id.btnExitApp);
        // ExitAppActivity shows this layout's own labels, so this screen overrides two of them in
        // code, while rate_now keeps its layout text.
        textView.setText(getString(com.albedor.waterejects.removewatereject.soundcleaner.R.string.action_backto_home));
        textView.setOnClickListener(new ExitMainClickListener(this, 0));
        TextView notNowText = (TextView) findViewById(R.id.not_now);
        notNowText.setText(getString(com.albedor.waterejects.removewatereject.soundcleaner.R.string.action_cancel));
        notNowText.setOnClickListener(new ExitMainClickListener(this, 1));
        findViewById(R.id.rate_now).setOnClickListener(new ExitMainClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Handled before the superclass, so back closes this prompt without any further key
        // handling.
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
