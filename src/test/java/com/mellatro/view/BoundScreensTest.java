/*
 * Opens each screen the way a new user reaches it: boot runs the bootstrap against a local
 * BackendServer until it routes on, which leaves a temporary account signed in, and show then
 * builds the screen from its Intent and idles six rounds. The tests check that views the screens
 * look up are there and carry bound data, and that a tap reaches its effect, often by polling the
 * cached self. The server field is shared by a test and its helpers; boot starts one only when the
 * test has not.
 */
package com.mellatro.view;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserSummary;
import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.model.entity.common.ThemeEntity;
import com.mellatro.ui.controllers.menu.CategoryFollowActivity;
import com.mellatro.ui.menu.SettingsActivity;
import com.mellatro.ui.register.CreateAccountByEMailActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.settings.EditEmailActivity;
import com.mellatro.view.activity.user.UserConnectionsActivity;
import com.mellatro.view.widget.SocialConnectionButton;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/**
 * Screens whose layouts hold the views that their code looks up or binds, opened as a new user
 * reaches them after the start.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {

    /**
     * JUnit builds a fresh instance for each test method, so this starts null in every test.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        // Runs after each test, whether it passed or failed.
        server.stop();
    }

    @Test
    public void emailChangeTakesTheTypedAddress() throws Exception {
        Activity screen = open(EditEmailActivity.class);
        ((EditText) screen.findViewById(R.id.edit_mail)).setText("new@example.com");
        ((EditText) screen.findViewById(R.id.edit_mail_confirm)).setText("new@example.com");
        screen.findViewById(R.id.btn).performClick();
        // The change is done once the cached self carries the new address; up to 20 rounds are
        // given for the request to come back.
        for (int i = 0; i < 20 && !"new@example.com".equals(cachedMail()); i++) idle();
        assertEquals("new@example.com", cachedMail());
    }

    @Test
    public void signUpByMailShowsItsFieldsAndRegistersTheTypedAccount() throws Exception {
        Activity screen = open(CreateAccountByEMailActivity.class);
        TextView register = screen.findViewById(R.id.register);
        // The label read from the string resource shows that the register view is bound to this
        // layout.
        assertEquals(screen.getString(R.string.create_account_by_mail_register), register.getText().toString());
        ((EditText) screen.findViewById(R.id.mail_address)).setText("new@example.com");
        ((EditText) screen.findViewById(R.id.password)).setText("abcdefghijk1");
        register.performClick();
        // A new user starts temporary; registration is finished once that flag turns false.
        for (int i = 0; i < 20 && UserLogic.getInstance().isTemporary(); i++) idle();
        assertFalse(UserLogic.getInstance().isTemporary());
        assertEquals("new@example.com", UserLogic.getInstance().getSelf().getMailAddress());
    }

    @Test
    public void categoryRowsShowTheirTitlesAndFollowState() throws Exception {
        // boot runs first, so the cache holds the new user's SelfEntity to copy from.
        boot();
        // The new user's self gets two feed categories, as the backend sends them for a user who has some.
        SelfEntity self = FoundationDataLogic.getInstance().loadDataFromCache();
        // copy keeps every other part of the self and replaces only the last list with two themes,
        // which differ in id, title and one flag; the test expects Economy checked and Technology
        // not.
        FoundationDataLogic.getInstance().setDataToCache(self.copy(self.getFollowingIds(), self.getFollowingQueryIds(),
                self.getSelf(), self.getSettings(), self.getSystemProperties(), self.getTabs(), self.getSocialStatus(),
                self.getMemberships(), self.getThemeSettings(), self.getThemesInDiscover(), self.getOnboardingDto(),
                Arrays.asList(new ThemeEntity("economy", null, false, false, "Economy", true, true, null, false),
                        new ThemeEntity("tech", null, false, false, "Technology", true, false, null, false))));
        // Only show here, since boot has already run.
        Activity screen = show(new Intent(RuntimeEnvironment.getApplication(), CategoryFollowActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // getChildCount counts the rows laid out, so 2 means each theme got a row.
        assertEquals(2, list.getChildCount());
        assertEquals("Economy", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.follow_check)).isChecked());
        assertEquals("Technology", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.follow_check)).isChecked());
    }

    @Test
    public void followButtonInAUserListShowsFollowAndSendsTheTap() throws Exception {
        UserSummary hanako = new UserSummary();
        hanako.setUser(2);
        server = BackendServer.start(0);
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), UserConnectionsActivity.class)
                .putExtra("user-summary", hanako).putExtra("active-tab", 1));
        // The user list comes from the backend, so the row is polled for by its name.
        View row = find(screen.getWindow().getDecorView(), "Taro Demo");
        for (int i = 0; i < 20 && row == null; i++) {
            idle();
            row = find(screen.getWindow().getDecorView(), "Taro Demo");
        }
        assertNotNull(row);
        // The follow widget is reached by climbing two parents from the name to the row, so this
        // follows the row layout's nesting.
        TextView follow = ((View) row.getParent().getParent()).findViewById(R.id.follow).findViewById(R.id.follow_button_btn);
        assertEquals(screen.getString(R.string.follow), follow.getText().toString());
        // A tap sends the follow: the button waits, with its spinner showing, for the backend's answer.
        follow.performClick();
        assertFalse(follow.isEnabled());
        assertEquals(View.VISIBLE, ((View) row.getParent().getParent()).findViewById(R.id.follow).findViewById(R.id.follow_button_loading).getVisibility());
    }

    @Test
    public void socialConnectRowsAreLabelledByTheirService() throws Exception {
        // The "at" extra opens the settings screen at its social-connect part.
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("at", SettingsActivity.Type.SocialConnect);
        Activity screen = open(settings);
        SocialConnectionButton linkedin = screen.findViewById(R.id.linkedin);
        SocialConnectionButton google = screen.findViewById(R.id.google);
        assertEquals(View.VISIBLE, linkedin.getVisibility());
        // The label is passed as the failure message, so a wrong text shows in the report;
        // lowercasing makes the check ignore case.
        assertTrue(linkedin.getText().toString(), linkedin.getText().toString().toLowerCase().contains("linkedin"));
        assertTrue(google.getText().toString(), google.getText().toString().toLowerCase().contains("google"));
    }

    /** Starts the app as a new user against the backend stand-in, then opens the screen. */
    private Activity open(Class<? extends Activity> type) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Every open boots first, so each screen starts after a fresh bootstrap.
     */
    private Activity open(Intent intent) throws Exception {
        boot();
        return show(intent);
    }

    /**
     * Only checks that bootstrap started its next screen within 60 rounds; that screen itself is
     * not built.
     */
    private void boot() throws Exception {
        if (server == null) server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity bootstrap = Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
        Intent main = null;
        for (int i = 0; i < 60 && main == null; i++) {
            idle();
            main = shadowOf(bootstrap).getNextStartedActivity();
        }
        assertNotNull(main);
    }

    private static Activity show(Intent intent) throws Exception {
        // The class comes from the Intent's component name, so one helper serves every screen;
        // asSubclass throws if the name is no Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // Six rounds give about 3 seconds of looper time and 1.2 seconds of real time for the
        // screen's loads.
        for (int i = 0; i < 6; i++) idle();
        return screen;
    }

    private static View find(View view, String text) {
        // Depth-first; returns the first TextView whose text equals the string exactly, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String cachedMail() {
        // Reads the mail address of the self held in FoundationDataLogic's cache, which the email
        // test polls.
        return FoundationDataLogic.getInstance().loadDataFromCache().getSelf().getMailAddress();
    }

    private static void idle() throws InterruptedException {
        // Moves the main looper's clock 500 ms ahead, running what falls due, then sleeps 200 ms
        // so background work can post its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
