/*
 * Drives the banner. On creation it records the URL as shown, then either runs the one-time
 * tutorial or shows the banner and starts the auto-dismiss timer. Ending the tutorial by drag or
 * tap starts that same timer. A tap opens the URL screen, while hiding the sheet or pausing
 * removes the banner.
 */
package com.mellatro.ui.pick

import android.content.Context
import android.view.MotionEvent
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.logic.Tracking
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer

class UrlPickBannerPresenter(
        private val view: UrlPickBannerContract.View,
        private val urlPickPopUpPreference: UrlPickPopUpPreference,
        private val url: String,
        private val pickBannerTracker: UrlPickBannerTracker = UrlPickBannerTracker()
) : UrlPickBannerContract.Presenter {

    companion object {
        /**
         * This value is passed to dismissTimer.startTimer on every path that starts auto-dismiss.
         */
        const val AUTO_DISMISS_TIME: Long = 5000
    }

    /**
     * It is true only between showTutorial and the first drag or cover tap, and it guards the drag
     * path.
     */
    var isShowingTutorial = false
    var dismissTimer = SimpleTimer()

    val dismissFunction: () -> Unit = { view.dismissWithAnimation() }

    override fun onViewCreated() {
        pickBannerTracker.sendShowPickBanner()

        view.initView(url)
        urlPickPopUpPreference.setUrlPickBannerLink(url)

        // Check first time and need Tutorial or not?
        if (urlPickPopUpPreference.needTutorial) {
            view.showTutorial()
            // The preference is cleared at once, so the tutorial appears only on the first banner
            // shown.
            urlPickPopUpPreference.needTutorial = false
            isShowingTutorial = true
        } else {
            view.showBanner()
            // イベントが何も登録されていない場合は、自動で消える
            dismissTimer.startTimer(AUTO_DISMISS_TIME, dismissFunction)
        }
    }

    override fun onStateChangedBottomSheet(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                // Drags outside the tutorial do nothing here, so they neither stop nor restart the
                // timer.
                if (isShowingTutorial) {
                    view.dismissTutorial()
                    isShowingTutorial = false
                    dismissTimer.startTimer(AUTO_DISMISS_TIME, dismissFunction)
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                view.dismiss()
            }
        }
    }

    override fun clickPickBanner() {
        pickBannerTracker.sendTapPickBanner()
        // dismiss comes before startUrlActivity, while the fragment still holds its activity and
        // arguments.
        view.dismiss()
        view.startUrlActivity()
    }

    override fun touchTutorialGrayOutCover(v: View, event: MotionEvent): Boolean {
        // Each ACTION_UP calls startTimer again, whether or not isShowingTutorial is still true.
        if (event.action == MotionEvent.ACTION_UP) {
            view.dismissTutorial()
            isShowingTutorial = false
            dismissTimer.startTimer(AUTO_DISMISS_TIME, dismissFunction)
        }

        // Returning true consumes every touch on the cover, so views beneath it get none.
        return true
    }

    override fun onPause() {
        view.dismiss()
    }


    /**
     * Reads and writes go straight through to Preferences, with no caching here.
     */
    class UrlPickPopUpPreference(val context: Context) {
        var needTutorial: Boolean
            get() = Preferences.getNeedTutorialUrlPickBanner(context)
            set(value) {
                Preferences.setNeedTutorialUrlPickBanner(context, value)
            }

        /**
         * Pick Bannerで表示したurlを登録する
         */
        fun setUrlPickBannerLink(url: String) {
            Preferences.setPickBannerShowedUrl(context, url)
        }
    }

    class UrlPickBannerTracker {
        fun sendShowPickBanner() {
            Tracking.sendShowPickBanner()
        }

        fun sendTapPickBanner() {
            Tracking.sendTapPickBanner()
        }
    }
}
