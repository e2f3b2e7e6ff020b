/*
 * Custom header view that inflates its own binding, fills the program and episode titles from a
 * picked live movie, and shows the live comment button only when the movie allows live comments.
 * Taps on that button are forwarded to a callback the caller sets.
 */
package com.mellatro.ui.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.databinding.ViewMoviePickCommentHeaderBinding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.PickedLiveMovieModel

class MoviePickCommentHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMoviePickCommentHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    var onClickLiveComment: (() -> Unit)? = null

    fun initView(movie: PickedLiveMovieModel?) {
        // A null movie leaves the view as inflated, with no titles set and no click listener
        // attached.
        if (movie == null) return

        binding.programTitle.text = movie.movieSeries?.title
        binding.episodeTitle.text = movie.title

        if (movie.liveComments) {
            binding.liveCommentButton.visibility = View.VISIBLE
        } else {
            binding.liveCommentButton.visibility = View.GONE
        }

        binding.liveCommentButton.setOnNotTwiceClickListener {
            onClickLiveComment?.invoke()
        }
    }
}
