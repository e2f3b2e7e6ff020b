/*
 * Turns a SelectedVideoDto into a horizontal carousel of video rows. At construction each video is
 * paired with the series id from the first matching video–series relation, or 0 if none matches,
 * and is stored in items as a Video, in the DTO's order. onCreateViewHolder sizes each row to a
 * fraction of the parent's width, and NewArrivalViewHolder fills the row and sends taps to the
 * listener with a 1-based index. getLogAttributeAtPosition reads the same items to build logging
 * attributes. addItem, addItems and clear change items without notifying the adapter, so callers
 * must send the notify calls themselves.
 */
package com.mellatro.ui.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.model.SelectedVideoModel
import com.mellatro.comm2.video.repository.dto.SelectedVideoDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewArrivalListBinding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.ViewableStateType
import com.mellatro.model.valueobject.video.SponsoredType
import com.mellatro.ui.BindingConversions

class NewArrivalListAdapter(newArrivalContents: SelectedVideoDto,
                            private val newArrivalListAdapterListener: NewArrivalListAdapterListener,
                            val position: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker type for list entries; onBindViewHolder and getLogAttributeAtPosition cast every
     * entry to Video, so adding any other implementation makes them throw ClassCastException.
     */
    interface VideoItemable

    data class Video(
            val model: SelectedVideoModel): VideoItemable

    interface NewArrivalListAdapterListener {
        fun onClickSelectedVideo(id: Int, seriesId: Int, videoId: Int, index: Int)
    }

    private var items: MutableList<VideoItemable> = mutableListOf()

    init {

        newArrivalContents.videos.map { videoDto ->
            val videoSeriesRelationDto = newArrivalContents
                    .videoSeriesRelations
                    .find { it.videoId == videoDto.id }
            // A video with no relation, or one whose relation is not found, gets series id 0, and
            // that 0 is what the click listener later receives.
            val seriesId = videoSeriesRelationDto?.seriesId ?: 0

            addItem(Video( SelectedVideoModel.from(videoDto, newArrivalContents.id, seriesId)))
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * 各アイテムの横幅の親の横幅に対する割合
         */
        private const val ItemHorizontalRatio = 0.6f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_new_arrival_list, parent, false)

        // The width is the parent width times ItemHorizontalRatio, truncated; for example a 1080
        // px parent gives 648 px rows. When the inflated view has no layout params, nothing is
        // changed.
        view.layoutParams = view.layoutParams?.let { layoutParams ->
            layoutParams.width = (parent.width * ItemHorizontalRatio).toInt()
            layoutParams
        }

        return NewArrivalViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This parameter hides the constructor's position property, so it is the row's adapter
        // position.
        val item = items[position]
        (holder as NewArrivalViewHolder).bind(item as Video, newArrivalListAdapterListener, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getLogAttributeAtPosition(position: Int, attribute: VideoProgramItemAttribute): VideoProgramItemAttribute {
        // Out-of-range positions return an empty attribute instead of throwing.
        if (position < 0 || items.size <= position) {
            return VideoProgramItemAttribute.Builder().build()
        }

        if (items[position] == emptyList<VideoItemable>()) {
            return VideoProgramItemAttribute.Builder().build()
        }

        val movie = (items[position] as Video).model

        // attribute.type and attribute.indexForModule must be set, or the !! calls throw a
        // NullPointerException.
        val attr = VideoProgramItemAttribute.Builder()
                .type(attribute.type!!)
                .indexForModule(attribute.indexForModule!!)
                .movieId(movie.movieDto.id)
                .premium(movie.movieDto.viewable == ViewableStateType.PREMIUM)
                .sponsored(movie.movieDto.sponsoredType == SponsoredType.SPONSORED)
                .isCarouselItem(true)
                .build()
        return attr
    }

    fun addItems(addItems: List<VideoItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: VideoItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    class NewArrivalViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = RowNewArrivalListBinding.bind(containerView)

        /**
         * index is the adapter position, and the listener receives index + 1, so the first row
         * reports 1.
         */
        fun bind(video: Video, newArrivalListAdapterListener: NewArrivalListAdapterListener, index: Int) {

            // A missing cover URL is passed as an empty string.
            BindingConversions.bindImageUrl(binding.thumbnail, video.model.movieDto.coverImageUrl  ?: "",
                    priority = Priority.HIGH)
            Logger.v("画像表示")

            binding.videoTitle.text = video.model.movieDto.seriesTitle

            // The free label appears only when all three hold: the user is not paid, free trial is
            // enabled and the video is FREE.
            if (!UserLogic.getInstance().isPaidUser &&
                    SelfLogic.getInstance().isFreeTrialEnabled &&
                    video.model.movieDto.viewable == ViewableStateType.FREE) {
                binding.freeLabel.visibility = View.VISIBLE
            } else {
                binding.freeLabel.visibility = View.GONE
            }
            when (video
                    .model
                    .movieDto
                    .sponsoredType
            ) {
                // AD leaves the sponsored badge as a recycled row last left it.
                SponsoredType.NONE -> {
                    binding.videoSponsored.visibility = View.GONE
                }
                SponsoredType.SPONSORED -> {
                    binding.videoSponsored.visibility = View.VISIBLE
                }
                SponsoredType.AD -> {
                    // 表示は変えない
                }
            }

            if (video.model.movieDto.latest) {
                binding.newArrivalLabel.visibility = View.VISIBLE
                // The title is indented with blank characters only while the new-arrival label is
                // visible.
                binding.newArrivalTitle.text = "　　 ${video.model.movieDto.title}"
            } else {
                binding.newArrivalLabel.visibility = View.GONE
                binding.newArrivalTitle.text = video.model.movieDto.title
            }
            // The listener is replaced on every bind, so the captured video and index always match
            // the row now shown.
            binding.parentContainer.setOnNotTwiceClickListener {
                newArrivalListAdapterListener.onClickSelectedVideo(video.model.selectedId,
                        video.model.seriesId, video.model.movieDto.id, index + 1)
            }
        }
    }

}
