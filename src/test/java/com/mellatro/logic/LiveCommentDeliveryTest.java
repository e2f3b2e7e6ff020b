/*
 * Checks that a comment posted to a live reaches a listener attached for that live's new messages.
 * It also checks that a detached listener hears no more. The app is first launched against the
 * stub backend so a signed-in self exists. The test then calls `LiveMovieLogic`'s
 * `attachNewMessages`, `contribute`, and `detachNewMessages` on live 42, idling the main looper
 * after each post. The snapshot delivered is read into `LiveMessageDto`, and its body and author
 * are checked.
 */
package com.mellatro.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.mellatro.firebase.dto.LiveMessageDto;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LiveCommentDeliveryTest {

    @Test
    public void aCommentContributedToALiveReachesItsNewMessageListener() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            // Sign in as the app does at launch, so the comment has a self to be written by.
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            BootstrapActivity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // Waits up to 60 rounds for the bootstrap to start its next screen, which marks its
            // launch work as finished. Reading the intent also removes it from the queue.
            for (int i = 0; i < 60 && shadowOf(bootstrap).getNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(200);
            }

            // The live comment screen attaches its new-message listener, then the live screen posts.
            List<DataSnapshot> added = new ArrayList<>();
            // Only `onChildAdded` records anything, since the test counts new messages alone.
            ChildEventListener listener = new ChildEventListener() {
                @Override public void onChildAdded(DataSnapshot s, String previous) { added.add(s); }
                @Override public void onChildChanged(DataSnapshot s, String previous) {}
                @Override public void onChildRemoved(DataSnapshot s) {}
                @Override public void onChildMoved(DataSnapshot s, String previous) {}
                @Override public void onCancelled(DatabaseError error) {}
            };
            // The same arguments are passed again to detach below.
            LiveMovieLogic.INSTANCE.attachNewMessages(42, null, listener);
            LiveMovieLogic.INSTANCE.contribute(42, "hello live");
            // One idle round lets the listener callback run on the main looper before the list is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            // Exactly one snapshot, so the single `contribute` call was delivered once.
            assertEquals(1, added.size());
            assertNotNull(added.get(0).getKey());
            // Read as MovieCommentAdapter.addNewComment reads it.
            LiveMessageDto dto = added.get(0).getValue(new GenericTypeIndicator<LiveMessageDto>() {});
            assertEquals("hello live", dto.getMessageBody());
            // The author must be the self signed in during the bootstrap above.
            assertEquals(SelfLogic.getInstance().getSelfId(), dto.getCreatedUserId());

            // Once detached, the listener hears no more comments.
            LiveMovieLogic.INSTANCE.detachNewMessages(42, null, listener);
            LiveMovieLogic.INSTANCE.contribute(42, "after detach");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Still one, so the post after detach did not reach the listener.
            assertEquals(1, added.size());
        } finally {
            server.stop();
        }
    }
}
