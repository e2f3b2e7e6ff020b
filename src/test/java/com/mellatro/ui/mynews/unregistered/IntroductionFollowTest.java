/*
 * Walks a new user through the my news introduction against a stub backend, from the
 * introduction's button to the keyword screen, then the picker screen, then a restart through
 * BootstrapActivity. Each screen is built from the intent the screen before it started, so the
 * test follows the app's own navigation and extras. After the restart the test reads the outcome
 * from the SelfLogic and TimelineLogic singletons and waits on the timeline callback through an
 * AtomicReference. The helpers poll the view tree and the started intents while advancing the main
 * looper and sleeping so that requests can answer.
 */
package com.mellatro.ui.mynews.unregistered;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.comm.dto.QueryDtoList;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IntroductionFollowTest {

    /** The keyword and the picker that a new user chooses in the my news introduction are followed once the app starts again. */
    @Test
    public void theIntroductionsChosenKeywordAndPickerAreFollowed() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            // The app is booted once before the introduction so its startup work has finished when
            // the introduction's screens run.
            Intent main = next(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());
            Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup();

            Activity introduction = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
            // One idle before the tap lets the introduction finish what its setup posted to the
            // main looper.
            idle();
            introduction.findViewById(R.id.create_mynews_button).performClick();
            // next(introduction) supplies the intent the button started, so the keyword screen
            // gets whatever extras the introduction put in it.
            Activity keywords = Robolectric.buildActivity(FollowKeywordsActivity.class, next(introduction)).setup().get();
            tap(keywords, "Interest rates");
            keywords.findViewById(R.id.mynews_follow_keyword_next).performClick();
            Activity pickers = Robolectric.buildActivity(FollowPickersActivity.class, next(keywords)).setup().get();
            // The isFollowing(3) check below expects this picker to be user 3 in the stub
            // backend's data.
            tap(pickers, "Kenji Sato");
            // The picker screen's next button is expected to start BootstrapActivity again; the
            // restart below is built from that intent.
            pickers.findViewById(R.id.mynews_follow_picker_next).performClick();

            // the app starts again and reads the user that the backend kept
            next(Robolectric.buildActivity(BootstrapActivity.class, next(pickers)).setup().get());
            // SelfLogic is read only after the restart's bootstrap has started its next screen, so
            // it holds the user the backend returned and not state left over from the screens
            // above.
            assertTrue(SelfLogic.getInstance().isFollowing(3));
            // The callback runs on a later looper pass, so the AtomicReference carries its result
            // out, and null means that no answer has come yet.
            AtomicReference<QueryDtoList> queries = new AtomicReference<>();
            TimelineLogic.getInstance().getQueriesList(new LogicListener<QueryDtoList>() {
                @Override public void onSuccess(QueryDtoList result) { queries.set(result); }
                // Turns a failed request into an assertion error, so the test fails with the
                // request's cause instead of waiting with no result.
                @Override public void onFailure(Throwable e, QueryDtoList init) { throw new AssertionError(e); }
            });
            // Waits at most 20 idle rounds for the query list.
            for (int i = 0; i < 20 && queries.get() == null; i++) idle();
            // A keyword chosen in the introduction is expected to come back as a query with that
            // keyword as its name.
            assertTrue(queries.get().stream().anyMatch(query -> "Interest rates".equals(query.getName())));
        } finally {
            server.stop();
        }
    }

    /** Taps the row that shows the text, as a finger on it does. */
    private static void tap(Activity screen, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 20 && view == null; i++) {
            idle();
            view = find(screen.getWindow().getDecorView(), text);
        }
        assertNotNull(view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Idling after the click lets the tap's request and its screen update finish before the
        // caller presses next.
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen that the activity started next, once it starts one. */
    private static Intent next(Activity activity) throws InterruptedException {
        // Polls for up to 60 rounds, checking the activity's started intents first and then the
        // application's.
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
            // a screen started from the application's context
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
