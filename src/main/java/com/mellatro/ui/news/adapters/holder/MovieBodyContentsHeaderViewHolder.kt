/*
 * Binds the movie header of the comment sheet. It fills the series and episode titles from the
 * row's movie and shows the live comment button only when liveComments is true. Clicks on that
 * button go to the listener through setOnNotTwiceClickListener. Rows without a movie leave the
 * views untouched.
 */
package com.mellatro.ui.news.adapters.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.ViewMoviePickCommentHeaderBinding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData

class MovieBodyContentsHeaderViewHolder(
        private val binding: ViewMoviePickCommentHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(row: RowData,
             listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        val movie = row.movie ?: return
        // A movie with no series sets the program title text to null.
        binding.programTitle.text = movie.movieSeries?.title
        binding.episodeTitle.text = movie.title
        if (movie.liveComments) {
            binding.liveCommentButton.visibility = View.VISIBLE
        } else {
            binding.liveCommentButton.visibility = View.GONE
        }
        binding.liveCommentButton.setOnNotTwiceClickListener {
            listener?.onClickLiveComment()
        }
    }
}
