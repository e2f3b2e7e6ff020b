/*
 * Control bar with a pick button and a conversion button, inflated from its own layout. Click
 * listeners set during init forward taps to NewsControllerCallback when one is set. divide shows
 * the conversion button and concat hides it. destroy empties both containers and drops their
 * references, so divide and concat must not be called after it.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatro.R;

public final class NewsControl extends LinearLayout {
    public interface NewsControllerCallback {
        void onPickTapped();

        void onInterestedTapped();
    }

    /**
     * Read at tap time, so setCallback can be called any time after construction; taps are ignored
     * while it is null.
     */
    private NewsControllerCallback callback;

    private LinearLayout pickView;
    private TextView pickLabel;
    private LinearLayout conversionView;
    private TextView interestLabel;

    public void setCallback(NewsControllerCallback callback) {
        this.callback = callback;
    }

    public NewsControl(Context context) {
        super(context);
        init(context);
    }

    public NewsControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setPickLabel(String content) {
        pickLabel.setText(content);
    }

    /**
     * Removes the containers' children and nulls the references, but pickLabel still points at the
     * removed label view.
     */
    public void destroy() {
        if (pickView != null) {
            pickView.removeAllViews();
            pickView = null;
        }
        if (conversionView != null) {
            conversionView.removeAllViews();
            conversionView = null;
        }
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_news_control, this);

        pickView = root.findViewById(R.id.pick_view);
        pickLabel = root.findViewById(R.id.pick_label);
        conversionView = root.findViewById(R.id.conversion_view);
        interestLabel = root.findViewById(R.id.conversion_label);

        // Listeners are attached once here and read the callback field when a tap happens, not
        // when they are created.
        pickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPickTapped();
                }
            }
        });

        conversionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onInterestedTapped();
                }
            }
        });
    }

    /**
     * Shows the conversion button beside the pick button.
     */
    public void divide() {
        conversionView.setVisibility(VISIBLE);
    }

    /**
     * Hides the conversion button, so only the pick button remains.
     */
    public void concat() {
        conversionView.setVisibility(GONE);
    }
}
