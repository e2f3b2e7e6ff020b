/*
 * Shows a bottom-sheet banner offering to pick a URL read from the clipboard, added by show() only
 * when the host screen, user settings and URL allow it. The fragment is the passive view:
 * onViewCreated hands control to a lazily built presenter, which calls back initView and then
 * showTutorial or showBanner, and later dismissTutorial, dismiss or dismissWithAnimation. Sheet
 * state changes, banner taps, touches on the tutorial cover and onPause are forwarded to the
 * presenter. The URL travels in the arguments bundle under KEY_URL.
 */
package com.mellatro.ui.pick

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.UserLogic
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.util.NPClipboardManager
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.main.BootstrapActivity
import com.mellatro.view.activity.pick.UrlPickActivity
import com.mellatro.view.activity.register.ConfirmAccountActivity
import com.mellatro.view.dialog.pick.PickDialogDarkFragment
import com.mellatro.view.fragment.FragmentBase

import kotlinx.android.synthetic.main.url_pick_banner_fragment.view.*

class UrlPickBannerFragment : FragmentBase(), UrlPickBannerContract.View {
    companion object {
        private const val KEY_URL = "url"

        /**
         * The presenter and startUrlActivity both read the URL back from this bundle under
         * KEY_URL.
         */
        fun newInstance(url: String): UrlPickBannerFragment {
            return UrlPickBannerFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                }
            }
        }

        @JvmStatic
        fun show(activity: AppCompatActivity) {
            // 順序
            // 1. クリップボードから取得
            // 2. 表示可能か確認
            // 3. 表示
            val url = NPClipboardManager(activity).pickableClipboardUrl
            // When canShow is false nothing is added; otherwise the banner goes into the
            // activity's root content container android.R.id.content.
            if (canShow(activity, url)) {
                activity.supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, newInstance(url))
                        .commit()
            }
        }

        /**
         * All four checks run before they are combined, so the recording step below happens
         * whatever the location and user-setting results are. Example: on UrlPickActivity with an
         * http URL that UrlUtils.isNPUrl rejects and that differs from the stored one, isUrlValid
         * and isPrevious are both true, the URL is recorded and false is returned.
         */
        private fun canShow(activity: AppCompatActivity, url: String): Boolean {

            fun isLocationValid(): Boolean {
                return (activity !is BootstrapActivity)
                        && (activity !is ConfirmAccountActivity)
                        && (activity !is UrlPickActivity)
            }

            fun isUserSettingValid(): Boolean {
                // Temporary users and users with URL pick disabled never get the banner.
                return !UserLogic.getInstance().isTemporary() && UserLogic.getInstance().isUrlPickEnabled()
            }

            fun isUrlValid(): Boolean {
                // Only http or https URLs qualify, excluding those UrlUtils.isNPUrl matches and
                // any URL equal to Preferences.getPickBannerUrlShowedPrevious.
                return (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))
                        && !UrlUtils.isNPUrl(url)
                        && url != Preferences.getPickBannerUrlShowedPrevious(activity)
            }

            fun isPrevious(): Boolean {
                val isPickDialogShown = activity.supportFragmentManager.fragments.any { it is CommunityPickDialogFragment || it is PickDialogDarkFragment }

                return isPickDialogShown || (activity is ConfirmAccountActivity) || (activity is UrlPickActivity)
            }

            val isLocationValid = isLocationValid()
            val isUserSettingValid = isUserSettingValid()
            val isUrlValid = isUrlValid()
            val isPrevious = isPrevious()

            // A valid url is recorded as already shown while a pick dialog or pick screen is in front
            if (isUrlValid && isPrevious) {
                Preferences.setPickBannerShowedUrl(activity, url)
            }

            return isLocationValid && isUserSettingValid && isUrlValid && !isPrevious
        }
    }

    // view!! throws if this is read before onCreateView returns a view or after it is destroyed;
    // it is first read in initView, during onViewCreated.
    val behavior by lazy { BottomSheetBehavior.from(view!!.bottom_sheet) }
    // It is built on first access, in onViewCreated. A missing context or arguments throws
    // RuntimeException, and a missing URL becomes an empty string.
    val urlPickPopUpPresenter by lazy {
        val context = context
        val arguments = arguments

        if (context == null || arguments == null) {
            throw RuntimeException("context and arguments must not be null")
        }

        UrlPickBannerPresenter(
                view = this,
                urlPickPopUpPreference = UrlPickBannerPresenter.UrlPickPopUpPreference(context),
                url = arguments.getString(KEY_URL) ?: ""
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.url_pick_banner_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        urlPickPopUpPresenter.onViewCreated()
    }

    // The sheet is expanded with peek height and sheet height both fixed at 220 dp, and cover
    // touches go to the presenter. Once the banner's entry animation ends, the tutorial text
    // animates in and the cover gets its tinted background.
    override fun showTutorial() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = PixelCalculator.dpToPixel(220)
        view?.let {
            val layoutParams = it.bottom_sheet.layoutParams
            layoutParams.height = PixelCalculator.dpToPixel(220)
            it.bottom_sheet.layoutParams = layoutParams

            it.tutorialCoverLayout.setOnTouchListener { view, motionEvent ->
                return@setOnTouchListener urlPickPopUpPresenter.touchTutorialGrayOutCover(view, motionEvent)
            }

            val animation = AnimationUtils.loadAnimation(context, R.anim.enter_url_pick_banner)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    // The context check skips the tutorial reveal if the fragment was detached
                    // while the entry animation ran.
                    context?.let { context ->
                        it.tutorialText.show()
                        it.tutorialText.startAnimation(
                                AnimationUtils.loadAnimation(context, R.anim.enter_url_pick_banner_tutorial))

                        it.tutorialCoverLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.NP_BG_PICK_BANNER_ONBOARDING))
                    }
                }
            })
            it.extraPickLayout.startAnimation(animation)
        }
    }

    override fun dismissTutorial() {
        view?.let {
            // Nothing happens unless the tutorial text is on screen; the cover and text are set
            // gone only after the exit animation ends.
            if (!it.tutorialText.isShown) {
                return
            }
            val animation = AnimationUtils.loadAnimation(context, R.anim.exit_url_pick_banner_tutorial)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    it.tutorialCoverLayout.gone()
                    it.tutorialText.gone()
                }
            })

            it.tutorialText.startAnimation(animation)
        }
    }

    // The presenter calls this before showTutorial or showBanner, so the link text, tap handler,
    // expanded state and callback are in place before either animation starts.
    override fun initView(url: String) {
        view?.let {
            val pickLinkTxt = it.pickLink
            pickLinkTxt.text = url

            it.extraPickLayout.setOnClickListener {
                urlPickPopUpPresenter.clickPickBanner()
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The presenter acts only on STATE_DRAGGING and STATE_HIDDEN.
                    urlPickPopUpPresenter.onStateChangedBottomSheet(newState)
                }
            })
        }
    }

    override fun startUrlActivity() {
        // The presenter calls dismiss just before this, and the URL screen is tagged with
        // Locations.PICK_BANNER's name as its origin.
        UrlPickActivity.start(activity as Activity?, arguments?.getString(KEY_URL), Locations.PICK_BANNER.name)
    }

    override fun showBanner() {
        view?.let {
            val activity = context
            val animation = AnimationUtils.loadAnimation(activity, R.anim.enter_url_pick_banner)
            it.extraPickLayout?.startAnimation(animation)
        }
    }

    override fun dismissWithAnimation() {
        // Loading the animation needs a context, so a detached fragment returns here; the fragment
        // is removed only after the exit animation ends.
        if (context == null) return
        val animation = AnimationUtils.loadAnimation(context, R.anim.exit_url_pick_banner)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state, where commit would throw.
                activity?.supportFragmentManager?.beginTransaction()?.remove(this@UrlPickBannerFragment)?.commitAllowingStateLoss()
            }
        })
        view?.let {
            it.extraPickLayout?.startAnimation(animation)
        }
    }

    override fun dismiss() {
        // Removal is immediate, with no animation; it runs on sheet hide, on banner tap and on
        // pause.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()

        // The presenter dismisses the banner here, so it is removed whenever the host screen
        // pauses.
        urlPickPopUpPresenter.onPause()
    }
}
