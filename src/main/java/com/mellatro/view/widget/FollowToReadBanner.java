/*
 * Shows a follow-to-read banner whose only changing part is a round publisher icon.
 * setPublisherName loads that icon by publisher id, and destroy drops the icon's drawable and
 * reference once the banner is no longer used.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellatro.R;
import com.mellatro.util.ImageUtils;

public class FollowToReadBanner extends LinearLayout {
    private ImageView publisherIcon;
    public FollowToReadBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public FollowToReadBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    private void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_follow_to_read_banner, this);
        publisherIcon = findViewById(R.id.publisher_icon);
    }

    public void setPublisherName(Integer publisherId) {
        ImageUtils.getInstance().loadRoundedUserIcon(publisherIcon, publisherId);
    }

    public void destroy() {
        // The null check lets destroy be called more than once without failing.
        if (publisherIcon != null) {
            publisherIcon.setImageDrawable(null);
            publisherIcon = null;
        }
    }
}
