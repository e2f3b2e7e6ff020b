/*
 * A NewsView variant for sponsored items, with its own layout, its own publisher padding
 * dimensions, a fixed 700 by 280 size and square thumbnail corners. The thumbnail is hidden when
 * there is no image URL. Otherwise the inherited image view is shown and the URL is loaded as a
 * GIF at high priority.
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

/**
 * スポンサードPR向けに目立つデザインにするためのView.
 */
public class SponsoredEmphasizedPictureNewsView extends NewsView
{
    public SponsoredEmphasizedPictureNewsView(Context context)
    {
        super(context);
    }

    public SponsoredEmphasizedPictureNewsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SponsoredEmphasizedPictureNewsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected View inflateView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.view_sponsord_emphasized_picture_news, this);
    }

    @Override
    protected int getSponsoredPublisherMaxWidthPadding()
    {
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_11);
    }

    @Override
    protected int getPublisherMaxWidthPadding()
    {
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_13);
    }

    @Override
    public Size getDimension()
    {
        return new Size(700, 280);
    }

    /**
     * 画像がある場合は画像を表示し、ない場合は非表示にする
     */
    @Override
    protected void loadThumbnail()
    {
        if (StringUtils.isEmpty(imageUrl))
        {
            // GONE rather than INVISIBLE, so an item without an image takes up no space for it.
            image.setVisibility(GONE);
        } else
        {
            image.setVisibility(VISIBLE);
            ImageUtils.getInstance().loadAsGif(image, imageUrl, Priority.HIGH);
        }
    }

    @Override
    protected int getThumbnailCornerRadius()
    {
        return 0;
    }
}
