/*
 * Checks that sharing ends in one analytics log of the expected action type. The app's analytics
 * object is swapped for a recording proxy, a share or a live-movie tweet is started, and the test
 * then filters the recorded logs by type and checks the one field that matters. The user's pick in
 * the share sheet is simulated by firing the IntentSender that the share logic put on the chooser
 * intent, filled in with a chosen component as the platform does.
 */
package com.mellatro.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.LiveMovieMetaDto;
import com.mellatro.firebase.dto.LiveRoomStatusType;
import com.mellatro.logic.ShareLogic;
import com.mellatro.logic.TwitterLogic;
import com.mellatro.logic.TwitterShareLogic;
import com.mellatro.model.Analytics;
import com.mellatro.model.ShareModel;
import com.mellatro.tracking.action.impl.ShareLiveMovie;
import com.mellatro.tracking.action.impl.ShareWithActionSheet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareResultReceiverTest {

    @Test
    public void theAppPickedInTheShareSheetReachesShareResultReceiver() throws Exception {
        // Must run before the share starts, or logs sent during it are missed.
        List<Object> logs = recordLogs();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareLogic(new TwitterShareLogic()).invoke(activity, new ShareModel("Markets rally as rates hold", "https://example.com/articles/101", ""));
        // The share logic starts a chooser rather than sharing directly; the started intent is
        // read back from the shadow activity.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The system's share sheet tells the app which app the user picked.
        IntentSender sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        // sendIntent merges this fill-in intent into the pending intent behind the sender, so the
        // receiver gets EXTRA_CHOSEN_COMPONENT; the main looper must then be idled for the
        // delivery to run.
        sender.sendIntent(activity, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity")), null, null);
        shadowOf(Looper.getMainLooper()).idle();

        List<ShareWithActionSheet> shares = logs.stream().filter(ShareWithActionSheet.class::isInstance)
                .map(ShareWithActionSheet.class::cast).collect(Collectors.toList());
        // Exactly one log is expected, and its control holds the picked component's package name,
        // not its class name.
        assertEquals(1, shares.size());
        assertEquals("com.twitter.android", shares.get(0).getControl());
    }

    @Test
    public void aTweetedLiveMovieReachesTweetResultReceiver() throws Exception {
        List<Object> logs = recordLogs();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment, which has no view, at once, so it is already attached
        // when tweetLiveMovie receives it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        LiveMovieMetaDto movie = new LiveMovieMetaDto();
        movie.setTitle("Morning markets live");
        movie.setLink("https://example.com/live/7");
        TwitterLogic.getInstance().tweetLiveMovie(fragment, movie, 7, LiveRoomStatusType.ONAIR);
        shadowOf(Looper.getMainLooper()).idle();

        List<ShareLiveMovie> shares = logs.stream().filter(ShareLiveMovie.class::isInstance)
                .map(ShareLiveMovie.class::cast).collect(Collectors.toList());
        assertEquals(1, shares.size());
        // The live movie id passed as the third argument, 7, is what the log must carry.
        assertEquals(7, shares.get(0).getLiveMovieId());
    }

    /** The analytics logs that the app sends from now on. */
    private static List<Object> recordLogs() {
        List<Object> logs = new ArrayList<>();
        // The proxy replaces the application's analytics field, so every later sendLog adds its
        // first argument to the returned list.
        MellaTroApplication.getInstance().analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
                new Class<?>[] {Analytics.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendLog")) logs.add(args[0]);
                    // Methods returning boolean answer false, because a null cannot be unboxed to
                    // a primitive; every other call answers null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        return logs;
    }
}
