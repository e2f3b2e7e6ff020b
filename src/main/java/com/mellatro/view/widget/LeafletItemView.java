/*
 * Shows one leaflet entry as a rounded logo and two lines of text, and keeps the entry's link and
 * ids so a caller can read them back, for example on a click. Either setSummary overload fills the
 * same three views and three fields, from a standalone content model or from an item together with
 * its parent leaflet. The child views are looked up once in the constructor, so setSummary works
 * from construction until the view is detached.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.model.InfeedLeafletContent;
import com.mellatro.model.cmp.LeafletDto;
import com.mellatro.model.cmp.LeafletItemDto;
import com.mellatro.util.ImageUtils;

public class LeafletItemView extends LinearLayout {

    private ImageView logo;
    private TextView copy1;
    private TextView copy2;
    private String link;
    private Integer leafletId;
    private Integer leafletContentId;

    public LeafletItemView(Context context) {
        super(context);
        // The layout is inflated straight into this LinearLayout, so the logo and both text views
        // found below are its own children.
        inflate(getContext(), R.layout.view_recruitment_job, this);
        logo = (ImageView) findViewById(R.id.company_logo);
        copy1 = (TextView) findViewById(R.id.company_name);
        copy2 = (TextView) findViewById(R.id.job_name);
    }

    public void setSummary(InfeedLeafletContent leafletContent) {
        ImageUtils.getInstance().loadRounded(logo, leafletContent.getImage());
        copy1.setText(leafletContent.getTitle());
        copy2.setText(leafletContent.getCopy2());
        link = leafletContent.getLink();
        leafletId = leafletContent.getLeafletId();
        leafletContentId = leafletContent.getLeafletItemId();
    }

    /**
     * The item supplies the image, texts, link and item id, while the leaflet id comes from the
     * separate parent object, so both arguments must be non-null.
     */
    public void setSummary(LeafletItemDto leafletItemDto, LeafletDto leafletDto) {
        ImageUtils.getInstance().loadRounded(logo, leafletItemDto.getImageUrl());
        copy1.setText(leafletItemDto.getTitle());
        copy2.setText(leafletItemDto.getCopy2());
        link = leafletItemDto.getActionUrl();
        leafletId = leafletDto.getLeafletId();
        leafletContentId = leafletItemDto.getLeafletItemId();
    }

    public String getLink() {
        return link;
    }

    public Integer getLeafletId() {
        return leafletId;
    }

    public Integer getLeafletContentId() {
        return leafletContentId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From Android N onward detaching leaves the logo untouched; only older versions take the
        // branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        if (logo != null) {
            // Dropping the drawable and the field lets the view stop holding the loaded image once
            // it leaves the window.
            logo.setImageDrawable(null);
            logo = null;
        }
    }
}
