/*
 * Wraps a preview seek bar for on-demand playback: the player reports position and buffer through
 * updateProgress, and while the user drags, a muted preview player is moved to the dragged time
 * and a time label updates. setHlsUri loads the preview stream and registers the drag listener,
 * and updateProgress must have stored a non-zero duration before drags seek anything. While a drag
 * runs, ignoreUpdateSeek stops playback updates from moving the bar; on release the last dragged
 * time goes to the stop listener. release frees the preview player.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.github.rubensousa.previewseekbar.base.PreviewView
import com.mellatro.R
import com.mellatro.databinding.ViewOndemandSeekbarBinding
import com.mellatro.extensions.format
import com.mellatro.extensions.hide
import com.mellatro.extensions.show

import kotlin.math.pow

class OndemandSeekBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    enum class State {
        PREVIEW_START,
        PREVIEW_STOP,
    }

    var binding = ViewOndemandSeekbarBinding.inflate(LayoutInflater.from(context), this, true)
    private var duration: Long = 0
    private var seekToMs: Long = 0
    private var ignoreUpdateSeek = false
    private var stopListener: ((Long) -> Unit)? = null
    private var startListener: (() -> Unit)? = null
    private var seekTimeListener: ((Long) -> Unit)? = null
    private var stateListener: ((State) -> Unit)? = null
    /**
     * Durations of at least 60000 ms round the drag offset to two decimals, shorter ones to one
     * decimal.
     */
    private val ROUND_DECIMALS_THRESHOLD = 60000

    fun setOnStopTrackingTouch(listener: ((Long) -> Unit)?) {
        stopListener = listener
    }

    fun setOnStartTrackingTouch(listener: (() -> Unit)?) {
        startListener = listener
    }

    fun setOnUpdateSeekTimeListener(listener: ((Long) -> Unit)?) {
        seekTimeListener = listener
    }

    fun setOnSeekBarStateListener(listener: ((State) -> Unit)?) {
        stateListener = listener
    }

    fun release() {
        binding.previewPlayerView.release()
    }

    fun setHlsUri(uri: String?) {
        if (isInEditMode) return
        // With a null or empty URI no preview stream or drag listener is set up.
        if (uri.isNullOrEmpty()) return
        updateSeekTime(0)
        binding.previewPlayerView.setMovieUrl(uri, false)
        binding.previewPlayerView.mute()
        binding.exoProgress.addOnPreviewChangeListener(object: PreviewView.OnPreviewChangeListener{
            override fun onPreview(previewView: PreviewView, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    loadPreview(progress, previewView.max)
                }
            }
            override fun onStartPreview(previewView: PreviewView) {
                startPreview()
            }

            override fun onStopPreview(previewView: PreviewView) {
                stopPreview()
            }
        })
    }

    fun updateProgress(
        duration: Long,
        position: Long,
        bufferedPosition: Long,
    ): Boolean {
        this.duration = duration
        // Duration is stored even during a drag so loadPreview can turn offsets into times.
        if (ignoreUpdateSeek) return false
        val max = binding.exoProgress.max.toFloat()
        val progress = (position / duration.toFloat() * max).toInt()
        val buffered = (bufferedPosition / duration.toFloat() * max).toInt()
        binding.exoProgress.progress = progress
        binding.exoProgress.secondaryProgress = buffered
        seekTimeListener?.invoke(position)
        // True once progress reaches 99% of max, e.g. 990 of 1000.
        return (progress / max >= 0.99)
    }

    private fun stopPreview() {
        binding.previewPlayerView.hide()
        stopListener?.invoke(seekToMs)
        stateListener?.invoke(State.PREVIEW_STOP)
        ignoreUpdateSeek = false
    }

    private fun startPreview() {
        binding.previewPlayerView.show()
        binding.previewPlayerView.apply {
            play()
            seekTo(seekToMs)
            pause()
        }
        startListener?.invoke()
        stateListener?.invoke(State.PREVIEW_START)
        ignoreUpdateSeek = true
    }

    private fun loadPreview(progress: Int, max: Int) {
        if (duration == 0L) return
        // Example: progress 537 of max 1000 on a 600000 ms video gives offset 0.537, rounded with
        // scale 2 to 0.54, so seekTime is 324000 ms.
        val offset = progress.toFloat() / max
        val scale = if (duration >= ROUND_DECIMALS_THRESHOLD) 2 else 1
        val seekTime = (roundOffset(offset, scale) * duration).toLong()
        updateSeekTime(seekTime)
        seekTimeListener?.invoke(seekTime)
        binding.previewPlayerView.apply {
            play()
            seekTo((seekTime))
            pause()
        }
        // Kept so stopPreview hands the final dragged time to the stop listener, and the next
        // startPreview starts from it.
        seekToMs = seekTime
    }

    //何桁で丸めるかを引数に取る
    private fun roundOffset(offset: Float, scale: Int): Float {
        // p is 10 or 100; the offset is scaled, rounded to the nearest whole number and scaled
        // back, e.g. 0.537 with scale 1 gives 0.5.
        val p = 10.0.pow(scale.toDouble())
        return (Math.round(offset * p) / p).toFloat()
    }

    private fun updateSeekTime(seekTime: Long) {
        // Splits milliseconds into hours, minutes and seconds, each passed through format(2); e.g.
        // 3725000 ms gives 1, 2 and 5.
        val timeSec = seekTime / 1000
        val seekTimeHour = timeSec / 3600
        val seekTimeMinute = timeSec % 3600 / 60
        val seekTimeSecond = timeSec % 3600 % 60
        binding.progressSeekTime.text = context.getString(
                R.string.live_movie_countdown_timer,
                seekTimeHour.format(2),
                seekTimeMinute.format(2),
                seekTimeSecond.format(2)
        )
    }
}
