/*
 * Follow toggle that inflates its own layout. activated switches between two child views so that
 * only one of following or not following is shown.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mellatro.R;

public final class FollowButton extends AbstractFollowButton {

    private View notFollowing;
    private View following;

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context, R.layout.button_follow);
        // Must run after initWidget, since the views come from the inflated layout.
        initImageVars();
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, R.layout.button_follow);
        initImageVars();
    }

    private void initImageVars() {
        notFollowing = findViewById(R.id.not_following);
        following = findViewById(R.id.following);
    }

    @Override
    public void activated(View button, boolean isActivated) {
        // Hidden views use GONE rather than INVISIBLE, so the shown one takes the whole space.
        if (isActivated) {
            notFollowing.setVisibility(GONE);
            following.setVisibility(VISIBLE);
        } else {
            notFollowing.setVisibility(VISIBLE);
            following.setVisibility(GONE);
        }
    }
}
