/*
 * Comment like button built on LikeButton. It supplies its own layout, fills the inherited image,
 * status and count fields, and answers the base class hooks with fixed resources for the liked and
 * unliked icon and text color. Neither the count text nor the unit string varies with the device
 * locale, and the unit string does not vary with the count.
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

public class CommentLikeButton extends LikeButton {

    public CommentLikeButton(final Context context) {
        super(context);
    }

    public CommentLikeButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(final Context context) {
        // Inflates into this view and fills the inherited likeImage, likeStatus and likeCount
        // fields. The like id comes from the com.mellatro.ui R class.
        View v = LayoutInflater.from(context).inflate(R.layout.view_news_comment_like_button, this);
        likeImage = v.findViewById(com.mellatro.ui.R.id.like);
        likeStatus = v.findViewById(R.id.status);
        likeCount = v.findViewById(R.id.like_count);
        // Passing this compiles only because LikeButton is a View.OnClickListener, so a tap
        // anywhere on the button reaches that handler.
        setOnClickListener(this);
    }

    @Override
    protected String getLikeCountText(final int likeCount) {
        // Locale.US keeps the digits ASCII whatever the device locale is. For example, 1234
        // renders as "1234" with no grouping separator.
        return String.format(Locale.US, "%d", likeCount);
    }

    @Override
    protected int getLikeUnitStringResId(final int likeCount) {
        // The same unit string is returned for every count, so singular and plural are not told
        // apart.
        return R.string.like_unit_form;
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
        // These hooks return color resource ids, not resolved color ints.
        return R.color.NP_BLUE_ACCENT;
    }

    @Override
    protected int getUnLikedTextColor() {
        return R.color.SUB_BLUE_TEXT;
    }

}
