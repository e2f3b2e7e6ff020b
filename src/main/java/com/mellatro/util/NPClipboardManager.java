package com.mellatro.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Patterns;

/**
 * Reads the clipboard for a url the user may pick.
 */
public class NPClipboardManager {
    private final Context context;

    public NPClipboardManager(Context context) {
        this.context = context;
    }

    /**
     * The clipboard's text when it is a web url, else "".
     */
    public String getPickableClipboardUrl() {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager == null ? null : manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        return Patterns.WEB_URL.matcher(text).matches() && text.startsWith("http") ? text : "";
    }
}
