/*
 * Backs the series summary list with one flat list of RowData: initHeader starts it with a header
 * row and a title row, and addMovies appends one movie row per MovieDto. A row's enum ordinal is
 * its view type, and onCreateViewHolder maps that back to the enum to pick a layout and holder.
 * When download records arrive, matching rows switch in place between MOVIE and DOWNLOADED_MOVIE,
 * and only that position is redrawn. Clicks reach the screen through lambdas set by the setters.
 * Bound download rows register their progress bars so that getProgressBar can hand them out for
 * progress updates.
 */
package com.mellatro.ui.library.movieSummary

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.MovieDto
import com.mellatro.common.Logger
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.model.MovieStatusType
import com.mellatro.model.ViewableStateType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.library.movieSummary.data.RowData
import com.mellatro.util.PixelCalculator

import kotlinx.android.synthetic.main.row_movie_summary.view.*
import kotlinx.android.synthetic.main.row_movie_summary_downloaded.view.*
import kotlinx.android.synthetic.main.row_movie_summary_header.view.*
import kotlinx.android.synthetic.main.row_title.view.*

class MovieSummaryAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = mutableListOf<RowData>()
    // The click lambdas are lateinit, so each must be set before a bound row that uses it is
    // tapped, or Kotlin throws UninitializedPropertyAccessException.
    private lateinit var watchMovieClickCallback: (MovieDto) -> Unit
    private lateinit var episodeMovieClickCallback: (Pair<MovieDto, Int>) -> Unit
    // Maps a liveMovieId to the download progress bar of the holder currently bound to it; each
    // downloaded-row bind builds a new map instead of changing the old one.
    private var progressBarMap: Map<Int, ProgressBar> = mapOf()
    private lateinit var downloadMovieCallback: (MovieDto) -> Unit
    private lateinit var deleteDownloadedMovieClickCallback: (DownloadLiveMovieModel) -> Unit
    private lateinit var cancelDownloadMovieCallback: (DownloadLiveMovieModel) -> Unit
    private lateinit var downloadMovieClickCallback: (Pair<DownloadLiveMovieModel, Pair<MovieDto?, Int>>) -> Unit
    private lateinit var nowDownloadingCallback: (DownloadLiveMovieModel) -> Unit

    fun setWatchMovieClickCallback(callback: (MovieDto) -> Unit) {
        this.watchMovieClickCallback = callback
    }

    fun setEpisodeMovieClickCallback(callback: (Pair<MovieDto, Int>) -> Unit) {
        this.episodeMovieClickCallback = callback
    }

    fun setDownloadMovieCallback(callback: (MovieDto) -> Unit) {
        downloadMovieCallback = callback
    }

    fun setDeleteDownloadMovieClickCallback(callback: (DownloadLiveMovieModel) -> Unit) {
        deleteDownloadedMovieClickCallback = callback
    }

    fun setCancelDownloadMovieClickCallback(callback: (DownloadLiveMovieModel) -> Unit) {
        cancelDownloadMovieCallback = callback
    }

    fun setOnClickDownloadCallback(callback: (Pair<DownloadLiveMovieModel, Pair<MovieDto?, Int>>) -> Unit) {
        downloadMovieClickCallback = callback
    }

    fun setOnClickNowDownloadingCallback(callback: (DownloadLiveMovieModel) -> Unit) {
        nowDownloadingCallback = callback
    }

    // The view type is the enum ordinal, so a DOWNLOADED_MOVIE row (ordinal 2) gets view type 2,
    // and RowData.Type.of(2) maps it back.
    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (RowData.Type.of(viewType)) {
            RowData.Type.HEADER -> HeaderViewHolder(
                parent.inflate(R.layout.row_movie_summary_header)
            )
            RowData.Type.TITLE -> TitleViewHolder(
                parent.inflate(R.layout.row_title)
            )
            RowData.Type.MOVIE -> MovieViewHolder(
                parent.inflate(R.layout.row_movie_summary)
            )
            RowData.Type.DOWNLOADED_MOVIE -> DownLoadedViewHolder(
                parent.inflate(R.layout.row_movie_summary_downloaded)
            )
        }

    // Each branch casts to the holder created for the same type; this holds because
    // getItemViewType and onCreateViewHolder use the same enum.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            RowData.Type.HEADER -> (holder as HeaderViewHolder).bind(row)
            RowData.Type.TITLE -> (holder as TitleViewHolder).bind()
            RowData.Type.MOVIE -> (holder as MovieViewHolder).bind(row, position)
            RowData.Type.DOWNLOADED_MOVIE -> (holder as DownLoadedViewHolder).bind(row, position)
        }
    }

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Read once from the inflated layout, so a recycled holder can restore the original title
         * colors after a fully watched movie greyed them.
         */
        private val defaultTitleColors = itemView.movie_title.textColors

        fun bind(row: RowData, pos: Int) {
            val item = row.value ?: return
            itemView.apply {
                BindingConversions.bindImageUrl(
                    movie_thumbnail,
                    imageURL = item.image,
                    radius = PixelCalculator.dpToPixel(2)
                )
                Logger.d("Glide4対応")
                movie_title.text = item.title
                if (item.latest) {
                    new_label.show()
                } else {
                    new_label.gone()
                }

                if (item.viewable == ViewableStateType.FREE) {
                    iconFree.show()
                } else {
                    iconFree.gone()
                }

                movie_description.text = item.createDescription()
                progressBar.setProgress(item.progress)

                // Listeners are set again on every bind, so a recycled view reports the movie and
                // position it shows now, not a previous one.
                setOnClickListener {
                    episodeMovieClickCallback(Pair(item, pos))
                }

                movie_download.setOnClickListener {
                    downloadMovieCallback(item)
                }

                // Progress of exactly 100 marks the episode as watched and greys the title; any
                // other value restores the default colors.
                if (item.progress == 100f) {
                    movie_title.setTextColor(ContextCompat.getColor(this@MovieSummaryAdapter.context, R.color.SUB_TEXT))
                } else {
                    movie_title.setTextColor(defaultTitleColors)
                }
                // LIVE rows can be played but not downloaded, ON_DEMAND rows can be both, and
                // every other status hides both icons.
                when (item.status) {
                    MovieStatusType.LIVE -> {
                        movie_download.gone()
                        iconPlay.show()
                    }
                    MovieStatusType.ON_DEMAND -> {
                        movie_download.show()
                        iconPlay.show()
                    }
                    else -> {
                        movie_download.gone()
                        iconPlay.gone()
                    }
                }
            }
        }
    }

    // Binds a row that holds a download record. The record drives the thumbnail, the text, the
    // buttons and the download state, while the row's MovieDto, when present, drives the watched
    // progress and the title color.
    inner class DownLoadedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val defaultDownloadedTitleColors = itemView.downloaded_movie_title.textColors

        fun bind(row: RowData, position: Int) {
            val movieDownloaded = row.downloadedMovie
            val movieDto = row.value
            movieDownloaded?.let {
                itemView.apply {
                    BindingConversions.bindImageUrl(
                        downloaded_movie_thumbnail,
                        imageURL = it.coverImageUrl,
                        radius = PixelCalculator.dpToPixel(2)
                    )
                    Logger.d("Glide4対応")

                    downloaded_movie_title.text = it.title
                    downloaded_movie_description.text = it.description

                    val downloadProgressBar = itemView.findViewById(R.id.download_progress) as ProgressBar
                    // First drops any entry already pointing at this bar, because a recycled
                    // holder may still be registered under another movie, then maps this movie to
                    // the bar. For example, if bar B was stored under 7 and is rebound to movie 9,
                    // the map ends up with 9 to B and no entry for 7.
                    progressBarMap =
                        progressBarMap.filterValues { bar -> bar !== downloadProgressBar } + (it.liveMovieId to downloadProgressBar)
                    // Started or queued downloads show the progress bar and the stop button; any
                    // other status is treated as finished and shows the delete button.
                    if (it.status == DownloadLiveMovieModel.STATUS.STARTED.status || it.status == DownloadLiveMovieModel.STATUS.QUEUED.status) {
                        showDownloadingView(it)
                    } else {
                        showActiveView(it, Pair(movieDto, position))
                    }
                }
            }

            // The watched progress comes from the MovieDto, not from the download record; at 100
            // the title is greyed, as in movie rows.
            movieDto?.let {
                itemView.apply {
                    progressBarDownLoaded.setProgress(it.progress)
                    if (it.progress == 100f) {
                        downloaded_movie_title.setTextColor(
                            ContextCompat.getColor(
                                this@MovieSummaryAdapter.context,
                                R.color.SUB_TEXT
                            )
                        )
                    } else {
                        downloaded_movie_title.setTextColor(defaultDownloadedTitleColors)
                    }
                }
            }
        }

        /**
         * Shown while a download runs: the stop button cancels through
         * cancelDownloadMovieCallback, and tapping the row reports it as still downloading.
         */
        private fun showDownloadingView(downloadLiveMovieModel: DownloadLiveMovieModel) {
            itemView.apply {
                isEnabled = true
                download_progress.show()
                btn_downloaded_movie_delete.gone()
                btn_stop_download.show()
                btn_stop_download.setOnClickListener {
                    cancelDownloadMovieCallback(downloadLiveMovieModel)
                }

                row_movie_summary_downloaded_parent.setOnClickListener {
                    nowDownloadingCallback(downloadLiveMovieModel)
                }
            }
        }

        /**
         * Shown for a finished download: tapping the row passes the record together with its
         * MovieDto and adapter position, and the delete button passes only the record.
         */
        private fun showActiveView(
            downloadedMovieModel: DownloadLiveMovieModel,
            pair: Pair<MovieDto?, Int>
        ) {
            itemView.apply {
                isEnabled = true
                download_progress.gone()
                btn_stop_download.gone()
                btn_downloaded_movie_delete.show()
                row_movie_summary_downloaded_parent.setOnClickListener {
                    downloadMovieClickCallback(Pair(downloadedMovieModel, pair))
                }
                btn_downloaded_movie_delete.setOnClickListener {
                    deleteDownloadedMovieClickCallback(downloadedMovieModel)
                }
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(row: RowData) {
            val item = row.value ?: return
            itemView.apply {
                lead.text = item.title
                description.text = item.createDescription()
                expandCollapseText.expandableText.text = item.explanation

                // Only ON_DEMAND and LIVE series get the watch button and the header progress; the
                // button is blue when the movie is viewable and green otherwise.
                when (item.status) {
                    MovieStatusType.ON_DEMAND, MovieStatusType.LIVE -> {
                        buttonLayout.show()
                        read_button.text = item.buttonText
                        val bg_button_drawable =
                            if (item.isViewable) R.drawable.bg_radius_4dp_blue_button else R.drawable.bg_radius_4dp_green_tea
                        read_button.background =
                            ContextCompat.getDrawable(this@MovieSummaryAdapter.context, bg_button_drawable)
                        read_button.setOnClickListener {
                            watchMovieClickCallback(item)
                        }
                        headerProgressBar.setProgress(item.progress)
                    }
                    else -> {
                        buttonLayout.gone()
                    }
                }
            }
        }
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            itemView.apply {
                title.text = this@MovieSummaryAdapter.context.getString(R.string.episode)
            }
        }
    }

    // Does the same as addDownloadMovieList, so rows that already show a download are matched
    // again by MovieDto id and get the new record.
    fun refreshDownloadedMovies(downloadedMovie: List<DownloadLiveMovieModel>) {
        addDownloadMovieList(downloadedMovie)
    }

    // An empty list changes nothing and notifies nothing; otherwise each record converts its
    // matching movie row one at a time, and each conversion sends its own item notification.
    fun addDownloadMovieList(downloadedMovie: List<DownloadLiveMovieModel>) {
        if (downloadedMovie.isEmpty()) {
            return
        }

        for (it in downloadedMovie) {
            replaceToDownloadedRow(it)
        }
    }

    // Clears every row and starts over with the header and the title row; neither this method nor
    // addMovies notifies the adapter, so a change notification must follow before the list shows
    // them.
    fun initHeader(mainMovie: MovieDto) {
        rows.clear()
        rows.add(RowData.of(type = RowData.Type.HEADER, movieDto = mainMovie))
        rows.add(RowData.of(type = RowData.Type.TITLE))
    }

    // Appends one MOVIE row per MovieDto after whatever rows already exist, in the given order.
    fun addMovies(movies: List<MovieDto>) {
        movies.forEach {
            rows.add(RowData.of(type = RowData.Type.MOVIE, movieDto = it))
        }
    }

    // Returns null when no downloaded row bound so far has registered a bar for that id.
    fun getProgressBar(liveMovieId: Int): ProgressBar? {
        return progressBarMap[liveMovieId]
    }

    // Turns a downloaded row back into a plain movie row. It matches on the row's MovieDto id
    // rather than on the record, and clears the record so the row binds as MOVIE.
    fun replaceToMovieRow(downloadLiveMovieModel: DownloadLiveMovieModel) {
        val targetDownloadedRow =
            rows.firstOrNull { it.downloadedMovie != null && it.value?.id == downloadLiveMovieModel.liveMovieId }

        if (targetDownloadedRow != null) {
            rows[rows.indexOf(targetDownloadedRow)].downloadedMovie = null
            rows[rows.indexOf(targetDownloadedRow)].type = RowData.Type.MOVIE
        }

        notifyItemChanged(rows.indexOf(targetDownloadedRow))
    }

    // Puts the given record on the row already showing a download for the same liveMovieId, and
    // redraws that row.
    fun replaceDownloadMovie(downloadLiveMovieModel: DownloadLiveMovieModel) {
        val targetMovieRow =
            rows.firstOrNull {
                it.downloadedMovie != null && it.downloadedMovie?.liveMovieId == downloadLiveMovieModel.liveMovieId
            }

        if (targetMovieRow != null) {
            rows[rows.indexOf(targetMovieRow)].downloadedMovie = downloadLiveMovieModel
            rows[rows.indexOf(targetMovieRow)].type = RowData.Type.DOWNLOADED_MOVIE
        }

        notifyItemChanged(rows.indexOf(targetMovieRow))

    }

    // Marks the first row, searched from the top, whose MovieDto id equals the record's
    // liveMovieId as downloaded, and attaches the record to it.
    private fun replaceToDownloadedRow(movie: DownloadLiveMovieModel) {
        val targetMovieRow = rows.firstOrNull { it.value?.id == movie.liveMovieId }

        if (targetMovieRow != null) {
            rows[rows.indexOf(targetMovieRow)].downloadedMovie = movie
            rows[rows.indexOf(targetMovieRow)].type = RowData.Type.DOWNLOADED_MOVIE
        }

        notifyItemChanged(rows.indexOf(targetMovieRow))
    }
}
