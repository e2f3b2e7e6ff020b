/*
 * Checks that tapping the delete-account button's label opens an AlertDialog with the confirmation
 * text. No backend is started. The screen is built, a down and up touch pair goes to the label's
 * centre through the window's decor view, and shows searches the dialog's views for the text.
 */
package com.mellatro.view.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mellatro.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountConfirmTest {

    @Test
    public void aTapOnTheDeleteButtonsWordAsksForConfirmation() {
        Activity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        TextView quit = screen.findViewById(R.id.quit);
        assertEquals(screen.getString(R.string.delete_account_button), quit.getText().toString());

        // A finger on the middle of the word, through the window.
        int[] at = new int[2];
        // Window coordinates plus half the size give the centre: a label at (20, 100) sized 200 by
        // 40 is touched at (120, 120).
        quit.getLocationInWindow(at);
        float x = at[0] + quit.getWidth() / 2f, y = at[1] + quit.getHeight() / 2f;
        // Dispatching from the decor view runs the normal hit testing, so the tap reaches whatever
        // view lies under that point instead of calling performClick on the label.
        View window = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, so this stays a short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), screen.getString(R.string.confirm_delete_account)));
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares characters only, so styled text still matches its plain string;
        // the search is depth-first and stops at the first hit.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
