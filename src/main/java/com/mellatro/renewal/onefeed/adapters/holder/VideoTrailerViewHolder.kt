/*
 * Binds one feed row for a video trailer: an optional section header, titles, the on-air time
 * range, the thumbnail, the premium lock and a live countdown to the on-air start. bind hands the
 * start time to startCountdownTimer, which saves it in countdownStart and starts the shared timer
 * only if the row is attached. The attach listener stops the timer on detach and restarts it from
 * countdownStart on attach. On each tick, updateCountDown works out the time left from the current
 * clock.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowVideoTrailerBinding
import com.mellatro.extensions.format
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.LockImageView
import com.mellatro.ui.BindingConversions
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.SimpleTimer
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class VideoTrailerViewHolder(
        private val context: Context,
        private val binding: RowVideoTrailerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One timer per holder; every bind calls startCountdownTimer on it again, so rebinding a
     * recycled row reuses this same timer. It runs only while the row is attached to a window.
     */
    private val countdownTimer = SimpleTimer()
    /**
     * Start time last passed to startCountdownTimer. It is null until the first bind, so an attach
     * before any bind starts no timer.
     */
    private var countdownStart: LocalDateTime? = null

    init {
        // The countdown stops when the row is detached, as on recycling or when the list goes
        // away, and counts down again to the last bound start when the row is attached again.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts the countdown from the saved start instead of the value captured by the
                // detached timer.
                countdownStart?.let { startCountdownTimer(it, context) }
            }

            override fun onViewDetachedFromWindow(v: View) = countdownTimer.stopTimer()
        })
    }

    fun bind(item: OneFeedAdapter.VideoTrailer, listener: OneFeedAdapter.SectionListener) {
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(FeedModuleSectionHeaderView
                    .Attribute(item.model.sectionInfo!!.title,
                            item.model.sectionInfo?.subTitle ?: "",
                            item.model.sectionInfo?.caption ?: ""))
        } else {
            binding.sectionHeader.gone()
        }

        val video = item.model.video
        val program = item.model.program
        // Each on-air date is converted only if present. A video without one gives null here.
        val startTime = video.onAirStartDate?.let { DateTimeUtils.getLocalDateTime(it) }
        val endTime = video.onAirEndDate?.let { DateTimeUtils.getLocalDateTime(it) }

        // With no on-air start, the countdown targets the current moment, so the time left is zero
        // or below and the row shows all zeros.
        startCountdownTimer(startTime ?: DateTimeUtils.getNow(), context)

        binding.videoTitle.text = program.title
        binding.programTitle.text = video.summary
        binding.programSubTitle.text = program.lead
        val startTimeStr = context.getString(R.string.movie_seek_time, startTime?.hour, startTime?.minute)
        val endTimeStr = context.getString(R.string.movie_seek_time, endTime?.hour, endTime?.minute)
        // Joins the start and end times with a wave dash. Each is formatted from its hour and
        // minute.
        binding.schedule.text = startTimeStr + "〜" + endTimeStr
        BindingConversions.bindImageUrl(binding.programThumbnail, video.imageUrl.orEmpty())
        Logger.v("画像表示")
        // The detail button and the thumbnail report the same module click to the listener.
        binding.detailButtonContainer.setOnNotTwiceClickListener {
            listener.onClickModule(item)
        }
        binding.programThumbnail.setOnNotTwiceClickListener {
            listener.onClickModule(item)
        }

        // This overwrites the summary set into programTitle above, so that view ends up showing
        // the video title. For premium videos the title is prefixed with an ideographic space and
        // a space.
        if (video.premium) {
            binding.programTitle.text = "　 ${video.title}"
        } else {
            binding.programTitle.text = video.title
        }
        val lockedAttribution = LockImageView.Attribute.Builder().premium(video.premium).build()
        binding.broadcastPremiumContainer.setParams(lockedAttribution)
    }

    private fun updateCountDown(start: LocalDateTime, context: Context) {
        // Seconds from now until the start, split into parts. Example: 3725 gives hour 1, minute
        // (3725-3600)/60 = 2 and second 3725-3600-120 = 5, shown as 01:02:05.
        val left = DateTimeUtils.getNow().until(start, ChronoUnit.SECONDS)
        var hour = left / 3600
        var minute = (left - hour * 3600) / 60
        var second = left - hour * 3600 - minute * 60
        // Once the start has passed, left is zero or negative, and all three parts are forced to
        // zero instead of showing negative values.
        if (left <= 0) {
            hour = 0
            minute = 0
            second = 0
        }
        // Loads the typeface from assets again on every update.
        binding.trailerCountDown.typeface = Typeface.createFromAsset(context.assets, "fonts/Oswald-Bold.ttf")
        binding.trailerCountDown.text = context.getString(R.string.live_movie_countdown_timer, hour.format(2), minute.format(2), second.format(2))
    }

    private fun startCountdownTimer(start: LocalDateTime, context: Context) {
        // A row bound off the window starts counting down when it is attached.
        countdownStart = start
        if (!binding.root.isAttachedToWindow) {
            return
        }
        // Passes 1000 to the timer. Each tick recomputes from the clock, so the shown value
        // follows real time rather than a decremented counter.
        countdownTimer.startTimer(1000) {
            updateCountDown(start, context)
        }
    }
}
