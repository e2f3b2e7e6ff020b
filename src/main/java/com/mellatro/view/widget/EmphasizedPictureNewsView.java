/*
 * A NewsView variant for emphasized picture stories. It supplies a fixed 700 by 280 dimension, its
 * own layout, publisher width paddings from dimension resources and a square-cornered thumbnail.
 * The image view, URL and context these overrides use are inherited from NewsView.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.core.Size;
import com.mellatro.util.ImageUtils;

import org.apache.commons.lang3.StringUtils;

public class EmphasizedPictureNewsView extends NewsView {

    public EmphasizedPictureNewsView(Context context) {
        super(context);
    }

    public EmphasizedPictureNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmphasizedPictureNewsView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    public Size getDimension() {
        return new Size(700, 280);
    }

    @Override
    protected View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.view_emphasized_picture_news, this);
    }

    @Override
    protected int getSponsoredPublisherMaxWidthPadding() {
        // The sponsored publisher label uses material_size_11 as its width padding, while the
        // plain label uses material_size_13.
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_11);
    }

    @Override
    protected int getPublisherMaxWidthPadding() {
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_13);
    }

    @Override
    protected void loadThumbnail() {
        if (StringUtils.isEmpty(imageUrl)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            ImageUtils.getInstance().loadAsGif(image, imageUrl, Priority.HIGH);
        }
    }

    @Override
    protected int getThumbnailCornerRadius() {
        // A radius of 0 keeps the thumbnail corners square.
        return 0;
    }
}
