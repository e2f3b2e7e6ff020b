/*
 * Builds the video program top as one row per section item. Each VideoProgramItemable carries a
 * Type whose ordinal is its view type, and onCreateViewHolder turns that number back into a Type
 * and inflates the matching binding. FEATURED gets a FeaturedViewHolder and every other type gets
 * a SectionViewHolder. onBindViewHolder then fills the row, and for list sections it builds a
 * child adapter over the item's data and forwards that adapter's clicks to the SectionListener.
 * The featured row also owns a preview movie, which bind loads muted and which playMovieIfNeeded
 * and pauseMovieIfNeeded start and stop.
 */
package com.mellatro.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.video.model.AudioLineupModel
import com.mellatro.comm2.video.model.FeatureVideoModel
import com.mellatro.comm2.video.model.LatestVideosModel
import com.mellatro.comm2.video.model.VideoLineupModel
import com.mellatro.comm2.video.repository.dto.BrowsingMovieDto
import com.mellatro.comm2.video.repository.dto.ProgramedVideoDto
import com.mellatro.comm2.video.repository.dto.SelectedVideoDto
import com.mellatro.comm2.video.repository.dto.SelectedVideosAreaDto
import com.mellatro.databinding.RowVideoProgramAudioLineupListBinding
import com.mellatro.databinding.RowVideoProgramBrowsingHistoryListBinding
import com.mellatro.databinding.RowVideoProgramFeaturedListBinding
import com.mellatro.databinding.RowVideoProgramHeaderBinding
import com.mellatro.databinding.RowVideoProgramLineupListBinding
import com.mellatro.databinding.RowVideoProgramNearfutureListBinding
import com.mellatro.databinding.RowVideoProgramNewArrivalListBinding
import com.mellatro.databinding.RowVideoProgramSelectedAudioListBinding
import com.mellatro.databinding.RowVideoProgramSelectedListBinding
import com.mellatro.ui.bindImageUrl

/**
 * The sections of the video program top: an optional free-trial banner, the featured video and
 * then one row per section, the carousels of which are the section adapters of this package.
 */
class VideoProgramListAdapter(
    private val context: Context,
    private val listener: SectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The view type is the ordinal; sectionName names the section in logs. */
    enum class Type(val sectionName: String) {
        /**
         * The constants double as view types through their ordinals, so reordering them changes
         * every view type id, and Type.of indexes values() with that same number.
         */
        BANNER_HEADER("header"),
        FEATURED("top_video"),
        BROWSING_HISTORY("browsing_videos"),
        NEW_ARRIVAL("latest_video"),
        SELECTED("selected_video"),
        SELECTED_AUDIOS("selected_audio"),
        NEAR_FUTURE("schedule"),
        LINEUP("video_lineup"),
        AUDIO_LINEUP("audio_lineup");

        companion object {
            /**
             * A number outside 0 to 8 throws ArrayIndexOutOfBoundsException.
             */
            fun of(viewType: Int): Type = values()[viewType]
        }
    }

    interface VideoProgramItemable {
        val type: Type
        /**
         * Null unless an item overrides it; Featured, Browsing and Selected take it from their
         * constructors.
         */
        val indexForModule: Int? get() = null

        /**
         * The attribute always gets the type, and gets an index only when indexForModule is
         * non-null. For example, Selected with index 2 yields SELECTED and 2, while Header yields
         * BANNER_HEADER alone.
         */
        fun generateItemAttribute(): VideoProgramItemAttribute =
            VideoProgramItemAttribute.Builder().type(type).also { b -> indexForModule?.let { b.indexForModule(it) } }.build()
    }

    /**
     * Needs no data, because binding only sets the banner click.
     */
    class Header : VideoProgramItemable {
        override val type = Type.BANNER_HEADER
    }

    /**
     * featureVideoModel is a var, so a replaced model shows at the next bind of this row.
     */
    class Featured(var featureVideoModel: FeatureVideoModel, override val indexForModule: Int) : VideoProgramItemable {
        override val type = Type.FEATURED
    }

    class Browsing(val browsingMovieDto: BrowsingMovieDto, override val indexForModule: Int) : VideoProgramItemable {
        override val type = Type.BROWSING_HISTORY
    }

    class NewArrival(val latestVideosModel: LatestVideosModel) : VideoProgramItemable {
        override val type = Type.NEW_ARRIVAL
    }

    class Selected(val selectedVideoModel: SelectedVideoDto, override val indexForModule: Int) : VideoProgramItemable {
        override val type = Type.SELECTED
    }

    class SelectedAudios(val selectedVideosAreaDto: SelectedVideosAreaDto) : VideoProgramItemable {
        override val type = Type.SELECTED_AUDIOS
    }

    class NearFuture(val programedVideoDto: ProgramedVideoDto) : VideoProgramItemable {
        override val type = Type.NEAR_FUTURE
    }

    class Lineup(val videoLineupModel: VideoLineupModel) : VideoProgramItemable {
        override val type = Type.LINEUP
    }

    class AudioLineup(val audioLineupModel: AudioLineupModel) : VideoProgramItemable {
        override val type = Type.AUDIO_LINEUP
    }

    /**
     * Every section's taps end here, because the row adapters get small bridge objects that
     * forward their own callbacks to these methods.
     */
    interface SectionListener {
        fun onClickShowAllLineup()
        fun onClickVideo(seriesId: Int, id: Int)
        fun onClickSelectedVideo(id: Int, seriesId: Int, videoId: Int, index: Int)
        fun onClickSelectedLatestVideo(id: Int, seriesId: Int, videoId: Int, index: Int)
        fun onClickSeries(seriesId: Int, videoId: Int, status: String)
        fun onClickBanner()
        fun onClickDetailOrOnAir(programId: Int, videoId: Int, status: String)
        fun onClickNearFuture(seriesId: Int, videoId: Int, index: Int)
        fun onClickLineup(seriesId: Int)
        fun onClickRecommendEpisode(programId: Int, videoId: Int)
        fun onClickAudioLineup(id: Int)
        fun onClickBrowsingHistory(seriesId: Int, id: Int, index: Int)
    }

    /**
     * One item per row, so the adapter position indexes this list directly.
     */
    private val items = mutableListOf<VideoProgramItemable>()

    fun clear() {
        items.clear()
    }

    /**
     * Appends to the items already there. Call clear first to replace the list, and notify the
     * adapter afterwards, since neither method does.
     */
    fun addItems(items: List<VideoProgramItemable>) {
        this.items.addAll(items)
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItemAtPosition(position: Int): VideoProgramItemable? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every Type, so it needs no else, and only FEATURED gets a
        // FeaturedViewHolder.
        return when (Type.of(viewType)) {
            Type.FEATURED -> FeaturedViewHolder(RowVideoProgramFeaturedListBinding.inflate(inflater, parent, false))
            Type.BANNER_HEADER -> SectionViewHolder(RowVideoProgramHeaderBinding.inflate(inflater, parent, false))
            Type.BROWSING_HISTORY -> SectionViewHolder(RowVideoProgramBrowsingHistoryListBinding.inflate(inflater, parent, false))
            Type.NEW_ARRIVAL -> SectionViewHolder(RowVideoProgramNewArrivalListBinding.inflate(inflater, parent, false))
            Type.SELECTED -> SectionViewHolder(RowVideoProgramSelectedListBinding.inflate(inflater, parent, false))
            Type.SELECTED_AUDIOS -> SectionViewHolder(RowVideoProgramSelectedAudioListBinding.inflate(inflater, parent, false))
            Type.NEAR_FUTURE -> SectionViewHolder(RowVideoProgramNearfutureListBinding.inflate(inflater, parent, false))
            Type.LINEUP -> SectionViewHolder(RowVideoProgramLineupListBinding.inflate(inflater, parent, false))
            Type.AUDIO_LINEUP -> SectionViewHolder(RowVideoProgramAudioLineupListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only FEATURED items produce a FeaturedViewHolder, so the cast to Featured holds here.
        if (holder is FeaturedViewHolder) {
            holder.bind((item as Featured).featureVideoModel)
            return
        }
        // Each branch casts the item to the class whose Type inflated this binding. Child adapters
        // are built anew on every bind, so a recycled row drops the previous section's carousel.
        when (val binding = (holder as SectionViewHolder).binding) {
            is RowVideoProgramHeaderBinding -> binding.premiumBanner.setOnClickListener { listener.onClickBanner() }
            is RowVideoProgramBrowsingHistoryListBinding -> {
                // Unlike the other carousels, this one also receives the row's adapter position.
                binding.browsingHistoryList.carousel(BrowsingHistoryListAdapter((item as Browsing).browsingMovieDto,
                    object : BrowsingHistoryListAdapter.BrowsingHistoryListAdapterListener {
                        // The child's programId is passed on as the listener's seriesId argument.
                        override fun onClickBrowsingHistory(programId: Int, videoId: Int, index: Int) =
                            listener.onClickBrowsingHistory(programId, videoId, index)
                    }, position))
            }
            is RowVideoProgramSelectedListBinding -> {
                val selected = (item as Selected).selectedVideoModel
                binding.newArrivalTitle.text = selected.title
                binding.newArrivalList.carousel(SelectedListAdapter(selected, object : SelectedListAdapter.SelectedListAdapterListener {
                    override fun onClickSelectedVideo(id: Int, seriesId: Int, videoId: Int, index: Int) =
                        listener.onClickSelectedVideo(id, seriesId, videoId, index)
                }))
            }
            is RowVideoProgramSelectedAudioListBinding -> {
                // Only the first selection is shown, and first() throws NoSuchElementException
                // when selections is empty.
                val selected = (item as SelectedAudios).selectedVideosAreaDto.selections.first()
                binding.audioTitle.text = selected.title
                binding.audioList.carousel(AudioListAdapter(selected, object : AudioListAdapter.AudioListAdapterListener {
                    // Audio taps share onClickSelectedVideo with the selected video carousel.
                    override fun onClickAudio(id: Int, seriesId: Int, videoId: Int, index: Int) =
                        listener.onClickSelectedVideo(id, seriesId, videoId, index)
                }))
            }
            is RowVideoProgramNewArrivalListBinding -> {
                val latest = (item as NewArrival).latestVideosModel
                binding.newArrivalTitle.text = latest.title
                // New arrivals scroll vertically, the default orientation of LinearLayoutManager,
                // rather than as a carousel.
                binding.newArrivalList.layoutManager = LinearLayoutManager(context)
                binding.newArrivalList.adapter = NewArrivalVerticalListAdapter(latest, object : NewArrivalVerticalListAdapter.NewArrivalListAdapterListener {
                    override fun onClickSelectedLatestVideo(id: Int, seriesId: Int, videoId: Int, index: Int) =
                        listener.onClickSelectedLatestVideo(id, seriesId, videoId, index)
                })
            }
            is RowVideoProgramNearfutureListBinding -> {
                binding.nearFutureList.carousel(NearFutureListAdapter(context, (item as NearFuture).programedVideoDto,
                    object : NearFutureListAdapter.NearFutureListAdapterListener {
                        override fun onClickNearFuture(programId: Int, videoId: Int, index: Int) = listener.onClickNearFuture(programId, videoId, index)
                    }))
            }
            is RowVideoProgramLineupListBinding -> {
                binding.lineupList.carousel(LineupListAdapter((item as Lineup).videoLineupModel.programs,
                    object : LineupListAdapter.LineupListAdapterListener {
                        override fun onClickLineup(programId: Int) = listener.onClickLineup(programId)
                    }))
                // The show-all button sits beside the lineup carousel and passes no id.
                binding.showAll.setOnClickListener { listener.onClickShowAllLineup() }
            }
            is RowVideoProgramAudioLineupListBinding -> {
                binding.lineupList.carousel(AudioLineupListAdapter((item as AudioLineup).audioLineupModel.programs,
                    object : AudioLineupListAdapter.AudioLineupListAdapterListener {
                        override fun onClickAudioLineup(programId: Int) = listener.onClickAudioLineup(programId)
                    }))
            }
        }
    }

    /**
     * Gives a row's list a horizontal, non-reversed layout and the adapter; every list section
     * except new arrivals uses it.
     */
    private fun RecyclerView.carousel(adapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = adapter
    }

    /**
     * Holds any section binding, and onBindViewHolder branches on the binding's class.
     */
    class SectionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The featured video. Its preview plays muted in the list while the screen is resumed.
     */
    inner class FeaturedViewHolder(val binding: RowVideoProgramFeaturedListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until bind, so playMovieIfNeeded does nothing on a holder that was never bound.
         */
        private var model: FeatureVideoModel? = null

        fun bind(model: FeatureVideoModel) {
            this.model = model
            val movie = model.movieDto
            val program = model.programDto
            val status = model.status
            // The status name passed to the listeners comes from the movie, while the labels and
            // buttons come from model.status.
            val statusName = movie.status.name
            binding.programTitle.text = program.title
            binding.featuredTitle.text = movie.title
            binding.videoTitle.text = movie.title
            binding.lead.text = movie.lead
            // The key visual is preferred, and without one the movie image is used.
            binding.featuredMovieThumbnail.bindImageUrl(movie.keyVisualUrl ?: movie.image)
            // The visibility values are taken from the status as they are.
            binding.movieLabelContainer.visibility = status.isMovieLabelVisible
            status.movieLabel?.let { binding.movieStatusLabel.setText(it) }
            binding.statusLabelContainer.visibility = status.isStatusLabelVisible
            status.statusLabel?.let { binding.statusLabel.setText(it) }
            binding.detailButton.setText(status.detailButtonText)
            binding.detailButton.setBackgroundResource(status.detailButtonBackground)
            // The speaker and replay controls are shown only when their status flags are true.
            binding.toggleMuteContainer.visibility = if (status.shouldShowSpeaker) View.VISIBLE else View.GONE
            binding.featureReplay.visibility = if (status.shouldShowReplay) View.VISIBLE else View.GONE
            // A checked toggle means muted.
            binding.toggleMute.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) binding.featuredMovie.mute() else binding.featuredMovie.unmute()
            }
            binding.featuredMovieThumbnail.setOnClickListener { listener.onClickVideo(program.id, movie.id) }
            binding.detailButtonContainer.setOnClickListener { listener.onClickDetailOrOnAir(program.id, movie.id, statusName) }
            binding.programTitleContainer.setOnClickListener { listener.onClickSeries(program.id, movie.id, statusName) }
            binding.episodeButtonContainer.setOnClickListener {
                // A recommendation opens its episode; the featured video opens its series.
                if (model.recommendMovieMeta != null) listener.onClickRecommendEpisode(program.id, movie.id)
                else listener.onClickSeries(program.id, movie.id, statusName)
            }
            // The preview movie is preferred, with the thumbnail movie URL as the fallback.
            binding.featuredMovie.setMovieUrl(movie.previewMovieUrl ?: movie.thumbnailMovieUrl, false)
            // Every bind starts the preview muted.
            binding.featuredMovie.mute()
        }

        /**
         * Plays only when the status asks to play always or shows the speaker; with no bound
         * model, both checks are false.
         */
        fun playMovieIfNeeded() {
            if (model?.status?.shouldShowPlayAlways == true || model?.status?.shouldShowSpeaker == true) {
                binding.featuredMovie.play()
            }
        }

        fun pauseMovieIfNeeded() {
            // Pauses without checking the status, so it can be called for any featured row.
            binding.featuredMovie.pause()
        }
    }
}
