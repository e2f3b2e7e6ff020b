/*
 * Text-only follow toggle. After inflating its own layout via initWidget, it finds a base group
 * and a label and attaches a FollowButtonClickListener to the base. activated switches the label's
 * string and color and the passed view's activated flag between the followed and unfollowed
 * states.
 */
package com.mellatro.view.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.view.widget.AbstractFollowButton;

public class CommentFollowTextButton extends AbstractFollowButton {
    private ViewGroup baseView;
    private TextView text;

    public CommentFollowTextButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentFollowTextButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        initWidget(context, R.layout.view_comment_follow_comment_pick_button);
        baseView = (ViewGroup) findViewById(R.id.follow_button_base);
        // In this layout the label is looked up under follow_button_btn, not follow_button_text.
        text = (TextView) findViewById(R.id.follow_button_btn);
        if (baseView != null)
            baseView.setOnClickListener(new FollowButtonClickListener(context));
    }

    @Override
    public void activated(final View view, final boolean isFollowed) {
        // Every state change, including setActivated on the passed view, sits inside this null
        // check, so if the label is missing nothing updates.
        if (text != null) {
            text.setTextColor(isFollowed ? ContextCompat.getColor(getContext(), R.color.BLACK70)
                    : ContextCompat.getColor(getContext(), R.color.ZEBRABLACK));
            text.setText(isFollowed ? getContext().getString(R.string.following) : getContext().getString(R.string.activity_watch_follow));
            // The activated flag lets a state-list background or tint on the passed view track the
            // follow state.
            view.setActivated(isFollowed);
        }
    }
}
