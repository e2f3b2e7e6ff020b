package com.mellatro.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mellatro.R
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.event.news.FromAttribute
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.community.pick.SelectTabDialogFragment
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.usecase.ReadArticleUseCase
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View,
    CustomMediaRouteButton.OnClickOverrideCastButton,
    DialogFragment.CallBack {

    private lateinit var model: PickedLiveMovieModel
    private var seriesId: Int = 0
    private var meta: LiveMovieMetaDto? = null
    private var elapsedTime: Long = 0
    private var movieProgress: Float = 0f

    private var videoAd: FeedAdModel? = null
    private var adModel: InFeedAdModel? = null

    private lateinit var newsArguments: NewsArguments
    private lateinit var forbiddenReason: ForbiddenReasonType
    private var replySeq: Int? = null
    private var pickerId: Int? = null
    private var type: OneFeedFragment.ContentType? = null
    private var uniqueId: String? = null
    private var from: ScreenNameType? = null
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null

    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    companion object {
        fun newInstance(
            model: PickedLiveMovieModel?,
            meta: LiveMovieMetaDto,
            dto: LiveStatusDto,
            seekToMs: Long = 0L,
            isFirst: Boolean = true,
            seriesId: Int,
            movieProgress: Float,
            elapsedTime: Long,
            sendAdTimeList: ArrayList<Int>,
            newsModel: PickedNewsModel? = null,
            newsArguments: NewsArguments? = null,
            videoAd: FeedAdModel? = null,
            adModel: InFeedAdModel? = null,
            forbiddenReason: ForbiddenReasonType? = null,
            uniqueId: String? = "",
            from: ScreenNameType? = null,
            additionalNewsLogParam: AdditionalNewsLogParam? = null,
            mode: CommentModalOpenType? = CommentModalOpenType.DEFAULT,
            replySeq: Int? = null,
            pickerId: Int? = null,
            type: OneFeedFragment.ContentType? = null,
            isMute: Boolean = false,
        ): OndemandMovieFragment {

            // Keys are written one by one, so the names here must match whatever reads these
            // arguments; a renamed key silently reads back as a default.
            val fragment = OndemandMovieFragment()
            val args = Bundle()
            args.putSerializable("model", model)
            args.putSerializable("meta", meta)
            args.putSerializable("dto", dto)
            args.putSerializable("infeedVideoAd", videoAd)
            args.putSerializable("infeedAd", adModel)
            args.putBoolean("first", isFirst)
            args.putLong("seek", seekToMs)
            args.putInt("seriesId", seriesId)
            args.putLong("elapsed-time", elapsedTime)
            args.putIntegerArrayList("ad-time-list", sendAdTimeList)
            args.putFloat("movieProgress", movieProgress)
            args.putSerializable("pickednews", newsModel)
            args.putSerializable("args", newsArguments)
            args.putSerializable("forbiddenReason", forbiddenReason)
            args.putString("uniqueId", uniqueId)
            args.putSerializable("from", from)
            args.putSerializable("additionalParam", additionalNewsLogParam)
            args.putSerializable("mode", mode)
            args.putSerializable("isMute", isMute)
            // replySeq, pickerId and type are only put when non-null, so a missing key, not a
            // placeholder value, means "not given".
            replySeq?.let {
                args.putInt("replySeq", it)
            }
            pickerId?.let {
                args.putInt("replyPickerId", it)
            }
            type?.let {
                args.putSerializable("contentType", it)
            }
            fragment.arguments = args

            return fragment
        }
    }

    private fun shareToCommunity() {
        handleCommunityPick(CommunityPickEvent(javaClass, FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON, null))
    }

    private fun showSelectTabDialog(fromAttribute: FromAttribute, activity: Activity) {
        val refSharedViewModel = sharedViewModel ?: return
        val newsModel = refSharedViewModel.newsModel ?: return
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        // Throws if the foundation data cache has not been loaded yet; nothing here guards against
        // that.
        val tabs = selfEntity!!.submittableList(selfEntity.tabs)
        val communities =
            newsModel.communityDiscussions.map { it.community }.toTypedArray()
        val dialogFragment = SelectTabDialogFragment.createDialogFragment(
            this,
            tabs.toTypedArray(),
            communities,
            fromAttribute,
            model.isEnterpriseMovie && !model.isMoviePicked,
            100
        )
        dialogFragment.show(
            (activity as AppCompatActivity).supportFragmentManager,
            "select_tab"
        )
    }

    private fun showCommunityPickDialog(
        community: CommunityDto,
        fromAttribute: FromAttribute,
        activity: Activity
    ) {
        val refSharedViewModel = sharedViewModel ?: return
        val newsModel = refSharedViewModel.newsModel ?: return
        // Opening from the footer community pick button always starts with an empty comment; other
        // entry points prefill the user's existing comment when there is one.
        val currentComment = if (newsModel.myComment != null && fromAttribute != FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON) {
            newsModel.myComment!!.comment
        } else {
            ""
        }
        // Tap tracking is sent only for the two footer entry points.
        if (fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON || fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON) {
            sharedViewModel?.sendTapGroupShareTracking(fromAttribute, community.id)
        }
        // Without a community on the news model commenting is always allowed; otherwise the
        // model's own permission applies.
        val permissionType = if (newsModel.community == null) CommentPermissionType.ALLOW else newsModel.commentPermission
        // The tracking above has already been sent even when this returns without showing the
        // dialog.
        val news = newsModel.news ?: return
        val dialogFragment = CommunityPickDialogFragment.createNewsPickDialogFragment(
            news,
            currentComment,
            community,
            from?.name,
            ScreenNameType.ARTICLE_VIEW.name,
            fromAttribute == FromAttribute.NONE,
            permissionType,
            model.id
        )
        (activity as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(dialogFragment, "pick_dialog")
            .commitAllowingStateLoss()
        // The listener is attached after commit, but the transaction runs later on the main
        // thread, so it is in place before the dialog can finish.
        dialogFragment.setOnFinishPickListener(object : PickFinishListener {
            override fun onFinished(text: String, shared: Boolean) {
                sharedViewModel?.postInsertMyComment(text)
                // 投稿後は結果を返して画面を閉じる
                val intent = Intent()
                // The caller receives RESULT_FIRST_USER with "delete-news" set to true, and this
                // activity closes right after.
                intent.putExtra("delete-news", true)
                activity.setResult(Activity.RESULT_FIRST_USER, intent)
                activity.finish()
            }

            override fun onCanceled() {}
        })
    }

    private fun openLiveMoveActivityByCommunityNews(
        community: CommunityDto,
        communityNewsId: Int
    ) {
        // The arguments carry only the community; every other field keeps its default.
        val link = NewsArguments()
        link.community = community
        LiveMovieActivity.start(
            requireActivity(), model,
            CommentModalOpenType.SELECT_COMMENT,
            communityNewsId, link,
            1014,
            ScreenNameType.MOVIE_VIEW
        )
    }

    /**
     * Falls back to 0 while no seek time has been recorded.
     */
    override val currentPosition: Long
        get() = getLiveMovieSharedViewModel().seekTime.get() ?: 0L

    private fun readArticle(newsId: Int) {
        ReadArticleUseCase(getNewsFeedRepository(), lifecycleScope).alreadyRead(newsId)
    }

    /**
     * Only a weak reference to the fragment is held, so this listener does not keep it alive; once
     * the fragment is collected, clicks do nothing.
     */
    private class HookableLinkMovementMethodListenerImpl(fragment: OndemandMovieFragment) : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        val reference = WeakReference(fragment)

        private val refSharedViewModel: CommentBottomSheetSharedViewModel?
            get() {
                val fragment  = reference.get()
                return fragment?.sharedViewModel
            }

        override fun onClickUrl(url: String) {
            val refSharedViewModel = refSharedViewModel ?: return
            // Link tap tracking is sent for every URL, whether or not handleNPUrl handled it.
            val isHandled = refSharedViewModel.handleNPUrl(url)
            val fragment  = reference.get() ?: return
            refSharedViewModel.sendMovieViewTapLinkTrackingEvent(fragment.getLiveMovieId(), url)
            // 外部URL起動の場合にはWebViewで起動する
            // アプリ独自スキームの場合は内部解析をしてハンドルする
            if (!isHandled) {
                // Only URLs that handleNPUrl did not handle are opened in a WebView.
                refSharedViewModel.postOnOpenWebView(url)
            }
        }

        override fun onClickEmail(email: String) {
            refSharedViewModel?.postOnOpenMailer(email)
        }
    }

    // region :: playClickListener
    interface OnPlayClickListenerOndemand {

        fun onCastPlayClick()
    }
}
