/*
 * Shows a "next movie" overlay whose countdown fills a progress bar and then runs the next-movie
 * action. The data-binding adapter pushes the thumbnail, titles, countdown length and action into
 * the inflated binding, and show() later reads the countdown and action from it. show() starts a
 * CountDownTimer ticking every 100 ms, and dismiss(), refresh() and detaching from the window
 * cancel it. isShownAutoPlay makes show() one-shot until refresh() clears it or force is passed.
 */
package com.mellatro.ui.views.customview

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.mellatro.ui.Action
import com.mellatro.ui.databinding.PartsMovieAutoPlayBinding

class MovieAutoPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        // デフォルトのカウントダウン時間
        const val DEFAULT_COUNT_DOWN_TIME_MILLIS = 10000L

        /**
         * With requireAll left at its default, this adapter applies only when a layout sets all
         * five attributes.
         */
        @JvmStatic
        @BindingAdapter(value = ["thumbnailUrl", "seriesTitle", "movieTitle", "countDownTimeMillis", "onClickNextMovie"])
        fun setMovieAutoPlayView(
            view: MovieAutoPlayView,
            thumbnailUrl: String,
            seriesTitle: String,
            movieTitle: String,
            countDownTimeMillis: Long,
            action: Action
        ) {
            view.setThumbnailUrl(thumbnailUrl)
            view.setSeriesTitle(seriesTitle)
            view.setMovieTitle(movieTitle)
            view.setCountDownTimeMillis(countDownTimeMillis)
            view.setOnClickNextMovie(action)
        }
    }

    /**
     * Attaching to this view makes the layout's children its own, and the binding's variables hold
     * the state that show() reads later.
     */
    private val binding = PartsMovieAutoPlayBinding.inflate(LayoutInflater.from(context), this, true)

    // 自動再生を表示済みか
    var isShownAutoPlay = false
        /**
         * Only show() sets this to true, and only refresh() sets it back to false.
         */
        private set

    // VISIBLEであるかどうか
    val isVisible: Boolean
        get() = binding.container.visibility == View.VISIBLE

    // 自動再生のカウントダウンとシークバーの制御を行う
    private var timer: CountDownTimer? = null

    init {
        // Closing hides the overlay but leaves isShownAutoPlay set, so a later show() without
        // force does nothing.
        binding.close.setOnClickListener { dismiss() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here keeps onFinish from firing the next-movie action after the view has left
        // the window.
        resetTimer()
        super.onDetachedFromWindow()
    }

    fun show(isDefaultScreen: Boolean = true, force: Boolean = false) {
        if (isShownAutoPlay && !force) return
        isShownAutoPlay = true

        // Cancels any earlier timer so a forced re-show never leaves two countdowns running.
        resetTimer()
        setMargins(isDefaultScreen)
        binding.container.visibility = View.VISIBLE

        // A countdown that was never bound falls back to 10000 ms.
        val millis = binding.countDownTimeMillis ?: DEFAULT_COUNT_DOWN_TIME_MILLIS
        timer = object : CountDownTimer(millis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with millis 10000, max 100 and 7500 ms left, the bar moves to 100 * (1
                // - 0.75) = 25.
                binding.progress.setProgress((binding.progress.max * (1 - millisUntilFinished.toFloat() / millis)).toInt(), true)
            }

            override fun onFinish() {
                // Filled explicitly because the last tick can arrive before zero and leave the bar
                // short.
                binding.progress.progress = binding.progress.max
                binding.onClickNextMovie?.run()
            }
        }.apply {
            start()
        }
    }

    /**
     * Does not reset isShownAutoPlay; refresh() does that.
     */
    fun dismiss() {
        binding.container.visibility = View.GONE
        resetTimer()
    }

    /**
     *  自動再生表示の状態を初期化
     */
    fun refresh() {
        dismiss()
        isShownAutoPlay = false
    }

    fun changeToFullScreen() {
        setMargins(false)
    }

    fun changeToDefaultScreen() {
        setMargins(true)
    }

    private fun resetTimer() {
        timer?.cancel()
        timer = null
    }

    private fun setMargins(isDefaultScreen: Boolean) {
        val width = if (isDefaultScreen) 8f else 16f
        // Converts dp to px with the system density, so 8 dp at density 2.0 gives 16 px and 16 dp
        // at 3.0 gives 48 px.
        val px = (width * Resources.getSystem().displayMetrics.density).toInt()
        binding.start.setGuidelineBegin(px)
        binding.end.setGuidelineEnd(px)
    }

    fun setThumbnailUrl(thumbnailUrl: String) {
        binding.thumbnailUrl = thumbnailUrl
    }

    fun setSeriesTitle(seriesTitle: String) {
        binding.seriesTitle = seriesTitle
    }

    fun setMovieTitle(movieTitle: String) {
        binding.movieTitle = movieTitle
    }

    /**
     * A running timer has already captured its length, so a new value takes effect at the next
     * show().
     */
    fun setCountDownTimeMillis(countDownTimeMillis: Long) {
        binding.countDownTimeMillis = countDownTimeMillis
    }

    fun setOnClickNextMovie(action: Action) {
        binding.onClickNextMovie = action
    }
}
