/*
 * Shows picked news rows in which each row holds four alternative news widgets, of which the
 * holder makes one visible per item. createViewNews inflates the row layout and attaches a
 * NewsViewHolder as the view's tag. setNews then picks the plain picture, sponsored picture or
 * sponsored compact widget from the model's infeed-ad flag and image size. getBaseView returns the
 * base view of whichever widget is visible. updateNewsRowMap records, in the inherited newsRowMap,
 * the position of each news item.
 */
package com.mellatro.view.adapter.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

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

public final class UserPickedNewsAdapter extends AbstractPickedNewsModelAdapter {

    public UserPickedNewsAdapter(@NonNull Context context) {
        super(context, R.layout.row_pickednews);
    }

    @Override
    protected View createViewNews(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_pickednews, parent);
        // The holder travels with the view as its tag, so the binding and base-view lookups run
        // once per inflated row.
        view.setTag(new NewsViewHolder(view));
        return view;
    }

    @Override
    protected void updateNewsRowMap(@NonNull Collection<? extends PickedModel> data) {
        // Only PickedNewsModel entries are recorded, keyed by getNews() with the value from
        // getPosition; other PickedModel types are skipped.
        for (PickedModel model : data) {
            if (model instanceof PickedNewsModel) {
                newsRowMap.put(((PickedNewsModel)model).getNews(), getPosition(model));
            }
        }
    }

    /**
     * Holds the bound widgets of one row plus the base_view child of each widget, looked up once
     * in the constructor.
     */
    static final class NewsViewHolder implements AbstractPickedModelAdapter.NewsViewHolder<PickedModel> {

        /**
         * Container shown only for sponsored items; setSponsoredCell toggles it.
         */
        @BindView(2131298843)
        ViewGroup sponsoredBaseView;

        /**
         * All four widgets contain a child with the same id, R.id.base_view, so each lookup is
         * scoped to its own widget rather than to the row.
         */
        private ViewGroup newsBaseView;
        private ViewGroup emphasizedPictureNewsBaseView;
        private ViewGroup sponsoredEmphasizedPictureNewsBaseView;
        private ViewGroup sponsoredNewsBaseView;

        @BindView(R.id.news_view)
        NewsView newsView;

        @BindView(R.id.picture_news_view)
        EmphasizedPictureNewsView emphasizedPictureNewsView;

        @BindView(R.id.sponsord_picture_news_view)
        SponsoredEmphasizedPictureNewsView sponsoredEmphasizedPictureNewsView;

        @BindView(R.id.sponsord_news_view)
        SponsoredNewsView sponsoredNewsView;

        @BindView(R.id.divider)
        View divider;

        NewsViewHolder(@NonNull View view) {
            // Must run before the findViewById calls below, which dereference the widgets this
            // binds.
            ButterKnife.bind(this, view);
            newsBaseView = newsView.findViewById(R.id.base_view);
            emphasizedPictureNewsBaseView = emphasizedPictureNewsView.findViewById(R.id.base_view);
            sponsoredEmphasizedPictureNewsBaseView = sponsoredEmphasizedPictureNewsView.findViewById(R.id.base_view);
            sponsoredNewsBaseView = sponsoredNewsView.findViewById(R.id.base_view);
        }

        @Override
        public View getBaseView() {
            // Checks in a fixed order and returns the first visible widget's base view; if none of
            // the first three is visible, the sponsored compact base view is returned whatever its
            // own visibility. Example: after setNews on a non-ad item, newsView is GONE and
            // emphasizedPictureNewsView is VISIBLE, so emphasizedPictureNewsBaseView is returned.
            if (newsView.getVisibility() == View.VISIBLE) {
                return newsBaseView;
            } else if(emphasizedPictureNewsView.getVisibility() == View.VISIBLE) {
                return  emphasizedPictureNewsBaseView;
            } else if(sponsoredEmphasizedPictureNewsView.getVisibility() == View.VISIBLE) {
                return sponsoredEmphasizedPictureNewsBaseView;
            } else {
                return sponsoredNewsBaseView;
            }
        }

        @Override
        public void setNews(@NonNull PickedModel newsModel, int position) {
            // Non-news models leave the row untouched, so it keeps whatever visibility the
            // recycled row last had.
            if (!(newsModel instanceof PickedNewsModel)) {
                return;
            }
            PickedNewsModel pickedNewsModel = (PickedNewsModel)newsModel;
            setSponsoredCell(pickedNewsModel.getInfeedAd());
            // newsView is hidden for every news item, so only the other three widgets are ever
            // shown by this method.
            newsView.setVisibility(View.GONE);
            if (pickedNewsModel.getInfeedAd()) {
                // Ads with no image size, or any size other than SMALL, use the sponsored picture
                // widget; only SMALL uses the compact sponsored widget. Example: a null size shows
                // sponsoredEmphasizedPictureNewsView, SMALL shows sponsoredNewsView.
                if (pickedNewsModel.getImageSize() == null || pickedNewsModel.getImageSize() != ImageSizeType.SMALL) {
                    emphasizedPictureNewsView.setVisibility(View.GONE);
                    sponsoredEmphasizedPictureNewsView.setVisibility(View.VISIBLE);
                    // Ad widgets receive imagePath(), whereas the non-ad branch passes getImage().
                    sponsoredEmphasizedPictureNewsView.setNews(pickedNewsModel, pickedNewsModel.imagePath());
                    sponsoredNewsView.setVisibility(View.GONE);
                } else {
                    emphasizedPictureNewsView.setVisibility(View.GONE);
                    sponsoredEmphasizedPictureNewsView.setVisibility(View.GONE);
                    sponsoredNewsView.setVisibility(View.VISIBLE);
                    sponsoredNewsView.setNews(pickedNewsModel, pickedNewsModel.imagePath());
                }
            } else {
                // Non-ad items always use the emphasized picture widget, whatever their image
                // size.
                sponsoredEmphasizedPictureNewsView.setVisibility(View.GONE);
                emphasizedPictureNewsView.setVisibility(View.VISIBLE);
                emphasizedPictureNewsView.setNews(pickedNewsModel, pickedNewsModel.getImage());
                sponsoredNewsView.setVisibility(View.GONE);
            }
        }

        /**
         * Sponsored rows show sponsoredBaseView and hide the divider; other rows do the reverse.
         */
        private void setSponsoredCell(boolean isSponsored) {
            if (isSponsored) {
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

}
