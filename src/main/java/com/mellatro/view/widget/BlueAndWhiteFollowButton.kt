/*
 * Follow button variant whose look switches between a followed style and a not-followed style by
 * overriding activated. Both constructors inflate the same layout through initWidget from
 * AbstractFollowButton.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellatro.R

class BlueAndWhiteFollowButton : AbstractFollowButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWidget(context, R.layout.view_blue_and_white_follow_button)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWidget(context, R.layout.view_blue_and_white_follow_button)
    }

    /**
     * Each branch sets text, color, size, icon and background together, so calls with alternating
     * values never leave a mix of the two styles. The view passed in needs a TextView with id text
     * and an ImageView with id icon; any other icon view type makes the cast throw
     * ClassCastException.
     */
    override fun activated(button: View, isActivated: Boolean) {
        val text = button.findViewById<TextView>(R.id.text)
        val icon = button.findViewById<View>(R.id.icon) as ImageView
        if (isActivated) {
            text.setText(R.string.following)
            text.setTextColor(ContextCompat.getColor(context, R.color.ZEBRABLACK))
            text.textSize = 11f
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_small_black))
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray)
        } else {
            text.setText(R.string.follow)
            text.setTextColor(ContextCompat.getColor(context, R.color.WHITE_TEXT))
            text.textSize = 12f
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_small))
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_blue_button)
        }
    }
}
