/*
 * Two flows around profile editing against a local BackendServer. In the first, the application
 * shows the profile request dialog over the screen in front, and its edit button must lead that
 * screen to start EditProfileActivity with a suggestion flag while the dialog goes away. In the
 * second, a user signs in by mail, opens profile editing, types into the bio and sends the screen
 * through stop and restart; the typed text must survive.
 */
package com.mellatro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.FragmentLoginByMailBinding;
import com.mellatro.ui.login.LoginByMailLoginActivity2;
import com.mellatro.ui.catalog.CatalogListActivity;
import com.mellatro.view.activity.settings.EditProfileActivity;
import com.mellatro.view.dialog.UpdateProfileRequestDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EditProfileEventTest {

    @Test
    public void theProfileRequestDialogsEditButtonOpensProfileEditingFromTheScreenInFront() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            // A screen in front registers on the bus while resumed.
            CatalogListActivity screen = Robolectric.buildActivity(CatalogListActivity.class,
                    new Intent(app, CatalogListActivity.class)).setup().get();
            // Lets the screen's resume finish before the dialog is asked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            // As after a pick: the app asks the user in front to fill in the profile.
            MellaTroApplication.getInstance().showUpdateProfileRequestDialog();
            // Lets the dialog fragment be committed; the loop below scans every fragment, since
            // the screen may hold others.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            DialogFragment dialog = null;
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof UpdateProfileRequestDialogFragment) dialog = (DialogFragment) f;
            }
            assertNotNull(dialog);
            // Drop what the screen itself started, so the next start is the event's.
            while (shadowOf(screen).getNextStartedActivity() != null) { }

            // The edit button posts EditProfileEvent; the screen answers by opening profile editing.
            dialog.requireDialog().findViewById(R.id.edit_profile_button).performClick();
            // Lets the click's event reach the screen and its start be recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            Intent next = shadowOf(screen).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
            // The default is false, so a missing extra fails too.
            assertTrue(next.getBooleanExtra("with-suggestion", false));
            // Dismissal may still be in progress, so either state counts as gone.
            assertTrue(dialog.isRemoving() || !dialog.isAdded());
        } finally {
            server.stop();
        }
    }

    /** What a signed-in user types stays when another screen has been over profile editing. */
    @Test
    public void typedEditsStayWhenProfileEditingComesBackToTheFront() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            FragmentActivity login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup().get();
            idle();
            // The login form's binding is read back from the first fragment's root view;
            // getBinding gives null unless that view was inflated through data binding.
            FragmentLoginByMailBinding binding = DataBindingUtil.getBinding(login.getSupportFragmentManager().getFragments().get(0).requireView());
            binding.mailAddress.setText("demo@example.com");
            binding.password.setText("demo");
            binding.login.performClick();
            // Waits up to 40 rounds for sign-in to start the next screen; that Intent is consumed
            // here, so the next start recorded on login is profile editing's.
            for (int i = 0; i < 40 && shadowOf(login).getNextStartedActivity() == null; i++) idle();

            EditProfileActivity.start(login, "settings");
            // EditProfileActivity.start records its Intent on login, and the editing screen is
            // built from that Intent.
            ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(login).getNextStartedActivity()).setup();
            EditText bio = edit.get().findViewById(R.id.edit_bio);
            // The bio loads from the backend after the screen opens, so it is polled until it has
            // text.
            for (int i = 0; i < 20 && bio.getText().length() == 0; i++) idle();
            assertEquals("Editor at MellaTro.", bio.getText().toString());
            bio.setText("Reporter on batteries.");

            // Another screen opens over it (the name verification), then the user comes back.
            edit.pause().stop().restart().start().resume();
            // Gives any reload that the return to the front starts time to run before the text is
            // checked.
            idle();
            assertEquals("Reporter on batteries.", bio.getText().toString());
        } finally {
            // Drops the signed-in data so it does not carry into later tests in the same process.
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        // Moves the looper clock 500 ms, then sleeps 200 ms of real time for background answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
