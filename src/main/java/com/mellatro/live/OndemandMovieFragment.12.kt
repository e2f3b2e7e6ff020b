package com.mellatro.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.gson.Gson
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.extensions.visible
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.PickDraftLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.TemporaryPickData
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.HideOverFreeViewableOverlay
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.util.Preferences
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(),
    PlayerInfo, OndemandMovieContract.View, CustomMediaRouteButton.OnClickOverrideCastButton,
    DialogFragment.CallBack {

    private lateinit var model: PickedLiveMovieModel

    private var downloadedMovieModel: DownloadLiveMovieModel? = null
    private var isBizDAnimating: Boolean = false
    private var isBizDNaviShown: Boolean = false
    private var isPremiumNaviAnimating: Boolean = false
    private var isPremiumNaviShown: Boolean = false
    private var freeViewableTime = 0L
    private var initSeekToMs = 0L
    private var isControllerShown = false
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private lateinit var viewModel: OndemandMovieViewModel
    private var startMode: CommentModalOpenType? = null

    // プレミアムナビのフェードイン完了後の処理
    private fun showPremiumNaviFinished() {
        // The fade callback can arrive after the view is gone, so state and views are only touched
        // while the fragment is still created.
        if (!isCreated()) {
            return
        }
        isPremiumNaviAnimating = false
        isPremiumNaviShown = true

        binding.premiumButton.isEnabled = true
    }

    private fun showBizDNavi() {
        // Playback is paused before the guards, so a repeated call still pauses the video even
        // while the navi is fading in or already shown.
        binding.video.pause()

        // These guards keep a second call from restarting the fade-in or stacking another
        // completion callback.
        if (isBizDAnimating) return
        if (isBizDNaviShown) return

        showSystemUi()
        binding.qualitySetting.gone()
        hideController()

        isBizDAnimating = true
        ViewAnimation.fadeIn(context, binding.bizdBg, 0, 800L) {
            if (!isCreated()) return@fadeIn
            isBizDAnimating = false
            isBizDNaviShown = true
        }
    }

    private fun updateBizDNavi() {
        binding.beforeLayout.gone()
        ViewAnimation.fadeIn(context, binding.afterLayout, 0, 400L) {
            if (!isCreated()) return@fadeIn
        }
    }

    private fun hideNavi(position: Long) {
        // Which overlay gets hidden follows needShowBizDNavigation, not which overlay is actually
        // on screen.
        if (viewModel.needShowBizDNavigation()) {
            hideBizDNavi()
        } else {
            hidePremiumNavi(position)
        }
    }

    private fun hidePremiumNavi(position: Long) {
        if (!isCreated) {
            return
        }

        if (isPremiumNaviAnimating) {
            return
        }

        if (!isPremiumNaviShown) {
            return
        }
        // System UI is hidden again only in landscape. In portrait it stays as it is.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        }
        binding.video.play()
        binding.qualitySetting.show()

        // TimeUnit truncates, so a position of 90500 ms is logged as 90 seconds.
        analytics.sendLog(
            HideOverFreeViewableOverlay(
                liveMovieId,
                TimeUnit.MILLISECONDS.toSeconds(position)
            )
        )

        // The flag is set before the fade starts, so calls made during the animation return early
        // at the guard above.
        isPremiumNaviAnimating = true
        ViewAnimation.fadeOut(context, binding.premiumBg) {
            if (!isCreated()) {
                return@fadeOut
            }

            isPremiumNaviAnimating = false
            isPremiumNaviShown = false

            binding.premiumButton.isEnabled = false
            // The free viewable time is refreshed only once the overlay is fully hidden.
            freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)
        }
    }

    private fun hideBizDNavi() {
        if (!isCreated) {
            return
        }

        if (isBizDAnimating) return
        if (!isBizDNaviShown) return

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        }
        binding.video.play()
        binding.qualitySetting.show()

        isBizDAnimating = true
        ViewAnimation.fadeOut(context, binding.bizdBg) {
            if (!isCreated()) {
                return@fadeOut
            }
            isBizDAnimating = false
            isBizDNaviShown = false
            freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)
        }
    }

    private fun isViewable(current: Long): Boolean {
        // A negative position is never viewable.
        if (current < 0) {
            return false
        }

        // The limit is recomputed on every check and also kept in the field for the rest of the
        // fragment.
        freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)
        // Zero free time means nothing is viewable. Otherwise the position must be strictly below
        // the limit: with 60000, 59999 is viewable and 60000 is not.
        return freeViewableTime != 0L && current < freeViewableTime
    }

    interface OnPlayClickListenerOndemand {
        fun onCastPlayClick()
    }

    private fun isCastThisMovie(): Pair<Boolean, String> {
        val mediaInfo = parentActLazy.mediaInfo
        // Either the high-quality or the standard URL counts as this movie being cast.
        val isCastingThisMovie = mediaInfo == model.movieUrlHigh || mediaInfo == model.movieUrl
        val message = if (isCastingThisMovie) {
            parentActLazy.castDeviceName
        } else {
            getString(R.string.live_movie_other_casting)
        }
        return isCastingThisMovie to message
    }

    fun changeHls() {
        // The downloaded model is cleared before the player restarts, so startExoPlayer runs
        // without it.
        downloadedMovieModel = null
        binding.video.release()
        startExoPlayer()
    }

    private fun initCommentModalBottomSheetIfNeeded() {
        // Any other mode, including null, leaves the sheet unchanged.
        when (startMode) {
            CommentModalOpenType.HIDE_COMMENT -> {
                binding.moviePickCommentBottomSheet.collapsed()
                binding.moviePickCommentBottomSheet.sendBodyLogIfNeeded()
            }
            CommentModalOpenType.EXPAND_COMMENT -> {
                binding.moviePickCommentBottomSheet.expand()
            }
        }
    }

    private fun showPlaybackOnMobileConfirmationDialog() {
        if (liveMovieSharedViewModel.isShownNotifyOnPlaybackDialog) {
            return
        }
        // The flag is set before the dialog is shown, so the dialog appears at most once per
        // shared view model.
        liveMovieSharedViewModel.isShownNotifyOnPlaybackDialog = true
        val title = getString(R.string.live_movie_start_auto_play_title)
        val message = getString(R.string.live_movie_start_auto_play_description)
        val negativeLabel = getString(R.string.cancel)
        val positiveLabel = getString(R.string.ok)
        val dialog = DialogFragment.newInstance(this, 10001)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setNegativeLabel(negativeLabel)
        dialog.setPositiveLabel(positiveLabel)
        dialog.show()
    }

    /**
     * Picしようとしたものが保存されている
     */
    private fun showPickDialogIfNeeded() {
        val json = Preferences.getSavedPickTemporary(requireContext())
        // A null or empty saved draft means there is nothing to restore.
        if (TextUtils.isEmpty(json)) {
            return
        }

        // 保存されているPickしようとしていたものがある
        val (entityId, _, entityType) = Gson().fromJson(json, TemporaryPickData::class.java)
        PickDraftLogic.getInstance().doDraft(requireContext(), entityId, entityType)

        sharedViewModel?.postHandlePick()
    }

    fun isPlayingWrap(): Boolean = isMoviePlaying()

    fun stopVideoWrap() {
        stopExoPlayer()
        handleMenu(false)
    }

    fun startVideoWrap(restartPosition: Long) {
        isControllerShown = false

        // The player menu flag is true for every requested orientation except landscape.
        showPlayerMenu(requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        handleMenu(true)
        if (model.movieSeries?.onlyAudio == true) {
            binding.mediaRouteButton.gone()
            binding.mediaRouteButtonLand.gone()
        }
        setMediaButtonColor()
        hideController()
        showController()
        // The restart position must be set before startExoPlayer so the player can use it.
        initSeekToMs = restartPosition
        startExoPlayer()
        // The timer is stopped first so that only one one-second timer runs.
        stopOneSecTimer()
        startOneSecTimer()
    }

    fun hideControllerWrap() {
        // Does nothing unless the fragment is resumed.
        if (!isResumed) {
            return
        }
        isControllerShown = false
        binding.controllerContainer.gone()
        // The seek bar is hidden only when landscape was requested.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.seekContainer.gone()
        }
    }

    fun setOnPlayClickListenerOndemand(callback: OnPlayClickListenerOndemand) {
        setCallback(callback)
    }

    fun showThumbnail() {
        // Null image URLs are bound as empty strings.
        BindingConversions.bindImageUrl(binding.audioThumbnail, model.coverImageUrl ?: "")
        BindingConversions.bindImageUrl(binding.thumbnail, model.imageUrl ?: "")
        Logger.d("Glide4対応")
        binding.thumbnail.show()
    }

    private fun setUpMediaRouteButton(mediaRouteButton: CustomMediaRouteButton) {
        CastButtonFactory.setUpMediaRouteButton(
            requireActivity().applicationContext,
            mediaRouteButton
        )
    }

    private fun setMediaButtonColor() {
        val iconColor = if (parentActLazy.isCastConnected) {
            ContextCompat.getColor(
                requireContext(),
                R.color.Blue_400
            )
        } else {
            Color.WHITE
        }
        binding.mediaRouteButton.setCastButtonColor(iconColor, context)
        binding.mediaRouteButtonLand.setCastButtonColor(iconColor, context)
    }

    private fun handleMenu(isShowMenu: Boolean) {
        binding.seekContainer.visible(isShowMenu)
        binding.movieMenu.visible(isShowMenu)
    }

    override fun onClickOverrideCastButton(isCastEnable: Boolean) {
        parentActLazy.sendTrackingCastButton()
        // Cast tracking is always sent, but the premium dialog appears only when casting is not
        // enabled.
        if (!isCastEnable) {
            LivePremiumNaviDialogFragment.show(
                model, requireActivity().supportFragmentManager,
                LivePremiumNaviDialogFragment.DescriptionType.CHROME_CAST
            )
        }
    }

    private fun handleCommunityPick(eventData: CommunityPickEvent) {
        val communityDto = eventData.community
        var entity: CommunityEntity? = communityDto?.toEntity()
        // Without a news model there is nothing to pick, so the event is dropped.
        val model = sharedViewModel?.newsModel ?: return
        // Throws if the foundation data cache is empty.
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()!!
        val tabs = selfEntity.submittableList(selfEntity.tabs)
        // A single submittable tab overrides whatever community came with the event.
        if (tabs.size == 1) {
            // タブが１つしかないのでそれを選択
            entity = tabs[0].community
        }

        // If no community is known, the user picks a tab instead.
        if (entity == null) {
            showSelectTabDialog(eventData.fromAttribute, requireActivity())
            return
        }

        val dto = CommunityDto.convertFromEntity(entity)
        val discussion = model.getCommunityDiscussion(dto)
        // An existing discussion is opened. Otherwise the pick dialog for that community is shown.
        if (discussion != null) {
            openLiveMoveActivityByCommunityNews(discussion.community, discussion.newsId)
        } else {
            showCommunityPickDialog(dto, eventData.fromAttribute, requireActivity())
        }
    }
}
