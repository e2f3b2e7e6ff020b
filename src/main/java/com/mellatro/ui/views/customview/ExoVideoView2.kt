/*
 * A video view that plays an mp3, mp4 or HLS URL through an ExoPlayer it builds when a URL is set,
 * and sizes itself to a fixed width-to-height ratio. The init block reads four XML attributes:
 * ratio, fixed mute, play-when-visible and infinite repeat. setMovieUrl picks a media source,
 * builds the player, prepares it and draws into this view. While a player exists, a main-thread
 * coroutine reads the bus and passes each ScrollEvent to handleScrollEvent, which asks
 * scrollEventCallback to play or pause. Player states go to OnVideoListener, and detaching from
 * the window releases everything.
 */
package com.mellatro.ui.views.customview

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.media.AudioManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.mellatro.model.valueobject.type.MovieViewEvent
import com.mellatro.model.valueobject.type.ScrollEvent
import com.mellatro.repository.ExoRepository
import com.mellatro.ui.R
import com.mellatro.ui.coroutines.CoroutineBus

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExoVideoView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_ExoVideoView2(context, attrs) {

    @Inject
    lateinit var repository: ExoRepository

    /**
     * Null until initPlayer runs. While it is set, both URL setters ignore new URLs, so release
     * must come first to load a different one.
     */
    private var exoPlayer: ExoPlayer? = null

    private var bandWidthMeter: DefaultBandwidthMeter? = null

    /**
     * Coroutine that collects bus events. initPlayer replaces it and release cancels it.
     */
    private var busJob: Job? = null

    /**
     * Applied right after initPlayer, so it overrides the system-volume level that initPlayer sets
     * through unmute.
     */
    private var fixedMute: Boolean = false

    /**
     * Width divided by height. The init block always overwrites this default: with neither
     * attribute set it becomes 1 / 1 = 1.0.
     */
    private var ratio: Float = 1.78F

    private var onVideoListener: OnVideoListener? = null

    private var listener: OnDetachWindowListener? = null

    /**
     * When false, handleScrollEvent returns before checking the view's position.
     */
    private var playWhenVisible: Boolean = false

    private var repeatInfinite: Boolean = false

    /**
     * Only receives the play or pause decision; handleScrollEvent never calls play or pause
     * itself.
     */
    var scrollEventCallback: VideoControlCallbackByScrollEvent? = null

    // Bus events after the current one, narrowed to MovieViewEvent
    var subscription: Flow<MovieViewEvent> =
        CoroutineBus.bus.asFlow().drop(1)
            .filter { it is MovieViewEvent }
            .map { it as MovieViewEvent }

    interface VideoControlCallbackByScrollEvent {
        fun onPlayWithScroll()
        fun onPauseWithScroll()
    }

    init {
        // The four readers must all run before recycle, because the TypedArray is unusable after
        // it.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExoVideoView2)

        initRatio(typedArray)
        initMuteSetting(typedArray)
        initPlayWhenVisible(typedArray)
        initRepeatMode(typedArray)
        typedArray.recycle()
    }

    /**
     * Only the size from each spec is used; its mode is ignored. In portrait, a width of 1080 with
     * ratio 1.78 gives a height of 606. In landscape, a height of 1080 gives a width of 1922.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val height: Int = (width / ratio).toInt()
            setMeasuredDimension(width, height)
        } else {
            val height: Int = MeasureSpec.getSize(heightMeasureSpec)
            val width: Int = (height * ratio).toInt()
            setMeasuredDimension(width, height)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Skipped in the layout editor, which never builds a player. The listener is told only
        // after release, so isInitialized is already false when it runs.
        if (!isInEditMode) {
            release()
            listener?.onDetach()
        }
    }

    fun setVideoListener(listener: OnVideoListener) {
        onVideoListener = listener
    }

    fun setOnDetachWindowListener(listener: OnDetachWindowListener) {
        this.listener = listener
    }

    fun isInitialized(): Boolean = exoPlayer != null

    /**
     * The source is chosen by suffix alone. For example, "a.mp4?x=1" does not end in ".mp4", so it
     * goes down the HLS path.
     */
    fun setMovieUrl(url: String?, autoPlayMode: Boolean = true) {
        if (url == null) return

        if (url.endsWith(".mp4") || url.endsWith(".mp3")) {
            setMp3orMp4Uri(url, autoPlayMode)
        } else {
            setHlsUri(url, autoPlayMode)
        }
    }

    /**
     * The new ratio takes effect even when the URL is null or a player already exists and the URL
     * is ignored.
     */
    fun setMovieUrl(url: String?, autoPlayMode: Boolean = true, ratio: Float) {
        this.ratio = ratio
        requestLayout()
        invalidate()

        setMovieUrl(url, autoPlayMode)
    }

    /**
     * Climbs the parent chain one level at a time. It returns true if target is any ancestor, and
     * false once it runs past the root.
     */
    private fun existsParent(parent: ViewParent?, target: View?): Boolean {
        if (parent == null) {
            return false
        }

        if (parent == target) {
            return true
        }

        return existsParent(parent.parent, target)
    }

    private fun setHlsUri(movieUri: String?, autoPlayMode: Boolean = true) {
        if (isInEditMode.not()) {
            // Returning early while initialized keeps a second call from building a second player
            // and bus collector.
            if (movieUri.isNullOrEmpty() || isInitialized()) return

            initPlayer()

            // Must come after initPlayer, which sets the volume from the system level.
            if (fixedMute) {
                exoPlayer?.volume = 0F
            }

            prepareHls(movieUri)
            apply()

            if (autoPlayMode) play() else pause()
        }
    }

    private fun setMp3orMp4Uri(movieUri: String?, autoPlayMode: Boolean = true) {
        if (isInEditMode.not()) {
            if (movieUri.isNullOrEmpty() || isInitialized()) return

            initPlayer()

            if (fixedMute) {
                exoPlayer?.volume = 0F
            }

            // Loads through the repository's cache data source factory, the same factory that
            // prepareHls uses.
            val mediaSrc = ProgressiveMediaSource.Factory(repository.getCacheDataSourceFactory())
                .createMediaSource(MediaItem.fromUri(movieUri))

            exoPlayer?.setMediaSource(mediaSrc)
            exoPlayer?.prepare()
            apply()

            if (autoPlayMode) play() else pause()
        }
    }

    /**
     * Reports the requested play flag, not actual rendering. It is also true while buffering.
     */
    fun isPlaying(): Boolean = exoPlayer?.playWhenReady ?: false

    fun play() {
        exoPlayer?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun seekTo(positionMs: Long) {
        if (positionMs < 0L) {
            //リプレイしたい時にはデフォルトで0秒を渡す
            exoPlayer?.seekTo(0)
            return
        }
        exoPlayer?.seekTo(positionMs)
    }

    fun mute() {
        exoPlayer?.volume = 0F
    }

    fun unmute() {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val curVolume: Int = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume: Int = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Matches the music stream level: 7 of 15 gives a volume of about 0.47. The reading is
        // taken once, so later changes to the system volume are not followed.
        val volume: Float = curVolume.toFloat() / maxVolume
        exoPlayer?.volume = volume
    }

    /**
     * False when there is no player, because null never equals 0F.
     */
    fun isMuted(): Boolean = exoPlayer?.volume == 0F

    /**
     * These getters return 0 when no player exists.
     */
    fun getDuration(): Long = exoPlayer?.duration ?: 0L

    fun getCurrentPosition(): Long = exoPlayer?.currentPosition ?: 0L

    fun getBufferedPosition(): Long = exoPlayer?.bufferedPosition ?: 0L

    /**
     * Can be called again after a release; each step handles an already-null field.
     */
    fun release() {
        exoPlayer?.release()
        exoPlayer = null
        bandWidthMeter = null
        busJob?.cancel()
        busJob = null
    }

    private fun initMuteSetting(typedArray: TypedArray) {
        fixedMute = typedArray.getBoolean(R.styleable.ExoVideoView2_fixed_mute, false)
    }

    private fun initRatio(typedArray: TypedArray) {
        // A width of 16 and a height of 9 give 1.78.
        ratio = typedArray.getFloat(R.styleable.ExoVideoView2_video_width, 1F) /
            typedArray.getFloat(R.styleable.ExoVideoView2_video_height, 1F)
    }

    private fun initPlayWhenVisible(typedArray: TypedArray) {
        playWhenVisible = typedArray.getBoolean(R.styleable.ExoVideoView2_play_when_visible, false)
    }

    private fun initRepeatMode(typedArray: TypedArray) {
        repeatInfinite = typedArray.getBoolean(R.styleable.ExoVideoView2_repeat_infinite, false)
    }

    internal fun handleScrollEvent(scrollEvent: ScrollEvent) {
        // The search starts from this view's parent, so the view itself being the container root
        // does not count.
        if (existsParent(parent, scrollEvent.containerRoot).not()) return

        if (playWhenVisible.not()) return

        val numArray = IntArray(2)
        // Only the top-left corner on screen is tested. A view whose corner is inside
        // containerRect counts as visible even if most of it is off screen.
        getLocationOnScreen(numArray)

        val x = numArray[0]
        val y = numArray[1]

        if (scrollEvent.containerRect.contains(x, y)) {
            scrollEventCallback?.onPlayWithScroll()
        } else {
            scrollEventCallback?.onPauseWithScroll()
        }
    }

    private fun initPlayer() {

        // Each initPlayer call replaces the collector on the main thread.
        busJob?.cancel()
        // The job runs in GlobalScope, not tied to the view's lifecycle, so only cancel in
        // initPlayer or release stops it.
        busJob = GlobalScope.launch(Dispatchers.Main) {
            subscription.collect {
                when (it) {
                    is ScrollEvent -> handleScrollEvent(it)
                }
            }
        }

        exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .setRenderersFactory(DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context, AdaptiveTrackSelection.Factory()))
            .build()

        // Sets the starting volume from the music stream, so each new player starts at the system
        // level rather than full volume.
        unmute()

        if (repeatInfinite) {
            // Without this, the player keeps its default repeat mode and reaches STATE_ENDED at
            // the end of the media.
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        }

        exoPlayer?.addListener(object : Player.Listener {
            override fun onLoadingChanged(isLoading: Boolean) {
                // NOP
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                // NOP
            }

            // Runs whenever either the play flag or the state changes. STATE_READY therefore
            // reports prepared followed by play or pause, and toggling play while ready fires both
            // again.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        onVideoListener?.onVideoIdling(this@ExoVideoView2)
                    }
                    Player.STATE_BUFFERING -> {
                        onVideoListener?.onVideoLoading(this@ExoVideoView2)
                    }
                    Player.STATE_READY -> {
                        onVideoListener?.onVideoPrepared(this@ExoVideoView2)
                        if (playWhenReady) {
                            onVideoListener?.onVideoPlay(this@ExoVideoView2)
                        } else {
                            onVideoListener?.onVideoPause(this@ExoVideoView2)
                        }
                    }
                    Player.STATE_ENDED -> {
                        onVideoListener?.onVideoCompleted(this@ExoVideoView2)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)

                // Only the view is passed on; the PlaybackException itself is not given to the
                // listener.
                onVideoListener?.onVideoError(this@ExoVideoView2)
            }

            fun onSeekProcessed() {
                //NOP
            }

            override fun onPositionDiscontinuity(reason: Int) {
                //NOP
            }

            override fun onTracksChanged(tracks: Tracks) {
                //NOP
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                //NOP
            }
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                //NOP
            }
        })
    }

    /**
     * Assumes initPlayer has already run; with no player, the source is built but never used.
     */
    private fun prepareHls(movieUri: String?) {
        if (movieUri == null) return
        val mediaSrc = HlsMediaSource.Factory(repository.getCacheDataSourceFactory())
            .createMediaSource(MediaItem.fromUri(movieUri))
        exoPlayer?.setMediaSource(mediaSrc)
        exoPlayer?.prepare()
    }

    private fun apply() {
        // Works only because this view is a TextureView, which is what setVideoTextureView takes.
        // It runs after prepare, in both URL setters.
        exoPlayer?.setVideoTextureView(this)
    }

    /**
     * Each callback receives this view, so one listener can serve several views.
     */
    interface OnVideoListener {
        fun onVideoIdling(videoView: ExoVideoView2)

        fun onVideoPrepared(videoView: ExoVideoView2)

        fun onVideoLoading(videoView: ExoVideoView2)

        fun onVideoCompleted(videoView: ExoVideoView2)

        fun onVideoPlay(videoView: ExoVideoView2)

        fun onVideoPause(videoView: ExoVideoView2)

        fun onVideoError(videoView: ExoVideoView2)
    }

    /**
     * Called from onDetachedFromWindow after the player has been released.
     */
    interface OnDetachWindowListener {
        fun onDetach()
    }
}
