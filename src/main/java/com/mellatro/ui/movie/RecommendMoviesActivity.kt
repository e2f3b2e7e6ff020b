/*
 * Screen that lists recommended movies for one live movie id taken from the intent. onCreate gets
 * the ViewModel from a private store, then connects the adapter callbacks to it: a row click calls
 * clickRow, and a bound footer calls loadNextArchivedMovies. It then loads the first page. After
 * that, the ViewModel calls this activity's View methods to add movies, add or remove the footer,
 * refresh the list and open the live movie screen.
 */
package com.mellatro.ui.movie

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellatro.databinding.ActivityRecommendMoviesBinding
import com.mellatro.extensions.gone
import com.mellatro.live.LiveMovieActivity
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.view.activity.ActivityBase

class RecommendMoviesActivity : ActivityBase(), RecommendMoviesContract.View {
    companion object {
        const val KEY_LIVE_MOVIE_ID = "movie_id"
        fun start(context: Context, liveMovieId: Int) {
            val intent = Intent(context, RecommendMoviesActivity::class.java).apply {
                putExtra(KEY_LIVE_MOVIE_ID, liveMovieId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRecommendMoviesBinding
    lateinit var adapter: RecommendMovieAdapter
    // The ViewModel holds this activity as its view, so it lives in a store of this instance only.
    private val recommendViewModelStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extra is missing, the id defaults to 0.
        val movieId = intent.getIntExtra(KEY_LIVE_MOVIE_ID, 0)
        val viewModel = ViewModelProvider(recommendViewModelStore, RecommendMovieViewModelFactory(this, movieId)).get(RecommendedMoviesViewModel::class.java)
        // The footer callback ignores the last-movie id that the adapter passes to it.
        adapter = RecommendMovieAdapter(this, mutableListOf(), { viewModel.clickRow(it) }, { viewModel.loadNextArchivedMovies() })

        with(binding) {
            recommendMoviesRecyclerView.layoutManager = LinearLayoutManager(this@RecommendMoviesActivity)
            recommendMoviesRecyclerView.adapter = adapter
        }
        // Loads the first page here; later pages are requested when the footer row is bound.
        viewModel.loadNextArchivedMovies()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store on destroy clears the ViewModel, so it drops its reference to this
        // activity.
        recommendViewModelStore.clear()
    }

    override fun goLiveMovieActivity(pickedLiveMovieModel: PickedLiveMovieModel) {
        LiveMovieActivity.start(this, pickedLiveMovieModel, seekToMs = null, from = null)
    }

    override fun removeFooter() = adapter.removeFooter()

    override fun addAll(movies: List<ArchivedLiveMovieModel>) {
        // Hides the screen-wide progress indicator once movies arrive.
        binding.progress.gone()
        adapter.addAll(movies)
    }

    override fun addFooter() = adapter.addItem(RecommendMovieAdapter.FooterProgress())

    /**
     * The adapter's add and remove methods do not notify, so the list redraws only when this
     * method is called.
     */
    override fun notifyDataSetChanged() = adapter.notifyDataSetChanged()
}
