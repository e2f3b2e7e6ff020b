/*
 * A follow button with two colour themes that inflates its own layout and reads a dark flag from
 * XML attributes. Both constructors inflate the layout first and then read the flag, so isDark is
 * set by the time activated restyles the view. activated switches the label, text colour and
 * background between the following and follow states, and isDark picks the colours.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mellatro.R

class MoviePickFollowButton : AbstractFollowButton {

    /**
     * Stays false unless the first MoviePickFollowButton attribute sets it to true.
     */
    private var isDark: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWidget(context, R.layout.button_movie_pick_follow)
        setAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initWidget(context, R.layout.button_movie_pick_follow)
        setAttribute(attrs)
    }

    private fun setAttribute(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MoviePickFollowButton)
        // first attribute of the MoviePickFollowButton styleable
        isDark = ta.getBoolean(0, false)
        // Gives the TypedArray back once the flag is read; nothing reads it after this.
        ta.recycle()
    }

    override fun activated(button: View, isActivated: Boolean) {
        if (isActivated) {
            findViewById<TextView>(R.id.follow_text).text = context.getString(R.string.following)
            // Following state: gray text on the dark theme, ZEBRABLACK otherwise, on the same
            // bordered background for both themes.
            val color = if (isDark) R.color.gray else R.color.ZEBRABLACK
            findViewById<TextView>(R.id.follow_text).setTextColor(ContextCompat.getColor(context, color))
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray)
        } else {
            findViewById<TextView>(R.id.follow_text).text = context.getString(R.string.follow)
            findViewById<TextView>(R.id.follow_text).setTextColor(ContextCompat.getColor(context, R.color.WHITE_TEXT))
            // Follow state: white text on both themes; only the background drawable depends on
            // isDark.
            val drawable = if (isDark) {
                R.drawable.bg_radius_4dp_dark_blue_follow
            } else {
                R.drawable.bg_radius_4dp_stroke_border_comment_pick_list_following
            }
            button.background = ContextCompat.getDrawable(context, drawable)
        }
    }
}
