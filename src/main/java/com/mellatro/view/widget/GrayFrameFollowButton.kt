/*
 * Follow button for the comment pick list. Both constructors inflate the same layout, and the
 * activated hook from AbstractFollowButton restyles the given button view to match the follow
 * state.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mellatro.R

/**
 * コメントピックリスト画面のフォローボタン.
 */
class GrayFrameFollowButton : AbstractFollowButton {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initWidget(this.context, R.layout.view_comment_pick_list_follow_button)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initWidget(this.context, R.layout.view_comment_pick_list_follow_button)
    }

    /**
     * When following, it shows the following label in ZEBRABLACK on a white-gray bordered
     * background; otherwise it shows the follow label in WHITE_TEXT on the pick-list background.
     * The button must be a TextView or the cast throws.
     */
    override fun activated(button: View, isActivated: Boolean) {
        val followButton = button
        if (isActivated) {
            (followButton as TextView).setText(R.string.following)
            followButton.setTextColor(ContextCompat.getColor(context, R.color.ZEBRABLACK))
            followButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray))
        } else {
            (followButton as TextView).setText(R.string.follow)
            followButton.setTextColor(ContextCompat.getColor(context, R.color.WHITE_TEXT))
            followButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_comment_pick_list_following))
        }
    }
}
