/*
 * Follow toggle for a follow-all action. It inflates its own layout, and activated shows exactly
 * one of two child views, following or not following.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mellatro.R;

public class FollowAllButton extends AbstractFollowButton {

    private View notFollowing;
    private View following;

    public FollowAllButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context, R.layout.button_follow_all);
        // Looked up after initWidget, because the child views exist only once the layout is
        // inflated.
        initImageVars();
    }

    public FollowAllButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, R.layout.button_follow_all);
        initImageVars();
    }

    private void initImageVars() {
        notFollowing = findViewById(R.id.not_following);
        following = findViewById(R.id.following);
    }

    @Override
    public void activated(View button, boolean isActivated) {
        // When true, the following view shows and the other is set to GONE, so it takes no space.
        if (isActivated) {
            notFollowing.setVisibility(GONE);
            following.setVisibility(VISIBLE);
        } else {
            notFollowing.setVisibility(VISIBLE);
            following.setVisibility(GONE);
        }
    }
}
