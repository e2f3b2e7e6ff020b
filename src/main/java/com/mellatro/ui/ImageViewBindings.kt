package com.mellatro.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Priority

/**
 * Loads an image into this view, as BindingConversions.bindImageUrl does. The screens name some
 * options in other words: url or imageUrl for the url; circle, isRounded or isUserIcon for a
 * circle; imageHeaders, customHeaders, generateHeaders or glideRequestOptions for the headers;
 * placeHolderDrawable for the placeholder; drawable, shown when there is no url. shouldCache,
 * fade and dontAnimate leave the load as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun ImageView.bindImageUrl(
    imageURL: String? = null,
    isCircle: Boolean = false,
    highQuality: Boolean = false,
    priority: Priority? = Priority.NORMAL,
    radius: Int? = null,
    placeHolder: Drawable? = null,
    error: Drawable? = null,
    headers: Map<String, String>? = null,
    overrideWidth: Int? = null,
    overrideHeight: Int? = null,
    ratioWidth: Int? = null,
    ratioHeight: Int? = null,
    blurSampling: Int? = null,
    blurRadius: Int? = null,
    fitCenter: Boolean = false,
    radiusDp: Int? = null,
    url: String? = null,
    imageUrl: String? = null,
    circle: Boolean = false,
    isRounded: Boolean = false,
    isUserIcon: Boolean = false,
    imageHeaders: Map<String, String>? = null,
    customHeaders: Map<String, String>? = null,
    generateHeaders: Map<String, String>? = null,
    glideRequestOptions: Map<String, String>? = null,
    placeHolderDrawable: Drawable? = null,
    showPlaceholder: Boolean = false,
    drawable: Drawable? = null,
    shouldCache: Boolean = false,
    fade: Boolean = false,
    dontAnimate: Boolean = false
) = BindingConversions.bindImageUrl(
    this,
    url ?: imageUrl ?: imageURL,
    isCircle || circle || isRounded || isUserIcon,
    highQuality,
    priority,
    radius,
    placeHolder ?: placeHolderDrawable,
    error ?: drawable,
    headers ?: imageHeaders ?: customHeaders ?: generateHeaders ?: glideRequestOptions,
    overrideWidth,
    overrideHeight,
    ratioWidth,
    ratioHeight,
    blurSampling,
    blurRadius,
    fitCenter,
    radiusDp
)
