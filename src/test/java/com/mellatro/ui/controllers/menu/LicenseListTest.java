/*
 * Checks that the License row on the rules and privacy policy screen opens the AboutLibraries
 * library list. The test finds the row by its text, climbs to the ancestor that handles clicks,
 * and polls for the intent the click starts. It checks that the app's own package manager resolves
 * that intent to LibsActivity, and then builds that screen to see its AboutLibraries text. No stub
 * backend is started, because no step here talks to the network.
 */
package com.mellatro.ui.controllers.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseListTest {

    /** The License row opens the library list, a screen of the app's own manifest. */
    @Test
    public void theLicenseRowOpensTheLibraryList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity rules = Robolectric.buildActivity(RuleAndPrivacyPolicyActivity.class, RuleAndPrivacyPolicyActivity.Companion.intent(app)).setup().get();
        idle();
        View license = find(rules.getWindow().getDecorView(), "License");
        while (!license.hasOnClickListeners()) license = (View) license.getParent();
        license.performClick();
        Intent next = null;
        // Polls up to 10 rounds, because the activity may be started after the click returns.
        for (int i = 0; i < 10 && next == null; i++) {
            idle();
            next = shadowOf(rules).getNextStartedActivity();
        }
        // The intent is resolved through the package manager, so this check passes only if the
        // app's manifest declares LibsActivity for it.
        assertEquals(LibsActivity.class.getName(), next.resolveActivity(app.getPackageManager()).getClassName());
        Activity list = Robolectric.buildActivity(LibsActivity.class, next).setup().get();
        idle();
        assertNotNull(find(list.getWindow().getDecorView(), "AboutLibraries"));
    }

    /**
     * Runs due main looper tasks over 500 ms of looper time, then sleeps 200 ms of real time
     * between polls.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string; hidden
     * subtrees are not searched.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
