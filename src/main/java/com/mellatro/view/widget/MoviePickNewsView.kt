/*
 * Shows a news video card that either plays a muted video on its own or shows a thumbnail poster
 * with a play button. Which one it shows depends on whether a URL is set and whether the network
 * allows auto-play. The constructor reads a Type from XML attributes to set paddings, margins,
 * icons and the mute toggle in use, and then wires the listeners. setVideoSource loads the
 * content. The playback position is kept in FeedDigestMovieTimeCache, keyed by the movie URL: it
 * is saved when a scroll pauses the video, restored on each start, and dropped on completion or
 * replay.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ToggleButton
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewMoviePickNewsBinding
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.live.FeedDigestMovieTimeCache
import com.mellatro.ui.BindingConversions
import com.mellatro.util.NetworkUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.view.widget.image.KeepAspectRatioImageView

class MoviePickNewsView : FrameLayout {

    private val binding: ViewMoviePickNewsBinding =
        ViewMoviePickNewsBinding.inflate(LayoutInflater.from(context), this, true)

    private val video: ExoVideoView = binding.video
    /**
     * Empty until setVideoSource runs, and play, pause and mute do nothing while it is empty. It
     * is also the key for the cached playback position.
     */
    private var movieUrl: String = ""
    /**
     * Kept so that a restart triggered by scrolling can rebuild the source with the same poster.
     */
    private var thumbnailImageUrl: String = ""
    private val poster: KeepAspectRatioImageView = binding.poster
    /**
     * Declared var because initViewStyle swaps in the toggle that matches the Type.
     */
    private var toggleMute: ToggleButton = binding.toggleMute
    private val repeat: ImageView = binding.repeat
    private val playStart: ImageView = binding.playStart
    var onClickPlayListener: (() -> Unit)? = null
    /**
     * Forwarded from the video's play and pause events, not from taps.
     */
    var onPlayListener: (() -> Unit)? = null
    var onPauseListener: (() -> Unit)? = null

    @Throws(Exception::class)
    constructor(context: Context) : this(context, null)

    @Throws(Exception::class)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    @Throws(Exception::class)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        // When a scroll asks for playback and the player is not initialized, the stored URL and
        // thumbnail are loaded again through setVideoSource.
        video.setScrollEventCallback(object : ExoVideoView.VideoControlCallbackByScrollEvent {
            override fun onPlayWithScroll() {
                if(!video.isInitialized()){
                    setVideoSource(movieUrl, thumbnailImageUrl)
                }
            }

            override fun onPauseWithScroll() {
                // Saves the position so that the next start of the same URL, through playStart or
                // setVideoSource, seeks back to it.
                FeedDigestMovieTimeCache.put(movieUrl, video.currentPosition)
            }
        })
        // Order matters: initViewStyle picks toggleMute, and initViews then attaches the mute
        // listener to that toggle.
        initViewStyle(context, attr, defStyleAttr)
        initViews()
    }

    @Throws(Exception::class)
    private fun initViewStyle(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
        val type = context.obtainStyledAttributes(
            attr,
            R.styleable.MoviePickNewsView
        )
        // Attribute index 0 holds the type id and defaults to 0, which is NORMAL. An id with no
        // matching Type makes getViewType throw, and the exception leaves the constructor.
        val viewType = Type.getViewType(type.getInt(0, 0))

        // 背景の余白を設定
        val rootPaddingHorizontalPx = PixelCalculator.dpToPixel(context, viewType.rootPaddingHorizontalDp)
        val rootPaddingTopPx = PixelCalculator.dpToPixel(context, viewType.rootPaddingTopDp)
        binding.moviePickNewsRoot.setPadding(rootPaddingTopPx, rootPaddingHorizontalPx, rootPaddingTopPx, 0)

        // 動画ビューのコンテナ（角丸）を設定
        binding.newsContainer.useCompatPadding = viewType.videoRoundCompatEnabled
        (binding.newsContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The margins come from the Type: NORMAL gives -8 here and 0 for the inner container,
            // while COMMUNITY gives 0 and 8. The params are assigned back so the layout applies
            // the change.
            it.bottomMargin = PixelCalculator.dpToPixel(viewType.containerBottomMargin)
            binding.newsContainer.layoutParams = it
        }
        (binding.newsInnerContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = PixelCalculator.dpToPixel(viewType.innerContainerBottomMargin)
            binding.newsInnerContainer.layoutParams = it
        }

        // 動画ビューのマージンを設定
        val videoMarginTopPx = PixelCalculator.dpToPixel(context, viewType.videoMarginTopDp)
        val videoMarginHorizontalPx = PixelCalculator.dpToPixel(context, viewType.videoMarginHorizontalDp)
        (video.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // NORMAL insets the video 0.5 dp from the top and the sides, and COMMUNITY does not
            // inset it.
            it.topMargin = videoMarginTopPx
            it.marginStart = videoMarginHorizontalPx
            it.marginEnd = videoMarginHorizontalPx
            video.layoutParams = it
        }

        // ミュートボタンタイプ切り替え
        val normalToggleMute: ToggleButton = findViewById(com.mellatro.legacy.R.id.toggleMute)
        val communityToggleMute: ToggleButton = findViewById(R.id.communityToggleMute)
        // The when covers every Type, so a new value needs its own branch. Each branch shows one
        // toggle, hides the other, and picks matching icons and poster scaling.
        when (viewType) {
            Type.NORMAL -> {
                normalToggleMute.show()
                communityToggleMute.gone()
                toggleMute = normalToggleMute
                playStart.setImageResource(R.drawable.movie_pick_play)
                repeat.setImageResource(R.drawable.movie_pick_one_more)
                poster.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Type.COMMUNITY -> {
                normalToggleMute.gone()
                communityToggleMute.show()
                toggleMute = communityToggleMute
                playStart.setImageResource(R.drawable.ic_svg_play_with_shadow)
                repeat.setImageResource(R.drawable.ic_svg_replay_with_shadow)
                poster.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        type.recycle()
    }

    private fun initViews() {
        // The checked state is the muted state. Setting isChecked elsewhere mutes or unmutes the
        // video through this listener whenever the state actually changes.
        toggleMute.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                video.mute()
            } else {
                video.unmute()
            }
        }

        video.setVideoListener(object : OnVideoListenerSupport() {
            override fun onVideoPlay(videoView: ExoVideoView) {
                onPlayListener?.invoke()
            }

            override fun onVideoPause(videoView: ExoVideoView) {
                onPauseListener?.invoke()
            }

            // On completion the replay button takes the place of the mute toggle, and the saved
            // position is dropped so a later start does not resume near the end.
            override fun onVideoCompleted(videoView: ExoVideoView) {
                repeat.show()
                toggleMute.gone()
                FeedDigestMovieTimeCache.remove(movieUrl)
            }
        })

        repeat.setOnClickListener {
            // Replay rewinds in place without reloading the source.
            video.seekTo(0)
            repeat.gone()
            toggleMute.show()
            FeedDigestMovieTimeCache.remove(movieUrl)
        }

        playStart.setOnClickListener {
            // Manual start for when auto-play was skipped. It follows the auto-play branch of
            // setVideoSource: it starts muted and resumes from the cached position.
            poster.gone()
            playStart.gone()
            video.setMovieUrl(movieUrl, true)
            video.mute()
            toggleMute.show()
            toggleMute.isChecked = true
            video.seekTo(FeedDigestMovieTimeCache.get(movieUrl))
        }

        binding.newsContainer.setOnClickListener {
            onClickPlayListener?.invoke()
        }
    }

    fun setVideoSource(movieUrl: String, thumbnailImageUrl: String) {
        // Releases the current player before the source is switched.
        video.release()
        this.movieUrl = movieUrl
        this.thumbnailImageUrl = thumbnailImageUrl
        // Auto-play needs a non-empty URL and approval from NetworkUtils.canAutoPlayMovie.
        // Otherwise the poster and play button are shown, and the playStart click starts the video
        // later.
        if (movieUrl.isNotEmpty() && NetworkUtils.canAutoPlayMovie(context)) {
            playStart.gone()
            poster.gone()
            repeat.gone()
            video.setMovieUrl(this.movieUrl, true)
            video.mute()
            toggleMute.show()
            // Checking the toggle keeps the button in step with the muted video.
            toggleMute.isChecked = true
            video.seekTo(FeedDigestMovieTimeCache.get(movieUrl))
        } else {
            poster.show()
            poster.clear()
            BindingConversions.bindImageUrl(poster, thumbnailImageUrl)
            Logger.d("Glide4対応")
            toggleMute.gone()
            playStart.show()
            repeat.gone()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A hidden view pauses the video. Becoming visible again does not resume it; that is left
        // to play() or to scroll events.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            video.pause()
        }
    }

    fun play() {
        if (this.movieUrl.isEmpty()) return
        video.play()
    }

    fun pause() {
        if (this.movieUrl.isEmpty()) return
        video.pause()
    }

    fun mute() {
        if (this.movieUrl.isEmpty()) return
        // Mutes through the toggle so that its listener calls video.mute() and the button shows
        // the muted state. Nothing happens if the toggle is already checked.
        if (!toggleMute.isChecked) {
            toggleMute.isChecked = true
        }
    }

    /**
     * 動画ビューの種類
     */
    enum class Type(val id: Int) {

        /**
         * The id must equal the integer the layout passes for the styleable attribute.
         */
        NORMAL(0) {
            override val rootPaddingHorizontalDp: Int = 14
            override val rootPaddingTopDp: Int = 8
            override val videoRoundCompatEnabled: Boolean = true
            override val containerBottomMargin: Int = -8
            override val innerContainerBottomMargin: Int = 0
            override val videoMarginTopDp: Float = 0.5F
            override val videoMarginHorizontalDp: Float = 0.5F
        },

        /**
         * コミュニティ用
         */
        COMMUNITY(1) {
            override val rootPaddingHorizontalDp: Int = 0
            override val rootPaddingTopDp: Int = 0
            override val videoRoundCompatEnabled: Boolean = false
            override val containerBottomMargin: Int = 0
            override val innerContainerBottomMargin: Int = 8
            override val videoMarginTopDp: Float = 0F
            override val videoMarginHorizontalDp: Float = 0F
        };

        /**
         * Each Type supplies these layout values, which initViewStyle converts from dp with
         * PixelCalculator.
         */
        abstract val rootPaddingHorizontalDp: Int
        abstract val rootPaddingTopDp: Int
        abstract val videoRoundCompatEnabled: Boolean
        abstract val containerBottomMargin: Int
        abstract val innerContainerBottomMargin: Int
        abstract val videoMarginTopDp: Float
        abstract val videoMarginHorizontalDp: Float

        companion object {
            @Throws(Exception::class)
            fun getViewType(id: Int): Type {
                // Looks up the Type by id in a linear search, and an unknown id throws instead of
                // falling back to a default.
                return values().firstOrNull { it.id == id } ?: throw Exception("unknown type")
            }
        }
    }
}
