/*
 * Follow toggle for a news summary list header, with a separate icon and label inside one
 * clickable base group. init inflates the layout through initWidget and binds the three child
 * views. activated then ignores its view argument and repaints the stored icon and label for the
 * followed or unfollowed state.
 */
package com.mellatro.view.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.util.ImageUtils;
import com.mellatro.view.widget.AbstractFollowButton;

public class NewsSummaryHeaderFollowButton extends AbstractFollowButton {

    private ViewGroup baseView;
    private ImageView icon;
    private TextView text;

    public NewsSummaryHeaderFollowButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsSummaryHeaderFollowButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        // Inflation uses getContext(), while the click listener below gets the constructor's
        // context parameter.
        initWidget(getContext(), R.layout.button_news_summary_list_header_follow);
        baseView = findViewById(R.id.follow_button_base);
        icon = findViewById(R.id.follow_button_btn);
        text = findViewById(R.id.follow_button_text);
        // Unlike the comment variants, nothing here is null-checked. The layout must contain all
        // three ids, or init and activated throw NullPointerException.
        baseView.setOnClickListener(new FollowButtonClickListener(context));
    }

    @Override
    public void activated(final View view, final boolean isFollowed) {
        text.setTextColor(isFollowed ? ContextCompat.getColor(getContext(), R.color.NP_BLUE)
                : ContextCompat.getColor(getContext(), R.color.SUB_TEXT));
        text.setText(isFollowed ? getContext().getString(R.string.following) : getContext().getString(R.string.follow));
        // The followed icon is tinted NP_BLUE, the same color as the followed label; the
        // unfollowed icon shares SUB_TEXT with the unfollowed label.
        if (isFollowed)
            icon.setImageDrawable(ImageUtils.buildDrawable(getContext(), R.drawable.ic_follow_on, R.color.NP_BLUE));
        else
            icon.setImageDrawable(ImageUtils.buildDrawable(getContext(), R.drawable.ic_follow_off, R.color.SUB_TEXT));
    }
}
