/*
 * Lists library videos as one row per LibraryMovieDto and reports taps to a listener. The
 * constructor wraps each DTO in a Video item. All rows share one view type, so onCreateViewHolder
 * always builds a VideoViewHolder and onBindViewHolder casts the item to Video. The add and clear
 * methods change the backing list without notifying the RecyclerView.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowVideoListBinding
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.bindImageUrl

class VideoListAdapter(
    featuredContents: List<LibraryMovieDto>,
    private val videoListAdapterListener: VideoListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface VideoItemable

    private var items: MutableList<VideoItemable> = mutableListOf()

    init {
        // One Video per DTO, kept in input order.
        featuredContents.forEach { library ->
            addItem(Video(library))
        }
        notifyDataSetChanged()
    }

    /**
     * There is one row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VideoViewHolder(
            RowVideoListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val featuredSection: VideoItemable = items[position]
        (holder as VideoViewHolder).bind(featuredSection as Video, videoListAdapterListener, position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The RecyclerView is not notified here; the list only refreshes after the caller sends a
     * notify call.
     */
    fun addItems(addItems: List<VideoItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: VideoItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    data class Video(
        val model: LibraryMovieDto
    ) : VideoItemable

    class VideoViewHolder(private val binding: RowVideoListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            video: Video,
            videoListAdapterListener: VideoListAdapterListener,
            index: Int,
        ) {
            // The placeholder drawable is shown while the image loads, requested at high priority.
            val placeholder = ResourcesCompat.getDrawable(
                binding.thumbnail.resources,
                R.drawable.ic_image_news_dummy,
                null
            )
            binding.thumbnail.bindImageUrl(video.model.image, priority = Priority.HIGH, placeholder = placeholder)
            Logger.d("Glide4対応")
            binding.articleTitle.text = video.model.title
            binding.passedTime.setDate(video.model.onAirDate, true)
            // New videos show the label and prefix the title with three full-width spaces
            // (U+3000).
            if (video.model.new) {
                binding.label.visibility = View.VISIBLE
                binding.articleTitle.text = "\u3000\u3000\u3000${video.model.title}"
            } else {
                binding.label.visibility = View.GONE
                binding.articleTitle.text = video.model.title
            }
            // The listener gets a 1-based rank: the first row reports 1.
            binding.parentContainer.setOnClickListener {
                videoListAdapterListener.onClickVideo(video.model.seriesId, video.model.id, index + 1)
            }
        }
    }

    interface VideoListAdapterListener {
        fun onClickVideo(seriesId: Int, videoId: Int, index: Int)
    }
}
