/*
 * Adapts picked-news items for a ranking list in which each row holds four alternative news
 * widgets plus a sponsored frame and a divider. createViewNews inflates the row and attaches a
 * ViewHolder as its tag. setNews then makes exactly one widget visible: for in-feed ads it picks a
 * sponsored layout by image size, and for other news it shows a large picture only on the first
 * news row when emphasis is on. getBaseView reads those visibilities back to report the active
 * widget's base view, and updateNewsRowMap records each news item's position.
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

import org.apache.commons.lang3.StringUtils;

public final class RankingAdapter extends AbstractPickedNewsModelAdapter {

    /**
     * Callback type for a click on an item; the adapter stores an instance and hands it to each
     * holder it creates.
     */
    public interface CommentItemClickListener {
        void onItemClicked(PickedNewsModel recentModel);
    }

    /**
     * Holds one row's bound views and chooses which news widget shows for the item at a given
     * index; the base-view fields cache each widget's child with id base_view so getBaseView need
     * not search again.
     */
    static final class ViewHolder implements NewsViewHolder<PickedModel> {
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
        @BindView(R.id.list_divider)
        View listDivider;

        private final boolean emphasizePicture;
        private final RankingAdapter rankingAdapter;
        private ViewGroup newsBaseView;
        private ViewGroup emphasizedPictureNewsBaseView;
        private ViewGroup sponsoredEmphasizedPictureNewsBaseView;
        private ViewGroup sponsoredNewsBaseView;
        private final CommentItemClickListener commentItemClickListener;

        ViewHolder(View view,
                   boolean emphasizePicture,
                   RankingAdapter rankingAdapter,
                   CommentItemClickListener commentItemClickListener) {
            // Binding must run first, since the four findViewById calls below dereference the
            // bound widgets.
            ButterKnife.bind(this, view);
            newsBaseView = newsView.findViewById(R.id.base_view);
            emphasizedPictureNewsBaseView = emphasizedPictureNewsView.findViewById(R.id.base_view);
            sponsoredEmphasizedPictureNewsBaseView = sponsoredEmphasizedPictureNewsView.findViewById(R.id.base_view);
            sponsoredNewsBaseView = sponsoredNewsView.findViewById(R.id.base_view);
            this.emphasizePicture = emphasizePicture;
            this.rankingAdapter = rankingAdapter;
            this.commentItemClickListener = commentItemClickListener;
        }

        /**
         * Checks the widgets in a fixed order and returns the base view of the first visible one;
         * if none of the first three is visible, it falls back to the sponsored small widget's
         * base view.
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

        /**
         * Each branch sets the visibility of all four widgets so that exactly one is visible,
         * which getBaseView depends on. Models that are not PickedNewsModel are ignored and leave
         * the row's visibilities as they were.
         */
        @Override
        public void setNews(PickedModel model, int index) {
            if (model instanceof PickedNewsModel) {
                PickedNewsModel pickedNewsModel = (PickedNewsModel) model;

                // In-feed ads take their picture from imagePath() while ordinary news uses
                // getImage(); a null image size is handled like any size other than SMALL, giving
                // the large sponsored widget.
                if (pickedNewsModel.getInfeedAd()) {

                    if (pickedNewsModel.getImageSize() == null) {
                        newsView.setVisibility(View.GONE);
                        emphasizedPictureNewsView.setVisibility(View.GONE);
                        sponsoredEmphasizedPictureNewsView.setVisibility(View.VISIBLE);
                        sponsoredEmphasizedPictureNewsView.setNews(pickedNewsModel, pickedNewsModel.imagePath());
                        sponsoredNewsView.setVisibility(View.GONE);
                    } else if (pickedNewsModel.getImageSize() == ImageSizeType.SMALL) {
                        newsView.setVisibility(View.GONE);
                        emphasizedPictureNewsView.setVisibility(View.GONE);
                        sponsoredEmphasizedPictureNewsView.setVisibility(View.GONE);
                        sponsoredNewsView.setVisibility(View.VISIBLE);
                        sponsoredNewsView.setNews(pickedNewsModel, pickedNewsModel.imagePath());

                    } else {
                        newsView.setVisibility(View.GONE);
                        emphasizedPictureNewsView.setVisibility(View.GONE);
                        sponsoredEmphasizedPictureNewsView.setVisibility(View.VISIBLE);
                        sponsoredEmphasizedPictureNewsView.setNews(pickedNewsModel, pickedNewsModel.imagePath());
                        sponsoredNewsView.setVisibility(View.GONE);
                    }
                    setSponsoredCell(true);

                } else {
                    setSponsoredCell(false);

                    if (emphasizePicture) {
                        // Only the first news row gets the large picture
                        boolean firstNews = true;
                        // Scans every earlier position and clears firstNews if any of them reports
                        // the NEWS view type, so the cost grows with index. Example: index 0 skips
                        // the loop and stays first; index 3 with a NEWS row at position 1 is not
                        // first.
                        for (int i = 0; i < index; i++) {
                            if (rankingAdapter.getItemViewType(i) == ViewType.NEWS.ordinal()) {
                                firstNews = false;
                            }
                        }

                        // A blank image falls back to the small layout even on the first news row,
                        // since there is no picture to enlarge.
                        if (StringUtils.isNotBlank(pickedNewsModel.getImage()) && firstNews) {
                            showEmphasizedPictureView(pickedNewsModel);
                        } else {
                            showSmallPictureView(pickedNewsModel);
                        }
                    } else {
                        showSmallPictureView(pickedNewsModel);
                    }
                }
            }
        }

        private void showEmphasizedPictureView(PickedNewsModel pickedNewsModel) {
            newsView.setVisibility(View.GONE);
            emphasizedPictureNewsView.setVisibility(View.VISIBLE);
            emphasizedPictureNewsView.setNews(pickedNewsModel, pickedNewsModel.getImage());
            sponsoredEmphasizedPictureNewsView.setVisibility(View.GONE);
            sponsoredNewsView.setVisibility(View.GONE);
        }

        private void showSmallPictureView(PickedNewsModel pickedNewsModel) {
            newsView.setVisibility(View.VISIBLE);
            newsView.setNews(pickedNewsModel, pickedNewsModel.getImage());
            emphasizedPictureNewsView.setVisibility(View.GONE);
            sponsoredEmphasizedPictureNewsView.setVisibility(View.GONE);
            sponsoredNewsView.setVisibility(View.GONE);
        }

        /**
         * Ads show the sponsored frame and hide the divider, and other rows get the reverse; both
         * states are set explicitly so the result does not depend on the row's previous state.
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

    /**
     * Passed to each holder that createViewNews builds; being final, the large-picture mode is
     * fixed for the adapter's lifetime.
     */
    private final boolean emphasizePicture;

    /**
     * Read only when a holder is created, so a listener set after rows exist reaches only rows
     * created afterwards.
     */
    private CommentItemClickListener commentItemClickListener;

    /**
     * Constructor
     *
     * @param context context
     * @param emphasizePicture 大きい画像を表示するかどうか。
     */
    public RankingAdapter(Context context, boolean emphasizePicture) {
        super(context, R.layout.row_pickednews);
        this.emphasizePicture = emphasizePicture;
    }

    public void setCommentItemClickListener(CommentItemClickListener listener) {
        this.commentItemClickListener = listener;
    }

    @Override
    protected View createViewNews(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.row_pickednews, parent);
        v.setTag(new ViewHolder(v, emphasizePicture, this, commentItemClickListener));
        return v;
    }

    /**
     * Maps each PickedNewsModel's news to its current position, skipping other PickedModel kinds.
     */
    @Override
    protected void updateNewsRowMap(Collection<? extends PickedModel> pickedNewsV2s) {
        for (PickedModel pickedModel : pickedNewsV2s) {
            if (pickedModel instanceof PickedNewsModel) {
                newsRowMap.put(((PickedNewsModel) pickedModel).getNews(), getPosition(pickedModel));
            }
        }
    }

}
