/*
 * Inflates a compact header with a pick button, a tappable background area and a back button that
 * starts hidden, and forwards click listeners and a color to them. All three constructors run
 * initWidget, which binds the views before any setter can be used. destroy releases the pick and
 * back drawables and nulls those two fields.
 */
package com.mellatro.view.widget.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class PickHeader extends LinearLayout {

    private View header;
    private View background;
    private ImageButton pick;
    private ImageButton back;

    public PickHeader(Context context) {
        super(context);
        initWidget(context);
    }

    public PickHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWidget(context);
    }

    public PickHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context);
    }

    /**
     * header and background stay bound after this, so setColor and setOnHeaderTouchListener still
     * reach their views.
     */
    public void destroy() {
        if (pick != null) {
            pick.setImageDrawable(null);
            pick = null;
        }
        if (back != null) {
            back.setImageDrawable(null);
            back = null;
        }
    }

    private void initWidget(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_pick_header, this);

        header = view.findViewById(R.id.header_container);
        pick = view.findViewById(R.id.pick);
        back = view.findViewById(R.id.back_button);
        // Stays GONE until showBackButton receives a non-null activity.
        back.setVisibility(GONE);
        background = view.findViewById(R.id.background);
    }

    public void setOnPickTouchListener(OnClickListener onTouchListener) {
        pick.setOnClickListener(onTouchListener);
    }

    public void setOnHeaderTouchListener(OnClickListener onTouchListener) {
        // Header taps are routed to the background child view, not to this layout itself.
        background.setOnClickListener(onTouchListener);
    }

    public void setColor(@ColorInt int color) {
        header.setBackgroundColor(color);
    }

    public void showBackButton(@Nullable Activity activity) {
        // A null activity returns early; otherwise the listener keeps the activity and calls
        // onBackPressed on each tap.
        if (activity == null) {
            return;
        }
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }
}
