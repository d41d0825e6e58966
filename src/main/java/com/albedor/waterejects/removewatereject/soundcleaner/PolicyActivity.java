/*
 * Shows the bundled data_policy.html asset in a WebView under the privacy_policy title. The back
 * view is routed through ClickRouter with code 12, and the hardware back key finishes the screen
 * directly.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import app.compat2.ClickRouter;

import base.BaseActivity;

public class PolicyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.albedor.waterejects.removewatereject.soundcleaner.R.layout.activity_policy);
        ((WebView) findViewById(R.id.mWebview)).loadUrl("file:///android_asset/data_policy.html");
        findViewById(R.id.back).setOnClickListener(new ClickRouter(12, this));
        ((TextView) findViewById(R.id.title_txt)).setText(getString(com.albedor.waterejects.removewatereject.soundcleaner.R.string.privacy_policy));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Consumed here, so the superclass never sees back.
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
