/*
 * Shows a program's episode sheet as one flat list. addItems flattens the section items into Row
 * entries that pair a view type with one value, so a Cast or Episode item becomes as many rows as
 * its list holds. onCreateViewHolder picks the binding from that type, and onBindViewHolder
 * dispatches on the binding's class: performer rows fill a name and an icon, while video and audio
 * episode rows share bindEpisode, which reads each movie's download record through
 * DownloadMovieModelLogic. Clicks go to the SectionListener, and neither clear nor addItems
 * notifies the adapter, so the caller does that.
 */
package com.mellatro.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.model.MovieModel
import com.mellatro.comm2.video.repository.dto.CastDto
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.databinding.RowAudioEpisodeSummaryBinding
import com.mellatro.databinding.RowEpisodeAudioHeaderBinding
import com.mellatro.databinding.RowEpisodeHeaderBinding
import com.mellatro.databinding.RowEpisodePerformerBinding
import com.mellatro.databinding.RowEpisodeSummaryBinding
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.bindImageUrl

/**
 * Rows of a program's episode sheet: its header, one row per performer, the episode being watched
 * and then every episode, each with its download state.
 */
class EpisodeListAdapter(
    private val context: Context,
    private val listener: SectionListener
) : RecyclerView.Adapter<EpisodeListAdapter.BindingViewHolder>() {

    /**
     * Marker for the section items that addItems accepts; addItems maps seven classes, and any
     * other implementation adds no row.
     */
    interface EpisodeSectionItemable

    class Header(val dto: ProgramDto) : EpisodeSectionItemable
    class AudioHeader(val dto: ProgramDto) : EpisodeSectionItemable
    /**
     * Each CastDto becomes its own performer row, and an empty list adds none.
     */
    class Cast(val casts: List<CastDto>) : EpisodeSectionItemable
    /**
     * EpisodeMovie and EpisodeAudio add one row each, while Episode and AudioEpisode add one per
     * model under the same view type as their single counterpart.
     */
    class EpisodeMovie(val dto: MovieModel) : EpisodeSectionItemable
    class EpisodeAudio(val dto: MovieModel) : EpisodeSectionItemable
    class Episode(val dtos: List<MovieModel>) : EpisodeSectionItemable
    class AudioEpisode(val dtos: List<MovieModel>) : EpisodeSectionItemable

    /**
     * Performer rows call onClickPerformer with the user's id, and episode rows call the play,
     * thumbnail and download callbacks from bindEpisode.
     */
    interface SectionListener {
        fun onClickVideItem(id: Int, isViewable: Boolean, progress: Float)
        fun onClickPerformer(id: Int)
        fun onClickPick()
        fun onClickShare()
        fun onClickMovieThumbnail(id: Int, progress: Float)
        fun onClickChangeViewContainer()
        fun onClickDownload(dto: MovieDto)
        fun onClickDownloadingMovie()
        fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel)
    }

    /**
     * Keeps the binding so that onBindViewHolder can branch on its concrete class.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** One list row: a section item flattened to a performer or a single episode. */
    private class Row(val type: Int, val value: Any)

    /**
     * The index in this list is the adapter position, and getItemViewType and onBindViewHolder
     * both read it.
     */
    private val rows = mutableListOf<Row>()
    /**
     * Created at the first episode bind, with the application context rather than the context
     * passed in.
     */
    private val downloadMovieModelLogic by lazy { DownloadMovieModelLogic(context.applicationContext) }

    fun clear() {
        rows.clear()
    }

    /** Replaces the rows with the given sections, whose list may still change afterwards. */
    fun addItems(items: List<EpisodeSectionItemable>) {
        // Replaces the rows rather than appending to them. For example, Header, Cast with two
        // performers, EpisodeMovie, and Episode with three models give 1 + 2 + 1 + 3 = 7 rows of
        // types 0, 2, 2, 3, 3, 3, 3.
        rows.clear()
        items.forEach { item ->
            when (item) {
                is Header -> rows += Row(TYPE_HEADER, item.dto)
                is AudioHeader -> rows += Row(TYPE_AUDIO_HEADER, item.dto)
                is Cast -> item.casts.forEach { rows += Row(TYPE_PERFORMER, it) }
                is EpisodeMovie -> rows += Row(TYPE_EPISODE, item.dto)
                is EpisodeAudio -> rows += Row(TYPE_AUDIO_EPISODE, item.dto)
                is Episode -> item.dtos.forEach { rows += Row(TYPE_EPISODE, it) }
                is AudioEpisode -> item.dtos.forEach { rows += Row(TYPE_AUDIO_EPISODE, it) }
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].type

    /**
     * TYPE_EPISODE has no branch of its own and takes the else, as would any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(
            when (viewType) {
                TYPE_HEADER -> RowEpisodeHeaderBinding.inflate(inflater, parent, false)
                TYPE_AUDIO_HEADER -> RowEpisodeAudioHeaderBinding.inflate(inflater, parent, false)
                TYPE_PERFORMER -> RowEpisodePerformerBinding.inflate(inflater, parent, false)
                TYPE_AUDIO_EPISODE -> RowAudioEpisodeSummaryBinding.inflate(inflater, parent, false)
                else -> RowEpisodeSummaryBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val value = rows[position].value
        when (val binding = holder.binding) {
            is RowEpisodePerformerBinding -> {
                // Performer bindings are only inflated for TYPE_PERFORMER rows, which addItems
                // only builds from CastDto values, so this cast holds.
                val cast = value as CastDto
                binding.performerName.text = cast.user.displayName
                binding.performerIcon.bindImageUrl(cast.user.image, isCircle = true)
                binding.container.setOnClickListener { listener.onClickPerformer(cast.user.user) }
            }
            is RowEpisodeSummaryBinding -> bindEpisode(value as MovieModel, EpisodeViews(binding.root, binding.movieTitle,
                binding.movieDescription, binding.movieThumbnail, binding.freeLabel, binding.movieDownload,
                binding.movieDownloadedContainer, binding.btnDownloadedEpisodeMovieDelete, binding.progressBar,
                binding.downloadProgress, binding.btnStopEpisodeDownload))
            is RowAudioEpisodeSummaryBinding -> bindEpisode(value as MovieModel, EpisodeViews(binding.root, binding.movieTitle,
                binding.movieDescription, binding.movieThumbnail, binding.freeLabel, binding.movieDownload,
                binding.movieDownloadedContainer, binding.btnDownloadedEpisodeMovieDelete, binding.progressBar,
                binding.downloadProgress, binding.btnStopEpisodeDownload))
        }
    }

    /** The views that the video and the audio episode rows share. */
    private class EpisodeViews(
        val root: View, val title: android.widget.TextView, val description: android.widget.TextView,
        val thumbnail: android.widget.ImageView, val freeLabel: View, val download: View,
        val downloaded: View, val delete: View, val downloading: View,
        val progress: android.widget.ProgressBar, val stop: View
    )

    /**
     * Fills one video or audio episode row. Listeners are set on every bind because holders are
     * recycled. Each listener captures the movie and the download record read at that bind, so a
     * record created later shows only after the row is bound again.
     */
    private fun bindEpisode(model: MovieModel, views: EpisodeViews) {
        val movie = model.movieDto
        views.title.text = movie.title
        views.description.text = movie.createDescription()
        views.thumbnail.bindImageUrl(movie.image)
        /**
         * The free label needs both conditions: isViewable true with canWatch false shows it, and
         * any other pair hides it.
         */
        views.freeLabel.visibility = if (movie.isViewable && !movie.canWatch) View.VISIBLE else View.GONE
        views.root.setOnClickListener { listener.onClickVideItem(movie.id, movie.isViewable, movie.progress) }
        views.thumbnail.setOnClickListener { listener.onClickMovieThumbnail(movie.id, movie.progress) }
        // No record: the download button. A finished record: its delete button. Otherwise progress.
        val downloadModel = downloadMovieModelLogic.findById(movie.id)
        views.download.visibility = if (downloadModel == null) View.VISIBLE else View.GONE
        views.downloaded.visibility = if (downloadModel?.isComplete == true) View.VISIBLE else View.GONE
        views.downloading.visibility = if (downloadModel != null && !downloadModel.isComplete) View.VISIBLE else View.GONE
        /**
         * The bar takes the model's downloadProgress, not a value from the download record.
         */
        views.progress.progress = model.downloadProgress
        views.download.setOnClickListener { listener.onClickDownload(movie) }
        views.downloading.setOnClickListener { listener.onClickDownloadingMovie() }
        /**
         * Stop and delete do nothing when the row had no record at bind time.
         */
        views.stop.setOnClickListener { downloadModel?.let { listener.onClickCancelDownload(it) } }
        views.delete.setOnClickListener { downloadModel?.let { listener.onClickDeleteDownloaded(it) } }
    }

    /**
     * Row view types; they only need to differ from each other, and addItems and
     * onCreateViewHolder must use the same values.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_AUDIO_HEADER = 1
        private const val TYPE_PERFORMER = 2
        private const val TYPE_EPISODE = 3
        private const val TYPE_AUDIO_EPISODE = 4
    }
}
