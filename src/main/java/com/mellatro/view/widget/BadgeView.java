/*
 * Row of badge images. setBadges adds one ImageView per badge and loads each image URL through
 * BindingConversions. A keepSize attribute, read at construction, chooses between natural size
 * aligned to the start and a fixed 20dp-wide slot with centered scaling.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.common.Logger;
import com.mellatro.model.BadgeModel;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.PixelCalculator;

import java.util.List;

public class BadgeView extends LinearLayout {

    private final Context context;
    private final boolean keepSize;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        // Index 0 of the BadgeView styleable; false when the attribute is absent.
        keepSize = a.getBoolean(0, false);
        a.recycle();
    }

    public void setBadges(List<BadgeModel> badges) {

        // Null leaves the current children untouched.
        if (badges == null)
            return;

        // Views are appended without removing earlier ones, so calling setBadges twice shows both
        // lists.
        for (BadgeModel badge : badges) {
            ImageView iv = new ImageView(context);
            if (keepSize) {
                iv.setScaleType(ImageView.ScaleType.FIT_START);
                addView(iv);
            } else {
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                addView(iv, new LayoutParams(PixelCalculator.dpToPixel(20), LayoutParams.WRAP_CONTENT));
            }

            // Only the URL and a low load priority are given; the other options are passed as
            // false or null.
            BindingConversions.bindImageUrl(iv, badge.getBadge(),
                    false,
                    false,
                    Priority.LOW,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null);
            Logger.v("画像表示");
        }
    }
}
