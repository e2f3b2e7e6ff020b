/*
 * Static helpers that build, show and return a ProgressDialog with a message. The caller keeps the
 * returned Dialog and must dismiss it.
 */
package com.mellatro.view.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class LoadingIndicator {

    public LoadingIndicator() {
    }

    public static Dialog show(Context context, String content, boolean isCancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(content);
        dialog.setCancelable(isCancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Overloads without the flag make the dialog cancelable. The int overloads look up the string
     * resource first, then delegate.
     */
    public static Dialog show(Context context, String content) {
        return show(context, content, true);
    }

    public static Dialog show(Context context, int content) {
        return show(context, context.getString(content));
    }

    public static Dialog show(Context context, int content, boolean isCancelable) {
        return show(context, context.getString(content), isCancelable);
    }
}
