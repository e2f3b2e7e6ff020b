package com.mellatro.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Priority

/**
 * Loads an image into this view, as BindingConversions.bindImageUrl does. The screens name some
 * options in other words: url or imageUrl for the url; circle, isRounded, isCircleCrop or
 * isUserIcon for a circle; isRoundRect for corners rounded by 4dp; imageHeaders, customHeaders,
 * generateHeaders, glideRequestOptions, urlHeaders or glideUrlHeaders for the headers;
 * placeholder, placeHolderDrawable or placeholderDrawable for the placeholder; drawable or
 * fallback, shown when there is no url. shouldCache, fade and dontAnimate leave the load as it is.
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
    dontAnimate: Boolean = false,
    placeholder: Drawable? = null,
    placeholderDrawable: Drawable? = null,
    fallback: Drawable? = null,
    urlHeaders: Map<String, String>? = null,
    glideUrlHeaders: Map<String, String>? = null,
    isCircleCrop: Boolean = false,
    isRoundRect: Boolean = false,
    centerCrop: Boolean = false
) = BindingConversions.bindImageUrl(
    this,
    url ?: imageUrl ?: imageURL,
    isCircle || circle || isRounded || isCircleCrop || isUserIcon,
    highQuality,
    priority,
    radius,
    placeHolder ?: placeholder ?: placeHolderDrawable ?: placeholderDrawable,
    error ?: drawable ?: fallback,
    headers ?: imageHeaders ?: customHeaders ?: generateHeaders ?: glideRequestOptions ?: urlHeaders ?: glideUrlHeaders,
    overrideWidth,
    overrideHeight,
    ratioWidth,
    ratioHeight,
    blurSampling,
    blurRadius,
    fitCenter,
    radiusDp ?: if (isRoundRect) 4 else null,
    centerCrop
)
