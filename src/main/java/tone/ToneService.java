/*
 * A started, unbound service whose only job is to hold foreground status with an ongoing,
 * low-importance notification; it plays nothing itself. Any other intent action, or a null intent,
 * leaves it running without foreground status.
 */
package tone;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

/**
 * Keeps the basic cleaner's tone going while its screen is in the background: the start action
 * puts the app in the foreground with a notification.
 */
public final class ToneService extends Service {
    public static final String ACTION_START_FOREGROUND = "com.selnolix.flexibleciruclarseekbar.action.startforeground";
    public static final String CHANNEL_ID = "tone";
    public static final int NOTIFICATION_ID = 1101;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START_FOREGROUND.equals(intent.getAction())) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel that already exists changes nothing, so running this on every
            // start does no harm.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_media_play)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.str_basic))
                    .setOngoing(true)
                    .build();
            // Called inside onStartCommand after the foreground start request, as the platform
            // expects.
            startForeground(NOTIFICATION_ID, notification);
        }
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // STOP_FOREGROUND_REMOVE also removes the notification.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        return null;
    }
}
