/*
 * Binds one on-air video feed row: an optional section header, program title and lead, an inline
 * muted video player and a premium lock badge. bind builds a logging parameter and a MovieView
 * attribute from the item, and routes both player taps and taps on the button container to the
 * section listener's onClickModule. attach is called separately to restart muted playback once the
 * row is on screen.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowOnairVideoBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.LockImageView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.DateTimeUtils

internal class OnAirVideoViewHolder(private val context: Context, private val binding: RowOnairVideoBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OneFeedAdapter.OnAirVideo, listener: OneFeedAdapter.SectionListener, position: Int) {
        // ヘッダのセット
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                    FeedModuleSectionHeaderView.Attribute(
                            item.model.sectionInfo!!.title,
                            item.model.sectionInfo?.subTitle ?: "",
                            item.model.sectionInfo?.caption ?: ""
                    )
            )
        } else {
            binding.sectionHeader.gone()
        }

        // The player is muted on every bind, before its parameters are replaced.
        binding.onairLiveMovie.mute()
        val transmissionAttribute = item.model.program
        val movieAttribute = item.model.video
        val startAt = movieAttribute.onAirStartDate?.let { DateTimeUtils.getLocalDateTime(it) }
        val endAt = movieAttribute.onAirEndDate?.let { DateTimeUtils.getLocalDateTime(it) }
        context.getString(R.string.movie_seek_time, startAt?.hour, startAt?.minute)
        context.getString(R.string.movie_seek_time, endAt?.hour, endAt?.minute)
        binding.programTitle.text = transmissionAttribute.title
        binding.lead.text = transmissionAttribute.lead
        val logParam = AdditionalNewsLogParam(
                position = position + 1,
                carouselPosition = null,
                adId = null,
                sponsored = false,
                moduleId = item.model.id,
                moduleType = item.model.type,
                from = "",
                place = item.contentType.place,
                themeId = OneFeedFragment.ContentType.getThemeId(item.contentType)
        )
        // The video image is preferred, then the program logo, then an empty string.
        val imageUrl: String = movieAttribute.imageUrl ?: item.model.program.logoImageUrl.orEmpty()
        val movieViewAttribute = MovieView.Attribute.Builder()
                .movieId(item.model.video.id)
                .additionalNewsLogParam(logParam)
                .movieUrl(movieAttribute.videoUrl)
                .imageUrl(imageUrl)
                .nonAdMovieCacheKey(item.hashCode().toString())
                .playerClickListener {
                    listener.onClickModule(item)
                }
                .contentType(item.contentType)
                .build()

        binding.onairLiveMovie.setParams(movieViewAttribute, false)
        binding.buttonContainer.setOnNotTwiceClickListener {
            // Playback is paused before the click is forwarded.
            binding.onairLiveMovie.pause()
            listener.onClickModule(item)
        }

        // Premium titles get leading spaces that non-premium titles lack; the lock badge below
        // reads the same premium flag.
        if (item.model.video.premium) {
            binding.videoTitle.text = "　 " + movieAttribute.title
        } else {
            binding.videoTitle.text = movieAttribute.title
        }

        val premiumView = LockImageView.Attribute.Builder()
                .premium(item.model.video.premium).build()
        binding.onairPremiumContainer.setParams(premiumView)
    }

    /**
     * Mutes and seeks to play without rebinding; the item argument is not read.
     */
    fun attach(item: OneFeedAdapter.OnAirVideo) {
        binding.onairLiveMovie.mute()
        binding.onairLiveMovie.seekToPlay()
    }
}
