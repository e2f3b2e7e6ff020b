/*
 * Ties a screen's cast buttons to the shared Cast session. It shows the MediaRouteButton and the
 * optional header button only while the current CastSession is connected, and it logs analytics
 * for button taps and, on root screens, for ending sessions. The object registers itself as the
 * session listener, so setOnCastSessionManager and removeCastSessionManager bound the time it
 * reacts to session events. castSession is written by the handle methods and resume callbacks and
 * read by the click handlers. Media ids come from the queue item id in the media metadata; zero
 * stands for missing, and only positive ids are logged.
 */
package com.mellatro.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.visible
import com.mellatro.tracking.action.impl.StopChromeCasting
import com.mellatro.tracking.action.impl.TapChromeCastButton
import com.mellatro.view.widget.header.TopHeader

class ChromeCastFunctions(
    context: Context,
    button: MediaRouteButton,
    header: TopHeader? = null,
    isRoot: Boolean = false
) : SessionManagerListener<CastSession> {
    /**
     * Kept as a field so the add and remove calls pass the same listener instance.
     */
    private val mSessionManagerListener: SessionManagerListener<CastSession> = this

    private val con = context
    private val castContext: CastContext? = CastContext.getSharedInstance(context)
    private var castSession: CastSession? = null
    private val sessionManager: SessionManager? = CastContext.getSharedInstance(context)
            .sessionManager
    private var topHeader = header
    private val isRootActivity = isRoot

    private var mediaButton: MediaRouteButton? = button

    init {
        topHeader?.initRouteButton(context)
        topHeader?.setOnCastClickListener {
            // Does nothing until castSession has been set by a handle call or a resume callback.
            getMediaIdFromCastSession(castSession ?: return@setOnCastClickListener).let { mediaId ->
                if (mediaId > 0) {
                    MellaTroApplication.getInstance().analytics.sendLog(TapChromeCastButton.of(movieId = mediaId))
                }
            }
        }
        mediaButton?.setOnClickListener {
            getMediaIdFromCastSession(castSession ?: return@setOnClickListener).let { mediaId ->
                if (mediaId > 0) {
                    MellaTroApplication.getInstance().analytics.sendLog(TapChromeCastButton.of(movieId = mediaId))
                }
            }
        }
    }

    /**
     * Media Buttonの表示をチェック、設定する
     * */
    fun handleMediaRouteButton() {
        // Returns before refreshing castSession, so without a button this call leaves the stored
        // session as it was.
        if (mediaButton == null) {
            return
        }
        // Reads the current session each time, and a null session counts as not connected, which
        // hides the button.
        castSession = sessionManager?.currentCastSession
        val visible = castSession?.isConnected == true
        mediaButton?.visible(visible)
    }

    fun handleHeaderMediaRouteButton() {
        if (topHeader == null) {
            return
        }
        castSession = sessionManager?.currentCastSession
        val visible = castSession?.isConnected == true
        topHeader?.mediaRouteButton?.visible(visible)
    }

    /**
     * session監視のリスナーをセット
     */
    fun setOnCastSessionManager() {
        // Each call registers this object again; pair it with removeCastSessionManager.
        sessionManager?.addSessionManagerListener(mSessionManagerListener, CastSession::class.java)
    }

    /**
     * session監視のリスナーを外す
     */
    fun removeCastSessionManager() {
        castContext?.sessionManager?.removeSessionManagerListener(mSessionManagerListener, CastSession::class.java)
    }

    fun setButtonColor(@ColorInt color: Int) {
        if (mediaButton == null) {
            return
        }
        // Resolves the MediaRouteButton style attributes under Theme_MediaRouter so the drawable
        // can be read from it.
        val a: TypedArray = ContextThemeWrapper(con, com.mellatro.R.style.Theme_MediaRouter)
            .obtainStyledAttributes(null, androidx.mediarouter.R.styleable.MediaRouteButton, com.mellatro.R.attr.mediaRouteButtonStyle, 0)
        // remote indicator drawable of the MediaRouteButton style
        val drawable: Drawable? = a.getDrawable(2)
        a.recycle()
        // If the theme supplies no drawable, the button keeps its current indicator.
        if (drawable == null) {
            return
        }

        DrawableCompat.setTint(drawable, color)
        mediaButton?.setRemoteIndicatorDrawable(drawable)
    }

    // SessionManagerListener<CastSession>
    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        // The failure and end callbacks refresh both buttons, which hides them once no connected
        // session remains.
        handleHeaderMediaRouteButton()
        handleMediaRouteButton()
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        handleHeaderMediaRouteButton()
        handleMediaRouteButton()
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        // Storing the session first keeps it available for the click handlers even when neither
        // button exists and the handle calls return early.
        castSession = session
        handleHeaderMediaRouteButton()
        handleMediaRouteButton()
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        // Stored during resumption so a tap before onSessionResumed can already read its media id.
        castSession = session
    }

    /**
     * Starting a session does not refresh the buttons here; they change only on a later handle
     * call.
     */
    override fun onSessionStarted(session: CastSession, sessionId: String) {
        // No Operation
    }

    override fun onSessionStarting(session: CastSession) {
        // No Operation
    }

    override fun onSessionSuspended(session: CastSession, error: Int) {
        // No Operation
    }

    override fun onSessionEnding(session: CastSession) {
        // Only a root instance logs the stop, so other instances send no StopChromeCasting.
        if (!isRootActivity) {
            return
        }
        // Reads the media id from the ending session directly rather than from castSession.
        getMediaIdFromCastSession(session).let { mediaId ->
            if (mediaId > 0) {
                MellaTroApplication.getInstance().analytics.sendLog(StopChromeCasting.of(movieId = mediaId))
            }
        }
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        handleHeaderMediaRouteButton()
        handleMediaRouteButton()
    }

    private fun getMediaIdFromCastSession(session: CastSession): Int {
       // Returns 0 when the client, media info or metadata is missing, and callers skip
       // non-positive ids.
       return  session.remoteMediaClient?.mediaInfo?.metadata?.getInt(MediaMetadata.KEY_QUEUE_ITEM_ID) ?: 0
    }
}
