/*
 * Shows a list of episode movies in a RecyclerView, one row per MovieModel, and passes row taps to
 * a SectionListener supplied by the owner. The constructor wraps each model in an EpisodeMovie and
 * fills the item list. onBindViewHolder hands each item to EpisodeMovieViewHolder, which fills the
 * thumbnail, title, labels and progress from the model's MovieDto. Each bind also looks up a
 * stored download record by movie id. That record decides between a plain download button, an
 * in-progress view with a stop button, or a finished view with a delete button.
 */
package com.mellatro.ui.video

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.model.MovieModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowEpisodeSummaryBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.MovieStatusType
import com.mellatro.model.ViewableStateType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.PixelCalculator

/**
 * The constructor models are copied into items once, at creation. Later changes go through
 * addItem, addItems or clear.
 */
class EpisodeMovieListAdapter(
        models: List<MovieModel>,
        val context: Context,
        private val sectionListener: SectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are callbacks for row actions. The view holder picks which one a tap reaches from the
     * state of the movie's download record.
     */
    interface SectionListener {
        fun onClickVideItem(id: Int, isViewable: Boolean, progress: Float)
        fun onClickDownload(dto: MovieDto)
        fun onClickDownloadingMovie()
        fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel)
    }

    /**
     * This is the element type of items, but onBindViewHolder accepts only the EpisodeMovie
     * subtype. Any other implementation added through addItem or addItems fails the cast when its
     * row is bound.
     */
    interface EpisodeMovieItemable

    data class EpisodeMovie(val dto: MovieModel) : EpisodeMovieItemable

    private val items = mutableListOf<EpisodeMovieItemable>()

    init {
        models.forEach { model ->
            addItem(EpisodeMovie(model))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            EpisodeMovieViewHolder(parent.inflate(R.layout.row_episode_summary))

    /**
     * Both casts assume every item is an EpisodeMovie and every holder comes from
     * onCreateViewHolder, which only builds EpisodeMovieViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as EpisodeMovieViewHolder).bind(item as EpisodeMovie, sectionListener, context)
    }

    override fun getItemCount(): Int = items.size

    /**
     * This changes only the backing list. The RecyclerView sees the new rows after the caller
     * sends a change notification. The same holds for addItem and clear.
     */
    fun addItems(addItems: List<EpisodeMovieItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: EpisodeMovieItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    class EpisodeMovieViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = RowEpisodeSummaryBinding.bind(containerView)

        fun bind(episodeMovie: EpisodeMovie, sectionListener: SectionListener, context: Context) {
            val dto = episodeMovie.dto.movieDto
            BindingConversions.bindImageUrl(binding.movieThumbnail, dto.image,
                    radius = PixelCalculator.dpToPixel(2))
            Logger.d("Glide4対応")
            if (dto.latest) {
                binding.label.show()
                // The three full-width spaces are put before the title only in the branch where
                // the latest label is shown.
                binding.movieTitle.text = "　　　" + dto.title
            } else {
                binding.label.gone()
                binding.movieTitle.text = dto.title
            }
            // Paid users never see the free label. Other users see it only when the free trial is
            // enabled and viewable is FREE. For example, an unpaid user with the trial on and a
            // FREE movie sees the label, while an unpaid user with the trial off does not.
            if (UserLogic.instance.isPaidUser) {
                binding.freeLabel.gone()
            } else if (SelfLogic.instance.isFreeTrialEnabled && dto.viewable == ViewableStateType.FREE) {
                binding.freeLabel.show()
            } else {
                binding.freeLabel.gone()
            }
            binding.movieDescription.text = dto.createDescription()
            binding.progressBar.setProgress(dto.progress)
            // Only ON_DEMAND and LIVE show the play icon. Any other status hides both the play
            // icon and the download button.
            when (dto.status) {
                MovieStatusType.ON_DEMAND -> {
                    binding.iconPlay.show()
                }
                MovieStatusType.LIVE -> {
                    binding.iconPlay.show()
                }
                else -> {
                    binding.iconPlay.gone()
                    binding.movieDownload.gone()
                }
            }

            // This is the default row tap, which starts playback. showDownloadingView replaces it
            // for queued or started downloads.
            binding.container.setOnClickListener {
                sectionListener.onClickVideItem(dto.id, dto.isViewable, dto.progress)
            }

            // The download progress value is set even when no download record exists. The bar
            // itself is shown only by showDownloadingView.
            binding.downloadProgress.progress = episodeMovie.dto.downloadProgress

            // ダウンロードステータス判定
            val downloadModel = DownloadMovieModelLogic(context).findById(dto.id)
            // A record found for this movie id replaces the plain download button with the
            // downloaded container. The record's status then decides which controls the container
            // shows.
            if (downloadModel != null) {
                binding.movieDownload.gone()
                binding.movieDownloadedContainer.show()

                when (downloadModel.status) {
                    // QUEUED and STARTED share the in-progress view. Every other stored status
                    // gets the delete view.
                    DownloadLiveMovieModel.STATUS.QUEUED.status, DownloadLiveMovieModel.STATUS.STARTED.status -> {
                        // キューに入っている or ダウンロードしてる
                        showDownloadingView(downloadModel, sectionListener)
                    }
                    else -> {
                        showActiveView(downloadModel, sectionListener)
                    }

                }
            } else {
                // Without a record, the download button appears only for ON_DEMAND and LIVE, which
                // matches the play icon rule above.
                if (dto.status == MovieStatusType.ON_DEMAND || dto.status == MovieStatusType.LIVE) {
                    binding.movieDownload.show()
                } else {
                    binding.movieDownload.gone()
                }
                binding.movieDownloadedContainer.gone()
                binding.movieDownload.setOnClickListener {
                    sectionListener.onClickDownload(dto)
                }
            }
        }

        /**
         * This view shows the progress bar and stop button and hides delete. It also redirects the
         * whole row tap to onClickDownloadingMovie instead of playback.
         */
        private fun showDownloadingView(downloadLiveMovieModel: DownloadLiveMovieModel, sectionListener: SectionListener) {
            binding.container.isEnabled = true
            binding.downloadProgress.show()
            binding.btnDownloadedEpisodeMovieDelete.gone()
            binding.btnStopEpisodeDownload.show()

            binding.btnStopEpisodeDownload.setOnClickListener {
                sectionListener.onClickCancelDownload(downloadLiveMovieModel)
            }
            binding.container.setOnClickListener {
                sectionListener.onClickDownloadingMovie()
            }
        }

        /**
         * This view hides the progress bar and stop button and shows delete. The row tap set in
         * bind still starts playback here.
         */
        private fun showActiveView(downloadedMovieModel: DownloadLiveMovieModel, sectionListener: SectionListener) {
            binding.container.isEnabled = true
            binding.downloadProgress.gone()
            binding.btnStopEpisodeDownload.gone()
            binding.btnDownloadedEpisodeMovieDelete.show()

            binding.btnDownloadedEpisodeMovieDelete.setOnClickListener {
                sectionListener.onClickDeleteDownloaded(downloadedMovieModel)
            }

        }
    }
}
