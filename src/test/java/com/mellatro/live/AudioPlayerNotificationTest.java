/*
 * Tests the background audio player's notification. A screen asks `AudioPlayerService` to play a
 * live stream's sound, and the test builds the service from the captured start intent. The
 * notification it posts under id 1400 must be its foreground notification, titled with the
 * stream's title. The notification's two action `PendingIntent`s are then fired, and the service
 * calls that result are checked.
 */
package com.mellatro.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mellatro.model.PickedLiveMovieModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerNotificationTest {

    @Test
    public void thePlayerNotificationsActionsReachTheServiceThroughAudioPlayerIntentReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.com/live/7/sound.m3u8";
        // `ShadowMediaPlayer` is given media info for this data source before the service uses it:
        // 60000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PickedLiveMovieModel model = new PickedLiveMovieModel();
        model.setId(7);
        model.setTitle("Morning markets live");

        // A movie screen sends its sound to the background player.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AudioPlayerService.startAction(screen, model, url);
        // `startAction` only sends the intent. Robolectric records it, and the service is then
        // built by hand from that intent.
        Intent start = shadowOf(app).getNextStartedService();
        // `create()` then `startCommand(0, 1)` runs `onStartCommand` with flags 0 and start id 1,
        // as the system would after starting the service.
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class, start).create().startCommand(0, 1).get();
        // Looked up by id 1400, the id under which the service posts its notification.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1400);
        // The service runs in the foreground, so the system does not stop it in the background.
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals("Morning markets live", notification.extras.getString(Notification.EXTRA_TITLE));

        // Pause: the receiver asks the service to switch playback.
        notification.actions[0].actionIntent.send();
        // Sending the `PendingIntent` queues the broadcast, and idling the main looper delivers it
        // to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.mellatro.live.action.switchplayback", shadowOf(app).getNextStartedService().getAction());

        // Close: the receiver stops the service.
        notification.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The close action stops the service instead of sending it a command.
        assertEquals(AudioPlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Confirms the close action started no service besides stopping it.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
