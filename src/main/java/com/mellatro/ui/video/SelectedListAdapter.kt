/*
 * Lists the videos of one selected collection in a RecyclerView. The constructor wraps each video
 * in a Video item together with the collection id and its series id. Each row binds a thumbnail,
 * titles and a free label, and it reports taps to a listener with a one-based position.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.model.SelectedVideoModel
import com.mellatro.comm2.video.repository.dto.SelectedVideoDto
import com.mellatro.extensions.inflate
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.ViewableStateType
import com.mellatro.util.ImageUtils

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_selected_list.*

class SelectedListAdapter(
        selectedContents: SelectedVideoDto,
        private val selectedListAdapterListener: SelectedListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface VideoItemable
    data class Video(val model: SelectedVideoModel) : VideoItemable

    private val items: MutableList<VideoItemable> = mutableListOf()

    // Each video takes the series id of the first relation whose videoId matches its id, and with
    // no match the series id is 0.
    init {
        selectedContents.videos.forEach { video ->
            val seriesId = selectedContents.videoSeriesRelations.firstOrNull { relation -> relation.videoId == video.id }?.seriesId
                    ?: 0
            addItem(Video(SelectedVideoModel.from(video, selectedContents.id, seriesId)))
        }
        notifyDataSetChanged()
    }

    interface SelectedListAdapterListener {
        fun onClickSelectedVideo(id: Int, seriesId: Int, videoId: Int, index: Int)
    }

    class SelectedViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(video: Video, selectedListAdapterListener: SelectedListAdapterListener, index: Int) {
            ImageUtils.getInstance().load(thumbnail, video.model.movieDto.coverImageUrl, false, Priority.HIGH)
            val userLogic = UserLogic.getInstance()

            // The free label shows only for a user who is not paid, while the free trial is
            // enabled and the video is FREE, so paid users never see it.
            if (userLogic.isPaidUser) {
                free_label.visibility = View.GONE
            } else if (SelfLogic.getInstance().isFreeTrialEnabled && video.model.movieDto.viewable == ViewableStateType.FREE) {
                free_label.visibility = View.VISIBLE
            } else {
                free_label.visibility = View.GONE
            }

            selected_title.text = video.model.movieDto.title
            video_title.text = video.model.movieDto.seriesTitle

            // The position passed in is zero-based and is sent as index + 1, so the first row
            // reports 1.
            parent_container.setOnClickListener {
                selectedListAdapterListener.onClickSelectedVideo(
                        video.model.selectedId, video.model.seriesId, video.model.movieDto.id, index + 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedViewHolder(parent.inflate(R.layout.row_selected_list))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes every item is a Video, as the constructor only adds that type; any other
        // VideoItemable would fail the cast.
        val vod = items[position]
        (holder as SelectedViewHolder).bind(vod as Video, selectedListAdapterListener, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // These mutators do not notify the adapter, so callers must call a notify method after
    // changing the list.
    fun addItems(addItems: List<VideoItemable>) {
        this.items.addAll(addItems)
    }

    fun addItem(addItem: VideoItemable) {
        this.items.add(addItem)
    }

    fun clear() {
        this.items.clear()
    }
}
