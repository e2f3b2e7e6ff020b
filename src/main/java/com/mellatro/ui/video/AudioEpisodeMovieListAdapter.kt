/*
 * Shows a list of episode rows, one per MovieModel, and fills each row's thumbnail, title, labels,
 * progress bar and play, download, stop and delete controls from the movie's data and its stored
 * download record. The constructor wraps each model in an EpisodeMovie and appends it to items.
 * onBindViewHolder casts the item at the position and hands it, with the shared SectionListener
 * and context, to EpisodeMovieViewHolder.bind. On each bind, bind looks the episode up through
 * DownloadMovieModelLogic and picks one of three download states: no record, a started download,
 * or any other record. Taps are only forwarded to SectionListener; the adapter never changes its
 * own list in response.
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
import com.mellatro.databinding.RowAudioEpisodeSummaryBinding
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

class AudioEpisodeMovieListAdapter(
        models: List<MovieModel>,
        val context: Context,
        private val sectionListener: SectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker type with no members; EpisodeMovie is the only implementation here.
     */
    interface EpisodeMovieItemable

    data class EpisodeMovie(val dto: MovieModel) : EpisodeMovieItemable

    /**
     * Backing list for getItemCount and positions; every entry must be an EpisodeMovie, because
     * onBindViewHolder casts to it.
     */
    private val items: MutableList<EpisodeMovieItemable> = mutableListOf()

    interface SectionListener {
        // Gets the movie id, its viewable flag and its progress converted to Float, all taken from
        // the bound MovieDto.
        fun onClickVideItem(id: Int, isViewable: Boolean, progress: Float)
        fun onClickDownload(dto: MovieDto)
        fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickDownloadingMovie()
    }

    init {
        models.forEach {
            addItem(EpisodeMovie(it))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeMovieViewHolder(parent.inflate(R.layout.row_audio_episode_summary))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as EpisodeMovieViewHolder)
                .bind(item as EpisodeMovie, sectionListener, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends after any existing items and redraws the whole list rather than just the new range.
     */
    fun addItems(addItems: List<EpisodeMovieItemable>) {
        items.addAll(addItems)
        notifyDataSetChanged()
    }

    /**
     * Adds without notifying, so the caller must notify afterwards, as init does once after the
     * loop.
     */
    private fun addItem(addItem: EpisodeMovieItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    class EpisodeMovieViewHolder(
            containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        /**
         * Holders are reused across positions, so bind sets the visibility of every view it
         * touches in each branch, so state from an earlier row does not carry over.
         */
        private val binding = RowAudioEpisodeSummaryBinding.bind(containerView)

        fun bind(episodeMovie: EpisodeMovie, sectionListener: SectionListener, context: Context) {
            val movieDto = episodeMovie.dto.movieDto
            BindingConversions.bindImageUrl(binding.movieThumbnail, movieDto.image,
                    radius = PixelCalculator.dpToPixel(2))
            Logger.v("画像表示")
            if (movieDto.latest) {
                binding.label.show()
                // Leading ideographic spaces keep the title clear of the label
                binding.movieTitle.text = "\u3000\u3000\u3000" + movieDto.title
            } else {
                binding.label.gone()
                binding.movieTitle.text = movieDto.title
            }
            // The free label needs all three conditions: a user who is not paid, free trial
            // enabled and a FREE episode; paid users never see it.
            if (UserLogic.instance.isPaidUser.not() &&
                    SelfLogic.instance.isFreeTrialEnabled &&
                    movieDto.viewable == ViewableStateType.FREE) {
                binding.freeLabel.show()
            } else {
                binding.freeLabel.gone()
            }
            binding.movieDescription.text = movieDto.createDescription()
            binding.progressBar.setProgress(movieDto.progress)
            // The download lookup further down runs after this and shows movieDownload only for
            // these two statuses.
            when (movieDto.status) {
                MovieStatusType.ON_DEMAND -> {
                    binding.iconPlay.show()
                }
                MovieStatusType.LIVE -> {
                    binding.iconPlay.show()
                }
                else -> {
                    // Hides the download button early for other statuses; ON_DEMAND and LIVE leave
                    // it alone here, and the null-record branch below decides it.
                    binding.iconPlay.gone()
                    binding.movieDownload.gone()
                }
            }
            // Default row tap, which showDownloadingView replaces for rows whose download has
            // started.
            binding.container.setOnClickListener {
                sectionListener.onClickVideItem(movieDto.id, movieDto.isViewable, movieDto.progress.toFloat())
            }
            // The value is set on every bind, but the bar is shown only by showDownloadingView and
            // hidden by showActiveView.
            binding.downloadProgress.progress = episodeMovie.dto.downloadProgress
            // Looked up on every bind; null means there is no download record, so the download
            // button is offered for a playable episode.
            val downloadedMovieModel
                    = DownloadMovieModelLogic(context).findById(movieDto.id)
            if (downloadedMovieModel == null) {
                if (movieDto.status == MovieStatusType.ON_DEMAND || movieDto.status == MovieStatusType.LIVE) {
                    binding.movieDownload.show()
                } else {
                    binding.movieDownload.gone()
                }
                binding.movieDownloadedContainer.gone()
                // The listener is set even when the button is hidden for other statuses.
                binding.movieDownload.setOnClickListener {
                    sectionListener.onClickDownload(movieDto)
                }
            } else {
                binding.movieDownload.gone()
                binding.movieDownloadedContainer.show()
                // Only the STARTED status counts as in progress; any other stored status is
                // treated as downloaded and gets the delete button.
                if (downloadedMovieModel.status
                        == DownloadLiveMovieModel.STATUS.STARTED.status) {
                    showDownloadingView(downloadedMovieModel, sectionListener)
                } else {
                    showActiveView(downloadedMovieModel, sectionListener)
                }
            }
        }

        private fun showDownloadingView(downloadLiveMovieModel: DownloadLiveMovieModel,
                                        sectionListener: SectionListener) {
            binding.container.isEnabled = true
            binding.downloadProgress.show()
            binding.btnDownloadedEpisodeMovieDelete.gone()
            binding.btnStopEpisodeDownload.show()
            // Captures this bind's record, so cancelling targets the episode currently shown in
            // the row.
            binding.btnStopEpisodeDownload.setOnClickListener {
                sectionListener.onClickCancelDownload(downloadLiveMovieModel)
            }
            // Replaces the tap set in bind, so a row whose download has started reports
            // onClickDownloadingMovie instead of onClickVideItem.
            binding.container.setOnClickListener {
                sectionListener.onClickDownloadingMovie()
            }
        }

        /**
         * Leaves the container tap from bind in place, so a downloaded episode still reports
         * onClickVideItem.
         */
        private fun showActiveView(downloadedMovieModel: DownloadLiveMovieModel,
                                   sectionListener: SectionListener) {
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
