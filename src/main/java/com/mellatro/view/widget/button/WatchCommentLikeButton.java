/*
 * Like button for the timeline layout that chooses a singular or plural unit string from the
 * count. Its init fills LikeButton's image, status and count fields. It returns fixed icon and
 * color resources for the liked and unliked states.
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

public class WatchCommentLikeButton extends LikeButton {
    public WatchCommentLikeButton(final Context context) {
        super(context);
    }

    public WatchCommentLikeButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(final Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_timeline_like_button, this);
        likeImage = v.findViewById(com.mellatro.ui.R.id.like);
        likeStatus = v.findViewById(R.id.status);
        likeCount = v.findViewById(R.id.like_count);
        // Registering itself as the click listener sends every tap to LikeButton's handler.
        setOnClickListener(this);
    }

    @Override
    protected String getLikeCountText(final int likeCount) {
        // Locale.US formatting yields ASCII digits with no separators, for example 2500 becomes
        // "2500".
        return String.format(Locale.US, "%d", likeCount);
    }

    @Override
    protected int getLikeUnitStringResId(final int likeCount) {
        // Only exactly 1 is singular. For example, 1 selects like_unit_singular_form, while 0, 2
        // and any negative count select the plural form.
        return likeCount == 1 ? R.string.like_unit_singular_form : R.string.like_unit_plural_form;
    }

    @Override
    protected int getLikedIconResId() {
        return R.drawable.ic_comment_like_on;
    }

    @Override
    protected int getUnLikedIconResId() {
        return R.drawable.ic_comment_tl_like;
    }

    @Override
    protected int getLikedTextColor() {
        return R.color.NP_BLUE_ACCENT;
    }

    @Override
    protected int getUnLikedTextColor() {
        // Unliked text uses SUB_TEXT here, whereas the other comment like buttons use
        // SUB_BLUE_TEXT.
        return R.color.SUB_TEXT;
    }
}
