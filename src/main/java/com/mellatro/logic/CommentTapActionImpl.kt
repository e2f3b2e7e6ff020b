/*
 * Routes taps on links and movies inside comments to the matching screen. onUrlClicked hands the
 * URL to LinkLogic with a listener whose callbacks open news, user, live movie, form or web
 * screens. If LinkLogic reports the URL as unhandled, it falls back to a news-body web page. Movie
 * taps, and news results whose content type is movie, both go through fetchLiveMovies. That method
 * loads the movie on a background coroutine and opens LiveMovieActivity on the main thread.
 */
package com.mellatro.logic

import android.app.Activity
import android.content.Intent
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.live.LiveMovieActivity
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.form.FormActivity
import com.mellatro.ui.legacy.CommentTapAction
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.util.UrlUtils
import com.mellatro.view.activity.news.NewsBodyWebActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.news.NewsArguments
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentTapActionImpl @Inject
constructor(
    private val toTranslucentNewsSummaryWithNewsModel: Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>
) : CommentTapAction {

    override fun onUrlClicked(activity: Activity, url: String, from: String, newsSummaryParam: TranslucentNewsSummaryParamDto?) {
        // handleNPUrl returns LinkLogic's verdict, so false means no detector claimed the URL and
        // it opens as a plain web page with both extra arguments null.
        if (!handleNPUrl(activity, url, from, newsSummaryParam)) {
            NewsBodyWebActivity.start(activity, url, null, null)
        }
    }

    override fun isMailToSchemeUrl(url: String): Boolean {
        return UrlUtils.isMailToSchemeUrl(url)
    }

    // Nothing opens until the asynchronous fetch returns a live movie model.
    override fun onMovieClicked(activity: Activity, movieId: Int, screenNameType: ScreenNameType) {
        fetchLiveMovies(activity, movieId, screenNameType)
    }

    // The null default only matters to other callers, since onUrlClicked always passes its own
    // value.
    private fun handleNPUrl(activity: Activity, url: String, from: String, newsSummaryParam: TranslucentNewsSummaryParamDto? = null): Boolean {
        return LinkLogic.getInstance().handleNPUrl(activity, url, object : LinkLogic.DetectListener {
            override fun onDetectNewsUrl(response: PickedNewsModel) {
                // Movie-type news never opens a news summary; its content id is treated as a live
                // movie id, and if contentId or its id is null nothing opens at all.
                if (response.isContentTypeMovie()) {
                    response.contentId?.id?.let {
                        // Enum valueOf throws IllegalArgumentException when from is not exactly
                        // one of ScreenNameType's constant names.
                        fetchLiveMovies(activity, it, ScreenNameType.valueOf(from))
                    }
                    return
                }
                // A caller-supplied summary param goes through the injected router together with
                // the news model; without one, default arguments are built here.
                if (newsSummaryParam != null) {
                    activity.startActivity(toTranslucentNewsSummaryWithNewsModel.route(activity, Pair(newsSummaryParam, response)))
                } else {
                    // Defaults record the source screen and order the list by SortBy.PICKED with
                    // popular items shown.
                    val args = NewsArguments.builder()
                            .from(from)
                            .orderAll(SortBy.PICKED)
                            .showPopular(true)
                            .build()
                    TranslucentNewsSummaryActivity.start(activity, response, args)
                }
            }

            override fun onDetectUserUrl(response: UserModel) {
                UserActivity.start(activity, response, from)
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                LiveMovieActivity.start(activity, response)
            }

            override fun onDetectNPSchemeUrl(intent: Intent) {
                activity.startActivity(intent)
            }

            override fun onDetectCmpUrl(url: String) {
                SimpleWebActivity.start(activity, url, false, false)
            }

            // Same screen and flags as the cmp URL case.
            override fun onDetectSimpleWebUrl(url: String) {
                SimpleWebActivity.start(activity, url, false, false)
            }

            override fun onDetectLeafletUrl(url: String) {

            }

            override fun onDetectFormUrl(formId: String) {
                FormActivity.start(activity, formId)
            }

            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {}

            override fun onDetectExternalAppUrl(intent: Intent) {}

            override fun onDetectLogging(url: String) {}
        })
    }

    // A new repository is made on each call, and the coroutine runs on GlobalScope rather than a
    // scope owned by the activity.
    private fun fetchLiveMovies(activity: Activity, movieId: Int, screenNameType: ScreenNameType) {
        val repository = LiveMoviesRepositoryImpl()
        GlobalScope.launch {
            // runCatching turns any exception from the fetch into null, so a failed load silently
            // opens nothing.
            val model = runCatching { repository.get(movieId) }.getOrNull()
            // The type check both skips null and smart-casts the model; any other result type is
            // ignored.
            if (model is PickedLiveMovieModel) {
                withContext(Dispatchers.Main) {
                    LiveMovieActivity.start(
                        activity,
                        model,
                        screenNameType,
                        model.movieSeries?.id ?: 0,
                        model.progress
                    )
                }
            }
        }
    }
}
