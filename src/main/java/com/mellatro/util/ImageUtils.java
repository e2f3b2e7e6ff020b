package com.mellatro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.ui.GlideApp;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public final class ImageUtils {
    private static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
        super();
    }

    public static ImageUtils getInstance() {
        return INSTANCE;
    }

    public void clear(final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Uses the application context so the request manager is not tied to the view's activity
        // lifecycle.
        GlideApp.with(MellaTroApplication.getInstance()).clear(imageView);
    }

    @Deprecated
    public Map<String, String> generateHeaders(final String url) {
        // User-Agent is always set. Authorization and Cookie are added only when the URL's host
        // contains "mellatro.com" and the value is non-empty.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", UserAgentUtils.getUserAgent());
        if (needsCredentials(url)) {
            if (StringUtils.isNotEmpty(UserCredentials.getInstance().getUsername())) {
                headers.put(
                        "Authorization",
                        HttpBasicAuthenticationUtils.getHeaderValue(
                                UserCredentials.getInstance().getUsername(),
                                UserCredentials.getInstance().getPassword()
                        ));
            }
            String cookie = CookieUtils.get();
            if (StringUtils.isNotEmpty(cookie)) {
                headers.put("Cookie", cookie);

            }
        }
        return headers;
    }

    private boolean needsCredentials(String url) {
        // Null, empty or host-less URLs, such as relative ones, never get credentials.
        return !StringUtils.isEmpty(url)
                && Uri.parse(url).getHost() != null
                && Uri.parse(url).getHost().contains("mellatro.com");
    }

    public void clearCache(@NonNull Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // executor for the second.
        final Glide glide = Glide.get(context);
        glide.clearMemory();

        MellaTroApplication.getInstance().getExecutorService().execute(
                glide::clearDiskCache);
    }

    public static Drawable buildDrawable(Context context, int drawableId, int colorId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(context, colorId)
        );
        return drawable;
    }
}
