/*
 * Shows searched news items as plain news rows in the picked-news row layout. Every position
 * reports the news view type, createViewNews tags each inflated row with a holder, and initView
 * fills the news widget from the model. The holder's own setNews also hides the sponsored frame.
 * updateNewsRowMap records each item's position under its inner news.
 */
package com.mellatro.view.adapter.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.model.SearchedNewsModel;
import com.mellatro.view.adapter.search.AbstractSearchResultAdapter;
import com.mellatro.view.widget.NewsView;

import java.util.Collection;

public final class UserPickAdapter extends AbstractSearchResultAdapter {

    public UserPickAdapter(Context context) {
        super(context, R.layout.row_pickednews);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position, whatever its item, reports the NEWS type, so all rows share one layout.
        return AbstractPickedModelAdapter.ViewType.NEWS.ordinal();
    }

    @Override
    protected View createViewNews(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.row_pickednews, parent);
        v.setTag(new ViewHolder(v));
        return v;
    }

    @Override
    protected void initView(Object holder, SearchedNewsModel model, int index, int viewType) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.newsView.setSearchedNews(model);
    }

    @Override
    protected void updateNewsRowMap(Collection<? extends SearchedNewsModel> pickedNews) {
        for (SearchedNewsModel searchedNewsModel : pickedNews) {
            // Null items, and items with no news or no inner news, are skipped rather than mapped
            // under a null key.
            if (searchedNewsModel == null || searchedNewsModel.getNews() == null || searchedNewsModel.getNews().getNews() == null) {
                continue;
            }
            newsRowMap.put(searchedNewsModel.getNews().getNews(), getPosition(searchedNewsModel));
        }
    }

    static final class ViewHolder implements AbstractPickedModelAdapter.NewsViewHolder<SearchedNewsModel> {

        @BindView(R.id.news_view)
        NewsView newsView;
        @BindView(R.id.sponsored_base_view)
        ViewGroup sponsoredBaseView;

        private ViewGroup newsBaseView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            newsBaseView = newsView.findViewById(R.id.base_view);
        }

        /**
         * Always the plain widget's base view, since this row never switches widgets.
         */
        @Override
        public View getBaseView() {
            return newsBaseView;
        }

        @Override
        public void setNews(SearchedNewsModel model, int index) {
            // Uses the two-argument form with false, unlike initView's one-argument call, and
            // hides the sponsored frame every time.
            newsView.setSearchedNews(model, false);
            sponsoredBaseView.setVisibility(View.GONE);
        }
    }

}
