/*
 * Binds one feed row holding an inline video player, together with its section header, titles,
 * summary and premium lock. bind mutes the player, then configures it with the movie URL, an image
 * fallback, logging parameters and a cache key. It also wires the click handlers that pause the
 * player and report to the listener, plus the pick button. attach mutes the player again and then
 * calls seekToPlay on it.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.util.SparseBooleanArray
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowVideoBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.LockImageView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.ui.news.data.AdditionalNewsLogParam

class VideoViewHolder(
        private val context: Context,
        private val binding: RowVideoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.Video, listener: OneFeedAdapter.SectionListener, position: Int) {
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(FeedModuleSectionHeaderView.Attribute(
                    item.model.sectionInfo!!.title,
                    item.model.sectionInfo?.subTitle ?: "",
                    item.model.sectionInfo?.caption ?: "")
            )
        } else {
            binding.sectionHeader.gone()
        }
        // Mutes the player before it is given the new item's parameters.
        binding.customVideoViewContainer.mute()

        item.model.apply {
            binding.programTitle.text = program.title

            // Program title and schedule label are joined with no separator.
            binding.label.text = program.title + program.scheduleLabel
            binding.videoSummary.setText(video.summary, SparseBooleanArray(), 0)

            // The first argument is position + 1, so the row at adapter position 0 is logged as 1.
            // The id, type, place and theme id come from the model and its content type.
            val additionalNewsLogParam = AdditionalNewsLogParam(
                    position + 1,
                    null,
                    null,
                    false,
                    item.model.id,
                    item.model.type,
                    "",
                    item.contentType.place,
                    OneFeedFragment.ContentType.getThemeId(item.contentType)
            )

            val movieViewAttribution = MovieView.Attribute.Builder()
                    .movieId(video.id)
                    .additionalNewsLogParam(additionalNewsLogParam)
                    .movieUrl(video.videoUrl)
                    .imageUrl(
                            video.imageUrl ?: if (program.logoImageUrl != null) {
                                program.logoImageUrl
                            } else {
                                ""
                            }
                    )
                    .contentType(item.contentType)
                    .nonAdMovieCacheKey(item.hashCode().toString())
                    .playerClickListener {
                        listener.onClickModule(item)
                    }
                    .build()
            binding.customVideoViewContainer.setParams(movieViewAttribution)
            binding.videoDetailContainer.setOnNotTwiceClickListener {
                // Pauses the inline player before handing the click to the listener. The contents
                // container below does the same.
                binding.customVideoViewContainer.pause()
                listener.onClickModule(item)
            }
            binding.movieContentsContainer.setOnNotTwiceClickListener {
                binding.customVideoViewContainer.pause()
                listener.onClickModule(item)
            }
            binding.pickButtonContainer.setOnNotTwiceClickListener {
                // pick is true when the video already carries the user's own comment. The news id
                // passed along may be null.
                val pick = video.myComment?.comment != null
                listener.onClickPickForVideo(video.id, pick, video.myComment?.newsId)
            }

            // Premium titles get the same ideographic space and space prefix as the trailer row,
            // and the lock view gets the premium flag.
            if (video.premium) {
                binding.videoTitle.text = "　 ${video.title}"
            } else {
                binding.videoTitle.text = video.title
            }
            val lockedAttribution = LockImageView.Attribute.Builder()
                    .premium(video.premium).build()
            binding.videoPremiumContainer.setParams(lockedAttribution)
        }
    }

    fun attach(item: OneFeedAdapter.Video) {
        // Muting before seekToPlay makes playback started through attach begin without sound.
        binding.customVideoViewContainer.mute()
        binding.customVideoViewContainer.seekToPlay()
    }
}
