/*
 * Follow toggle for comment screens. It inflates its layout through the inherited initWidget,
 * attaches a FollowButtonClickListener to the base group, and on each activated call repaints a
 * label and an icon for the followed or unfollowed state. Both constructors go through init, so
 * the child views are looked up before any state is drawn.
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

public class CommentFollowButton extends AbstractFollowButton {
    private ViewGroup baseView;
    private TextView text;

    public CommentFollowButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentFollowButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * initWidget has to run before the findViewById lookups because those ids live in the inflated
     * layout. If the base view is not found, the button simply gets no click listener.
     */
    private void init(final Context context) {
        initWidget(context, R.layout.view_comment_follow_button);
        baseView = (ViewGroup) findViewById(R.id.follow_button_base);
        text = (TextView) findViewById(R.id.follow_button_text);

        if (baseView != null)
            baseView.setOnClickListener(new FollowButtonClickListener(context));
    }

    @Override
    public void activated(final View view, final boolean isFollowed) {
        // Only the label update is skipped when the text view is missing; the icon update below
        // still runs.
        if (text != null) {
            text.setTextColor(isFollowed ? ContextCompat.getColor(getContext(), R.color.NP_BLUE)
                    : ContextCompat.getColor(getContext(), R.color.SUB_TEXT));
            text.setText(isFollowed ? getContext().getString(R.string.following) : getContext().getString(R.string.follow));
        }
        // The view argument is cast to ImageView, so passing any other view type throws
        // ClassCastException. The followed icon is tinted NP_BLUE_ACCENT and the unfollowed icon
        // SUB_TEXT, both through ImageUtils.buildDrawable.
        if (isFollowed)
            ((ImageView) view).setImageDrawable(ImageUtils.buildDrawable(getContext(), R.drawable.ic_follow_on, R.color.NP_BLUE_ACCENT));
        else
            ((ImageView) view).setImageDrawable(ImageUtils.buildDrawable(getContext(), R.drawable.ic_follow_off, R.color.SUB_TEXT));
    }
}
