/*
 * Checks the student registration flow in Robolectric. The first test boots the app against a stub
 * backend to get a temporary user, then walks StudentRegistrationActivity from its first page to
 * the account page. It reads the user back from the backend over HTTP to confirm that a malformed
 * mail leaves the user temporary and a valid one registers it. The second test needs no backend:
 * it hosts the student input page in a bare FragmentActivity with a stored student and checks that
 * the page fills itself from it. top picks the page currently shown, user fetches the backend
 * record and idle advances time.
 */
package com.mellatro.view.activity.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.StudentModel;
import com.mellatro.logic.SelfLogic;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.fragment.student.StudentRegistrationStudentInputFragment;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StudentRegistrationTest {

    /**
     * A temporary user gives name and mail before the student details: a bad address is refused
     * with a notice, a good one registers the account and leads on to the student page.
     */
    @Test
    public void aTemporaryUserRegistersTheAccountBeforeTheStudentDetails() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
            // Waits up to 60 rounds for bootstrap to start its next screen, which shows the
            // temporary user exists. The started screen itself is never built.
            Intent main = null;
            for (int i = 0; i < 60 && main == null; i++) {
                idle();
                main = shadowOf(bootstrap).getNextStartedActivity();
            }
            assertNotNull(main);
            // The id is read now so the backend record can be fetched by it after each submit.
            int user = SelfLogic.getInstance().getSelf().getUser();

            // Built without an intent; the activity shows its first page as a fragment.
            FragmentActivity screen = Robolectric.buildActivity(StudentRegistrationActivity.class).setup().get();
            // Four rounds give 2 s of looper time and 0.8 s of real sleep for the page to load
            // before its button is pressed.
            for (int i = 0; i < 4; i++) idle();
            // top returns the newest fragment that has a view, so the click reaches the visible
            // page and not an earlier one still held by the fragment manager.
            top(screen).requireView().findViewById(R.id.next_button).performClick();
            for (int i = 0; i < 4; i++) idle();
            // After next, the page with a view is the account page holding the name and mail
            // fields.
            android.view.View account = top(screen).requireView();
            ((EditText) account.findViewById(R.id.edit_lastname)).setText("Sato");
            ((EditText) account.findViewById(R.id.edit_firstname)).setText("Yui");
            ((EditText) account.findViewById(R.id.edit_mail)).setText("yui.example.com");
            // The address has no @, so next must show the confirm_mail notice instead of
            // registering.
            account.findViewById(R.id.next_button).performClick();
            idle();
            // ShadowDialog returns the most recently shown dialog; its message view holds the
            // notice text.
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(screen.getString(R.string.confirm_mail), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
            // The backend still marks the user temporary, so the refused address did not register
            // the account.
            assertTrue(user(server, user).get("temporary").getAsBoolean());

            ((EditText) account.findViewById(R.id.edit_mail)).setText("yui@example.com");
            account.findViewById(R.id.next_button).performClick();
            // Six rounds give the registration call and the move to the next page time to finish.
            for (int i = 0; i < 6; i++) idle();
            JsonObject registered = user(server, user);
            assertFalse(registered.get("temporary").getAsBoolean());
            assertEquals("yui@example.com", registered.get("mailAddress").getAsString());
            // The page that now has a view must be the student input page.
            assertTrue(top(screen) instanceof StudentRegistrationStudentInputFragment);
        } finally {
            // Runs even when an assertion fails, so cached app state and the server do not leak
            // into later tests.
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    /** A stored student fills the student page, grade included, so it can go on at once. */
    @Test
    public void aStoredStudentFillsTheStudentPageWithItsGrade() throws Exception {
        StudentModel student = new StudentModel();
        student.setSchool("Example University");
        student.setMajor("Physics");
        student.setMailAddress("yui@example.com");
        // The page is expected to turn this grade into position 2 of the spinner once it fills
        // itself.
        student.setGrade("修士1年生");
        // A plain FragmentActivity hosts the page, so no backend or bootstrap run is needed.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StudentRegistrationStudentInputFragment.newInstance(null, student)).commitNow();
        idle();
        android.view.View page = screen.findViewById(android.R.id.content);
        assertEquals(2, ((MaterialSpinner) page.findViewById(R.id.spinner)).getSelectedItemPosition());
        // The button must be enabled with no input at all, because the page was filled from the
        // stored student.
        assertTrue(page.findViewById(R.id.next_button).isEnabled());
    }

    private static Fragment top(FragmentActivity screen) {
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        // Walks from the last fragment back and returns the first one with a view. Fragments
        // without a view are skipped, so the newest shown page wins.
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).getView() != null) return pages.get(i);
        }
        // The message lists the fragments present when none had a view.
        throw new AssertionError("no page in " + pages);
    }

    private static JsonObject user(BackendServer server, int user) throws Exception {
        // Reads the record straight from the stub backend and parses it as a JSON object, so the
        // checks see the server's state and not the app's.
        try (InputStream in = new URL("http://" + server.hostAndPort() + "/users/" + user).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
