/*
 * Fills a vertical list of latest videos from a LatestVideosModel. At construction each video is
 * paired with the series id from the first matching relation and with the logo URL of the program
 * whose id equals that series id, then stored in items as a Video. NewArrivalViewHolder binds the
 * cover and logo with rounded corners, the sponsored badge, the label, the on-air date and a
 * progress bar. It also forwards taps with a 1-based index. The mutators do not notify the
 * adapter.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.model.LatestVideosModel
import com.mellatro.comm2.video.model.SelectedVideoModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewArrivalVerticalListBinding
import com.mellatro.extensions.inflate
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.valueobject.video.SponsoredType
import com.mellatro.ui.BindingConversions
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.ViewUtils

class NewArrivalVerticalListAdapter(newArrivalContents: LatestVideosModel,
                                    private val newArrivalListAdapterListener: NewArrivalListAdapterListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface VideoItemable

    data class Video(
            val model: SelectedVideoModel): VideoItemable

    interface NewArrivalListAdapterListener {
        fun onClickSelectedLatestVideo(id: Int, seriesId: Int, videoId: Int, index: Int)
    }

    private var items: MutableList<VideoItemable> = mutableListOf()

    init {
        newArrivalContents.videos.map { videoDto ->
            val videoSeriesRelationDto = newArrivalContents
                    .videoSeriesRelations
                    .find { it.videoId == videoDto.id }
            // seriesId stays null when no relation matches, so the program lookup below matches
            // nothing and the logo URL is null; the model then gets 0 as the series id.
            val seriesId = videoSeriesRelationDto?.seriesId


            val programImageUrl = newArrivalContents
                    .programs
                    .find { seriesId != null && it.id == seriesId }?.logoImageUrl
            addItem(Video( SelectedVideoModel.from(videoDto, newArrivalContents.id, seriesId ?: 0, programImageUrl)))
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows keep the layout's own size, unlike the horizontal adapter, which scales the width.
        return NewArrivalViewHolder(parent.inflate(R.layout.row_new_arrival_vertical_list))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as NewArrivalViewHolder).bind(item as Video, newArrivalListAdapterListener, position)
    }

    override fun getItemCount(): Int {
        return items.size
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
        /**
         * Both images use this corner radius, 3 dp converted to pixels, which each holder computes
         * once.
         */
        val THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(3)
        private val binding = RowNewArrivalVerticalListBinding.bind(containerView)
        /**
         * Holds the bar added by the last bind so a rebind of a recycled holder removes it before
         * adding the new one.
         */
        private var progressView: View? = null
        fun bind(video: Video, newArrivalListAdapterListener: NewArrivalListAdapterListener, index: Int) {

            BindingConversions.bindImageUrl(binding.newArrivalVerticalThumbnail, video.model.movieDto.coverImageUrl ?: "",
                    priority = Priority.HIGH,
                    radius = THUMBNAIL_CORNER_RADIUS)
            BindingConversions.bindImageUrl(binding.newArrivalVerticalProgramThumbnail, video.model.logoImageUrl ?: "",
                    priority = Priority.HIGH,
                    radius = THUMBNAIL_CORNER_RADIUS)
            Logger.v("画像表示")


            when (video.model.movieDto.sponsoredType) {
                SponsoredType.NONE -> {
                    // NONE uses INVISIBLE, so the badge keeps its space in the layout, while AD
                    // leaves the badge as it was.
                    binding.newArrivalVerticalProgramSponsored.visibility = View.INVISIBLE
                }
                SponsoredType.SPONSORED -> {
                    binding.newArrivalVerticalProgramSponsored.visibility = View.VISIBLE

                }
                SponsoredType.AD -> {
                    // 表示は変えない
                }
            }


            if (video.model.movieDto.latest) {
                binding.newArrivalVerticalLabel.visibility = View.VISIBLE
                binding.newArrivalVerticalTitle.text = "　　　" + video.model.movieDto.title
            } else {
                binding.newArrivalVerticalLabel.visibility = View.GONE
                binding.newArrivalVerticalTitle.text = video.model.movieDto.title
            }

            // The formatted on-air start date is followed by a suffix from string resources.
            binding.onairDate.text = DateTimeUtils.toDate(video.model.movieDto.onAirStartDate) + binding.root.context.getString(R.string.onair_date_suffix)

            // The bar is built in a global-layout callback so that indicatorContainer already has
            // its measured width, which is 0 before layout.
            ViewUtils.setOnceOnGlobalLayoutListener(binding.parentContainer) {
                val progress = View(binding.root.context).apply {
                    background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_blue_fill)
                }
                // progress is a percentage of the container width; for example, a progress of 40
                // in a 500 px container gives 40 * 500 / 100 = 200 px.
                val barWidth = (video.model.movieDto.progress * binding.indicatorContainer.width / 100).toInt()
                progress.layoutParams = LinearLayout.LayoutParams(barWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                progressView?.let { binding.indicatorContainer.removeView(it) }
                binding.indicatorContainer.addView(progress)
                progressView = progress
            }

            // As in the horizontal adapter, the listener receives the current row's ids and its
            // adapter position plus one.
            binding.parentContainer.setOnNotTwiceClickListener {
                newArrivalListAdapterListener.onClickSelectedLatestVideo(video.model.selectedId,
                        video.model.seriesId, video.model.movieDto.id, index + 1)
            }
        }
    }

}
