/*
 * Binds the horizontal strip of movies related to a live movie. The movie's display type decides
 * the layout: NONE binds nothing, FULL shows the "check all" link wired to the listener, and FIXED
 * hides that link. For any type other than NONE, the shared RelationMovieAdapter passed in by the
 * caller is attached to the inner list, given a copy of the related movies and a click handler
 * that forwards non-null items to the listener.
 */
package com.mellatro.ui.news.adapters.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowNewsSummaryRelationMoviesBinding
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.video.LiveMovieRelatedMovieDisplayType.FIXED
import com.mellatro.model.valueobject.video.LiveMovieRelatedMovieDisplayType.FULL
import com.mellatro.model.valueobject.video.LiveMovieRelatedMovieDisplayType.NONE
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.summary.RelationMovieAdapter

class RelationMovieViewHolder(
    private val binding: RowNewsSummaryRelationMoviesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        adapter: RelationMovieAdapter,
        liveMovie: PickedLiveMovieModel?,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?
    ) {
        // No live movie means nothing is bound.
        if (liveMovie == null) return

        when (val relatedMovieDisplayType = liveMovie.relatedMovieDisplayType) {
            // NONE returns before any view or adapter call, so the adapter keeps its previous
            // contents.
            NONE -> return
            else -> {
                when (relatedMovieDisplayType) {
                    FULL -> {
                        binding.textCheckAllRecommendMovies.visibility = View.VISIBLE
                        binding.textCheckAllRecommendMovies.setOnClickListener {
                            listener?.onClickCheckAllRecommendMovies()
                        }
                    }
                    FIXED ->
                        binding.textCheckAllRecommendMovies.visibility = View.GONE
                    else -> {}
                }
                // The inner list is nullable in the binding; when it is absent the adapter below
                // is still filled, only not attached.
                binding.relationMovieRecyclerView?.run {
                    // Items scroll horizontally and are not laid out in reverse.
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }
                // The adapter receives a mutable copy, so its changes do not touch
                // liveMovie.relatedMovies.
                adapter.replaceAll(liveMovie.relatedMovies.toMutableList())
                // Null items are dropped before reaching the listener.
                adapter.onItemClickListener = {
                    it?.let {
                        listener?.onClickRelatedMovie(it)
                    }
                }
            }
        }
    }
}
