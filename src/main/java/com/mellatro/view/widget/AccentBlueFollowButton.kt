/*
 * A follow button that inflates its own accent-blue layout and restyles the given view for two
 * states: when activated it gets a filled accent-blue background, white text and the "following"
 * label, and otherwise an outlined background, accent-blue text and the "follow" label.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat

import com.mellatro.R
import com.mellatro.util.ViewUtils

/**
 * Both constructors pass the same layout resource to initWidget, so either inflation path gives
 * the same look.
 */
class AccentBlueFollowButton : AbstractFollowButton {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initWidget(context, R.layout.button_follow_accent_blue)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.initWidget(context, R.layout.button_follow_accent_blue)
    }

    override fun activated(view: View, isActivated: Boolean) {
        // The cast needs the passed view to be a Button, because the text colour and label are set
        // through Button's API.
        val followButton = view as Button
        ViewUtils.setBackground(this.context, view,
                if (isActivated)
                    R.drawable.bg_radius_4dp_accent_blue
                else
                    R.drawable.bg_radius_4dp_stroke_accent_blue)
        followButton.setTextColor(ContextCompat.getColor(this.context,
                if (isActivated)
                    R.color.White
                else
                    R.color.NP_BLUE_ACCENT))
        followButton.text = this.context.getString(
                if (isActivated)
                    R.string.following
                else
                    R.string.follow)
    }
}
