/*
 * Renders a live movie's detail page as one mixed list: header, program info, downloaded movies,
 * related archived movies with a load-more footer, and related schedules. Subclasses fill the rows
 * in init; the public add, refresh, delete and replace methods then edit rows in place and redraw
 * everything with notifyDataSetChanged. Placement follows position rules: downloaded rows go at a
 * fixed index, archived movies after the last related-movie row, and the load-more row last.
 * Clicks are routed through callbacks that must be set before the rows using them are bound, and
 * downloaded rows record their progress bars by movie id for getProgressBar.
 */
package com.mellatro.live

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowLiveDownloadedMovieBinding
import com.mellatro.databinding.RowLiveMovieAboutProgramBinding
import com.mellatro.databinding.RowLiveRelatedMovieBinding
import com.mellatro.databinding.RowLiveRelatedScheduleBinding
import com.mellatro.databinding.RowLiveScheduleHeaderBinding
import com.mellatro.extensions.format
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.live.data.ScheduleRow
import com.mellatro.live.data.ScheduleRow.RowType
import com.mellatro.live.view.LiveRelatedUserView
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.LiveMovieScheduleModel
import com.mellatro.model.LiveMovieSchedulesModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.model.valueobject.video.SponsoredType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.HtmlUtils
import com.mellatro.util.PixelCalculator
import org.threeten.bp.format.TextStyle
import java.util.Date
import java.util.Locale

abstract class MovieScheduleAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun init(model: PickedLiveMovieModel)
    fun addSchedules(schedules: LiveMovieSchedulesModel?) {}
    private var userClickCallback: ((UserModel) -> Unit)? = null
    /**
     * Binding a row that uses one of these lateinit callbacks before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var archivedMovieClickCallback: (ArchivedLiveMovieModel) -> Unit
    private lateinit var downloadMovieCallback: (ArchivedLiveMovieModel) -> Unit
    private lateinit var scheduleMovieClickCallback: (Int) -> Unit
    private lateinit var deleteDownloadedMovieClickCallback: (DownloadLiveMovieModel) -> Unit
    private lateinit var cancelDownloadMovieCallback: (DownloadLiveMovieModel) -> Unit
    private lateinit var programClickCallback: (Int) -> Unit
    private lateinit var loadMoreCallback: () -> Unit
    private lateinit var downloadMovieClickCallback: (DownloadLiveMovieModel) -> Unit
    private lateinit var nowDownloadingCallback: (DownloadLiveMovieModel) -> Unit
    /**
     * Related schedule rows whose liveMovieId equals this value are drawn disabled.
     */
    protected var liveMovieId: Int = 0
    /**
     * When set, the downloaded row with the same movie id gets the dimmed look with only delete
     * available, unless that movie is still downloading.
     */
    private var playingDownloadedMovie: DownloadLiveMovieModel? = null
    private var linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener? = null

    fun setUserClickCallback(callback: (UserModel) -> Unit) {
        this.userClickCallback = callback
    }

    fun setArchivedMovieClickCallback(callback: (ArchivedLiveMovieModel) -> Unit) {
        this.archivedMovieClickCallback = callback
    }

    fun setDownloadMovieCallback(callback: (ArchivedLiveMovieModel) -> Unit) {
        this.downloadMovieCallback = callback
    }

    fun setScheduleMovieClickCallback(callback: (Int) -> Unit) {
        this.scheduleMovieClickCallback = callback
    }

    fun setDeleteDownloadMovieClickCallback(callback: (DownloadLiveMovieModel) -> Unit) {
        this.deleteDownloadedMovieClickCallback = callback
    }

    fun setCancelDownloadMovieClickCallback(callback: (DownloadLiveMovieModel) -> Unit) {
        this.cancelDownloadMovieCallback = callback
    }

    fun setOnClickProgramCallback(callback: (Int) -> Unit) {
        this.programClickCallback = callback
    }

    fun setOnLoadMoreCallback(callback: () -> Unit) {
        this.loadMoreCallback = callback
    }

    fun setOnClickDownloadCallback(callback: (DownloadLiveMovieModel) -> Unit) {
        this.downloadMovieClickCallback = callback
    }

    fun setOnClickNowDownloadingCallback(callback: (DownloadLiveMovieModel) -> Unit) {
        this.nowDownloadingCallback = callback
    }

    fun setPlayingDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel?) {
        this.playingDownloadedMovie = downloadedMovieModel
    }

    fun setLinkClickListener(listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        this.linkClickListener = listener
    }

    /**
     * Rows in display order; clearDownloadedMovies replaces this list object rather than mutating
     * it.
     */
    protected var rows: MutableList<ScheduleRow> = mutableListOf()

    /**
     * View types are RowType ordinals, matching getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (RowType.of(viewType)) {
        RowType.HEADER -> HeaderViewHolder(parent.inflate(R.layout.row_live_schedule_header))
        RowType.ABOUT_PROGRAM_TITLE -> TitleViewHolder(parent.inflate(R.layout.row_live_schedule_about_program_title))
        RowType.ABOUT_PROGRAM -> MovieProgramViewHolder(parent.inflate(R.layout.row_live_movie_about_program))
        RowType.RELATED_MOVIES_TITLE -> TitleViewHolder(parent.inflate(R.layout.row_live_related_movie_title))
        RowType.RELATED_MOVIES -> RelatedMoviesViewHolder(parent.inflate(R.layout.row_live_related_movie))
        RowType.RELATED_SCHEDULES_TITLE -> RelatedSchedulesTitleViewHolder(parent.inflate(R.layout.row_live_related_schedule_title))
        RowType.RELATED_SCHEDULES -> RelatedSchedulesViewHolder(parent.inflate(R.layout.row_live_related_schedule))
        RowType.LOAD_MORE -> FooterViewHolder(parent.inflate(R.layout.row_live_movie_loading_footer))
        RowType.DOWNLOADED_MOVIE_TITLE -> DownloadMovieTitleViewHolder(parent.inflate(R.layout.row_live_downloaded_title))
        RowType.DOWNLOADED_MOVIE -> DownloadMovieViewHolder(parent.inflate(R.layout.row_live_downloaded_movie))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            RowType.HEADER -> (holder as HeaderViewHolder).bind(row.value, userClickCallback, this.linkClickListener)
            RowType.ABOUT_PROGRAM_TITLE -> (holder as TitleViewHolder).bind()
            RowType.ABOUT_PROGRAM -> (holder as MovieProgramViewHolder).bind(row.value)
            RowType.RELATED_MOVIES_TITLE -> (holder as TitleViewHolder).bind()
            RowType.RELATED_MOVIES -> {
                // Rows whose payload is null bind nothing, so the holder keeps its previous
                // content.
                row.movie?.let { (holder as RelatedMoviesViewHolder).bind(it, archivedMovieClickCallback, downloadMovieCallback) }
            }
            RowType.RELATED_SCHEDULES_TITLE -> (holder as RelatedSchedulesTitleViewHolder).bind()
            RowType.RELATED_SCHEDULES -> {
                row.schedule?.let { (holder as RelatedSchedulesViewHolder).bind(it, scheduleMovieClickCallback) }
            }
            RowType.LOAD_MORE -> (holder as FooterViewHolder).bind()
            RowType.DOWNLOADED_MOVIE_TITLE -> (holder as DownloadMovieTitleViewHolder).bind()
            RowType.DOWNLOADED_MOVIE -> {
                row.downloadedMovie?.let { (holder as DownloadMovieViewHolder).bind(it) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun getItemCount(): Int = rows.size

    /**
     * Replaces the whole downloaded section. addDownloadMovieList returns early on an empty list
     * without notifying, so that case notifies here instead.
     */
    fun refreshDownloadedMovies(downloadedMovie: List<DownloadLiveMovieModel>) {
        clearDownloadedMovies()
        if (downloadedMovie.isEmpty()) notifyDataSetChanged()
        addDownloadMovieList(downloadedMovie)
    }

    /**
     * Drops the downloaded title and movie rows without notifying.
     */
    fun clearDownloadedMovies() {
        rows = rows.filter { row -> !(row.type == RowType.DOWNLOADED_MOVIE_TITLE || row.type == RowType.DOWNLOADED_MOVIE) }.toMutableList()
    }

    /**
     * Every movie is inserted at the same index, so the input order is reversed: A, B, C end up as
     * C, B, A. The section title is then placed at that index above them, moved there if it
     * already exists.
     */
    fun addDownloadMovieList(downloadedMovie: List<DownloadLiveMovieModel>) {
        if (downloadedMovie.isEmpty()) return
        // Index 3 when any ABOUT_PROGRAM row exists, otherwise index 1.
        val pos = if (rows.firstOrNull { it.type == RowType.ABOUT_PROGRAM } != null) HAS_ABOUT_PROGRAM_DOWNLOAD_ROW_POS else NO_ABOUT_PROGRAM_DOWNLOAD_ROW_POS
        downloadedMovie.forEach { movie ->
            rows.add(pos, ScheduleRow.of(RowType.DOWNLOADED_MOVIE, movie))
        }
        // add head title of downloaded movie
        val title = rows.firstOrNull { row -> row.type == RowType.DOWNLOADED_MOVIE_TITLE }
        if (title == null) {
            rows.add(pos, ScheduleRow.of(RowType.DOWNLOADED_MOVIE_TITLE))
        } else {
            rows.remove(title)
            rows.add(pos, title)
        }
        notifyDataSetChanged()
    }

    /**
     * Removes the first downloaded row with this id, plus the section title once no downloaded
     * rows remain; the parameter shadows the liveMovieId field.
     */
    fun deleteDownloadedMovie(liveMovieId: Int) {
        rows.firstOrNull { row -> row.downloadedMovie?.liveMovieId == liveMovieId }?.let {
            rows.remove(it)
        }

        // remove head title when no downloaded movie is present
        val downloadedMovieRows = rows.filter { row -> row.downloadedMovie != null }
        if (downloadedMovieRows.isEmpty()) {
            rows.firstOrNull { row -> row.type == RowType.DOWNLOADED_MOVIE_TITLE }?.let {
                rows.remove(it)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Adds a page of archived movies. The title is appended only if absent, then each movie goes
     * right after the last related-movie or title row, which keeps page order: with the title at 4
     * and movies at 5 and 6, the next one lands at 7. A null model changes nothing.
     */
    fun addArchivedMovies(moviesModel: ArchivedLiveMoviesModel?) {
        moviesModel ?: return
        if (moviesModel.movies.isNotEmpty()) {
            // add head title of archived movie
            if (rows.firstOrNull { it.type == RowType.RELATED_MOVIES_TITLE } == null) {
                rows.add(ScheduleRow.of(RowType.RELATED_MOVIES_TITLE))
            }

            // add archived movies from model
            moviesModel.movies.forEach { movie ->
                rows.add(getArchivedMoviesInsertPosition(), ScheduleRow.of(RowType.RELATED_MOVIES, movie))
            }
        }

        // add load more row
        removeReadMore()
        if (moviesModel.hasNext) {
            rows.add(ScheduleRow.of(RowType.LOAD_MORE))
        }
        notifyDataSetChanged()
    }

    private fun getArchivedMoviesInsertPosition(): Int {
        return getLastArchivedMoviePosition() + 1
    }

    private fun getLastArchivedMoviePosition(): Int {
        // Returns -1 when neither type is present; addArchivedMovies adds the title before
        // inserting, so it never sees -1.
        return rows.indexOfLast { it.type == RowType.RELATED_MOVIES || it.type == RowType.RELATED_MOVIES_TITLE }
    }

    private fun removeReadMore() {
        rows.firstOrNull {
            it.type == RowType.LOAD_MORE
        }?.let {
            rows.remove(it)
        }
    }

    /**
     * Maps a movie id to the progress bar of the downloaded row most recently bound for it; ids
     * never bound return null from getProgressBar.
     */
    private var progressBarMap: Map<Int, ProgressBar?> = mutableMapOf()

    fun getProgressBar(liveMovieId: Int) = progressBarMap[liveMovieId]

    /**
     * Swaps the row for the same movie id with a new one built from the given model; the redraw
     * happens even when no row matches.
     */
    fun replaceDownloadMovie(downloadLiveMovieModel: DownloadLiveMovieModel) {
        val movie = rows.firstOrNull { row -> row.downloadedMovie?.liveMovieId == downloadLiveMovieModel.liveMovieId }
        if (movie != null) {
            rows[rows.indexOf(movie)] = ScheduleRow.of(RowType.DOWNLOADED_MOVIE, downloadLiveMovieModel)
        }
        notifyDataSetChanged()
    }

    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var initialized = false // keeps related user views from being added more than once
        private val binding: RowLiveScheduleHeaderBinding = RowLiveScheduleHeaderBinding.bind(itemView)

        fun bind(
            model: PickedLiveMovieModel?,
            callback: ((UserModel) -> Unit)?,
            linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?
        ) {
            binding.seriesTitle.text = model?.movieSeries?.title
            // A null or other sponsoredType leaves visibility unchanged, except that a null model
            // hides the label on the next line.
            when (model?.sponsoredType) {
                SponsoredType.NONE -> { binding.videoSponsored.visibility = View.GONE }
                SponsoredType.SPONSORED -> { binding.videoSponsored.visibility = View.VISIBLE }
                else -> {}
            }
            if (model == null) binding.videoSponsored.visibility = View.GONE
            binding.movieTitle.text = model?.title
            binding.onAirDateDescription.text = itemView.context.getString(R.string.movie_pick_attributes, model?.duration, model?.movieStartDate)
            binding.scheduleExpandCollapseText.expandableText.movementMethod = LinkMovementMethod.getInstance()
            binding.scheduleExpandCollapseText.expandableText.text = HtmlUtils.convertInvalidTagString(model?.summary, linkClickListener)

            val users = relatedUsers(model)
            // initialized belongs to the holder, so later binds update the texts but never the
            // related users, and a recycled header keeps the users from its first bind.
            if (initialized.not()) {
                if (users.isNotEmpty()) {
                    binding.relatedImages.show()
                    binding.relatedUsersTitle.show()
                    binding.relatedUserContainer.show()
                }
                users.forEach { user ->
                    val container = binding.relatedUserContainer
                    val relatedUserView = LiveRelatedUserView(context).apply {
                        layout(user) { callback?.invoke(user) }
                    }
                    container.addView(relatedUserView)
                }
                initialized = true
            }
        }

        /**
         * Related users ordered by sortOrder, without entries that lack a user; empty for a null
         * model.
         */
        private fun relatedUsers(model: PickedLiveMovieModel?): List<UserModel> =
            model?.relatedUsers?.sortedBy { it.sortOrder }?.mapNotNull { it.user } ?: listOf()
    }

    private inner class MovieProgramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: RowLiveMovieAboutProgramBinding = RowLiveMovieAboutProgramBinding.bind(itemView)
        private val container: ConstraintLayout = binding.aboutProgramContainer
        private val movieThumbnail: ImageView = binding.programThumbnail
        private val audioThumbnail: ImageView = binding.audioThumbnail
        private val movieContainer: CardView = binding.videoThumbnailContainer
        private val audioContainer: CardView = binding.audioThumbnailContainer
        private val programTitle: TextView = binding.programTitle
        private val programSchedule: TextView = binding.programSchedule
        private val programLead: TextView = binding.programLead

        /**
         * Nothing is bound without a model and series. Audio-only series show the audio thumbnail
         * card and hide the video card, and vice versa; the schedule text receives start and end
         * hours and minutes, which are null when the dates are missing.
         */
        fun bind(model: PickedLiveMovieModel?) {
            model ?: return
            val series = model.movieSeries ?: return
            val onAudio = series.onlyAudio
            val onAirStartDate = model.onAirStartDate?.let { DateTimeUtils.getLocalDateTime(it) }
            val onAirEndDate = model.onAirEndDate?.let { DateTimeUtils.getLocalDateTime(it) }
            if (onAudio.not()) {
                movieContainer.show()
                audioContainer.gone()
                BindingConversions.bindImageUrl(movieThumbnail, series.image, radius = PixelCalculator.dpToPixel(2), centerCrop = true)

                Logger.v("画像表示")
            } else {
                audioContainer.show()
                movieContainer.gone()
                BindingConversions.bindImageUrl(audioThumbnail, series.image, radius = PixelCalculator.dpToPixel(2), centerCrop = true)
                Logger.v("画像表示")
            }
            programTitle.text = series.title
            programLead.text = series.lead
            programSchedule.text = itemView.context.getString(
                R.string.movie_program_schedule,
                onAirStartDate?.hour,
                onAirStartDate?.minute,
                onAirEndDate?.hour,
                onAirEndDate?.minute
            )
            // Tapping the container reports the series id.
            container.setOnClickListener {
                programClickCallback(series.id)
            }
        }
    }

    private inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
        }
    }

    private inner class RelatedMoviesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: RowLiveRelatedMovieBinding = RowLiveRelatedMovieBinding.bind(itemView)

        /**
         * Row taps report the movie through clickMovieCallback and the download button through
         * clickDownloadMovieCallback; the free icon shows only when viewableType is NONE.
         */
        fun bind(model: ArchivedLiveMovieModel, clickMovieCallback: (ArchivedLiveMovieModel) -> Unit, clickDownloadMovieCallback: (ArchivedLiveMovieModel) -> Unit) {

            BindingConversions.bindImageUrl(binding.relatedMovieThumbnail, model.coverImageUrl, radius = PixelCalculator.dpToPixel(4), centerCrop = true)
            Logger.v("画像表示")
            binding.relatedMovieTitle.text = model.title
            binding.relatedMovieDescription.text = createDescription(model)

            itemView.setOnClickListener { clickMovieCallback(model) }
            binding.relatedMovieDownload.setOnClickListener { clickDownloadMovieCallback(model) }

            if (model.newMovie) {
                binding.newLabel.show()
            } else {
                binding.newLabel.gone()
            }

            if (model.viewableType == LiveMovieViewableType.NONE) {
                binding.iconFree.show()
            } else {
                binding.iconFree.gone()
            }
        }

        fun createDescription(model: ArchivedLiveMovieModel?): String {
            model ?: return ""
            // A missing start date falls back to the current time.
            val startDate = DateTimeUtils.getLocalDateTime(model.onAirStartDate ?: Date())
            return context.getString(R.string.recommend_movie_movie_info, model.duration, startDate.year, startDate.monthValue, startDate.dayOfMonth)
        }
    }

    private inner class DownloadMovieTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {}
    }

    private inner class DownloadMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: RowLiveDownloadedMovieBinding = RowLiveDownloadedMovieBinding.bind(itemView)

        /**
         * Picks one of three looks: downloading when the status is STARTED or QUEUED, checked
         * first; the currently playing movie; otherwise active. Each look sets the gray-out and
         * the visibility of the progress bar and both buttons, so a recycled holder does not keep
         * those from its last bind.
         */
        fun bind(downloadMovie: DownloadLiveMovieModel) {

            BindingConversions.bindImageUrl(binding.downloadedMovieThumbnail, downloadMovie.coverImageUrl, radius = PixelCalculator.dpToPixel(4), centerCrop = true)
            Logger.v("画像表示")
            binding.downloadedMovieTitle.text = downloadMovie.title
            // Registers this holder's bar under the movie id, replacing any earlier entry for that
            // id.
            progressBarMap = progressBarMap.plus(downloadMovie.liveMovieId to binding.downloadProgress)

            if (downloadMovie.status == DownloadLiveMovieModel.STATUS.STARTED.status || downloadMovie.status == DownloadLiveMovieModel.STATUS.QUEUED.status) {
                showDownloadingView(downloadMovie)
            } else if (playingDownloadedMovie?.liveMovieId == downloadMovie.liveMovieId) {
                showSameView(downloadMovie)
            } else {
                showActiveView(downloadMovie)
            }
        }

        /**
         * The row stays enabled; the stop button cancels the download and tapping the row reports
         * it as now downloading.
         */
        private fun showDownloadingView(downloadLiveMovieModel: DownloadLiveMovieModel) {
            itemView.isEnabled = true
            binding.grayOut.alpha = 1.0f
            binding.grayOut.setBackgroundResource(R.drawable.bg_black_item)
            binding.downloadProgress.visibility = View.VISIBLE
            binding.btnDownloadedMovieDelete.visibility = View.INVISIBLE
            binding.btnStopDownload.visibility = View.VISIBLE
            binding.btnStopDownload.setOnClickListener { cancelDownloadMovieCallback.invoke(downloadLiveMovieModel) }
            binding.rowLiveDownloadedMovieParent.setOnClickListener { nowDownloadingCallback.invoke(downloadLiveMovieModel) }
        }

        private fun showSameView(downloadedMovieModel: DownloadLiveMovieModel) {
            // The row is disabled and dimmed to half opacity, while the delete button stays
            // visible with its listener.
            itemView.isEnabled = false
            binding.grayOut.setBackgroundColor(ContextCompat.getColor(context, R.color.NP_BG_LIGHT_BLACK))
            binding.grayOut.alpha = 0.5f
            binding.btnStopDownload.visibility = View.INVISIBLE
            binding.downloadProgress.visibility = View.INVISIBLE
            binding.btnDownloadedMovieDelete.visibility = View.VISIBLE
            binding.btnDownloadedMovieDelete.setOnClickListener { deleteDownloadedMovieClickCallback.invoke(downloadedMovieModel) }
        }

        private fun showActiveView(downloadedMovieModel: DownloadLiveMovieModel) {
            itemView.isEnabled = true
            binding.grayOut.alpha = 1.0f
            binding.grayOut.setBackgroundResource(R.drawable.bg_black_item)
            binding.downloadProgress.visibility = View.INVISIBLE
            binding.btnStopDownload.visibility = View.INVISIBLE
            binding.btnDownloadedMovieDelete.visibility = View.VISIBLE
            binding.rowLiveDownloadedMovieParent.setOnClickListener { downloadMovieClickCallback(downloadedMovieModel) }
            binding.btnDownloadedMovieDelete.setOnClickListener { deleteDownloadedMovieClickCallback(downloadedMovieModel) }
        }
    }

    private inner class RelatedSchedulesTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {}
    }

    private inner class RelatedSchedulesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: RowLiveRelatedScheduleBinding = RowLiveRelatedScheduleBinding.bind(itemView)
        /**
         * Default colors and background are captured once so a holder that was grayed out can be
         * restored; newDrawable gives this view its own drawable instance.
         */
        private val defaultScheduleColor = binding.relatedSchedule.textColors
        private val defaultDescriptionColor = binding.relatedScheduleDescription.textColors
        private val defaultBackground = itemView.background?.constantState

        fun bind(
            schedule: LiveMovieScheduleModel,
            callback: (scheduleMovieId: Int) -> Unit
        ) {

            // A missing start date falls back to the current time.
            val startDate = DateTimeUtils.getLocalDateTime(schedule.onAirStartDate ?: Date())
            BindingConversions.bindImageUrl(binding.relatedScheduleThumbnail, schedule.coverImageUrl ?: "", radius = PixelCalculator.dpToPixel(4), centerCrop = true)
            Logger.d("Glide4対応")
            // Month, day, short weekday name in the default locale, then hour and minute through
            // format(2).
            binding.relatedSchedule.text = context.getString(
                R.string.live_schedule_related_schedule_start,
                startDate.month.value,
                startDate.dayOfMonth,
                startDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                startDate.hour.format(2),
                startDate.minute.format(2)
            )
            binding.relatedScheduleDescription.text = schedule.title
            itemView.setOnClickListener { callback.invoke(schedule.liveMovieId) }
            // The schedule for the movie being shown is disabled, gray and half transparent; every
            // other schedule gets the captured defaults back.
            if (liveMovieId == schedule.liveMovieId) {
                itemView.isEnabled = false
                binding.relatedSchedule.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
                binding.relatedScheduleDescription.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.NP_BG_LIGHT_BLACK))
                itemView.alpha = 0.5f
            } else {
                itemView.isEnabled = true
                binding.relatedSchedule.setTextColor(defaultScheduleColor)
                binding.relatedScheduleDescription.setTextColor(defaultDescriptionColor)
                itemView.background = defaultBackground?.newDrawable()
                itemView.alpha = 1.0f
            }
        }
    }

    private inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // Binding the footer is what requests the next page, so it happens each time the
            // footer is bound.
            loadMoreCallback()
        }
    }

    companion object {
        /**
         * Insertion indices for the downloaded section, chosen by whether an ABOUT_PROGRAM row
         * exists.
         */
        private const val NO_ABOUT_PROGRAM_DOWNLOAD_ROW_POS = 1
        private const val HAS_ABOUT_PROGRAM_DOWNLOAD_ROW_POS = 3
    }
}
