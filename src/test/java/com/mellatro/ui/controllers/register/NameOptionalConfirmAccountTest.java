/*
 * Checks that a new account with no mail address is sent to a confirmation screen, gives one
 * there, and reaches the main screen. The seed JSON is loaded and the address is stripped from two
 * entries before the stub starts from the edited copy. The test boots the app, logs in through the
 * mail form, and re-enters bootstrap with a create-account extra. It then fills and submits the
 * confirmation form, accepts the dialog, and bootstraps once more. next polls both the activity
 * and the application for a started screen, and find scrolls the confirmation list until a view
 * exists.
 */
package com.mellatro.ui.controllers.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.databinding.FragmentLoginByMailBinding;
import com.mellatro.logic.SelfLogic;
import com.mellatro.ui.login.LoginByMailLoginActivity2;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.MainActivity;

import java.io.InputStreamReader;
import java.io.StringReader;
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
public class NameOptionalConfirmAccountTest {

    /** A new account without a mail address gives one on the confirmation screen and goes on to the main screen with it. */
    @Test
    public void anAccountWithoutAMailAddressGivesOneAndGoesOnToTheMainScreen() throws Exception {
        // the seed's demo account, as a sign-up that brought no mail address leaves it
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The address is removed from the self settings entry and from the register profile entry,
        // each found by its request path under its section.
        seed.getAsJsonObject("settings").getAsJsonObject("/users/1/self").getAsJsonObject("self").remove("mailAddress");
        seed.getAsJsonObject("account").getAsJsonObject("/users/1/register/profile").remove("mailAddress");
        // The edited seed is passed as a string, so the seed file on the classpath is not changed
        // for other tests.
        BackendServer server = BackendServer.start(0, new StringReader(seed.toString()));
        try {
            System.setProperty("mellatro.local.host", server.hostAndPort());
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
            // The intent returned by next is ignored here. The call only waits until bootstrap has
            // started its follow-up screen.
            next(Robolectric.buildActivity(BootstrapActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get());
            FragmentActivity login = Robolectric.buildActivity(LoginByMailLoginActivity2.class).setup().get();
            idle();
            // The login activity holds its form in its first fragment. The data binding found from
            // that fragment's root view gives typed access to the fields.
            Fragment fragment = login.getSupportFragmentManager().getFragments().get(0);
            FragmentLoginByMailBinding binding = DataBindingUtil.getBinding(fragment.requireView());
            binding.mailAddress.setText("demo@example.com");
            binding.password.setText("demo");
            binding.login.performClick();
            // Waiting for the screen that the login starts shows that the login went through
            // before account creation is simulated.
            next(login);

            // a created account without a mail address is sent to the confirmation screen
            Intent created = new Intent(app, BootstrapActivity.class).putExtra("create-account", true);
            Intent confirm = next(Robolectric.buildActivity(BootstrapActivity.class, created).setup().get());
            // Any screen other than the confirmation screen fails this class-name check.
            assertEquals(NameOptionalConfirmAccountActivity.class.getName(), confirm.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(NameOptionalConfirmAccountActivity.class, confirm).setup().get();
            idle();
            ((EditText) find(screen, R.id.email)).setText("taro@example.net");
            // The mail field and the register button may sit below the visible part of the
            // screen's list, so find scrolls to them first.
            find(screen, R.id.register).performClick();
            // Polls up to 20 steps for any dialog to show. The positive button of the latest
            // dialog is then pressed to confirm the address.
            for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == null; i++) idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The screen started after confirming is fed into a fresh bootstrap, which must then
            // start the main screen.
            Intent main = next(Robolectric.buildActivity(BootstrapActivity.class, next(screen)).setup().get());
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The singleton self logic must now carry the address typed on the confirmation
            // screen.
            assertEquals("taro@example.net", SelfLogic.getInstance().getSelf().getMailAddress());
        } finally {
            // Runs whether or not the assertions pass, clearing the caches that this test's
            // modified account filled before the stub stops.
            MellaTroApplication.getInstance().clearAllCaches();
            server.stop();
        }
    }

    /** The screen that the activity started next, once it starts one. */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent next = null;
        // Each step polls both the activity and the application. getNextStartedActivity removes
        // the intent it returns, so each started screen is handed out only once.
        for (int i = 0; i < 60 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
            // a screen started from the application's context
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If no screen starts within 60 steps, this fails the test instead of returning null.
        assertNotNull(next);
        return next;
    }

    /** The view of that id, scrolling the screen's list to reach it. */
    private static View find(Activity activity, int id) throws InterruptedException {
        // Requires the screen to have a list with the id recycler. A row's views exist only once
        // that position is bound, so positions are scrolled to in turn from 0.
        RecyclerView list = activity.findViewById(R.id.recycler);
        View view = activity.findViewById(id);
        // The loop stops as soon as the id resolves or the items run out. For example, with five
        // items and the field first bound at position 3, the loop tries 0, 1, 2 and 3, then stops.
        for (int p = 0; view == null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            idle();
            view = activity.findViewById(id);
        }
        assertNotNull(view);
        return view;
    }

    /**
     * Same idle step as elsewhere: 500 ms of looper time, then 200 ms of real sleep so background
     * replies can arrive.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
