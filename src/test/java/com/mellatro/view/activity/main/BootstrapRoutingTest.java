/*
 * Tests where the bootstrap screen sends the user: with the backend up, a new user gets a
 * temporary account and is routed to MainActivity, and a second start keeps that account; with the
 * backend down, nothing starts until the server is back on the same port and the screen resumes.
 * Waits for a start poll up to 60 rounds, each moving the main looper 500 ms and sleeping 200 ms
 * so the app's background requests can answer.
 */
package com.mellatro.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mellatro.logic.SelfLogic;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BootstrapRoutingTest {

    @Test
    public void aNewUserGetsATemporaryAccountAndIsRoutedToTheMainScreen() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Confirms that the manifest's launcher entry is the bootstrap screen.
            assertEquals(BootstrapActivity.class.getName(), launcher.getComponent().getClassName());

            BootstrapActivity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(200);
                next = shadowOf(bootstrap).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // After routing, bootstrap finishes itself.
            assertTrue(bootstrap.isFinishing());
            // The signed-in self is the temporary user that the backend made.
            assertNotNull(SelfLogic.getInstance().getSelf().getUser());
            assertTrue(SelfLogic.getInstance().getSelf().getTemporary());
        } finally {
            server.stop();
        }
    }

    /** A second start from the launcher keeps the account that the first one made. */
    @Test
    public void aSecondStartKeepsTheAccount() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            startMain(launcher);
            // The user id the first start was given; it is an Integer, so assertEquals compares
            // values.
            Integer first = SelfLogic.getInstance().getSelf().getUser();

            startMain(launcher);
            // The second bootstrap must reuse the stored account rather than make another.
            assertEquals(first, SelfLogic.getInstance().getSelf().getUser());
            assertTrue(SelfLogic.getInstance().getSelf().getTemporary());
        } finally {
            server.stop();
        }
    }

    /** A first start while the backend can't be reached makes the account once the user comes back to the app. */
    @Test
    public void aFirstStartWithoutTheBackendMakesTheAccountWhenTheUserComesBack() throws Exception {
        BackendServer server = BackendServer.start(0);
        String address = server.hostAndPort();
        // Started and stopped at once to get an address where nothing listens.
        server.stop();
        try {
            System.setProperty("mellatro.local.host", address);
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<BootstrapActivity> bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup();
            // Ten fixed rounds, 5 seconds of looper time, give the failed first attempt room to
            // settle before checking that nothing was started.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(200);
            }
            assertNull(shadowOf(bootstrap.get()).getNextStartedActivity());

            // The port is the text after the last colon of hostAndPort, e.g. "host:8080" gives
            // 8080, so the server comes back where the app already points.
            server = BackendServer.start(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
            // Pause and resume stand for the user leaving and coming back, which must retry making
            // the account.
            bootstrap.pause().resume();
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(200);
                next = shadowOf(bootstrap.get()).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Runs one bootstrap from the launcher Intent and checks that it routed to MainActivity; both
     * starts in the second-start test go through this same path.
     */
    private static void startMain(Intent launcher) throws InterruptedException {
        BootstrapActivity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(200);
            next = shadowOf(bootstrap).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
