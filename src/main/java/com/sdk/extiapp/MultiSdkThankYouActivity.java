/*
 * Shows a full-screen, title-less goodbye screen whose two text views slide in from the bottom,
 * the second using its own delayed animation. Three seconds after creation it posts a
 * DispatchRunnable built with code 11 and this activity to a Handler.
 */
package com.sdk.extiapp;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.core.DispatchRunnable;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

public class MultiSdkThankYouActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the same value as both flags and mask turns on just that window flag and leaves
        // every other flag unchanged.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.sdk_activity_goodbye);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.multi_sdk_enter_from_bottom);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.multi_sdk_enter_from_bottom_delay);
        findViewById(R.id.tv_thankyou_container).startAnimation(loadAnimation);
        findViewById(R.id.tv_thankyou_2).startAnimation(loadAnimation2);
        // The no-argument Handler binds to the looper of the thread running onCreate, so the
        // runnable runs on that thread 3000 ms later.
        new Handler().postDelayed(new DispatchRunnable(11, this), 3000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This only asks the runtime to collect garbage once the activity is torn down, and the
        // runtime may ignore the request.
        Runtime.getRuntime().gc();
    }
}
