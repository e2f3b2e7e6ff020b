/*
 * Static helpers that show or hide the soft keyboard through the view's InputMethodManager. Both
 * return at once for a null view.
 */
package com.mellatro.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public final class ImeUtils {

    private ImeUtils() {
    }

    public static void show(View view) {
        if (view == null) return;
        // The view takes focus first, because showSoftInput acts on the focused view.
        view.requestFocus();
        manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hide(View view) {
        if (view == null) return;
        // Works through the view's window token, so any view in that window can close the
        // keyboard.
        manager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
