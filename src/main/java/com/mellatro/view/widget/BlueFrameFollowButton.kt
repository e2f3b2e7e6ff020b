/*
 * Follow button variant that inflates the comment pick list follow layout and restyles only its
 * label and background when the followed state changes.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellatro.R

class BlueFrameFollowButton : AbstractFollowButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWidget(context, R.layout.view_comment_pick_list_follow_button)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWidget(context, R.layout.view_comment_pick_list_follow_button)
    }

    /**
     * The view passed in is cast to TextView, so the layout's button must itself be a TextView or
     * this throws ClassCastException. There is no icon or text size change here; both branches set
     * the label, the text color and the background.
     */
    override fun activated(button: View, isActivated: Boolean) {
        if (isActivated) {
            with(button as TextView) {
                setText(R.string.following)
                setTextColor(ContextCompat.getColor(context, R.color.ZEBRABLACK))
            }
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray)

        } else {
            with(button as TextView) {
                setText(R.string.follow)
                setTextColor(ContextCompat.getColor(context, R.color.BLUE50))
            }
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_comment_pick_dialog)
        }
    }

}
