/*
 * A follow button that inflates its own black-and-white layout in both constructors. Each call to
 * activated switches its label, icon and background between a followed look and a not-followed
 * look.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellatro.R

class WhiteAndBlackFollowButton : AbstractFollowButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWidget(context, R.layout.view_white_and_black_follow_button)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
        attrs,
        defStyle) {
        initWidget(context, R.layout.view_white_and_black_follow_button)
    }

    /**
     * Followed state: a white 11sp label with a check icon on a translucent white background.
     * Otherwise: a black 12sp label with an add icon on solid white. Both branches set the same
     * five properties, so switching back and forth leaves no style from the other state.
     */
    override fun activated(button: View, isActivated: Boolean) {
        val textView = button.findViewById<TextView>(R.id.text)
        val imageView = button.findViewById<ImageView>(com.appboy.R.id.icon)
        if (isActivated) {
            textView.setText(R.string.following)
            textView.setTextColor(ContextCompat.getColor(context, R.color.WHITE_TEXT))
            textView.setTextSize(11f)
            imageView.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ic_check_small))
            button.background = ContextCompat.getDrawable(context,
                R.drawable.bg_radius_4dp_white_alpha24)
        } else {
            textView.setText(R.string.follow)
            textView.setTextColor(ContextCompat.getColor(context, R.color.ZEBRABLACK))
            textView.setTextSize(12f)
            imageView.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ic_add_small_black))
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_white)
        }
    }
}
