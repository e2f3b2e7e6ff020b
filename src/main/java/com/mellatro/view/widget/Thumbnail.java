/*
 * Builds progress, image, title and site views in code and switches among three states:
 * startLoading, showPageInfo and showError. Only showPageInfo keeps the page, so getPageInfo is
 * non-null just after a successful read and null again once loading restarts or fails.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellatro.model.PageInfo;
import com.mellatro.util.ImageUtils;

/**
 * The preview of a page to pick: its image, title and site, a progress while it loads, or the url
 * when it could not be read.
 */
public class Thumbnail extends LinearLayout {
    private final ProgressBar progress;
    private final ImageView image;
    private final TextView title;
    private final TextView site;
    private PageInfo pageInfo;

    public Thumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progress = new ProgressBar(context);
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        title = new TextView(context);
        site = new TextView(context);
        addView(progress);
        addView(image);
        addView(title);
        addView(site);
        // Hidden until startLoading, so a new Thumbnail shows empty views until one of the three
        // states is set.
        progress.setVisibility(GONE);
    }

    public void startLoading() {
        pageInfo = null;
        progress.setVisibility(VISIBLE);
        image.setVisibility(GONE);
        title.setText(null);
        site.setText(null);
    }

    public void showPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
        progress.setVisibility(GONE);
        // An image string that is null or empty hides the view. The load call below is made in
        // either case.
        image.setVisibility(pageInfo.getImage() == null || pageInfo.getImage().isEmpty() ? GONE : VISIBLE);
        ImageUtils.getInstance().load(image, pageInfo.getImage());
        title.setText(pageInfo.getTitle());
        site.setText(pageInfo.getSiteName());
    }

    public void showError(String url) {
        pageInfo = null;
        progress.setVisibility(GONE);
        image.setVisibility(GONE);
        // The url takes the title slot, and the site line is cleared.
        title.setText(url);
        site.setText(null);
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
