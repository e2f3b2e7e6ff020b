/*
 * Pairs a banner view, which shows, animates and removes the banner and its tutorial, with a
 * presenter that receives lifecycle, bottom-sheet, tap and touch events.
 */
package com.mellatro.ui.pick

import android.view.MotionEvent

interface UrlPickBannerContract {

    interface View {
        fun showTutorial()
        fun initView(url: String)
        fun startUrlActivity()
        fun showBanner()
        fun dismissWithAnimation()
        fun dismiss()
        fun dismissTutorial()
    }

    interface Presenter {
        fun onViewCreated()
        fun onStateChangedBottomSheet(newState: Int)
        fun clickPickBanner()
        fun touchTutorialGrayOutCover(v: android.view.View, event: MotionEvent): Boolean
        fun onPause()
    }
}
