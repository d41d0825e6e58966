/*
 * Loads the splash ads off the main thread through AsyncTask. Then, on the main thread, it resets
 * the shared elapsed counter and posts a kind-13 MultiTaskRunnable that runs the splash's wait
 * loop.
 */
package loaders;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.albedor.waterejects.removewatereject.soundcleaner.SplashActivity;

import ads.AdBannerLoader;
import app.core.MultiTaskRunnable;

/**
 * Asks for the splash ads in the background, then starts the splash's wait loop (a
 * MultiTaskRunnable past case 12) on the main thread.
 */
public final class SplashAdsLoader extends AsyncTask<Void, Void, Void> {
    public final SplashActivity activity;

    public SplashAdsLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Runs on a worker thread; the application context is passed here rather than the
        // activity.
        AdBannerLoader.loadSplashAds(activity.getApplicationContext());
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // Reset before the post, so the wait loop counts from zero on each splash.
        AdBannerLoader.elapsed = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        // The splash is passed for both activity arguments, and the same main-thread handler goes
        // along with it.
        handler.post(new MultiTaskRunnable(activity, activity, handler, 13));
    }
}
