/*
 * Follow toggle whose text label switches between the following and follow strings, each with its
 * own color, as the state changes.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mellatro.R;

public final class FollowImageTextButton extends AbstractFollowButton {

    @SuppressWarnings("unused")
    private static final String TAG = FollowImageTextButton.class.getSimpleName();

    private TextView text;

    public FollowImageTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FollowImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The base inflates the layout first; only then can the text view be found inside it.
     */
    private void init() {
        initWidget(getContext(), R.layout.button_follow_image_text);
        text = (TextView) findViewById(R.id.text);
    }

    @Override
    public void activated(View button, boolean isActivated) {
        // Activated means following: the following text in NP_BLUE; otherwise the follow text in
        // gray.
        if (isActivated) {
            text.setText(R.string.following);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.NP_BLUE));
        } else {
            text.setText(R.string.follow);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }
    }
}
