/*
 * Opens a URL with whatever app handles ACTION_VIEW, taking the URL either as a string resource id
 * or as a plain string.
 */
package com.mellatro.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public final class Browser {

    public static void open(@NonNull Context context, @StringRes int url) {
        Uri uri = Uri.parse(context.getString(url));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void open(@NonNull Context context, @Nullable String url) {
        // A null string returns without starting anything.
        if (url == null) return;

        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
