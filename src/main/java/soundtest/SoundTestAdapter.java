/*
 * Lists sample sounds and plays at most one of them through a single static MediaPlayer. A row tap
 * goes to onRowClicked, which stops any current sound through stopPlayer and then either starts
 * the tapped row's sound or, for the row already playing, just deselects it. The end of a sound
 * comes back through onCompletion. The static player and flags are shared by every adapter
 * instance and by the screen, while selectedPosition belongs to one adapter, and every change
 * redraws the whole list. context and items must be set before the first bind or tap.
 */
package soundtest;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import java.util.ArrayList;
import java.util.Locale;

import app.core.AppLog;

/**
 * Rows of the sound test screen. Tapping a row plays its sound, tapping the playing row stops it.
 * The player and its flags are static so the screen can stop playback on back.
 */
public final class SoundTestAdapter extends RecyclerView.Adapter<SoundTestAdapter.SoundHolder> {
    /**
     * Null when nothing plays; stopPlayer releases the player and clears this field.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * True while a sound is playing; cleared on stop and on completion.
     */
    public static boolean playing;
    /**
     * Like playing, but the screen clears it as soon as back is pressed.
     */
    public static boolean playbackActive;

    /**
     * Row of the sound now playing, or -1.
     */
    public int selectedPosition = -1;
    /**
     * Row that was selected before the last tap, or -1.
     */
    public int previousPosition = -1;
    /**
     * Must be set before a row is tapped, because MediaPlayer.create uses it.
     */
    public Context context;
    public ArrayList<TestItem> items = new ArrayList<>();

    public SoundTestAdapter() {
    }

    @Override
    public SoundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound_test, parent, false);
        return new SoundHolder(view);
    }

    @Override
    public void onBindViewHolder(SoundHolder holder, int position) {
        TestItem item = items.get(position);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
        holder.pitch.setText(item.pitch);
        holder.duration.setText(formatDuration(item.duration));
        // Both checks are needed: stopPlayer clears playing but leaves selectedPosition pointing
        // at the old row.
        boolean isPlaying = playing && position == selectedPosition;
        holder.itemView.setSelected(isPlaying);
        holder.playIcon.setImageResource(isPlaying
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so a row that has moved
            // still plays its own sound.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onRowClicked(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Plays the row's sound, or stops it when that row is the one playing. Another row's sound is
     * stopped first, so only one plays at a time.
     */
    public void onRowClicked(int position) {
        // Worked out before stopPlayer clears playing and mediaPlayer. For example, with row 2
        // playing, tapping row 2 gives true: the sound stops and nothing is selected. Tapping row
        // 4 gives false: row 2 stops and row 4 starts.
        boolean samePlaying = playing && mediaPlayer != null && position == selectedPosition;
        stopPlayer();
        previousPosition = selectedPosition;
        if (samePlaying) {
            selectedPosition = -1;
            notifyDataSetChanged();
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, items.get(position).rawRes);
        mediaPlayer = player;
        // The listener is bound to this adapter, so the end of the sound updates this adapter's
        // selection.
        player.setOnCompletionListener(this::onCompletion);
        player.start();
        playing = true;
        // Both flags are set together; the screen may later clear playbackActive on its own.
        playbackActive = true;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Clears the flags and frees the player once its sound has played to the end.
     */
    public void onCompletion(MediaPlayer finished) {
        // A player replaced in the meantime has already been released by stopPlayer.
        if (finished != mediaPlayer) {
            return;
        }
        stopPlayer();
        // previousPosition keeps the row that has just finished.
        previousPosition = selectedPosition;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Stops and releases the shared player, if any, and clears both flags.
     */
    public static void stopPlayer() {
        // The field and flags are cleared before stopping, so the shared state already reads as
        // idle even if stop throws.
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        playing = false;
        playbackActive = false;
        if (player == null) {
            return;
        }
        try {
            player.stop();
        } catch (IllegalStateException e) {
            // stop() is not allowed in every state; releasing below is enough then.
            AppLog.log("SoundTestAdapter -> stop: " + e.getMessage());
        }
        // release runs whether or not stop succeeded, so the player's resources are freed in both
        // cases.
        player.release();
    }

    /**
     * Length as minutes and two-digit seconds, e.g. 65000 ms gives "1:05". An unknown (negative)
     * length shows as "0:00".
     */
    public static String formatDuration(int millis) {
        // Integer division drops the remainder; for example, 65999 ms still counts as 65 s.
        int totalSeconds = Math.max(millis, 0) / 1000;
        // Locale.US keeps the digits ASCII whatever the device language.
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * Views of one sound row.
     */
    public static final class SoundHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final TextView pitch;
        public final TextView duration;
        public final ImageView playIcon;

        public SoundHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_sound_title);
            description = itemView.findViewById(R.id.tv_sound_description);
            pitch = itemView.findViewById(R.id.tv_sound_pitch);
            duration = itemView.findViewById(R.id.tv_sound_duration);
            playIcon = itemView.findViewById(R.id.iv_sound_play);
        }
    }
}
