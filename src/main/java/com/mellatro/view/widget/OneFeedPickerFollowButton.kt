/*
 * Follow button that inflates the picker layout through AbstractFollowButton's initWidget and
 * restyles the button for the followed and unfollowed states.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellatro.R

class OneFeedPickerFollowButton : AbstractFollowButton {
    /**
     * Both constructors run initWidget after the superclass constructor. There is no
     * single-argument constructor, so attributes are always passed in.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWidget(getContext(), R.layout.view_onefeed_picker_follow_button)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initWidget(getContext(), R.layout.view_onefeed_picker_follow_button)
    }

    /**
     * True shows the following text in white on the filled blue background; false shows the follow
     * text in BLUE50 on the non-filled one. The button must be a TextView or the cast throws
     * ClassCastException.
     */
    override fun activated(button: View, isActivated: Boolean) {
        if (isActivated) {
            (button as TextView).setText(R.string.following)
            button.setTextColor(ContextCompat.getColor(context, R.color.WHITE))
            button.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rect_blue_fill_radius_2
                )
            )
        } else {
            (button as TextView).setText(R.string.follow)
            button.setTextColor(ContextCompat.getColor(context, R.color.BLUE50))
            button.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rect_blue_radius_2
                )
            )
        }
    }
}
