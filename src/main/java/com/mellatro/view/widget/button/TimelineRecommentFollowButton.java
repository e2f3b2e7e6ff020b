/*
 * Follow toggle that reuses the comment follow layout, but restyles the passed view itself as a
 * text button with a text, color and background per state.
 */
package com.mellatro.view.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.view.widget.AbstractFollowButton;

public class TimelineRecommentFollowButton extends AbstractFollowButton {

    public TimelineRecommentFollowButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, R.layout.view_comment_follow_button);
    }

    /**
     * The passed view is cast to TextView, and setText takes the string resource id directly. When
     * followed, it shows the following string in BLUE50; when unfollowed, it shows follow in
     * WHITE_TEXT.
     */
    @Override
    public void activated(final View view, final boolean isFollowed) {
        ((TextView) view).setText(isFollowed ? R.string.following : R.string.follow);
        ((TextView) view).setTextColor(isFollowed ? getResources().getColor(R.color.BLUE50) : getResources().getColor(R.color.WHITE_TEXT));
        // Each state swaps in a whole background drawable, so the border and fill change together
        // with the text.
        view.setBackground(isFollowed ? getResources().getDrawable(R.drawable.bg_radius_4dp_stroke_border_comment_pick_dialog) : getResources().getDrawable(R.drawable.bg_radius_4dp_stroke_border_comment_pick_list_following));
    }
}
