/*
 * Attaches a nested RecyclerView of related movies and a check-all text to the holder at
 * construction. unbind() clears both fields plus the holder reference and may run only once.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.RelationMovieViewHolder;

public final class NewsSummaryCommentAdapter$RelationMovieViewHolder_ViewBinding implements Unbinder {
    private RelationMovieViewHolder target;

    public NewsSummaryCommentAdapter$RelationMovieViewHolder_ViewBinding(RelationMovieViewHolder relationMovieViewHolder, View view) {
        this.target = relationMovieViewHolder;
        // Only the RecyclerView reference is bound here. Nothing in this binding sets its adapter
        // or layout manager, so the holder has to configure them before the list can show items.
        relationMovieViewHolder.relationMovieRecyclerView = Utils.findRequiredViewAsType(view, R.id.relationMovieRecyclerView, "field 'relationMovieRecyclerView'", RecyclerView.class);
        // Field checkAllRecommendMovies uses id textCheckAllRecommendMovies.
        relationMovieViewHolder.checkAllRecommendMovies = Utils.findRequiredViewAsType(view, R.id.textCheckAllRecommendMovies, "field 'checkAllRecommendMovies'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RelationMovieViewHolder relationMovieViewHolder = this.target;
        if (relationMovieViewHolder != null) {
            this.target = null;
            relationMovieViewHolder.relationMovieRecyclerView = null;
            relationMovieViewHolder.checkAllRecommendMovies = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
