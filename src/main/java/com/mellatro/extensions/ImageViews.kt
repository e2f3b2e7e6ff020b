package com.mellatro.extensions

import android.widget.ImageView
import com.bumptech.glide.Priority
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator

fun ImageView.load(url: String?) = ImageUtils.getInstance().load(this, url)

fun ImageView.loadRounded(url: String?) = ImageUtils.getInstance().loadRounded(this, url)

/**
 * radius is in pixels; the image is center-cropped first.
 */
fun ImageView.loadRoundedCorner(url: String?, radius: Int) =
    ImageUtils.getInstance().loadRoundedCorner(this, url, true, radius, Priority.NORMAL)

/**
 * Keeps the view's own scaling and rounds the corners by 4dp.
 */
fun ImageView.loadRoundedCornerCenterFit(url: String?) =
    ImageUtils.getInstance().loadRoundedCorner(this, url, false, PixelCalculator.dpToPixel(4), Priority.NORMAL)

/**
 * The round icon of a user; the small size unless originalSize.
 */
fun ImageView.loadUserIcon(userId: Int?, originalSize: Boolean = false) =
    ImageUtils.getInstance().loadRoundedUserIcon(this, userId, originalSize)
