package com.mellatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

/**
 * Starts the app in Robolectric as Android does (the manifest's application, then its launcher
 * activity through a MAIN intent), against the backend stand-in, follows the screens that it opens
 * and prints the one that shows: each visible view with its class, id name and text.
 * Steps, separated by ';', come from -Dstart: open:CLASS[?key=value&...] (an activity of the
 * manifest, with string extras), click:ID-or-text, type:ID=text, back. The README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private BackendServer server;
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mellatro.local.host", server.hostAndPort());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(launcher);
        for (String step : System.getProperty("start", "").split(";")) {
            if (step.isEmpty()) continue;
            String[] parts = step.split(":", 2);
            Activity activity = screen.get();
            switch (parts[0]) {
                case "open": {
                    String[] target = parts[1].split("\\?", 2);
                    Intent intent = new Intent().setClassName(app, target[0].startsWith(".") ? app.getPackageName() + target[0] : target[0]);
                    if (target.length > 1) for (String pair : target[1].split("&")) {
                        String[] kv = pair.split("=", 2);
                        intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                    }
                    show(intent);
                    continue;
                }
                case "click": find(activity.getWindow().getDecorView(), parts[1]).performClick(); break;
                case "type": {
                    String[] kv = parts[1].split("=", 2);
                    ((EditText) find(activity.getWindow().getDecorView(), kv[0])).setText(kv[1]);
                    break;
                }
                case "back": activity.onBackPressed(); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            follow();
        }
    }

    private void show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup();
        follow();
    }

    /**
     * Lets the main looper run (up to 20 s of its clock, and 10 s for the app's background threads)
     * as well) and moves to each screen that the one showing starts.
     */
    private void follow() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(250);
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(next);
                return;
            }
        }
        System.out.println("== " + screen.get().getClass().getName());
        print(screen.get().getWindow().getDecorView(), "");
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private View find(View view, String idOrText) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f && view.getResources().getResourceEntryName(view.getId()).equals(idOrText)) return view;
        if (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText);
                if (found != null) return found;
            }
        }
        if (view == screen.get().getWindow().getDecorView()) throw new IllegalArgumentException("no view " + idOrText);
        return null;
    }
}
