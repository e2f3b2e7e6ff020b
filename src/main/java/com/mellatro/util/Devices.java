/*
 * Reads display density, from a given context or else from the application instance, and copies
 * non-empty text to the system clipboard.
 */
package com.mellatro.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.mellatro.app.MellaTroApplication;

import org.apache.commons.lang3.StringUtils;

public final class Devices {

    public static float getDensity() {
        return MellaTroApplication.getInstance().getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity() {
        return MellaTroApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
    }

    public static float getDensity(Context context) {
        if (context != null) {
            return context.getResources().getDisplayMetrics().density;
        }
        // A null context falls back to the application-wide resources.
        return getDensity();
    }

    public static void toClipboard(Context context, @Nullable String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets an empty label; null or empty text has already returned above, so the
        // existing clipboard content is kept in that case.
        ClipData clip = ClipData.newPlainText("", text);
        clipboard.setPrimaryClip(clip);
    }
}
