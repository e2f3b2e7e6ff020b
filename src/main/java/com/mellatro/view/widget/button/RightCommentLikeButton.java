/*
 * Like button with circular icons. It inflates view_like_button into itself and returns fixed
 * resource ids for the LikeButton hooks: the circle icons for liked and unliked, and
 * NP_BLUE_ACCENT versus SUB_BLUE_TEXT for the text color.
 */
package com.mellatro.view.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.view.widget.LikeButton;

import java.util.Locale;

public class RightCommentLikeButton extends LikeButton {

    public RightCommentLikeButton(final Context context) {
        super(context);
    }

    public RightCommentLikeButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(final Context context) {
        // Passing this as the root attaches the inflated views under this button, so the lookups
        // below search its own children.
        View v = LayoutInflater.from(context).inflate(R.layout.view_like_button, this);
        likeImage = v.findViewById(com.mellatro.ui.R.id.like);
        likeStatus = v.findViewById(R.id.status);
        likeCount = v.findViewById(R.id.like_count);
        // The button is its own click listener, so a tap anywhere on it goes to LikeButton's
        // handler.
        setOnClickListener(this);
    }

    @Override
    protected String getLikeCountText(final int likeCount) {
        // Locale.US keeps the count in ASCII digits with no grouping, for example 1000 becomes
        // "1000".
        return String.format(Locale.US, "%d", likeCount);
    }

    @Override
    protected int getLikeUnitStringResId(final int likeCount) {
        // A single unit string is used for every count, including 0 and 1.
        return R.string.like_unit_form;
    }

    @Override
    protected int getLikedIconResId() {
        return R.drawable.ic_like_circle_on;
    }

    @Override
    protected int getUnLikedIconResId() {
        return R.drawable.ic_like_circle;
    }

    @Override
    protected int getLikedTextColor() {
        return R.color.NP_BLUE_ACCENT;
    }

    @Override
    protected int getUnLikedTextColor() {
        return R.color.SUB_BLUE_TEXT;
    }

}
