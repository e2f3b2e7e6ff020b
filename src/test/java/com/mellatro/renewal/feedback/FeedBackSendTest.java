/*
 * Sends written feedback through the feedback screen to a local backend server, then reads back
 * what the server received, and checks that the thanks dialog's OK closes the screen. The host
 * property and the LOCAL environment preference are set before the activity is built.
 */
package com.mellatro.renewal.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellatro.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackSendTest {

    @Test
    public void writtenFeedbackReachesTheBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();

            FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.feed_back_text)).setText("The feed loads fast");
            screen.findViewById(R.id.feed_back_send_button).performClick();
            // A fixed wait rather than a poll: ten rounds give 5 s of looper time and 2 s of real
            // time for the send to finish.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(200);
            }

            // The /feedback endpoint is expected to answer with every entry it received as a JSON
            // array, so the exact string confirms one entry with this message and forTeam false.
            try (InputStream in = new URL("http://" + server.hostAndPort() + "/feedback").openStream()) {
                String sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertEquals("[{\"message\":\"The feed loads fast\",\"forTeam\":false}]", sent);
            }
            // The thanks notice's OK closes the screen.
            AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog shown last must be the thanks notice, identified by its message text.
            assertEquals(screen.getString(R.string.feed_back_sent), ((TextView) thanks.findViewById(android.R.id.message)).getText().toString());
            thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets any work posted by the click run before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        } finally {
            server.stop();
        }
    }
}
