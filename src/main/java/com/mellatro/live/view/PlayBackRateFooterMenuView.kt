/*
 * A footer menu that lets the user pick one of six playback rates and slides in and out of view.
 * The starting rate is read from Preferences when the view is built. Tapping a different rate row
 * saves the new rate to Preferences, moves the check mark and then calls the update listener.
 * Tapping the rate that is already selected does nothing. The cancel row only calls the cancel
 * listener. Listeners are set after construction, and neither one is called while the view is
 * being set up.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.mellatro.R
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.util.Preferences
import com.mellatro.view.animation.ViewAnimation

class PlayBackRateFooterMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Called with the newly chosen rate after it has been saved and the check marks redrawn. If it
     * is null, the choice is still saved.
     */
    private var rateUpdate: ((type: LiveMovieLogic.PlayBackRateType) -> Unit)? = null
    private var cancel: (() -> Unit)? = null
    /**
     * Holds the selected rate for both the row click checks and updateCheck. It is read once from
     * Preferences during construction, before the init block runs.
     */
    private var currentRate = Preferences.getMoviePlayBackRate(context)

    init {
        // The layout must be inflated before initMenu, because every findViewById there uses !!
        // and would throw on a missing child.
        LayoutInflater.from(context).inflate(R.layout.view_movie_playback_rate_menu, this)
        initMenu()
    }

    fun setOnPlayBackRateUpdateListener(listener: ((LiveMovieLogic.PlayBackRateType) -> Unit)?) {
        this.rateUpdate = listener
    }

    fun setOnCancelListener(listener: (() -> Unit)?) {
        this.cancel = listener
    }

    /**
     * Each rate row compares against currentRate first. For example, with NORMAL stored, tapping
     * the normal row changes nothing, while tapping the slow row sets SLOW, saves it, redraws the
     * checks and passes SLOW to the listener.
     */
    private fun initMenu() {
        findViewById<FrameLayout>(R.id.rate_menu_cancel)!!.setOnClickListener {
            cancel?.invoke()
        }

        findViewById<FrameLayout>(R.id.rate_menu_slow)!!.setOnClickListener {
            if (currentRate != LiveMovieLogic.PlayBackRateType.SLOW) {
                currentRate = LiveMovieLogic.PlayBackRateType.SLOW
                updatePlayBackRate()
            }
        }

        findViewById<FrameLayout>(R.id.rate_menu_normal)!!.setOnClickListener {
            if (currentRate != LiveMovieLogic.PlayBackRateType.NORMAL) {
                currentRate = LiveMovieLogic.PlayBackRateType.NORMAL
                updatePlayBackRate()
            }
        }

        findViewById<FrameLayout>(R.id.rate_menu_one_point_twenty_five)!!.setOnClickListener {
            if (currentRate != LiveMovieLogic.PlayBackRateType.ONE_POINT_TWENTY_FIVE) {
                currentRate = LiveMovieLogic.PlayBackRateType.ONE_POINT_TWENTY_FIVE
                updatePlayBackRate()
            }
        }

        findViewById<FrameLayout>(R.id.rate_menu_one_point_fifty)!!.setOnClickListener {
            if (currentRate != LiveMovieLogic.PlayBackRateType.ONE_POINT_FIFTY) {
                currentRate = LiveMovieLogic.PlayBackRateType.ONE_POINT_FIFTY
                updatePlayBackRate()
            }
        }

        findViewById<FrameLayout>(R.id.rate_menu_one_point_seventy_five)!!.setOnClickListener {
            if (currentRate != LiveMovieLogic.PlayBackRateType.ONE_POINT_SEVENTY_FIVE) {
                currentRate = LiveMovieLogic.PlayBackRateType.ONE_POINT_SEVENTY_FIVE
                updatePlayBackRate()
            }
        }

        findViewById<FrameLayout>(R.id.rate_menu_high_rate)!!.setOnClickListener {
            if (currentRate != LiveMovieLogic.PlayBackRateType.HIGH) {
                currentRate = LiveMovieLogic.PlayBackRateType.HIGH
                updatePlayBackRate()
            }
        }

        // Marks the stored rate when the view first appears, without saving it again or notifying
        // the listener.
        updateCheck()
    }

    /**
     * Runs in this order: save to Preferences, then redraw the checks, then notify the listener.
     */
    private fun updatePlayBackRate() {
        Preferences.setMoviePlayBackRate(context, currentRate)
        updateCheck()
        rateUpdate?.invoke(currentRate)
    }

    /**
     * Hides all six check marks, then shows the one that matches currentRate, so no earlier
     * selection stays checked.
     */
    private fun updateCheck() {
        findViewById<ImageView>(R.id.rate_menu_slow_check)!!.hide()
        findViewById<ImageView>(R.id.rate_menu_normal_check)!!.hide()
        findViewById<ImageView>(R.id.rate_menu_one_point_twenty_five_check)!!.hide()
        findViewById<ImageView>(R.id.rate_menu_one_point_fifty_check)!!.hide()
        findViewById<ImageView>(R.id.rate_menu_one_point_seventy_five_check)!!.hide()
        findViewById<ImageView>(R.id.rate_menu_high_rate_check)!!.hide()

        when (currentRate) {
            LiveMovieLogic.PlayBackRateType.SLOW -> {
                findViewById<ImageView>(R.id.rate_menu_slow_check)!!.show()
            }
            LiveMovieLogic.PlayBackRateType.NORMAL -> {
                findViewById<ImageView>(R.id.rate_menu_normal_check)!!.show()
            }
            LiveMovieLogic.PlayBackRateType.ONE_POINT_TWENTY_FIVE -> {
                findViewById<ImageView>(R.id.rate_menu_one_point_twenty_five_check)!!.show()
            }
            LiveMovieLogic.PlayBackRateType.ONE_POINT_FIFTY -> {
                findViewById<ImageView>(R.id.rate_menu_one_point_fifty_check)!!.show()
            }
            LiveMovieLogic.PlayBackRateType.ONE_POINT_SEVENTY_FIVE -> {
                findViewById<ImageView>(R.id.rate_menu_one_point_seventy_five_check)!!.show()
            }
            LiveMovieLogic.PlayBackRateType.HIGH -> {
                findViewById<ImageView>(R.id.rate_menu_high_rate_check)!!.show()
            }
        }
    }

    /**
     * The view becomes VISIBLE before it moves, so the animation is seen. It moves from an offset
     * equal to its own height back to 0, with 500 passed as the duration.
     */
    fun showWithAnimation() {
        this.visibility = View.VISIBLE
        ViewAnimation.moveView(this, this.height.toFloat(), 0.toFloat(), 500, null)
    }

    /**
     * Visibility switches to INVISIBLE only in onComplete, so the view stays visible while it
     * animates. INVISIBLE still keeps its layout space, so its height is available for the next
     * showWithAnimation.
     */
    fun invisibleWithAnimation() {
        ViewAnimation.moveView(this, 0.toFloat(), this.height.toFloat(), 500, object : ViewAnimation.OnAnimationEndListener {
            override fun onComplete() {
                this@PlayBackRateFooterMenuView.visibility = View.INVISIBLE
            }
        })
    }
}
