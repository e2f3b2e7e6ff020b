/*
 * A singleton front end over GlideApp for loading images into an ImageView. The public load
 * variants pick a priority, an optional bitmap transformation and whether to cross-fade. They then
 * go through options() and request(). request() wraps string URLs via source() into a GlideUrl
 * whose headers come from generateHeaders, which adds credentials only for hosts accepted by
 * needsCredentials. Null image views are ignored. The class also clears Glide's caches and tints
 * drawables.
 */
package com.mellatro.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.ui.GlideApp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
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
        // Clears through the request manager of the application context, not the view's own
        // context.
        GlideApp.with(MellaTroApplication.getInstance()).clear(imageView);
    }

    public void load(final ImageView imageView, final String url) {
        load(imageView, url, false, Priority.NORMAL);
    }

    public void load(final ImageView imageView, final String url, final boolean rounded, final Priority priority) {
        // rounded selects CircleCrop; otherwise no transformation is set on the options.
        request(imageView, url, options(priority, rounded ? new CircleCrop() : null), true);
    }

    /**
     * Resource ids are not Strings, so request() passes them through and no headers are attached.
     */
    public void load(final ImageView imageView, @DrawableRes final int resId, final boolean rounded, final Priority priority) {
        request(imageView, resId, options(priority, rounded ? new CircleCrop() : null), true);
    }

    /**
     * Same as load, but with dontAnimate, so the image appears without a cross-fade.
     */
    public void loadNoFade(final ImageView imageView, final String url, final boolean rounded, final Priority priority) {
        request(imageView, url, options(priority, rounded ? new CircleCrop() : null), false);
    }

    public void loadNoFade(final ImageView imageView, @DrawableRes final int resId, final boolean rounded, final Priority priority) {
        request(imageView, resId, options(priority, rounded ? new CircleCrop() : null), false);
    }

    public void loadAsGif(final ImageView imageView, final String url, final Priority priority) {
        if (imageView == null) return;
        // GIF loading bypasses request(): the URL always goes through source() for headers, and no
        // cross-fade is applied.
        GlideApp.with(imageView.getContext()).asGif().load(source(url)).apply(options(priority, null)).into(imageView);
    }

    public void loadRounded(final ImageView imageView, final String url) {
        load(imageView, url, true, Priority.NORMAL);
    }

    /**
     * Rounds the corners by radius pixels, after a center crop when centerCrop is set.
     */
    public void loadRoundedCorner(final ImageView imageView, final String url, final boolean centerCrop, final int radius, final Priority priority) {
        // The radius is clamped to at least 1 pixel, so 0 or -5 becomes 1, because RoundedCorners
        // rejects radii below 1.
        Transformation<Bitmap> corners = new RoundedCorners(Math.max(radius, 1));
        // With centerCrop the crop runs first, so the corners are rounded on the cropped bitmap.
        request(imageView, url, options(priority, centerCrop ? new MultiTransformation<>(new CenterCrop(), corners) : corners), true);
    }

    public void loadResized(final ImageView imageView, final String url) {
        // This overload does no resizing; it is the same as load(imageView, url).
        load(imageView, url);
    }

    public void loadResized(final ImageView imageView, final String url, final int width, final int height, final boolean rounded, final Priority priority) {
        RequestOptions options = options(priority, rounded ? new CircleCrop() : null);
        // override applies only when both sizes are positive; a 200 by 0 request loads at Glide's
        // default size.
        request(imageView, url, width > 0 && height > 0 ? options.override(width, height) : options, true);
    }

    /**
     * Loads an image of the device, given by its path or content uri.
     */
    public void loadLocalResized(final ImageView imageView, final String path) {
        if (imageView == null || StringUtils.isEmpty(path)) return;
        Uri uri = Uri.parse(path);
        // A path without a scheme, such as "/sdcard/a.jpg", becomes a file Uri; a content uri
        // keeps its scheme. Neither path gets request headers.
        if (uri.getScheme() == null) uri = Uri.fromFile(new File(path));
        GlideApp.with(imageView.getContext()).load(uri).apply(options(Priority.NORMAL, new CenterCrop())).into(imageView);
    }

    public void loadBlur(final ImageView imageView, final String url) {
        // Defaults are blur radius 25, sampling 1 and no rounding.
        loadBlur(imageView, url, false, 25, 1, Priority.NORMAL);
    }

    public void loadBlur(final ImageView imageView, final String url, final boolean rounded, final int radius, final int sampling, final Priority priority) {
        Transformation<Bitmap> blur = new BlurTransformation(radius, sampling);
        // Center crop always comes before the blur; rounded adds CircleCrop last, so the blurred
        // image is cut to a circle.
        request(imageView, url, options(priority, rounded ? new MultiTransformation<>(new CenterCrop(), blur, new CircleCrop()) : new MultiTransformation<>(new CenterCrop(), blur)), true);
    }

    public void loadUserIcon(final ImageView imageView, final Integer userId) {
        // The icon URL is built by UrlUtils. This square variant passes false as the last flag,
        // where the rounded variants pass true.
        load(imageView, UrlUtils.convertUserIconUrl(userId, true, false, false));
    }

    public void loadRoundedUserIcon(final ImageView imageView, final Integer userId) {
        // Defaults to originalSize true and no border.
        loadRoundedUserIcon(imageView, userId, true, false);
    }

    public void loadRoundedUserIcon(final ImageView imageView, final Integer userId, final boolean originalSize) {
        loadRoundedUserIcon(imageView, userId, originalSize, false);
    }

    public void loadRoundedUserIcon(final ImageView imageView, final Integer userId, final boolean originalSize, final boolean border) {
        // Always loaded rounded, with the last UrlUtils flag set to true.
        loadRounded(imageView, UrlUtils.convertUserIconUrl(userId, originalSize, border, true));
    }

    public void loadRoundedUserIcon(final ImageView imageView, final String iconUrl) {
        loadRounded(imageView, UrlUtils.convertUserIconUrl(iconUrl, true, false, true));
    }

    private RequestOptions options(final Priority priority, final Transformation<Bitmap> transformation) {
        // A null priority falls back to NORMAL.
        RequestOptions options = new RequestOptions().priority(priority == null ? Priority.NORMAL : priority);
        // A null transformation leaves the options untransformed.
        return transformation == null ? options : options.transform(transformation);
    }

    /**
     * Urls of this service carry the user's credentials in their headers, see generateHeaders.
     */
    private Object source(final String url) {
        // Empty URLs become a null model, so no GlideUrl is built for them.
        if (StringUtils.isEmpty(url)) return null;
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        // Header values are read while the request is built, so the credentials used are the ones
        // current at that moment.
        for (Map.Entry<String, String> header : generateHeaders(url).entrySet()) {
            headers.addHeader(header.getKey(), header.getValue());
        }
        return new GlideUrl(url, headers.build());
    }

    private void request(final ImageView imageView, final Object model, final RequestOptions options, final boolean fade) {
        if (imageView == null) return;
        // Only String models get headers; resource ids, files and Uris pass through unchanged.
        Object source = model instanceof String ? source((String) model) : model;
        if (fade) {
            GlideApp.with(imageView.getContext()).load(source).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        } else {
            GlideApp.with(imageView.getContext()).load(source).apply(options).dontAnimate().into(imageView);
        }
    }

    @Deprecated
    public Map<String, String> generateHeaders(final String url) {
        // User-Agent is always set. Authorization and Cookie are added only when the URL's host
        // is "mellatro.com" or one of its subdomains and the value is non-empty.
        Map<String, String> headers = new HashMap<>();
        // Sent for every URL, including hosts that fail the credential check.
        headers.put("User-Agent", UserAgentUtils.getUserAgent());
        if (needsCredentials(url)) {
            // Authorization is added only when a user name is set; the password is used as stored.
            if (StringUtils.isNotEmpty(UserCredentials.getInstance().getUsername())) {
                headers.put(
                        "Authorization",
                        HttpBasicAuthenticationUtils.getHeaderValue(
                                UserCredentials.getInstance().getUsername(),
                                UserCredentials.getInstance().getPassword()
                        ));
            }
            // The cookie is fetched per call and added only when it is not empty.
            String cookie = CookieUtils.get();
            if (StringUtils.isNotEmpty(cookie)) {
                headers.put("Cookie", cookie);

            }
        }
        return headers;
    }

    private boolean needsCredentials(String url) {
        // The host must equal the domain exactly or end with a dot followed by it. A host that
        // merely ends with the same letters but has no dot before them is rejected.
        return !StringUtils.isEmpty(url)
                && Uri.parse(url).getHost() != null
                && (Uri.parse(url).getHost().equals("mellatro.com")
                        || Uri.parse(url).getHost().endsWith(".mellatro.com"));
    }

    public void clearCache(@NonNull Context context) {
        final Glide glide = Glide.get(context);
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the split
        // with the disk step on the app's executor.
        glide.clearMemory();

        MellaTroApplication.getInstance().getExecutorService().execute(
                glide::clearDiskCache);
    }

    public static Drawable buildDrawable(Context context, int drawableId, int colorId) {
        // The drawable is tinted in place with the resolved color; colorId is a color resource id,
        // not a color value.
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(context, colorId)
        );
        return drawable;
    }
}
