/*
 * Displays a tappable banner for a live stream that slides into view, opens the stream when
 * tapped, and slides away on timeout or back press. Arguments from newInstance, or saved state
 * after recreation, are read in onViewCreated before the views are bound. The flags isAnimating
 * and isSnackbarShown gate showCustomSnackBar and hideCustomSnackBar, so only one slide runs at a
 * time. A finished hide closes the fragment.
 */
package com.mellatro.live

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.Logger
import com.mellatro.databinding.FragmentReceiveLiveNotificationBinding
import com.mellatro.extensions.inflate
import com.mellatro.extensions.toPixel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.TapNotification
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.util.PixelCalculator
import com.mellatro.util.ViewUtils
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.fragment.FragmentBase

/**
 * ライブ通知を表示するためのSnackBarもどき。
 */
class ReceiveLiveNotificationFragment : FragmentBase() {

    companion object {

        /**
         * These keys are shared by the newInstance arguments and onSaveInstanceState, and
         * KEY_SNACKBAR_HEIGHT is only ever written to saved state.
         */
        private const val KEY_MODEL = "model"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "messageStr"
        private const val KEY_SNACKBAR_HEIGHT = "snackbar-height"
        private const val KEY_DURATION = "duration"
        /**
         * This negative value means no automatic hide is scheduled, so only a back press or a tap
         * ends the banner.
         */
        const val LENGTH_INDEFINITE = -1L
        /**
         * The durations are in milliseconds and are handed directly to Handler.postDelayed.
         */
        const val LENGTH_SHORT = 3000L
        const val LENGTH_LONG = 5000L
        /**
         * Each slide, in or out, takes this many milliseconds.
         */
        private const val DURATION_ANIMATION = 500L

        @JvmStatic
        fun newInstance(
            model: PickedLiveMovieModel,
            title: String,
            message: String,
            duration: Long
        ): ReceiveLiveNotificationFragment {
            // The banner height is not passed in, because it is measured after the first layout.
            val bundle = Bundle().apply {
                putSerializable(KEY_MODEL, model)
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putLong(KEY_DURATION, duration)
            }
            val frag = ReceiveLiveNotificationFragment()
            frag.arguments = bundle
            return frag
        }
    }

    private val binding by viewBinding { FragmentReceiveLiveNotificationBinding.bind(it) }

    private var model: PickedLiveMovieModel? = null
    private var titleStr: String? = null
    private var messageStr: String? = null

    private var duration: Long = LENGTH_LONG

    /**
     * This is the slide distance, the banner's measured height plus 24.toPixel(), and it stays 0
     * until the first layout pass.
     */
    private var snackBarHeight: Float = 0f
    private var isSnackbarShown = false
    /**
     * This flag is true from the start of a slide until its end callback runs, and both show and
     * hide return early while it is set.
     */
    private var isAnimating = false

    /**
     * If there is no container, null is returned and onViewCreated is never called.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = container?.inflate(R.layout.fragment_receive_live_notification)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read first, because initUIComponents uses messageStr, model and
        // duration.
        initArgument(savedInstanceState)
        initUIComponents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.also {
            it.putSerializable(KEY_MODEL, model)
            it.putString(KEY_TITLE, titleStr)
            it.putString(KEY_MESSAGE, messageStr)
            // The height is saved and read back on restore, but the layout listener in
            // initUIComponents measures it again anyway.
            it.putFloat(KEY_SNACKBAR_HEIGHT, snackBarHeight)
            it.putLong(KEY_DURATION, duration)
        }
    }

    /**
     * The banner is only hidden here, and the fragment finishes once the slide-out completes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideCustomSnackBar()
    }

    private fun initArgument(savedInstanceState: Bundle?) {
        // A null bundle means this is a first creation, so the values come from the newInstance
        // arguments.
        if (savedInstanceState == null) {
            val args = arguments
            if (args != null) {
                val modelAnyClass = args.getSerializable(KEY_MODEL)
                // The type check turns a missing or foreign value into a null model, and a null
                // model disables the tap action.
                model = if (modelAnyClass is PickedLiveMovieModel) {
                    modelAnyClass
                } else {
                    null
                }
                titleStr = args.getString(KEY_TITLE)
                messageStr = args.getString(KEY_MESSAGE)
                // Without the key, getLong yields 0, so the hide is posted with no delay rather
                // than LENGTH_LONG as in the restore branch.
                duration = args.getLong(KEY_DURATION)
            }
        } else {
            val modelAnyClass = savedInstanceState.getSerializable(KEY_MODEL)
            model = if (modelAnyClass is PickedLiveMovieModel) {
                modelAnyClass
            } else {
                null
            }
            titleStr = savedInstanceState.getString(KEY_TITLE)
            messageStr = savedInstanceState.getString(KEY_MESSAGE)
            snackBarHeight = savedInstanceState.getFloat(KEY_SNACKBAR_HEIGHT)
            duration = savedInstanceState.getLong(KEY_DURATION, LENGTH_LONG)
        }
    }

    private fun initUIComponents() {
        binding.message.text = messageStr
        BindingConversions.bindImageUrl(
            binding.thumbnail,
            model?.imageUrl ?: "",
            radius = PixelCalculator.dpToPixel(4)
        )
        Logger.v("画像表示")
        binding.snackbarBase.setOnClickListener {
            // A tap sends a TapNotification log with the movie id, opens the live screen tagged
            // BANNER and finishes at once, skipping the slide-out.
            model?.let {
                MellaTroApplication.getInstance().analytics.sendLog(
                    TapNotification(null, null, null, it.id, true)
                )
                LiveMovieActivity.start(this, it, ScreenNameType.BANNER)
                finish()
            }
        }

        // This runs once after layout, when the real height is known; for example, a 120 px banner
        // with 24.toPixel() giving 72 yields 192.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.snackbarBase) {
            snackBarHeight = binding.snackbarBase.height.toFloat() + 24.toPixel()
            binding.snackbarBase.translationY = snackBarHeight
            showCustomSnackBar()
        }

        if (duration != LENGTH_INDEFINITE) {
            // When the delay ends, the hide is skipped if isCreated is false, so a destroyed
            // fragment is not animated.
            Handler().postDelayed({
                if (!isCreated) return@postDelayed
                hideCustomSnackBar()
            }, duration)
        }
    }

    private fun showCustomSnackBar() {
        if (isAnimating || isSnackbarShown) {
            return
        }
        // The flag is set before the slide starts, so a repeated call during it returns at the
        // guard.
        isAnimating = true
        ViewAnimation.moveView(
            binding.snackbarBase, -snackBarHeight, 0f,
            DURATION_ANIMATION
        ) {
            // If the fragment is no longer created, the flags are left unchanged.
            if (!isCreated) return@moveView
            isAnimating = false
            isSnackbarShown = true
        }
    }

    private fun hideCustomSnackBar() {
        // Hiding only proceeds when the banner is fully shown and idle, so a timeout or back press
        // during the slide-in is dropped.
        if (isAnimating || !isSnackbarShown) {
            return
        }
        isAnimating = true
        ViewAnimation.moveView(
            binding.snackbarBase, 0f, -snackBarHeight,
            DURATION_ANIMATION
        ) {
            if (!isCreated) return@moveView
            isAnimating = false
            isSnackbarShown = false
            // The fragment closes only after it has slid fully out of view.
            finish()
        }
    }
}
