/*
 * List of sound and microphone tests. The title depends on MainScreen.testMode, and six bundled
 * clips become TestItem rows in a RecyclerView backed by SoundTestAdapter. Each clip's MediaPlayer
 * is created only to read its duration and is released before the list is shown. Playback state
 * lives in static fields of SoundTestAdapter, which the back key uses to stop a clip, and the
 * screen finishes only once no player is held.
 */
package com.brivoro;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.albedor.waterejects.removewatereject.soundcleaner.R;

import app.compat2.ClickRouter;

import app.settings.AdSettings;

import soundtest.SoundTestAdapter;
import soundtest.TestItem;

import java.util.ArrayList;

import ads.AdBannerLoader;

import base.BaseActivity;

public class TestSoundAndMicActivity extends BaseActivity {
    public ImageView backButton;
    public TextView titleText;
    public RecyclerView recordingList;
    public final ArrayList testItems = new ArrayList();
    public static final int defaultMode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_sound_and_mic);
        try {
            this.backButton = (ImageView) findViewById(R.id.back);
            this.titleText = (TextView) findViewById(R.id.viewCenterTitle);
            this.recordingList = (RecyclerView) findViewById(R.id.sound_recoding);
            // Only 1 and 2 set a title; any other mode keeps the title from the layout.
            int i = MainScreen.testMode;
            if (i == 1) {
                this.titleText.setText(getString(R.string.test_your_microphone));
            } else if (i == 2) {
                this.titleText.setText(getString(R.string.test_your_sound_speaker));
            }
        } catch (Exception ignored) {
        }

        AdBannerLoader.loadBanner(this.activity, new AdSize(-1, AdSettings.getAdsSize(this.activity)), (RelativeLayout) findViewById(R.id.ll_ads));
        // These players exist only to read durations; each one is released once its TestItem is
        // built.
        MediaPlayer MP1 = MediaPlayer.create(this, R.raw.bass_boosted_test);
        MediaPlayer MP2 = MediaPlayer.create(this, R.raw.channel_levels);
        MediaPlayer MP3 = MediaPlayer.create(this, R.raw.frequency_range_test);
        MediaPlayer MP4 = MediaPlayer.create(this, R.raw.high_range_test);
        MediaPlayer MP5 = MediaPlayer.create(this, R.raw.mid_range_test);
        MediaPlayer MP6 = MediaPlayer.create(this, R.raw.sound_quality_test);
        // Rows are added in a different order from creation: bass, mid, high, sound quality,
        // frequency range, channel levels. Each row pairs a title, a description and a pitch label
        // with the clip's duration in milliseconds and its raw resource id.
        testItems.add(new TestItem(getString(R.string.bass_boosted_test), getString(R.string.test_1_description), getString(R.string.high_pitch), MP1.getDuration(), R.raw.bass_boosted_test));
        testItems.add(new TestItem(getString(R.string.mid_range_test), getString(R.string.test_2_description), getString(R.string.medium_pitch), MP5.getDuration(), R.raw.mid_range_test));
        testItems.add(new TestItem(getString(R.string.high_range_test), getString(R.string.test_3_description), getString(R.string.high_pitch), MP4.getDuration(), R.raw.high_range_test));
        testItems.add(new TestItem(getString(R.string.sound_quality_test), getString(R.string.test_4_description), getString(R.string.medium_pitch), MP6.getDuration(), R.raw.sound_quality_test));
        testItems.add(new TestItem(getString(R.string.frequency_range_test), getString(R.string.test_5_description), getString(R.string.medium_pitch), MP3.getDuration(), R.raw.frequency_range_test));
        testItems.add(new TestItem(getString(R.string.channel_levels), getString(R.string.test_6_description), getString(R.string.medium_pitch), MP2.getDuration(), R.raw.channel_levels));
        MP1.release();
        MP2.release();
        MP3.release();
        MP4.release();
        MP5.release();
        MP6.release();
        try {
            this.recordingList.setLayoutManager(new LinearLayoutManager(this));
            SoundTestAdapter soundTestAdapter = new SoundTestAdapter();
            new ArrayList();
            // Both positions start at -1, a value outside every valid row index.
            soundTestAdapter.selectedPosition = -1;
            soundTestAdapter.previousPosition = -1;
            soundTestAdapter.context = this;
            // The adapter shares this activity's list object rather than a copy.
            soundTestAdapter.items = testItems;
            this.recordingList.setAdapter(soundTestAdapter);
        } catch (Exception ignored2) {
        }
        try {
            this.backButton.setOnClickListener(new ClickRouter(13, this));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back key stops playback first, or leaves when nothing plays
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        stopAndExit();
        return true;
    }

    /**
     * Trace: while a clip plays, the first back press stops and releases the shared player, sets
     * it to null and clears playing while the screen stays open. The next press finds the player
     * null and finishes. playbackActive is cleared on both paths.
     */
    public final void stopAndExit() {
        try {
            SoundTestAdapter.playbackActive = false;
            if (SoundTestAdapter.mediaPlayer != null) {
                SoundTestAdapter.mediaPlayer.stop();
                SoundTestAdapter.mediaPlayer.release();
                SoundTestAdapter.mediaPlayer = null;
                SoundTestAdapter.playing = false;
            } else {
                finish();
            }
        } catch (Exception ignored) {
        }
    }
}
