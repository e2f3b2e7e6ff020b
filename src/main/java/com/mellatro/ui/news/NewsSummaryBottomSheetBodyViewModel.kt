/*
 * Backs the article body shown in a news summary bottom sheet. It turns the article link into a
 * loadable URL and builds the headers for loading it. It sends the open, read and ad analytics at
 * most once each, and turns links tapped in the body into LiveData events the view observes. The
 * view must call onCreateView to register on the event bus, onViewCreated before reading url or
 * original, and onDestroyView to unregister. The once-only logging depends on mutable flags held
 * by the instance, so a new instance sends everything again.
 */
package com.mellatro.ui.news

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.encourage.EncouragePremiumEventAfterRead
import com.mellatro.bus.event.news.NewsSummaryEvent
import com.mellatro.extensions.getFrom
import com.mellatro.extensions.getStatus
import com.mellatro.logic.CmpLogic
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.logic.UserLogic
import com.mellatro.model.AccessToken
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.UserType
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.log.braze.FreeOpenWebPage
import com.mellatro.model.valueobject.log.braze.PaidOpenWebPage
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.OpenWebPage
import com.mellatro.tracking.action.impl.ReadArticle
import com.mellatro.tracking.action.impl.TapShareButton
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.UrlUtils
import com.mellatro.view.fragment.news.NewsArguments
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe

/**
 * Holds per-article state for one bottom sheet body; forbiddenReason and newsModel.userType decide
 * whether body logs are sent, and adInfo is the payload for the ad read log.
 */
@Suppress(names = ["unused"])
class NewsSummaryBottomSheetBodyViewModel(
    private val context: Context,
    private val errorState: ApiErrorState,
    private val newsArguments: NewsArguments,
    private val forbiddenReason: ForbiddenReasonType?,
    private val additionalNewsLogParam: AdditionalNewsLogParam?,
    private val cmpLogic: CmpLogic,
    private val linkLogic: LinkLogic,
    private val adInfo: String?,
    val newsModel: PickedNewsModel,
    val isAd: Boolean,
    val position: Int,
    private val analytics: Analytics,
    val type: OneFeedFragment.ContentType? = null
) : ViewModel() {

    var clearHistory = false

    /**
     * Set by initParameters to the resolved article link; it starts out equal to original.
     */
    var url: String? = null
    var original: String? = null

    var isShowNewsBody = false

    /**
     * Once-only guards for sendOpenBodyLogIfNeeded and sendLogIfNeeded respectively.
     */
    var sentOpenBodyLog = false
    var sentOpenWebPageLog = false

    var sendBodyUILog = false

    var fetched = false

    var isEnableCustomJsBack = false

    /**
     * Becomes true only through the EncouragePremiumEventAfterRead subscription below and is never
     * reset here.
     */
    var encouragePremiumService = false

    /**
     * Keyed by progress value, so each distinct progress is logged at most once per instance.
     */
    var sentReadLogs = HashMap<Int, Boolean>()
    var sentAdLog = false

    // livedata

    val onGetAccessToken = MutableLiveData<AccessToken>()
    val shouldUpdateDeleteNewsVisibility = MutableLiveData<Boolean>()
    val shouldStartNewsByIntentFromBody = MutableLiveData<Intent?>()
    val shouldStartLiveMovieActivity = MutableLiveData<PickedLiveMovieModel>()
    val shouldOpenCmpUrl = MutableLiveData<String?>()
    val shouldOpenSimpleWebUrl = MutableLiveData<String?>()
    val shouldOpenForm = MutableLiveData<String>()
    val shouldStartSummaryActivityFromBody = MutableLiveData<PickedNewsModel>()
    val shouldOpenUserFromBody = MutableLiveData<UserModel>()

    /**
     * The isRegistered check keeps a repeated onCreateView from registering the same subscriber
     * twice on the event bus.
     */
    fun onCreateView() {
        if (!BusHolder.getBus().isRegistered(this)) {
            BusHolder.getBus().register(this)
        }
    }

    /**
     * Must run before url or original is read, since both stay null until initParameters sets
     * them.
     */
    fun onViewCreated() {
        initParameters()
        // postValue delivers asynchronously on the main thread, so observers see the delete
        // visibility after this call returns.
        if (newsModel.isAllowedDeleteNews) shouldUpdateDeleteNewsVisibility.postValue(true)
        else shouldUpdateDeleteNewsVisibility.postValue(false)
    }

    /**
     * ログ送信
     */
    fun sendBodyLogIfNeeded() {
        // 有料で閲覧不可の場合はオリジナル記事のみログ送信対象
        if (forbiddenReason != ForbiddenReasonType.PAYMENT || newsModel.userType == UserType.ORIGINAL_CONTENTS) {
            // Reached unless the article is blocked for payment and is not original content; e.g.
            // PAYMENT with a non-original user type sends nothing, while a null reason sends the
            // body log and then the open-web-page log.
            sendOpenBodyLogIfNeeded()
            sendLogIfNeeded()
        }
    }

    fun onDestroyView() {
        BusHolder.getBus().unregister(this)
    }

    /**
     * Returns LinkLogic's answer on whether it recognised the URL; with needTransition false,
     * recognised links post no navigation event.
     */
    fun handleNPUrl(url: String, needTransition: Boolean = true): Boolean {
        return linkLogic.handleNPUrl(context, url, object : LinkLogic.DetectListener {
            override fun onDetectNewsUrl(response: PickedNewsModel) {
                if (needTransition) {
                    shouldStartSummaryActivityFromBody.postValue(response)
                }
            }

            override fun onDetectUserUrl(response: UserModel) {
                if (needTransition) {
                    shouldOpenUserFromBody.postValue(response)
                }
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                if (needTransition) {
                    shouldStartLiveMovieActivity.postValue(response)
                }
            }

            override fun onDetectNPSchemeUrl(intent: Intent) {
                if (needTransition) {
                    shouldStartNewsByIntentFromBody.postValue(intent)
                }
            }

            override fun onDetectExternalAppUrl(intent: Intent) {
                if (needTransition) {
                    shouldStartNewsByIntentFromBody.postValue(intent)
                }
            }

            override fun onDetectCmpUrl(url: String) {
                if (needTransition) {
                    shouldOpenCmpUrl.postValue(url)
                }
            }

            override fun onDetectSimpleWebUrl(url: String) {
                if (needTransition) {
                    shouldOpenSimpleWebUrl.postValue(url)
                }
            }

            // Logging URLs get the WEB_PAGE_BOTTOM from query and the news id appended, e.g. "x"
            // with news "123" becomes "x&from=WEB_PAGE_BOTTOM&newsId=123".
            override fun onDetectLogging(url: String) {
                UrlUtils.handleLoggingUrl(
                    url + FROM_WEB_PAGE_BOTTOM_QUERY + "&newsId=" + newsModel.news
                )?.apply {
                    // Any follow-up URL is handled again with an origin query added; the recursive
                    // call uses the default needTransition, so it can navigate even when the outer
                    // call passed false.
                    handleNPUrl(
                        UrlUtils.addQuery(this, object : HashMap<String?, String?>() {
                            init {
                                put(ORIGIN_PARAM, ORIGIN_ORIGIN_NEWS_BOTTOM)
                            }
                        })
                    )
                }
            }

            override fun onDetectFormUrl(formId: String) {
                if (needTransition) {
                    shouldOpenForm.postValue(formId)
                }
            }

            override fun onDetectLeafletUrl(url: String) {
                // ignore. do nothing.
            }

            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {
                // ignore. do nothing.
            }
        })
    }

    /**
     * Returns the publisher name, or an empty string when it is null or empty.
     */
    fun getTitle(): String {
        val publisher = newsModel.publisher
        return if (publisher.isNullOrEmpty()) "" else publisher
    }

    fun getVisibleUrl(url: String): String {
        if (StringUtils.isEmpty(url)) {
            return ""
        }
        var host = Uri.parse(url).encodedAuthority ?: return ""
        host = when {
            // Strips the API subdomain for display, e.g. "api.mellatro.com" becomes
            // "mellatro.com"; other hosts pass through unchanged.
            host.startsWith("api.mellatro.com") -> {
                host.removePrefix("api.")
            }
            host.startsWith("api-preview3.mellatro.com") -> {
                host.removePrefix("api-preview3.")
            }
            else -> {
                host
            }
        }
        return host
    }

    /**
     * Sends through the application-wide analytics instance rather than the injected one, and
     * keeps no sent flag.
     */
    fun sendBodyUILog(action: LogsCommonEvent) {
        MellaTroApplication.getInstance().analytics.sendLog(action)
    }

    /**
     * 記事閲覧のログを送信
     *
     * @param progress 進捗率
     */
    fun sendReadLogIfNeeded(progress: Int) {
        // A missing news id returns before anything is marked as sent, so a later call can still
        // log.
        val newsId = newsModel.news ?: return
        // For example, 50 followed by 50 sends one log, and a following 75 sends a second one.
        val isSent = sentReadLogs[progress] ?: false // 送信済みなら処理終了
        val param =
            additionalNewsLogParam ?: AdditionalNewsLogParam.empty()
        if (!isSent) {
            sentReadLogs[progress] = true // 送信済みに
            // The position passed on is null unless it is 0 or more, so INVALID_POS (-1) and null
            // both become null, while 3 stays 3.
            MellaTroApplication.getInstance().analytics.sendLog(
                ReadArticle(
                    newsId,
                    progress,
                    isAd,
                    if ((param.position ?: 0) > -1) param.position else null,
                    param.carouselPosition,
                    param.adId,
                    param.moduleId,
                    param.from,
                    param.themeId,
                    param.feedSectionId,
                    param.feedContentId
                )
            )
        }
    }

    /**
     * 広告閲覧のログを送信
     *
     */
    fun sendAdLogIfNeeded() {
        // Sends at most once, and only when adInfo has non-blank text.
        if (!sentAdLog && !adInfo.isNullOrBlank()) { // 送信
            sentAdLog = true // 送信済みに
            MellaTroApplication.getInstance().advertisingLog.sendReadLog(AdvertisingLogRequestDto(adInfo))
        }
    }

    /**
     * EncouragePremiumEventAfterRead のイベントバス受信
     *
     * @param event EncouragePremiumEventAfterRead
     */
    @Subscribe
    fun onEncouragePremiumAfterRead(
        @Suppress("UNUSED_PARAMETER") event: EncouragePremiumEventAfterRead
    ) {
        // Only records that the event arrived; the event's content is not read.
        encouragePremiumService = true
    }

    fun sendClickShareEvent() {
        analytics.sendLog(
            TapShareButton("body", newsModel.news)
        )
    }

    /**
     * Posts LOAD_COMPLETE with the loaded URL on the shared bus for other subscribers.
     */
    fun sendLoadCompleteEvent(url: String) {
        sendNewsSummaryEventBus(NewsSummaryEvent(NewsSummaryEvent.Type.LOAD_COMPLETE), url)
    }

    /**
     * ArrayMap keeps the small header map compact; the referer and encoding values are the same
     * for every URL.
     */
    fun getExtraHeaders(url: String): Map<String, String> {
        val headers: MutableMap<String, String> = ArrayMap()
        headers[HEADER_REFERER] = "http://mellatro.com"
        headers[HEADER_ACCEPT_ENCODING] = "gzip, deflate, sdch"
        // Exact host comparison, so only ad.doubleclick.net matches and its subdomains do not.
        if (Uri.parse(url).host == AD_GOOGLE_HOST) {
            headers[HEADER_X_REQUESTED_WITH] = ""
        }
        return headers
    }

    fun isInnerMellaTro(url: String?): Boolean {
        return url != null && !url.startsWith("http://") && !url.startsWith(
            "https://"
        )
    }

    /**
     * The observer receives only non-null tokens; failures and null results post nothing.
     */
    fun getToken() {
        cmpLogic.getToken(object : LogicListener<AccessToken> {
            override fun onSuccess(result: AccessToken?) {
                result?.let { token ->
                    onGetAccessToken.postValue(token)
                }
            }

            override fun onFailure(throwable: Throwable?, result: AccessToken?) {
                // ignored
            }
        })
    }

    private fun sendLogIfNeeded() {
        if (sentOpenWebPageLog) {
            return
        }

        // The flag is set before the news id check, so a missing id still blocks later attempts,
        // unlike sendOpenBodyLogIfNeeded, which checks the id first.
        sentOpenWebPageLog = true

        val newsId = newsModel.news ?: return
        val param =
            additionalNewsLogParam ?: AdditionalNewsLogParam.empty()
        MellaTroApplication.getInstance().analytics.sendLog(
            OpenWebPage(
                newsId,
                newsModel.publisherId,
                getFrom(newsArguments),
                getStatus(),
                param.sponsored,
                param.position,
                param.carouselPosition,
                param.adId,
                param.moduleId,
                param.themeId,
                param.feedSectionId,
                param.feedContentId
            )
        )
        // The Facebook content id prefixes the news id with "n", e.g. news "123" gives "n123".
        val bundle = Bundle()
        bundle.putString("fb_content_id", "n" + newsModel.news)
        bundle.putString("fb_content_type", "product")
        ThirdPartyTracker.getInstance().trackByFacebookWithBundle(context, bundle)

        val origin = if (StringUtils.isEmpty(newsArguments.from)) null
        else StringUtils.lowerCase(newsArguments.from)

        val isPaidUser = UserLogic.getInstance().isPaidUser
        val isTemporaryUser = !isPaidUser && UserLogic.getInstance().isTemporary

        // 有料記事である場合
        if (newsModel.isPaidContents) {
            // Paid and free articles send different Braze events built from the same fields.
            val page = PaidOpenWebPage(
                newsModel.news,
                newsModel.feed,
                getFrom(newsArguments),
                isAd
            )
            analytics.sendBrazeLog(page)
        }
        // 有料記事でない場合
        else {
            val page = FreeOpenWebPage(
                newsModel.news,
                newsModel.feed,
                getFrom(newsArguments),
                isAd
            )
            analytics.sendBrazeLog(page)
        }
    }

    private fun sendOpenBodyLogIfNeeded() {
        val newsId = newsModel.news ?: return
        val param =
            additionalNewsLogParam ?: AdditionalNewsLogParam.empty()
        if (sentOpenBodyLog) {
            return
        }
        sentOpenBodyLog = true
        // The copy replaces any sponsored value from the caller's parameters with this instance's
        // isAd.
        analytics.sendBodyLog(
            newsId, AdditionalNewsLogParam.convertToDto(param.copy(sponsored = isAd))
        )
    }

    /**
     * original keeps the first resolved link so it can still be compared with url after url
     * changes.
     */
    private fun initParameters() {
        url = getLink(newsModel)
        original = url
    }

    /**
     * Relative or non-http links are prefixed with the API base, e.g. "/article/1" becomes
     * NPUrl.api() + "/article/1"; absolute http(s) links and null pass through.
     */
    private fun getLink(model: PickedNewsModel?): String? {
        var url = model?.link
        if (url != null) {
            url = if (isInnerMellaTro(url)) {
                NPUrl.api() + url
            } else {
                url
            }
        }
        return url
    }

    private fun sendNewsSummaryEventBus(event: NewsSummaryEvent, url: String?) {
        // The URL is set on the event before posting so subscribers receive it with the event.
        event.setUrl(url)
        BusHolder.getBus().post(event)
    }

    companion object {

        /**
         * Begins with "&" and is concatenated as-is onto the logging URL in onDetectLogging.
         */
        private const val FROM_WEB_PAGE_BOTTOM_QUERY = "&from=WEB_PAGE_BOTTOM"
        private const val ORIGIN_PARAM = "origin"
        private const val ORIGIN_ORIGIN_NEWS_BOTTOM = "WEB_PAGE_BOTTOM"

        private const val HEADER_REFERER = "referer"
        private const val HEADER_X_REQUESTED_WITH = "x-requested-with"
        private const val HEADER_ACCEPT_ENCODING = "Accept-Encoding"
        private const val AD_GOOGLE_HOST = "ad.doubleclick.net"

        /**
         * Matches the "> -1" test in sendReadLogIfNeeded, which turns this value into a null
         * position.
         */
        const val INVALID_POS = -1
    }
}
