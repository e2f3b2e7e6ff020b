/*
 * Adapts picked-news items for a series list, using the same row layout as the ranking list but a
 * simpler choice of widget. createViewNews inflates a row and tags it with a ViewHolder. setNews
 * shows a sponsored widget chosen by image size for in-feed ads, and always the large picture
 * widget for other news, never the plain news widget. getBaseView reports the base view of
 * whichever widget is visible, and updateNewsRowMap records the positions of news items.
 */
package com.mellatro.view.adapter.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.valueobject.newsfeed.ImageSizeType;
import com.mellatro.view.widget.EmphasizedPictureNewsView;
import com.mellatro.view.widget.NewsView;
import com.mellatro.view.widget.SponsoredEmphasizedPictureNewsView;
import com.mellatro.view.widget.SponsoredNewsView;

import java.util.Collection;

public final class SeriesAdapter extends AbstractPickedNewsModelAdapter {

    /**
     * Typed on PickedNewsModel, so setNews receives that model directly; it caches each widget's
     * base_view child at construction.
     */
    static final class ViewHolder implements NewsViewHolder<PickedNewsModel> {
        @BindView(R.id.sponsored_base_view)
        ViewGroup sponsoredBaseView;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.news_view)
        NewsView newsView;
        @BindView(R.id.picture_news_view)
        EmphasizedPictureNewsView emphasizedPictureNewsView;
        @BindView(R.id.sponsord_picture_news_view)
        SponsoredEmphasizedPictureNewsView sponsoredEmphasizedPictureNewsView;
        @BindView(R.id.sponsord_news_view)
        SponsoredNewsView sponsoredNewsView;

        private ViewGroup newsBaseView;
        private ViewGroup emphasizedPictureNewsBaseView;
        private ViewGroup sponsoredEmphasizedPictureNewsBaseView;
        private ViewGroup sponsoredNewsBaseView;

        /**
         * Binding must come first, because the findViewById calls below need the bound widgets.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            newsBaseView = newsView.findViewById(R.id.base_view);
            emphasizedPictureNewsBaseView = emphasizedPictureNewsView.findViewById(R.id.base_view);
            sponsoredEmphasizedPictureNewsBaseView = sponsoredEmphasizedPictureNewsView.findViewById(R.id.base_view);
            sponsoredNewsBaseView = sponsoredNewsView.findViewById(R.id.base_view);
        }

        /**
         * Returns the base view of the first visible widget in this order, with the sponsored
         * small widget as the fallback when none of the others is visible.
         */
        @Override
        public View getBaseView() {
            if (newsView.getVisibility() == View.VISIBLE) {
                return newsBaseView;
            } else if (emphasizedPictureNewsView.getVisibility() == View.VISIBLE) {
                return emphasizedPictureNewsBaseView;
            } else if (sponsoredEmphasizedPictureNewsView.getVisibility() == View.VISIBLE){
                return sponsoredEmphasizedPictureNewsBaseView;
            } else {
                return sponsoredNewsBaseView;
            }
        }

        @Override
        public void setNews(PickedNewsModel model, int index) {
            // The model must be non-null. The sponsored frame is set before the widgets, and
            // newsView is hidden for every model, so each path leaves exactly one of the other
            // three widgets visible.
            setSponsoredCell(model.getInfeedAd());
            newsView.setVisibility(View.GONE);

            if (model.getInfeedAd()) {

                // Ads use imagePath(); a null size leads to the same large sponsored widget as any
                // non-SMALL size, while SMALL picks the compact sponsored widget.
                if (model.getImageSize() == null) {
                    emphasizedPictureNewsView.setVisibility(View.GONE);
                    sponsoredEmphasizedPictureNewsView.setVisibility(View.VISIBLE);
                    sponsoredEmphasizedPictureNewsView.setNews(model, model.imagePath());
                    sponsoredNewsView.setVisibility(View.GONE);
                } else if (model.getImageSize() == ImageSizeType.SMALL) {
                    emphasizedPictureNewsView.setVisibility(View.GONE);
                    sponsoredEmphasizedPictureNewsView.setVisibility(View.GONE);
                    sponsoredNewsView.setVisibility(View.VISIBLE);
                    sponsoredNewsView.setNews(model, model.imagePath());

                } else {
                    emphasizedPictureNewsView.setVisibility(View.GONE);
                    sponsoredEmphasizedPictureNewsView.setVisibility(View.VISIBLE);
                    sponsoredEmphasizedPictureNewsView.setNews(model, model.imagePath());
                    sponsoredNewsView.setVisibility(View.GONE);
                }
            } else {
                // Other news always gets the large picture widget with getImage(), whatever the
                // index and even when the image is blank.
                sponsoredEmphasizedPictureNewsView.setVisibility(View.GONE);
                emphasizedPictureNewsView.setVisibility(View.VISIBLE);
                emphasizedPictureNewsView.setNews(model, model.getImage());
                sponsoredNewsView.setVisibility(View.GONE);
            }
        }

        /**
         * Ads show the sponsored frame and hide the divider; other rows do the opposite, so each
         * call fully sets both.
         */
        private void setSponsoredCell(boolean isSponsoredCell) {
            // 広告の場合は、スポンサードする
            if (isSponsoredCell) {
                sponsoredBaseView.setVisibility(View.VISIBLE);
                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            } else {
                sponsoredBaseView.setVisibility(View.GONE);
                if (divider != null) {
                    divider.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    public SeriesAdapter(Context context) {
        super(context, R.layout.row_pickednews);
    }

    @Override
    protected View createViewNews(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.row_pickednews, parent);
        v.setTag(new ViewHolder(v));
        return v;
    }

    /**
     * Only PickedNewsModel items are recorded, keyed by their news and paired with their current
     * position.
     */
    @Override
    protected void updateNewsRowMap(Collection<? extends PickedModel> pickedNewsModels) {
        for(PickedModel model : pickedNewsModels) {
            if (model instanceof PickedNewsModel) {
                newsRowMap.put(((PickedNewsModel) model).getNews(), getPosition(model));
            }
        }
    }
}
