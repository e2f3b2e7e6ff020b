package com.mellatro.live

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.ReadArticleParams
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.MovieViewTapShareButton
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.ui.live.adapters.LiveMovieAdapter
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.Locations
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OndemandMovieFragment : BaseFragment(), PlayerInfo, OndemandMovieContract.View,
    CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    private lateinit var liveMovieAdapter: LiveMovieAdapter
    private lateinit var model: PickedLiveMovieModel
    private var inputMethodManager: InputMethodManager? = null
    private var newsArguments: NewsArguments? = null
    private var lastMovieId: Int? = null
    private lateinit var viewModel: OndemandMovieViewModel
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var news: PickedNewsModel? = null
    private lateinit var meta: LiveMovieMetaDto
    private var isFirstLoadForArchiveMovie = false
    private var forbiddenReason: ForbiddenReasonType? = null
    private var type: OneFeedFragment.ContentType? = null
    private var videoAd: FeedAdModel? = null
    private var archivedMovieIdList: ArrayList<Int> = arrayListOf()

    private fun getArchivedMovies(limit: Int = 10) {
        LiveMovieLogic.getArchivedMovies(
            model.id,
            model.liveMovieType,
            lastMovieId,
            limit,
            SimpleLogicListener<ArchivedLiveMoviesModel>(this)
                .success { ret ->
                    if (ret != null && !ret.movies.isEmpty()) {
                        // The archive section header is added only once, before the first
                        // non-empty page; the flag is cleared so later pages append below it.
                        if (isFirstLoadForArchiveMovie) {
                            liveMovieAdapter.addArchiveSectionItem()
                            isFirstLoadForArchiveMovie = false
                        }
                        // The last id of this page becomes the cursor for the next request, so
                        // each call continues where the previous page ended.
                        lastMovieId = ret.movies.last().liveMovieId
                        liveMovieAdapter.addArchiveMovies(ret.movies, ret.hasNext)
                        liveMovieAdapter.notifyDataSetChanged()
                        // Ids accumulate across pages and are never cleared here.
                        for (movie in ret.movies) {
                            archivedMovieIdList.add(movie.liveMovieId)
                        }
                    } else {
                        // A null or empty page means there is nothing more to load, so the loading
                        // footer is removed, posted to the main thread.
                        Handler(Looper.getMainLooper()).post {
                            liveMovieAdapter.removeFooter()
                        }
                    }
                    // The shared view model receives every result, including null and empty ones.
                    liveMovieSharedViewModel.setArchivedMovies(ret)
                }
        )
    }

    private fun handleDeleteNews(activity: Activity) {
        Notice.confirm(activity, -1, R.string.confirm_delete_news, object : Notice.ConfirmCallback {
            // Deletion happens only on confirmation; cancel leaves the news untouched.
            override fun ok() {
                sharedViewModel?.deleteNews()
            }

            override fun cancel() {
                // do nothing
            }
        })
    }

    private fun initViewModel() {
        // Observing with the view lifecycle stops updates once the view is destroyed; only a true
        // value refreshes the navigation.
        viewModel.wantSucceed.observe(viewLifecycleOwner) {
            if (it) {
                updateBizDNavi()
            }
        }
    }

    private fun hideKeyboard() {
        // This does nothing when no input method manager is set.
        inputMethodManager?.run {
            hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
        }
    }

    private fun handleShareClick() {
        if (isCreated()) {
            hideKeyboard()
            // Nothing is shown when the shared view model or its news is missing.
            val news = sharedViewModel?.newsModel ?: return
            contextMenuViewModel.setNews(news)
            // News the user may delete gets a bottom sheet with remove and share; any other news
            // is shared by URL directly.
            if (news.isAllowedDeleteNews()) {
                val dialogFragment = CommentBottomSheetDialogFragment.newInstance(
                    CommentBottomSheetContextItems.normalize(CommentBottomSheetContextItems.DialogType.COMMUNITY_MOVIE_REMOVE_SHARE)
                )
                dialogFragment.setItemClickListener(
                    CommentBottomSheetContextItems(
                        contextMenuViewModel,
                        dialogFragment
                    )
                )
                dialogFragment.show(requireActivity().supportFragmentManager, "dialog")
            } else {
                handleUrlShare()
            }
        }
    }

    private fun handleUrlShare() {
        shareFacade.invoke(
            requireActivity(),
            ShareModel(
                content = model.title ?: "",
                url = previewToProductionUrl(
                    UrlUtils.addInflowLogParameters(
                        meta.link,
                        UserModel.convertFromUserEntity(SelfLogic.instance.self)
                    )
                ),
                hashtags = meta.tags.joinToString(" ")
            )
        )

        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapShareButton(
                model.id
            )
        )
    }

    private fun sendAdClickLogIfNeeded() {
        // Ad logs are sent only for ad movie picks that carry ad info.
        if (!isAdMoviePick) return

        val adInfo = videoAd?.adInfo ?: return
        sharedViewModel?.sendAdClick(adInfo)
    }

    private fun sendAdFollowLogIfNeeded() {
        if (!isAdMoviePick) return

        val adInfo = videoAd?.adInfo ?: return
        sharedViewModel?.sendAdFollowIfNeeded(adInfo)
    }

    private fun openNewsDetailIfNeeded() {
        val news = news ?: return
        // Both the news and its arguments are required, even on the ad path, which does not use
        // these arguments.
        val newsArguments = newsArguments ?: return

        if (videoAd != null) {
            val callToAction = videoAd!!.callToAction
            // A non-blank ad call-to-action link wins over its newsId. The app first tries it as
            // an in-app URL and falls back to a web view only when that is not handled.
            if (!callToAction?.link.isNullOrBlank()) {
                val link = callToAction?.link ?: ""
                val sharedViewModel = sharedViewModel ?: return
                if (!sharedViewModel.handleNPUrl(link)) {
                    sharedViewModel.postOnOpenWebView(
                        link,
                        ReadArticleParams(
                            news.news,
                            videoAd?.adId,
                            ScreenNameType.MOVIE_VIEW.name,
                            true
                        )
                    )
                }
            } else {
                val newsId = callToAction?.newsId ?: return
                // A fresh argument set sorted by score is built for the ad's news instead of
                // reusing this fragment's arguments.
                val newsArguments = NewsArguments()
                newsArguments.from = Locations.OTHER.name
                newsArguments.showPopular = true
                newsArguments.orderAll = SortBy.SCORE
                newsArguments.orderRecommend = SortBy.SCORE
                TranslucentNewsSummaryActivity.start(
                    requireActivity(),
                    -1,
                    newsId,
                    newsArguments,
                    CommentModalOpenType.DEFAULT,
                    videoAd!!.adInfo,
                    forbiddenReason,
                    null,
                    type
                )
            }
        } else {
            val callToActionUrl = news.callToActionUrl
            // Without a call-to-action URL the news summary opens; otherwise the URL goes through
            // the same in-app-then-web-view handling.
            if (callToActionUrl.isNullOrBlank()) {
                TranslucentNewsSummaryActivity.start(requireActivity(), news, newsArguments)
            } else {
                val sharedViewModel = sharedViewModel ?: return
                val link = news.callToActionUrl ?: return
                if (!sharedViewModel.handleNPUrl(link)) {
                    sharedViewModel.postOnOpenWebView(link)
                }
            }
        }
    }

}
