/*
 * Robolectric tests of the sound-test screen and its list of six raw sounds. The adapter keeps one
 * shared static player and playing flag: a tap on a row plays that row's sound, a tap on another
 * row releases the old player first, and a tap on the same row stops it. Each test registers a
 * length for every sound with ShadowMediaPlayer before the screen reads them. The last test checks
 * the title the screen gets from each of MainScreen's two entries.
 */
package com.albedor.waterejects.removewatereject.soundcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoro.MainScreen;
import com.brivoro.TestSoundAndMicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import soundtest.SoundTestAdapter;

@RunWith(RobolectricTestRunner.class)
public class SoundTestScreenTest {
    // Raw sounds in list order with distinct lengths, so a length taken from the wrong sound shows.
    private static final int[] RAWS = {R.raw.bass_boosted_test, R.raw.mid_range_test, R.raw.high_range_test,
            R.raw.sound_quality_test, R.raw.frequency_range_test, R.raw.channel_levels};
    /**
     * Lengths are in milliseconds.
     */
    private static final int[] LENGTHS = {65000, 5000, 12000, 125000, 30000, 9000};
    /**
     * The screen shows lengths as m:ss, so 65000 ms is "1:05", 125000 ms is "2:05" and 5000 ms is
     * "0:05".
     */
    private static final String[] SHOWN = {"1:05", "0:05", "0:12", "2:05", "0:30", "0:09"};

    @Before
    public void sounds() {
        // The player lives in a static field, so anything left playing by an earlier test is
        // stopped first.
        SoundTestAdapter.stopPlayer();
        for (int i = 0; i < RAWS.length; i++) {
            // The shadow player looks up a length by its data source, and the second argument is a
            // preparation delay of 0 ms.
            ShadowMediaPlayer.addMediaInfo(source(RAWS[i]), new ShadowMediaPlayer.MediaInfo(LENGTHS[i], 0));
        }
    }

    private static DataSource source(int raw) {
        // The key is the raw sound's android.resource URI, built from the package name and the
        // resource id.
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw);
    }

    private static View row(TestSoundAndMicActivity screen, int position) {
        RecyclerView list = screen.recordingList;
        // RecyclerView only binds rows that are on screen, so the list is scrolled and the looper
        // idled before the row's holder is looked up.
        list.scrollToPosition(position);
        Screens.idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsSixSoundsWithTheirLengths() throws InterruptedException {
        AudioProbe sound = new AudioProbe();
        TestSoundAndMicActivity screen = Screens.open(TestSoundAndMicActivity.class);
        // The players that only read the lengths are released at once.
        sound.assertReleased();
        sound.close();

        assertEquals(6, screen.recordingList.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(SHOWN[i], text(row(screen, i), R.id.tv_sound_duration));
        }
        View first = row(screen, 0);
        assertEquals(screen.getString(R.string.bass_boosted_test), text(first, R.id.tv_sound_title));
        assertEquals(screen.getString(R.string.test_1_description), text(first, R.id.tv_sound_description));
        assertEquals(screen.getString(R.string.high_pitch), text(first, R.id.tv_sound_pitch));
    }

    @Test
    public void tapPlaysItsSoundAnotherTapSwitchesAndTheSameTapStops() {
        TestSoundAndMicActivity screen = Screens.open(TestSoundAndMicActivity.class);

        row(screen, 0).performClick();
        MediaPlayer first = SoundTestAdapter.mediaPlayer;
        assertNotNull(first);
        assertTrue(first.isPlaying());
        // The started player must hold the first row's raw sound.
        assertEquals(RAWS[0], shadowOf(first).getSourceResId());

        row(screen, 1).performClick();
        MediaPlayer second = SoundTestAdapter.mediaPlayer;
        assertNotSame(first, second);
        // Switching rows releases the old player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(RAWS[1], shadowOf(second).getSourceResId());
        assertTrue(second.isPlaying());

        row(screen, 1).performClick();
        // A second tap on the same row clears both the static player and the playing flag.
        assertNull(SoundTestAdapter.mediaPlayer);
        assertFalse(SoundTestAdapter.playing);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void backWhilePlayingStopsAndStaysThenSecondBackCloses() {
        TestSoundAndMicActivity screen = Screens.open(TestSoundAndMicActivity.class);
        row(screen, 2).performClick();
        MediaPlayer player = SoundTestAdapter.mediaPlayer;

        // Back while a sound plays only stops the sound and keeps the screen open.
        screen.findViewById(R.id.back).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(SoundTestAdapter.mediaPlayer);
        assertFalse(screen.isFinishing());

        // With nothing playing, the back key closes the screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void microphoneAndSpeakerEntriesTitleTheScreen() throws Exception {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.test_your_microphone), titleOpenedBy(R.id.btnTestMic));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.test_your_sound_speaker), titleOpenedBy(R.id.btnTestSound));
    }

    private static String titleOpenedBy(int entry) throws Exception {
        // testMode is static and is set before each opening, so the two entries start from the
        // same value.
        MainScreen.testMode = 0;
        MainScreen main = Screens.open(MainScreen.class);
        main.findViewById(entry).performClick();
        // waitForStarted is used because the entry may start the screen only after looper work.
        Intent next = Screens.waitForStarted();
        assertEquals(TestSoundAndMicActivity.class.getName(), next.getComponent().getClassName());
        return ((TestSoundAndMicActivity) Screens.follow(next)).titleText.getText().toString();
    }
}
