/*
 * Routes each link-detection outcome for a notification to the matching screen or intent. Most
 * callbacks first check fragment.isCreated so nothing starts once the fragment is gone. The
 * live-movie callback checks only for a null response, and the logging callback checks neither.
 * The link is kept so the news callback can inspect its path.
 */
package com.mellatro.notification

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.UserFrom
import com.mellatro.extensions.isCreated
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LinkLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.form.FormActivity
import com.mellatro.util.UrlUtils
import com.mellatro.util.logger.DLog
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.news.NewsArguments

class NotificationLinkDetectListener(
    private val activity: FragmentActivity,
    private val fragment: NotificationFragment,
    private val link: String
) : LinkLogic.DetectListener {

    override fun onDetectNewsUrl(response: PickedNewsModel?) {
        if (fragment.isCreated) {
            // openBodyDirectly is true only when the link's path contains "body"; a link with no
            // path gives false.
            NewsSummaryActivity.start(
                activity,
                response,
                NewsArguments.builder().orderAll(SortBy.PICKED).showPopular(true)
                    .openBodyDirectly(Uri.parse(link).path?.contains("body") ?: false)
                    .touchedComment(true).build()
            )
        }
    }

    override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel?) {
        // Unlike the other screens, this one opens whenever the response is non-null, whatever the
        // fragment's state.
        response?.also {
            LiveMovieActivity.start(activity, it, ScreenNameType.NOTIFICATION_VIEW)
        }
    }

    override fun onDetectUserUrl(response: UserModel?) {
        if (fragment.isCreated) {
            UserActivity.start(activity, response, UserFrom.NOTIFICATION_VIEW.name)
        }
    }

    override fun onDetectNPSchemeUrl(intent: Intent?) {
        if (fragment.isCreated) {
            // If the scheme intent fails to start, the error is logged under the
            // NotificationFragment tag instead of propagating; the external-app callback below has
            // no such catch.
            try {
                fragment.startActivity(intent)
            } catch (e: Exception) {
                DLog.e("NotificationFragment", e.message.toString())
            }
        }
    }

    override fun onDetectExternalAppUrl(intent: Intent?) {
        if (fragment.isCreated) {
            fragment.startActivity(intent)
        }
    }

    override fun onDetectCmpUrl(url: String?) {
        if (fragment.isCreated) {
            SimpleWebActivity.start(activity, url, false, false)
        }
    }

    override fun onDetectSimpleWebUrl(url: String?) {
        if (fragment.isCreated) {
            SimpleWebActivity.start(activity, url, false, false)
        }
    }

    override fun onDetectLogging(url: String?) {
        // A null url throws here, and only a non-null result from handleLoggingUrl is passed on to
        // fragment.gotoMessageLink.
        UrlUtils.handleLoggingUrl(url!!)?.also {
            fragment.gotoMessageLink(it)
        }
    }

    override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult?) {
    }

    override fun onDetectFormUrl(formId: String) {
        if (fragment.isCreated) {
            FormActivity.start(activity, formId)
        }
    }

    override fun onDetectLeafletUrl(url: String) {
    }
}
