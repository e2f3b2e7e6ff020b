/*
 * A MediaRouteButton that first reports every click to a registered callback. The click goes on to
 * the base click handling only while casting is enabled. The class also has a helper that tints
 * the cast icon. setOnClickOverrideCastButton must be called before any click, because callback is
 * lateinit and reading it unset throws.
 */
package com.mellatro.live

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.R
import androidx.mediarouter.app.MediaRouteButton

class CustomMediaRouteButton : MediaRouteButton {

    internal lateinit var callback: OnClickOverrideCastButton
    /**
     * Starts as true; setCastEnable changes it, and performClick reads it on each click.
     */
    private var enable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setCastEnable(enable: Boolean) {
        this.enable = enable
    }

    override fun performClick(): Boolean {
        // The callback receives every click, enabled or not. When casting is disabled,
        // performClick returns false and super.performClick is never reached.
        callback.onClickOverrideCastButton(enable)
        return if (!enable) {
            false
        } else super.performClick()
    }

    fun setOnClickOverrideCastButton(callback: OnClickOverrideCastButton) {
        this.callback = callback
    }

    interface OnClickOverrideCastButton {
        fun onClickOverrideCastButton(isCastEnable: Boolean)
    }

    // Tints the cast icon taken from the MediaRouter theme
    fun setCastButtonColor(color: Int, con: Context) {
        val contextThemeWrapper = ContextThemeWrapper(
            con,
            com.mellatro.R.style.Theme_MediaRouter
        )
        var remoteIndicator: Drawable? = null
        // Reads the enabled-route drawable from the MediaRouteButton styleable, resolved through
        // the Theme_MediaRouter wrapper and the mediaRouteButtonStyle attribute.
        val styledAttr = contextThemeWrapper.obtainStyledAttributes(
            null, R.styleable.MediaRouteButton, com.mellatro.R.attr.mediaRouteButtonStyle, 0
        )
        remoteIndicator = styledAttr.getDrawable(R.styleable.MediaRouteButton_externalRouteEnabledDrawable)
        // The TypedArray is recycled once the drawable has been taken from it.
        styledAttr.recycle()
        DrawableCompat.setTint(remoteIndicator!!, color)
        // The tinted drawable replaces the button's remote indicator.
        this.setRemoteIndicatorDrawable(remoteIndicator)
    }
}
