/*
 * Inflates a footer menu layout and passes clicks on its six rows to optional callbacks that the
 * host sets later. Each click handler reads its callback field at click time, so a setter called
 * after construction still takes effect. A null callback makes that row's click do nothing.
 * goneDownloadMenu and initSingleMenu reduce the rows shown for narrower uses of the same menu.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mellatro.R
import com.mellatro.extensions.gone
import kotlinx.android.synthetic.main.view_movie_menu.view.*

class MovieFooterMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var qualityListener: (() -> Unit)? = null
    private var backgroundPlayerListener: (() -> Unit)? = null
    private var playbackRateListener: (() -> Unit)? = null
    private var downloadListener: (() -> Unit)? = null
    private var deleteListener: (() -> Unit)? = null
    private var cancel: (() -> Unit)? = null


    init {
        // Inflation must happen before initMenu, because the synthetic row references resolve to
        // children of this inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_movie_menu, this)
        initMenu()
    }

    // Passing null clears the callback, so later clicks on that row do nothing.
    fun setOnQualityListener(listener: (() -> Unit)?) {
        this.qualityListener = listener
    }

    fun setOnBackgroundPlayerListener(listener: (() -> Unit)?) {
        this.backgroundPlayerListener = listener
    }

    fun setOnPlaybackRateListener(listener: (() -> Unit)?) {
        this.playbackRateListener = listener
    }

    fun setOnDownloadListener(listener: (() -> Unit)?) {
        this.downloadListener = listener
    }

    fun setOnDeleteListener(listener: (() -> Unit)?) {
        this.deleteListener = listener
    }

    fun setOnCancelListener(listener: (() -> Unit)?) {
        this.cancel = listener
    }

    fun initMenu() {
        movie_menu_quality.setOnClickListener { qualityListener?.invoke() }
        movie_menu_playback_rate.setOnClickListener { playbackRateListener?.invoke() }
        movie_menu_background.setOnClickListener { backgroundPlayerListener?.invoke() }
        movie_menu_download.setOnClickListener { downloadListener?.invoke() }
        movie_menu_delete.setOnClickListener { deleteListener?.invoke() }
        movie_menu_cancel.setOnClickListener { cancel?.invoke() }
    }

    // Applies the gone extension only to the delete and download rows; every other row keeps its
    // current visibility and handler.
    fun goneDownloadMenu() {
        movie_menu_delete.gone()
        movie_menu_download.gone()
    }

    // Leaves quality and cancel as the only rows not set to GONE. It re-registers their handlers
    // with the same behaviour as initMenu, while the hidden rows keep their handlers.
    fun initSingleMenu() {
        movie_menu_playback_rate.visibility = View.GONE
        movie_menu_background.visibility = View.GONE
        movie_menu_download.visibility = View.GONE
        movie_menu_delete.visibility = View.GONE
        movie_menu_quality.setOnClickListener { qualityListener?.invoke() }
        movie_menu_cancel.setOnClickListener { cancel?.invoke() }
    }

}
