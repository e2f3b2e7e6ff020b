/*
 * Plays video or audio on a TextureView through ExoPlayer and sizes the view to a fixed aspect
 * ratio. setMovieUrl sends .mp4/.mp3 URLs to a progressive source that reads and writes the
 * download cache, and sends every other URL to an HLS source that only reads from the cache. Each
 * setter builds a player in initPlayer, attaches a source, binds the texture in apply, and then
 * plays or pauses. release tears the player down and also runs on detach. While attached, the view
 * listens on the event bus and pauses or plays on hide and scroll events from containers that are
 * its ancestors. play starts a SimpleTimer, pause and release stop it, and the timer feeds
 * position to a TimerListener.
 */
package com.mellatro.view.widget

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewParent
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.HideContainerEvent
import com.mellatro.bus.event.ScrollEvent
import com.mellatro.extensions.okHttpClient
import com.mellatro.extensions.userAgent
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import okhttp3.CacheControl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class ExoVideoView constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {

    fun interface TimerListener {
        /**
         * Receives currentPosition and duration from the view's getters, which give 0 when there
         * is no player, plus adInfo and adTimeList as they are when the timer fires.
         */
        fun notify(currentPosition: Long, duration: Long, adInfo: String?, adTimeList: List<Int>)
    }

    fun interface TimerListenerImmediate {
        fun isSend(currentPosition: Long, duration: Long, adInfo: String?)
    }

    /**
     * onScroll notifies this after its own play or pause decision, even when the view's playback
     * does not change.
     */
    interface VideoControlCallbackByScrollEvent {
        fun onPlayWithScroll()
        fun onPauseWithScroll()
    }

    /**
     * The player listener in initPlayer fires these from playback-state changes and from player
     * errors.
     */
    interface OnVideoListener {
        fun onVideoPrepared(videoView: ExoVideoView)
        fun onVideoIdling(videoView: ExoVideoView)
        fun onVideoLoading(videoView: ExoVideoView)
        fun onVideoPlay(videoView: ExoVideoView)
        fun onVideoPause(videoView: ExoVideoView)
        fun onVideoError(videoView: ExoVideoView)
        fun onVideoCompleted(videoView: ExoVideoView)
    }

    interface OnDetachWindowListener {
        fun onDetach()
    }

    /**
     * When non-null, onScroll will not auto-play. The value is also passed to both timer
     * listeners.
     */
    var adInfo: String? = null

    /**
     * Lazy, so the application's download manager is only touched when the first progressive
     * source is built.
     */
    private val downloadTracker: NpDownloadTrackerImpl by lazy {
        NpDownloadTrackerImpl(
            context.applicationContext,
            MellaTroApplication.getInstance().exoDownloadManager
        )
    }

    private var onVideoListener: OnVideoListener? = null
    private var scrollEventCallback: VideoControlCallbackByScrollEvent? = null
    private var listener: OnDetachWindowListener? = null

    /**
     * Null means no player. Both URI setters return early when it is non-null, so switching
     * sources needs release first, as updateHlsUri does.
     */
    private var exoPlayer: ExoPlayer? = null
    private var bandWidthMeter: DefaultBandwidthMeter? = null
    /**
     * Read from styled attribute index 1. When false, onScroll ignores scroll events entirely.
     */
    private var playWhenVisible = false
    /**
     * Width divided by height. init always overwrites this through initRatio, which gives 1.0 when
     * neither attribute is set.
     */
    private var ratio = 1.78f
    private var repeatInfinite = false
    /**
     * Each setter applies this right after initPlayer, which overrides the system-volume level
     * that unmute set there.
     */
    private var fixedMute = false

    private var timerListener: TimerListener? = null
    private var timerListenerImmediate: TimerListenerImmediate? = null

    private val simpleTimer = SimpleTimer()
    /**
     * Reads the getters each time it fires, so it reports the live player state or zeros once the
     * player is released.
     */
    private val callback: () -> Unit = {
        timerListener?.notify(currentPosition, duration, adInfo, adTimeList)
    }

    private val callbackImmediate: () -> Unit = {
        timerListenerImmediate?.isSend(currentPosition, duration, adInfo)
    }
    var adTimeList = emptyList<Int>()

    val playerIsPlaying: Boolean
        get() = exoPlayer?.isPlaying ?: false

    init {
        // Reads the attributes by position in the styleable, then recycles the TypedArray once all
        // four have been read.
        context.obtainStyledAttributes(attrs, R.styleable.ExoVideoView).apply {
            initRatio(this)
            initMuteSetting(this)
            initPlayWhenVisible(this)
            initRepeatMode(this)
        }.recycle()
    }

    private fun initMuteSetting(typedArray: TypedArray) {
        fixedMute = typedArray.getBoolean(0, false)
    }

    /**
     * xml で指定した比率の取得・設定
     */
    private fun initRatio(typedArray: TypedArray) {
        // Width is read from index 4 and height from index 3. For example, 16 and 9 give a ratio
        // of about 1.778.
        val baseWidth = typedArray.getFloat(4, 1f)
        val baseHeight = typedArray.getFloat(3, 1f)
        ratio = baseWidth / baseHeight
    }

    private fun initPlayWhenVisible(typedArray: TypedArray) {
        playWhenVisible = typedArray.getBoolean(1, false)
    }

    private fun initRepeatMode(typedArray: TypedArray) {
        repeatInfinite = typedArray.getBoolean(2, false)
    }

    fun setScrollEventCallback(callback: VideoControlCallbackByScrollEvent?) {
        scrollEventCallback = callback
    }

    fun setTimerListener(timerListener: TimerListener) {
        this.timerListener = timerListener
    }

    /**
     * Portrait derives height from the width spec and landscape derives width from the height
     * spec, ignoring the other spec. For example, a width of 1080 at ratio 1.78 gives a height of
     * 606 after truncation.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, (width / ratio).toInt())
        } else {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension((height * ratio).toInt(), height)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to the window, matching the unregister call in
        // onDetachedFromWindow.
        BusHolder.getBus().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BusHolder.getBus().unregister(this)

        // In edit mode no player is ever built. The detach listener runs after release, so it sees
        // the player already gone.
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

    fun isInitialized(): Boolean {
        return exoPlayer != null
    }

    /**
     * ビューが画面内にある時に再生するかを渡すことができる
     */
    fun setMovieUrl(url: String?, autoPlayMode: Boolean = true) {
        if (url==null) {
            return
        }
        // This is a plain, case-sensitive suffix test on the whole string. For example,
        // "a.mp4?x=1" does not match and goes to the HLS path.
        if (url.endsWith(".mp4") || url.endsWith(".mp3")) {
            setMp3orMp4Uri(url,autoPlayMode)
        } else {
            setHlsUri(url,autoPlayMode)
        }
    }

    /**
     * ビューが画面内にある時に再生するかを渡すことができる
     */
    fun setMovieUrl(url: String?, autoPlayMode: Boolean = true, ratio: Float) {
        // The new ratio takes effect on the next measure, triggered by requestLayout, before
        // playback setup begins.
        this.ratio = ratio
        requestLayout()
        invalidate()
        setMovieUrl(url,autoPlayMode)
    }

    /**
     * ビューが画面内にある時に再生するかを渡すことができる
     */
    private fun setHlsUri(uri: String?, autoPlayMode: Boolean = true) {
        // Because of the isInitialized check, a second call while a player exists is ignored.
        if (isInEditMode || uri.isNullOrEmpty() || isInitialized()) {
            return
        }
        initPlayer()
        if (fixedMute) {
            exoPlayer?.volume = 0f
        }
        prepareHls(uri)
        apply()

        if (autoPlayMode) {
            play()
        } else {
            pause()
        }
    }

    /**
     * ビューが画面内にある時に再生するかを渡すことができる
     */
    private fun setMp3orMp4Uri(uri: String?, autoPlayMode: Boolean = true) {
        if (isInEditMode || uri.isNullOrEmpty() || isInitialized()) {
            return
        }
        initPlayer()
        if (fixedMute) {
            exoPlayer?.volume = 0f
        }

        // FLAG_IGNORE_CACHE_ON_ERROR makes reads fall back to upstream when the cache fails.
        // Unlike the HLS path, cache writes stay enabled here.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(MellaTroApplication.getInstance().downloadCache.exoCache)
            .setUpstreamDataSourceFactory(buildUpStreamFactory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // If the tracker knows a download for this URL, the request's own uri is played and cache
        // writes are turned off on the shared factory before the source is built.
        val source = downloadTracker.getDownloadRequest(Uri.parse(uri))?.let { downloadRequest ->
            dataSourceFactory.setCacheWriteDataSinkFactory(null)
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(downloadRequest.uri))
        } ?: ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))

        // This is the MediaSource representing the media to be played.
        exoPlayer?.setMediaSource(source)
        // The texture is bound by apply after prepare, and play or pause is posted after that.
        exoPlayer?.prepare()
        apply()

        if (autoPlayMode) {
            play()
        } else {
            pause()
        }
    }

    /**
     * ビューが画面内にある時に再生するかを渡すことができる
     * 動画の切り替え
     */
    fun updateHlsUri(uri: String?, withSeek: Boolean = false, autoPlayMode: Boolean = true) {
        if (isInEditMode || uri.isNullOrEmpty()) {
            return
        }
        if (!isInitialized()) {
            setHlsUri(uri,autoPlayMode)
            return
        }

        // 別の動画で再生する場合は、現在再生していた動画の再生位置は覚えておく
        // 同位置から再生したい場合もある
        val currentPosition = exoPlayer?.currentPosition
        release()
        setHlsUri(uri,autoPlayMode)
        if (withSeek) {
            // The seek runs on the new player right away, while play is only posted, so the seek
            // precedes playWhenReady being set.
            exoPlayer?.seekTo(currentPosition ?: 0)
        }
    }

    val isPlaying: Boolean
        get() = exoPlayer?.playWhenReady ?: false

    fun play() {
        // Always run on the main thread
        Handler(Looper.getMainLooper()).post {
            exoPlayer?.playWhenReady = true
            simpleTimer.startTimer(1000, callback)
        }
    }

    fun pause() {
        Handler(Looper.getMainLooper()).post {
            exoPlayer?.playWhenReady = false
            simpleTimer.stopTimer()
        }
    }

    fun seekTo(positionMs: Long) {
        // Negative positions are clamped to 0.
        if (positionMs < 0) {
            exoPlayer?.seekTo(0)
            return
        }
        exoPlayer?.seekTo(positionMs)
    }

    fun fastForward(distanceMs: Long = 10000) {
        val currentPos = exoPlayer?.currentPosition ?: 0
        // Capped at duration. For example, position 5000 and duration 12000 with the default step
        // give 12000.
        val maxPosition = exoPlayer?.duration ?: 0
        seekTo(minOf(currentPos + distanceMs, maxPosition))
    }

    fun rewind(distanceMs: Long = 10000) {
        val currentPos = exoPlayer?.currentPosition ?: 0
        // For example, position 4000 minus 10000 clamps to 0.
        seekTo(maxOf(0, currentPos - distanceMs))
    }

    fun mute() {
        exoPlayer?.volume = 0f
    }

    fun unmute() {
        // Sets volume as the fraction of the music stream in use. For example, 7 of 15 gives about
        // 0.467.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        exoPlayer?.volume = streamVolume / maxVolume
    }

    /**
     * With no player, null compared with 0f is false, so the view reports unmuted.
     */
    fun isMuted(): Boolean = exoPlayer?.volume == 0f

    fun switchPlayBackRate(type: LiveMovieLogic.PlayBackRateType) {
        // Pitch stays fixed at 1.0, so only speed changes.
        exoPlayer?.playbackParameters = PlaybackParameters(type.rate, 1.0f)
    }

    val duration: Long
        get() = exoPlayer?.duration ?: 0

    val currentPosition: Long
        get() = exoPlayer?.currentPosition ?: 0

    val bufferedPosition: Long
        get() = exoPlayer?.bufferedPosition ?: 0

    /**
     * The timer stops first so its callback stops reading the player. Repeated calls just repeat
     * these steps against a null player.
     */
    fun release() {
        simpleTimer.stopTimer()
        exoPlayer?.release()
        exoPlayer = null
        bandWidthMeter = null
    }

    private fun initPlayer() {
        exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .setRenderersFactory(DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context, AdaptiveTrackSelection.Factory()))
            .build()
        // Initial volume follows the system music stream, and callers may then force 0 for
        // fixedMute.
        unmute()
        if (repeatInfinite) {
            exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        }
        exoPlayer?.addListener(object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            // READY reports prepared first, then play or pause according to playWhenReady. Other
            // states map one-to-one to listener calls.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        onVideoListener?.onVideoLoading(this@ExoVideoView)
                    }
                    Player.STATE_ENDED -> {
                        onVideoListener?.onVideoCompleted(this@ExoVideoView)
                    }
                    Player.STATE_IDLE -> {
                        onVideoListener?.onVideoIdling(this@ExoVideoView)
                    }
                    Player.STATE_READY -> {
                        onVideoListener?.onVideoPrepared(this@ExoVideoView)
                        if (playWhenReady) {
                            onVideoListener?.onVideoPlay(this@ExoVideoView)
                        } else {
                            onVideoListener?.onVideoPause(this@ExoVideoView)
                        }
                    }
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            // The error is only forwarded. The player is not released here.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                onVideoListener?.onVideoError(this@ExoVideoView)
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            fun onSeekProcessed() {
            }
        })
    }

    private fun prepareHls(uri: String?) {
        uri ?: return

        // HLS segments are read from the download cache when present and fetched upstream
        // otherwise. Nothing is written back.
        val source = HlsMediaSource.Factory(
            buildReadOnlyCacheDataSource(
                buildUpStreamFactory(),
                MellaTroApplication.getInstance().downloadCache.exoCache
            )
        ).createMediaSource(MediaItem.fromUri(uri))

        exoPlayer?.setMediaSource(source)
        exoPlayer?.prepare()
    }

    fun setLegacyLocalFileUri(uri: Uri, autoPlayMode: Boolean) {
        // Unlike the other setters, this one always releases any existing player first, so it can
        // replace a live source.
        release()
        initPlayer()
        if (fixedMute) {
            exoPlayer?.volume = 0f
        }
        // The bandwidth meter observes transfers. DefaultDataSource selects file, content or HTTP
        // handling by the URI scheme, and uses the HTTP factory for network URIs.
        bandWidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent())

        val dataSourceFactory1 = DefaultDataSource.Factory(context,dataSourceFactory)
                .setTransferListener(bandWidthMeter)
        val source = ProgressiveMediaSource.Factory(
            dataSourceFactory1
        )
            .createMediaSource(MediaItem.fromUri(uri))

        exoPlayer?.setMediaSource(source)
        exoPlayer?.prepare()
        apply()

        if (autoPlayMode) {
            play()
        } else {
            pause()
        }
    }

    private fun apply() {
        exoPlayer?.setVideoTextureView(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHide(event: HideContainerEvent) {
        // Only events from a container that is an ancestor of this view are acted on.
        if (!event.containerRoot.existsParent(parent)) return
        pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScroll(event: ScrollEvent) {
        if (!event.containerRoot.existsParent(parent)) return
        if (!playWhenVisible) return

        // Gets the view's top-left corner in screen coordinates.
        val (x, y) = IntArray(2).also {
            getLocationOnScreen(it)
        }

        // Only the top-left point is tested against a copy of the container rect. A view whose top
        // edge has scrolled above the container counts as outside.
        if (Rect(event.containerRect).contains(x, y)) {
            // Auto-play needs no adInfo and the one-feed preference to be off. The callback still
            // fires either way.
            if (adInfo == null && Preferences.getShouldShowOneFeed(context).not()) {
                if (!isPlaying) play()
            }
            scrollEventCallback?.onPlayWithScroll()
        } else {
            // Pausing is also skipped when the one-feed preference is on.
            if (Preferences.getShouldShowOneFeed(context).not() && isPlaying)  pause()
            scrollEventCallback?.onPauseWithScroll()
        }
    }

    /**
     * Walks up the parent chain recursively, with the receiver as the container root. It returns
     * false on reaching a null parent.
     */
    private fun View.existsParent(parent: ViewParent?): Boolean {
        parent ?: return false
        if (parent == this) return true
        return existsParent(parent.parent)
    }

    fun stopTimer() {
        simpleTimer.stopTimer()
    }

    private fun buildUpStreamFactory(): OkHttpDataSource.Factory {
        // Upstream HTTP requests carry a 15-minute max-age cache header through the application's
        // OkHttp client and user agent.
        return OkHttpDataSource.Factory(okHttpClient())
            .setUserAgent(userAgent())
            .setCacheControl(
                CacheControl.Builder()
                    .maxAge(15, TimeUnit.MINUTES)
                    .build()
            )
    }

    private fun buildReadOnlyCacheDataSource(
        upstreamFactory: DataSource.Factory,
        cache: Cache,
    ): CacheDataSource.Factory {
        // Cache hits are read through FileDataSource. The null sink disables writing, and the
        // error flag falls back to upstream.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setEventListener(null)
    }
}
