/*
 * Icon-only follow toggle: the constructor inflates its layout via initWidget, and activated swaps
 * the passed image between the following and follow drawables.
 */
package com.mellatro.view.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.mellatro.R;
import com.mellatro.view.widget.AbstractFollowButton;

public class RecommendFollowButton extends AbstractFollowButton {

    public RecommendFollowButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, R.layout.view_recommend_follow_button);
    }

    /**
     * The passed view must be an ImageView. Only its drawable changes; no tint or text is applied.
     */
    @Override
    public void activated(final View view, final boolean isFollowed) {
        (((ImageView) view)).setImageDrawable(isFollowed ? getResources().getDrawable(R.drawable.ic_recommend_following) : getResources().getDrawable(R.drawable.ic_recommend_follow));
    }
}
