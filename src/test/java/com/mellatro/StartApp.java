package com.mellatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import stubs.twitter.TwitterOAuthServer;

/**
 * Starts the app in Robolectric as Android does (the manifest's application, then its launcher
 * activity through a MAIN intent), against the backend stand-in (from -Dseed=FILE if given) and the
 * Twitter sign-in stand-in, keeps the screens that it opens as a back stack (a finished one hands its
 * result to the one below) and prints what shows: each visible view with its class, id name, text and hint, the dialogs and
 * popups over the screen, and the last toast. Steps, separated by ';', come from -Dstart and act on
 * the topmost window; the README names them: open:CLASS[?key[:int|long|boolean]=value&...] or
 * open:LINK, click:KEY, type:KEY=text,
 * ime:KEY[=action], menu:ID-or-title, result:CODE[?key=value&...], back, wait:SECONDS (a timer that
 * the app starts, such as a field that reads its text once typing pauses), push:key=value&... (a data
 * message to the app's messaging service; prints the notifications then posted, numbered) and
 * notification:N-or-title-or-text (a tap on that notification in the shade). A KEY is an id name,
 * text, hint or class name, with #N for its Nth match; lists scroll to reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private record Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {}

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> screens = new ArrayList<>();
    private BackendServer server;
    private TwitterOAuthServer twitter;
    /** The last intent started for a result that opens no screen of the app (another app's). */
    private Intent outside;
    /** The notifications that the app posted during the run, in the order posted (push: numbers them). */
    private final List<StatusBarNotification> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        String seed = System.getProperty("seed");
        server = seed == null ? BackendServer.start(0) : BackendServer.start(0, new FileReader(seed, StandardCharsets.UTF_8));
        System.setProperty("mellatro.local.host", server.hostAndPort());
        twitter = TwitterOAuthServer.start(0);
        twitter.twitter4jSettings().forEach(System::setProperty);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", "LOCAL").commit();
    }

    @After
    public void tearDown() {
        server.stop();
        twitter.stop();
    }

    @Test
    public void start() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        follow();
        for (String step : System.getProperty("start", "").split(";")) {
            // a push, a tap in the shade and a start from the launcher reach the app whether or not a screen of it shows
            if (step.isEmpty() || screens.isEmpty() && !step.matches("(push|notification|open):.*")) continue;
            System.out.println(">> " + step);
            String[] parts = step.split(":", 2);
            Activity activity = screens.isEmpty() ? null : top();
            switch (parts[0]) {
                case "open": {
                    String[] target = parts[1].split("\\?", 2);
                    Intent intent = target[0].contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(parts[1]))
                            : extras(new Intent().setClassName(app, target[0].startsWith(".") ? app.getPackageName() + target[0] : target[0]), target);
                    open(intent, -1);
                    break;
                }
                case "click": click(find(parts[1])); break;
                case "type": {
                    String[] kv = parts[1].split("=", 2);
                    TextView field = (TextView) find(kv[0]);
                    field.requestFocus();
                    field.setText(kv[1]);
                    break;
                }
                case "ime": {
                    String[] kv = parts[1].split("=", 2);
                    TextView field = (TextView) find(kv[0]);
                    int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                    if (kv.length > 1) action = List.of("unspecified", "none", "go", "search", "send", "next", "done", "previous").indexOf(kv[1]);
                    else if (action == EditorInfo.IME_ACTION_UNSPECIFIED) action = field.focusSearch(View.FOCUS_DOWN) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
                    field.onEditorAction(action);
                    break;
                }
                case "menu": menu(activity, parts[1]); break;
                case "result": {
                    String[] target = parts[1].split("\\?", 2);
                    int code = target[0].equals("OK") ? Activity.RESULT_OK : target[0].equals("CANCELED") ? Activity.RESULT_CANCELED : Integer.parseInt(target[0]);
                    Intent data = extras(new Intent(), target);
                    if (outside != null) shadowOf(activity).receiveResult(outside, code, data);
                    else {
                        activity.setResult(code, data);
                        activity.finish();
                    }
                    outside = null;
                    break;
                }
                case "back": {
                    View window = windows().get(windows().size() - 1);
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                }
                case "wait": Thread.sleep(Long.parseLong(parts[1]) * 1000); break;
                case "push": push(parts[1]); break;
                case "notification": {
                    StatusBarNotification tapped = notification(parts[1]);
                    tapped.getNotification().contentIntent.send();
                    if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(tapped.getTag(), tapped.getId());
                    break;
                }
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            follow();
            if (parts[0].equals("push")) posted();
        }
    }

    private static Intent extras(Intent intent, String[] target) {
        if (target.length > 1) for (String pair : target[1].split("&")) {
            String[] kv = pair.split("=", 2);
            String[] name = kv[0].split(":", 2);
            String value = kv.length > 1 ? kv[1] : "";
            switch (name.length > 1 ? name[1] : "string") {
                case "int": intent.putExtra(name[0], Integer.parseInt(value)); break;
                case "long": intent.putExtra(name[0], Long.parseLong(value)); break;
                case "boolean": intent.putExtra(name[0], Boolean.parseBoolean(value)); break;
                default: intent.putExtra(name[0], value);
            }
        }
        return intent;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Delivers one data message as Firebase does: an intent of the messaging action, the pairs as
     * its extras, to the app's service that its manifest names for it.
     */
    private void push(String pairs) throws Exception {
        Intent message = extras(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), new String[] {"", pairs});
        ResolveInfo resolved = app.getPackageManager().resolveService(message, 0);
        ServiceController<? extends Service> service = Robolectric.buildService(
                Class.forName(resolved.serviceInfo.name).asSubclass(Service.class), message.setClassName(app, resolved.serviceInfo.name));
        service.create().startCommand(0, 1);
        if (shadowOf(service.get()).isStoppedBySelf()) service.destroy();
    }

    /** Prints each notification that the app posted since the last push (a group's summary aside), numbered in the order of the run. */
    private void posted() {
        int shown = 0;
        for (StatusBarNotification now : notifications().getActiveNotifications()) {
            if ((now.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0
                    || posted.stream().anyMatch(earlier -> earlier.getNotification() == now.getNotification())) continue;
            posted.add(now);
            shown++;
            System.out.println("== notification " + posted.size() + " \"" + now.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + now.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
        if (shown == 0) System.out.println("== no notification posted");
    }

    /** The notification in the shade that KEY names: its number in the run, its title or its text. */
    private StatusBarNotification notification(String key) {
        List<StatusBarNotification> shade = Arrays.asList(notifications().getActiveNotifications());
        for (int i = 0; i < posted.size(); i++) {
            Notification n = posted.get(i).getNotification();
            if (!key.equals(String.valueOf(i + 1)) && !key.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    && !key.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) continue;
            for (StatusBarNotification shown : shade) if (shown.getNotification() == n) return shown;
        }
        throw new IllegalArgumentException("no notification " + key + " in the shade");
    }

    private Activity top() {
        return screens.get(screens.size() - 1).controller().get();
    }

    /** Opens the app's screen for an intent, over the one showing, as Android's back stack does. */
    private void open(Intent intent, int requestCode) throws Exception {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null) {
            System.out.println("-> outside the app: " + intent);
            if (requestCode >= 0) outside = intent;
            return;
        }
        String name = resolved.activityInfo.name;
        System.out.println("-> " + name);
        int flags = intent.getFlags();
        // a singleTask screen in the stack takes the intent itself (onNewIntent), the screens above it cleared
        if (resolved.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity below = screens.get(i).controller().get();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) clear(below);
            else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && below.getClass().getName().equals(name)) {
                for (int j = i + 1; j < screens.size(); j++) clear(screens.get(j).controller().get());
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) clear(below);
                else {
                    settle();
                    screens.get(i).controller().newIntent(intent);
                    return;
                }
                break;
            }
        }
        if (!screens.isEmpty()) screens.get(screens.size() - 1).controller().pause();
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        outside = null;
        screens.add(new Screen(Robolectric.buildActivity(type, new Intent(intent).setComponent(new ComponentName(app, name))).setup(), intent, requestCode));
        if (screens.size() > 1) screens.get(screens.size() - 2).controller().stop();
        settle();
    }

    /**
     * Ends a screen that a cleared task or top removes, as the system does: marked finishing as
     * Activity's own finish marks it, without a screen's override of finish (which may start
     * another screen instead).
     */
    private static void clear(Activity activity) throws Exception {
        Field finished = Activity.class.getDeclaredField("mFinished");
        finished.setAccessible(true);
        finished.setBoolean(activity, true);
    }

    /** Drops the finished screens, each handing its result to the one below, and resumes the new top. */
    private void settle() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen finished = screens.get(i);
            if (!finished.controller().get().isFinishing()) continue;
            boolean wasTop = i == screens.size() - 1;
            // as on Android, the screens that it started open before it stops
            if (wasTop && shadowOf(app).peekNextStartedActivityForResult() != null) return;
            System.out.println("<- " + finished.controller().get().getClass().getName());
            if (wasTop) finished.controller().pause();
            screens.remove(i);
            if (i > 0 && finished.requestCode() >= 0) {
                shadowOf(screens.get(i - 1).controller().get()).receiveResult(finished.intent(),
                        shadowOf(finished.controller().get()).getResultCode(), shadowOf(finished.controller().get()).getResultIntent());
            }
            // as on Android, the screen below starts again before the finished one stops
            if (wasTop && !screens.isEmpty()) screens.get(screens.size() - 1).controller().restart().resume();
            if (wasTop) finished.controller().stop();
            finished.controller().destroy();
        }
    }

    /**
     * Lets the main looper run (half a second of its clock a round, and a quarter of a second for
     * the app's background threads) until the screens stay the same and the background threads post
     * nothing for four rounds, or 40 have passed; opens each screen that the app starts (also one
     * that a screen starts after it finished, the last one, as a request it sent returns), and
     * prints what shows.
     */
    private void follow() throws Exception {
        String shown = null;
        for (int i = 0, same = 0; i < 40 && same < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(250);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) started.add(0, next);
            for (ShadowActivity.IntentForResult next : started) open(next.intent, next.requestCode);
            settle();
            String now = screens.isEmpty() ? "== the app closed\n" : print();
            same = now.equals(shown) && !busy ? same + 1 : 0;
            shown = now;
        }
        System.out.print(shown);
    }

    /** The windows of the screen that shows, its own first and the topmost (a dialog, a popup) last. */
    private List<View> windows() {
        View decor = top().getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            // a dialog shown as the screen starts is added before the screen's own window
            if (root != decor && root.isShown() && activityOf(root.getContext()) == top()) windows.add(root);
        }
        windows.add(0, decor);
        return windows;
    }

    private static Context activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    private String print() {
        StringBuilder out = new StringBuilder();
        for (View window : windows()) {
            String name = window == top().getWindow().getDecorView() ? top().getClass().getName() : "window";
            for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.getWindow().getDecorView() == window) name = "dialog " + dialog.getClass().getName();
            out.append("== ").append(name).append('\n');
            print(window, "", out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) out.append("== last toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        return out.toString();
    }

    /** Prints the views that show; runs each one's scrolling as drawing does (a pager's page change). */
    private void print(View view, String indent, StringBuilder out) {
        if (!shows(view)) return;
        view.computeScroll();
        String id = idName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof TextView && ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null) text += " hint \"" + ((TextView) view).getHint() + "\"";
        if (view instanceof CompoundButton || view instanceof CheckedTextView) text += ((Checkable) view).isChecked() ? " [x]" : " [ ]";
        if (!id.isEmpty() || !text.isEmpty()) out.append(indent).append(view.getClass().getSimpleName()).append(id.isEmpty() ? "" : " #" + id).append(text).append(view.isEnabled() ? "" : " disabled").append(view.isSelected() ? " selected" : "").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }

    private String idName(int id) {
        return id > 0 && id >>> 24 == 0x7f ? app.getResources().getResourceEntryName(id) : "";
    }

    /** Visible, not see-through, and for a pager's page the one in view. */
    private static boolean shows(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) return false;
        if (!(view.getParent() instanceof ViewPager || view.getParent() instanceof RecyclerView && ((View) view.getParent()).getParent() instanceof ViewPager2)) return true;
        View pager = (View) view.getParent();
        float left = view.getLeft() + view.getTranslationX() - pager.getScrollX();
        return left < pager.getWidth() && left + view.getWidth() > 0;
    }

    /** The Nth (KEY#N, first by default) view of the topmost window that KEY names, scrolling its lists to reach it. */
    private View find(String key) throws Exception {
        int n = key.matches(".*#\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('#') + 1)) : 1;
        String name = key.matches(".*#\\d+") ? key.substring(0, key.lastIndexOf('#')) : key;
        View window = windows().get(windows().size() - 1);
        List<View> found = new ArrayList<>();
        List<View> lists = new ArrayList<>();
        collect(window, name, found, lists);
        for (View list : lists) {
            for (int p = 0; found.size() < n && list.isAttachedToWindow() && p < ((RecyclerView) list).getAdapter().getItemCount(); p++) {
                ((RecyclerView) list).scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // the last row may ask the backend for more rows (a progress row may give its place to them)
                if (p >= ((RecyclerView) list).getAdapter().getItemCount() - 1) {
                    Thread.sleep(300);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                }
                found.clear();
                collect(window, name, found, new ArrayList<>());
            }
        }
        if (found.size() < n) throw new IllegalArgumentException("no view " + key + " in " + print());
        return found.get(n - 1);
    }

    private void collect(View view, String key, List<View> found, List<View> lists) {
        if (!shows(view)) return;
        boolean match = idName(view.getId()).equals(key) || key.equals(String.valueOf(view.getContentDescription()));
        if (view instanceof TextView) match |= key.contentEquals(((TextView) view).getText()) || key.equals(String.valueOf(((TextView) view).getHint()));
        for (Class<?> type = view.getClass(); type != View.class && !match; type = type.getSuperclass()) match = type.getSimpleName().equals(key);
        if (match) found.add(view);
        // a pager's own list turns its pages: tabs do that, not the search for a view
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && !(view.getParent() instanceof ViewPager2)) lists.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), key, found, lists);
        }
    }

    /**
     * Clicks the nearest ancestor of the view that takes a click (a listener, or clickable and no
     * text field), unless it is disabled; a row of a list (RecyclerView, ListView) without a listener
     * of its own is clicked as the list does.
     */
    private static void click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.hasOnClickListeners() || v.isClickable() && !(v instanceof TextView && ((TextView) v).getMovementMethod() != null) || v.getParent() instanceof RecyclerView) {
                if (v.isEnabled()) v.performClick();
                else System.out.println("-- disabled, not clicked");
                return;
            }
        }
        view.performClick();
    }

    /** Picks an options-menu item (the screen's, or a toolbar's own) by id name or title. */
    private void menu(Activity activity, String key) {
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreatePanelMenu(0, menu);
        activity.onPreparePanel(0, null, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (idName(item.getItemId()).equals(key) || key.equals(String.valueOf(item.getTitle()))) {
                activity.onMenuItemSelected(0, item);
                return;
            }
        }
        List<View> toolbars = new ArrayList<>();
        collect(windows().get(windows().size() - 1), "Toolbar", toolbars, new ArrayList<>());
        for (View toolbar : toolbars) {
            if (!(toolbar instanceof Toolbar)) continue;
            Menu own = ((Toolbar) toolbar).getMenu();
            for (int i = 0; i < own.size(); i++) {
                if (idName(own.getItem(i).getItemId()).equals(key) || key.equals(String.valueOf(own.getItem(i).getTitle()))) {
                    own.performIdentifierAction(own.getItem(i).getItemId(), 0);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no menu item " + key);
    }
}
