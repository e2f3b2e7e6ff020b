package com.mellatro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.ui.catalog.CatalogListActivity;
import com.mellatro.view.activity.settings.EditProfileActivity;
import com.mellatro.view.dialog.UpdateProfileRequestDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            // As after a pick: the app asks the user in front to fill in the profile.
            MellaTroApplication.getInstance().showUpdateProfileRequestDialog();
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            Intent next = shadowOf(screen).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("with-suggestion", false));
            assertTrue(dialog.isRemoving() || !dialog.isAdded());
        } finally {
            server.stop();
        }
    }
}
