/*
 * Routes incoming deep links and shared text to the app's target screens. When single sign-on is
 * on and no foundation data is cached, onCreate first sends the user to bootstrap. For VIEW
 * intents it then logs the link or stores it to replay after login, rewrites web URLs into the
 * app's own scheme, and picks an Action with Action.byUri. It then either runs that Action's next
 * or hands the URI to MainViewLogic. Each Action constant reads its own parameters from the URI,
 * starts the target screen (some only after an asynchronous fetch) and usually finishes this
 * activity.
 */
package com.mellatro.view.activity.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.annimon.stream.Stream
import com.mellatro.account.data.Tab
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.WeakCommListener
import com.mellatro.comm.NewsComm
import com.mellatro.comm.UsersComm
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.SocialAuth
import com.mellatro.databinding.ActivityLandingBinding
import com.mellatro.legacy.NPUrl
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.FooterTabLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.WeakLogicListener
import com.mellatro.model.Analytics
import com.mellatro.model.AppConfig
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.TabType
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.UserModel
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.braze.OpenAppLink
import com.mellatro.model.valueobject.log.event.DeeplinkViewExecuteScheme
import com.mellatro.setting.notification.view.NotificationSettingsActivity
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceActivity
import com.mellatro.ui.controllers.topic.TopicDetailActivity
import com.mellatro.ui.controllers.topic.TopicTopActivity
import com.mellatro.ui.form.FormActivity
import com.mellatro.ui.invitation.InvitationWelcomeActivity
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.login.AuthenticationActivity
import com.mellatro.ui.menu.CategoryDetailActivity
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.ui.premium.PremiumContentsBookActivity
import com.mellatro.ui.premium.PremiumContentsMediaActivity
import com.mellatro.ui.premium.PremiumContentsTabActivity
import com.mellatro.ui.valueobject.WebViewModalType
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.video.TranslucentActivity
import com.mellatro.ui.video.VideoProgramFullListActivity
import com.mellatro.ui.views.extensions.clearAllTask
import com.mellatro.util.PicksUriUtils
import com.mellatro.util.Preferences
import com.mellatro.util.UrlUtils
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.pick.UrlPickActivity
import com.mellatro.view.activity.ranking.RankingActivity
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity
import com.mellatro.view.activity.recommendUser.RecommendUserActivity
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.social.DaccountActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.content.PicksIntent
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import java.util.Optional
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.math.NumberUtils

@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity() {

    companion object {
        /**
         * Source value passed to target screens as their from, screen name or transition argument,
         * so they can tell they were opened from a deep link.
         */
        const val DEEPLINK_VIEW = "DEEPLINK_VIEW"
        /**
         * Marks a missing or non-numeric comment-user-id in NEWS. Comparing the parsed id against
         * it decides which getNews overload is called.
         */
        private const val INVALID_POSITION = -1
    }

    /**
     * Nullable because it is only assigned in onCreate, and it is used there only to set the
     * content view.
     */
    private var binding: ActivityLandingBinding? = null

    /**
     * Read once in onCreate for the single sign-on check.
     */
    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Passed to every Action.next. The topic actions assert it non-null when they build post URLs.
     */
    @Inject
    lateinit var environmentManager: EnvironmentManager

    /**
     * Receives the deep link and Braze open logs sent from onCreate. BOOK logs through the
     * application's own analytics instance instead.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Handles the launch intent in a single pass. Every branch that starts a screen finishes this
     * activity, except the internal branch, which leaves finishing to the action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // With single sign-on enabled, an empty foundation cache means the app is not set up yet.
        // Bootstrap is started without the link, and the return keeps the rest of onCreate from
        // starting a second screen.
        if (appConfig.isSingleSignOnEnabled() && FoundationDataLogic.getInstance().loadDataFromCache() == null) {
            BootstrapActivity.start(this)
            finish()
            return
        }

        // The deep link arrives in intent.data, and the code below asserts it non-null (uri!!,
        // intent.data!!).
        if (Intent.ACTION_VIEW == intent.action) {
            var uri = intent.data
            // Built from the URI as received, before any rewrite, so the log keeps the original
            // web or app form.
            val deeplinkViewExecuteScheme = DeeplinkViewExecuteScheme(uri.toString())
            // Loading the cache is tried here because hasSession is checked again right after it.
            // If the user is still logged out, the URI is stored to replay after login. Links to
            // /bizd/landing are excluded because BIZD_LANDING sends logged-out users to login
            // itself.
            if (!SelfLogic.getInstance().hasSession()) {
                FoundationDataLogic.getInstance().loadDataFromCache()
                val isBizdLanding = uri.toString().contains("/bizd/landing", ignoreCase = true)
                if (!SelfLogic.getInstance().hasSession() && !isBizdLanding) {
                    MainViewLogic.getInstance().setPendingSchemeForShowingAfterLogin(uri)
                }
            }
            // The execute-scheme log is sent only when a session exists.
            if (SelfLogic.getInstance().hasSession()) {
                analytics.sendLog(deeplinkViewExecuteScheme)
            }
            // Web URLs are rewritten to the app scheme
            if (!uri!!.scheme.equals("mellatro", ignoreCase = true)) {
                val path = uri.path!!
                if (path.startsWith("/news/")) {
                    uri = Uri.parse("mellatro:/" + uri.path)
                } else if (path.startsWith("/user/")) {
                    uri = Uri.parse("mellatro:/" + path.replace("user".toRegex(), "users"))
                } else if (path.startsWith("/users/")) {
                    uri = Uri.parse("mellatro:/" + uri.path)
                } else if (path.startsWith("/forms/")) {
                    uri = Uri.parse("mellatro:/" + uri.path)
                } else if (path.startsWith("/movie-series/")) {
                    // The only rewrite that keeps a query parameter. movieId is copied so
                    // MOVIE_SERIES can open one movie of the series.
                    uri = Uri.parse("mellatro:/" + uri.path + "?movieId=" + uri.getQueryParameter("movieId"))
                } else if (path.startsWith("/live-movie/")) {
                    uri = Uri.parse("mellatro:/" + uri.path)
                } else if (path.startsWith("/topics")) {
                    // No trailing slash in this prefix, so both /topics and /topics/... are
                    // rewritten.
                    uri = Uri.parse("mellatro:/" + uri.path)
                } else if (path.startsWith("/register/")) {
                    uri = Uri.parse("mellatro:/" + uri.path)
                } else if (path.startsWith("/bizd/landing")) {
                    uri = Uri.parse("mellatro:/" + uri.path)
                }
            }

            // Resolved from the possibly rewritten URI. Web links that matched no prefix keep
            // their host, so creator.mellatro.com resolves to CMP, mellatro.com to MELLATRO, and
            // anything else unmatched to NONE.
            val action = Action.byUri(uri)

            // Internal intents skip logging, Adjust and the footer check, and run the action at
            // once. onCreate does not finish here, so asynchronous actions such as USER, NEWS and
            // LIVE_MOVIE keep the activity alive until their callback finishes it.
            if (intent.getBooleanExtra("com.mellatro.EXTRA_INTERNAL", false)) {
                action.next(this, uri, environmentManager)
            } else {
                // Adjust receives the rewritten URI, not the one in intent.data.
                Adjust.appWillOpenUrl(uri)

                // Read from the original intent data because most rewrites drop the query string.
                // A missing or empty value is logged as unknown.
                val fromInvoker = intent.data!!.getQueryParameter("invoker")

                // NEWS
                if (action == Action.NEWS && !intent.getBooleanExtra("from-braze-push-open", false)) {
                    val path: String = uri.path ?: ""
                    // Both logs carry the news id from toParam: /123/body gives 123, and a
                    // non-numeric path gives 0.
                    val brazeOpenAppLinkAction =
                        OpenAppLink(
                            Action.toParam(
                                path
                            ),
                            if (fromInvoker.isNullOrEmpty()) "unknown" else fromInvoker
                        )
                    val brazeOtherActionOpenAppLink =
                        com.mellatro.model.valueobject.log.event.OpenAppLink(
                            Action.toParam(uri.path.orEmpty()),
                            if (fromInvoker.isNullOrEmpty()) "unknown" else fromInvoker
                        )
                    analytics.sendBrazeLog(brazeOpenAppLinkAction)
                    analytics.sendLog(brazeOtherActionOpenAppLink)
                    saveOpenAppLinkDate()
                }

                // LIVE_MOVIE
                // MOVIE_SERIES
                if ((action == Action.LIVE_MOVIE || action == Action.MOVIE_SERIES) &&
                    !intent.getBooleanExtra(
                        "from-braze-push-open",
                        false
                    )
                ) {
                    val liveMovieParams = Action.toParam(uri.path)
                    analytics.sendLog(com.mellatro.tracking.action.impl.OpenAppLink("live-movie", null, null, liveMovieParams))
                    val brazeOpenAppLinkLiveAction = OpenAppLink(
                        Action.toParam(uri.path),
                        if (fromInvoker.isNullOrEmpty()) "unknown" else fromInvoker
                    )
                    analytics.sendBrazeLog(brazeOpenAppLinkLiveAction)
                    saveOpenAppLinkDate()
                }
                // Forces the footer tab visible for every external deep link whenever canShow
                // reports that it is hidden.
                if (!FooterTabLogic.getInstance().canShow(applicationContext)) {
                    FooterTabLogic.getInstance().forceToShow(applicationContext)
                }

                // Direct actions run now. All others are handed to
                // MainViewLogic.startMainWithPendingScheme with the URI, so their next is not
                // called from this branch.
                if (action.isDirect) {
                    action.next(this, uri, environmentManager)
                } else {
                    MainViewLogic.getInstance().startMainWithPendingScheme(this, uri)
                }
                // Runs even when a direct action already finished the activity, so it never stays
                // behind after an external link. THEME relies on this when it opens a category
                // without finishing.
                finish()
            }
        } else if (Intent.ACTION_SEND == intent.action) {
            // The first URL found in the shared text is opened in the pick screen. Intents with
            // any other action fall through and leave this activity open.
            val url = UrlUtils.extractUrl(intent.getStringExtra(Intent.EXTRA_TEXT))
            UrlPickActivity.start(this, url, "")
            finish()
        }
    }

    /**
     * Stores the time of this app-link open. onCreate calls it for NEWS, live and series links,
     * while BOOK writes the same preference directly.
     */
    private fun saveOpenAppLinkDate() {
        Preferences.setLastOpenAppLinkTime(this)
    }

    /**
     * One constant per deep link destination. segment is compared with the URI host, or with host
     * plus path for two-level values such as tab/featured. next reads its parameters, starts the
     * target and usually finishes the activity. isDirect decides whether external links run next
     * immediately or are deferred to MainViewLogic.
     */
    private enum class Action(val segment: String) {
        USER("users") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                UsersComm().getUser(toParam(uri.path), object : WeakCommListener<LandingActivity, UserModel>(activity) {
                    override fun onSuccess(ref: LandingActivity?, user: UserModel?) {
                        val intent = PicksIntent(ref, UserActivity::class.java)
                        intent.putExtra("user", user as Serializable?)
                        ref?.startActivity(intent)
                        ref?.finish()
                    }

                    override fun onFailure(ref: LandingActivity?, error: Throwable?, user: UserModel?) {
                        ref?.finish()
                    }
                })
            }

            // Not direct: for external links the URI goes to MainViewLogic instead of this next.
            override val isDirect: Boolean
                get() = false
        },
        NEWS("news") {
            // Fetches the article by the id in the path, optionally for one commenter, and opens
            // the summary screen. Every choice about body and comment landing is made inside the
            // callback.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                // Read outside the callback so both the overload choice below and showUser can use
                // it. A missing or non-numeric value becomes INVALID_POSITION.
                val userIdString = uri.getQueryParameter("comment-user-id")
                val userId =
                    if (StringUtils.isNumeric(userIdString)) {
                        userIdString!!.toInt()
                    } else {
                        INVALID_POSITION
                    }

                val newsListener =
                    object : WeakCommListener<LandingActivity, PickedNewsModel>(activity) {
                        override fun onSuccess(ref: LandingActivity?, news: PickedNewsModel?) {
                            // A null model returns without finishing, so the activity stays open.
                            if (news == null) {
                                return
                            }

                            var isAllCommentLandEnabled = true
                            val builder = NewsArguments.builder()
                                .showPopular(true)
                                .orderAll(SortBy.PICKED)
                            // A body path such as /123/body opens the article text directly. Movie
                            // content keeps the default landing instead.
                            if (uri.path!!.contains("body")) {
                                if (!news.isContentTypeMovie) {
                                    builder.openBodyDirectly(true)
                                    isAllCommentLandEnabled = false // 全文記事への遷移の場合はコメント一覧画面に遷移させない
                                }
                            }
                            val arguments = builder.from(DEEPLINK_VIEW).build()

                            if (StringUtils.isNumeric(userIdString)) {
                                builder.showUser(userIdString!!.toInt())
                                isAllCommentLandEnabled = true // ユーザーID指定の場合は優先的にコメント一覧への着地を許容する
                            }

                            NewsSummaryActivity.start(
                                ref,
                                -1,
                                -1,
                                news,
                                null,
                                arguments,
                                isAllCommentLandEnabled,
                                null,
                                null
                            )
                            ref?.finish()
                        }

                        override fun onFailure(ref: LandingActivity?, e: Throwable?, news: PickedNewsModel?) {
                            ref?.finish()
                        }
                    }

                val newsId = toParam(uri.path)
                if (userId != INVALID_POSITION) {
                    NewsComm().getNews(newsId, userId, newsListener)
                } else {
                    NewsComm().getNews(newsId, newsListener)
                }
            }

            override val isDirect: Boolean
                get() = false
        },
        SUBSCRIBE("subscribe") {
            // Without fromPage, the from parameter is read as a news id for a banner-body plan
            // screen: from=456 gives 456, and a non-number gives null. With fromPage, the value is
            // matched against the lowercase names of SubscribeParams.FROM, and no match keeps
            // BANNER_BODY.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                val fromUrlParam = uri.getQueryParameter("from")
                val fromPage = uri.getQueryParameter("fromPage")
                if (TextUtils.isEmpty(fromPage)) {
                    val intValue = if (NumberUtils.isNumber(fromUrlParam)) {
                        fromUrlParam!!.toInt()
                    } else {
                        null
                    }
                    val params = SubscribeParams.builder()
                        .from(SubscribeParams.FROM.BANNER_BODY)
                        .news(intValue)
                        .build()

                    PremiumPlanActivity.start(activity, params)
                } else {
                    var fromType: SubscribeParams.FROM = SubscribeParams.FROM.BANNER_BODY
                    val fromTypes = SubscribeParams.FROM.values()
                    for (type in fromTypes) {
                        // Lowercasing uses the device's default locale, so the match depends on
                        // that locale.
                        if (type.name.lowercase(Locale.getDefault()) == fromPage) {
                            fromType = type
                        }
                    }
                    val params = SubscribeParams.builder()
                        .from(fromType)
                        .build()

                    PremiumPlanActivity.start(activity, params)
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },
        BOOK("book") {
            // BOOK sends its own Braze and analytics events and stamps the app-link time, because
            // the app-link logging in onCreate covers only NEWS, LIVE_MOVIE and MOVIE_SERIES.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                val bookParam = PicksUriUtils.extractBookParameter(uri)
                val brazeAction = OpenAppLink(toParam(uri.path), null)
                MellaTroApplication.getInstance().analytics.sendBrazeLog(brazeAction)
                Preferences.setLastOpenAppLinkTime(activity)
                val analytics = MellaTroApplication.getInstance().analytics
                val logAction = com.mellatro.tracking.action.impl.OpenAppLink("book", bookParam.bookId, bookParam.newsId)
                analytics.sendLog(logAction)
                // A missing book id becomes 0 and opens nothing. A missing news id is passed on as
                // 0.
                val bookId = bookParam.bookId ?: 0
                val newsId = bookParam.newsId ?: 0
                if (bookId != 0) {
                    BookSummaryActivity.start(activity, bookId, DEEPLINK_VIEW, newsId)
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },
        LIVE_MOVIE("live-movie") {
            // The room id and optional seek position come from the URI string, and without a room
            // id the action only finishes. The room is fetched asynchronously, and the result is
            // cast to PickedLiveMovieModel before the player starts at seekMS.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                val roomId = UrlUtils.extractNPSchemeLiveRoomId(uri.toString())
                if (roomId == null) {
                    activity.finish()
                    return
                }
                val seekMS: Long? = UrlUtils.extractNPSchemeLiveSeekMs(uri.toString())
                LiveMovieLogic.get(
                    roomId,
                    object : WeakLogicListener<LandingActivity, PickedModel>(activity) {
                        override fun onSuccess(ref: LandingActivity?, result: PickedModel?) {
                            ref ?: return
                            LiveMovieActivity.start(ref, result as PickedLiveMovieModel, seekMS, ScreenNameType.DEEPLINK_VIEW)
                            ref.finish()
                        }

                        override fun onFailure(ref: LandingActivity?, e: Throwable?, result: PickedModel?) {
                            ref?.finish()
                        }
                    }
                )
            }

            override val isDirect: Boolean
                get() = false
        },
        PROPICKER("propicker") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                RecommendedPickerListActivity.start(activity, DEEPLINK_VIEW)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },
        MOVIE_SERIES("movie-series") {
            // The value named roomId holds the series id. movieId is 0 when absent (the web
            // rewrite may add it as a query parameter). 0 opens the series in TranslucentActivity.
            // Any other value fetches that movie and starts the player from the callback, and
            // failures are ignored.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                val roomId = UrlUtils.extractNPSchemeMovieSeriesID(uri.toString())
                if (roomId == null) {
                    activity.finish()
                    return
                }
                val movieId: Int = UrlUtils.extractNPSchemeMovieID(uri.toString()) ?: 0
                if (movieId == 0) {
                    TranslucentActivity.start(activity, roomId, false)
                } else {
                    LiveMovieLogic.get(
                        movieId,
                        object : LogicListener<PickedModel> {
                            override fun onSuccess(rt: PickedModel) {
                                LiveMovieActivity.start(activity, rt as PickedLiveMovieModel)
                            }

                            override fun onFailure(e: Throwable, result: PickedModel) {
                            }
                        }
                    )
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        PREMIUM_CONTENTS("premium-contents") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                // The premium tab comes from the URI string, and the from parameter defaults to
                // DEEPLINK_VIEW.
                val premiumTab = UrlUtils.extractNPSchemePremiumTab(uri.toString())
                val from = uri.getQueryParameter("from")
                PremiumContentsTabActivity.start(activity, premiumTab, from ?: DEEPLINK_VIEW)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        ORGANIZATION_LOGIN("organization-login") {
            // If userId is numeric and belongs to the signed-in user, no invitation screen is
            // shown; announcements are refreshed instead. Otherwise the welcome screen opens with
            // invitationToken, which may be null.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                val inviteToken = uri.getQueryParameter("invitationToken")
                val userId = uri.getQueryParameter("userId")
                if (NumberUtils.isNumber(userId) && SelfLogic.getInstance().isSelf(userId!!.toInt())) {
                    MellaTroApplication.getInstance().forceGetAnnouncement()
                    activity.finish()
                    return
                }
                InvitationWelcomeActivity.start(activity, inviteToken)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        BIZD_LANDING("bizd/landing") {
            // Direct, and excluded from the pending scheme in onCreate, because it handles login
            // itself. A logged-out user gets DaccountActivity as a cleared task, with the
            // transition source set first. A logged-in user goes to the main screen, with the bizd
            // login promotion unless they already are a bizd user.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                // Converted before the session check, but only read once a session exists.
                val savedUser = UserModel.convertFromUserEntity(SelfLogic.getInstance().self)
                if (!SelfLogic.getInstance().hasSession()) {
                    TransitionSourceManager.sourceType = TransitionSourceManager.TransitionSourceType.DeeplinkView
                    activity.startActivity(Intent(activity, DaccountActivity::class.java).apply { putExtra("social", SocialAuth.ToLogin) }.clearAllTask())
                    activity.finish()
                    return
                }

                if (savedUser.isBizdUser) {
                    MainActivity.start(activity)
                    activity.finish()
                    return
                }

                MainActivity.starWithPromoteBizDLogin(activity)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },

        CMP("creator.mellatro.com") {
            // The whole creator.mellatro.com URL is opened unchanged in a modal web view.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                val url = NPUrl(uri.toString())
                activity.startActivity(
                    WebViewActivity.intent(
                        activity,
                        WebViewModalType(url),
                        null,
                        false,
                        DEEPLINK_VIEW
                    )
                )
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },

        MELLATRO("mellatro") {
            // Handles mellatro.com web links that matched no rewrite. A theme-news path opens that
            // theme: /theme-news/42 has segments theme-news and 42 and gives 42, or an empty
            // string if nothing follows. A path with a series segment opens series, and any other
            // path only finishes.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                if (uri.pathSegments.contains("theme-news")) {
                    val themeId = Stream.of(uri.pathSegments).filterNot { it.equals("theme-news", ignoreCase = true) }.findFirst().orElse("")
                    MainActivity.start(activity, themeId, false)
                } else if (uri.pathSegments.contains("series")) {
                    MainActivity.start(activity, "series", false)
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },

        THEME_NEWS("theme-news") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                val themeId = Stream.ofNullable(uri?.pathSegments).findFirst().orElse("")
                MainActivity.start(activity, themeId, false)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },

        THEME("theme") {
            // Only themes present in the cached foundation data can be opened; an unknown id or a
            // missing cache only finishes. On a match, the category screen opens with the cached
            // following flag and the method returns without finishing. The activity therefore
            // stays only when next runs from the internal path.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                val themeId = UrlUtils.extractNPSchemeThemeId(uri.toString())
                if (themeId == null) {
                    activity.finish()
                    return
                }

                if (FoundationDataLogic.getInstance().loadDataFromCache() != null && FoundationDataLogic.getInstance().loadDataFromCache()!!.themeSettings != null) {
                    // Compares the first component of each ThemeEntity with the extracted id, and
                    // the first match wins.
                    val optionalThemeSetting: Optional<ThemeEntity> = FoundationDataLogic.getInstance().loadDataFromCache()!!.themeSettings.stream().filter { (id) -> id == themeId }.findFirst()

                    if (optionalThemeSetting.isPresent) {
                        val themeSetting: ThemeEntity = optionalThemeSetting.get()
                        CategoryDetailActivity.start(activity, themeSetting, themeSetting.following)
                        return
                    }
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },

        THEME_SETTINGS("theme-settings") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                activity.startActivity(CategoryDisplayPreferenceActivity.intent(activity))
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        SERIES("series") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                MainActivity.start(activity, "series", false)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },
        FEATURED_FOOTER_TAB("tab/featured") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                MainActivity.start(activity, Footer.FEATURED)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },
        VIDEO_FOOTER_TAB("tab/program") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                MainActivity.start(activity, Footer.PROGRAM)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },
        VIDEO_LINEUP("program-lineup") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                VideoProgramFullListActivity.start(activity)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },
        BACKNUMBER("backnumber") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                PremiumContentsBookActivity.start(activity, DEEPLINK_VIEW)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        GLOBAL_TREND("global-trend") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                PremiumContentsMediaActivity.start(activity, DEEPLINK_VIEW, false)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        PUSH_SETTING("push-settings") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                NotificationSettingsActivity.start(activity, DEEPLINK_VIEW)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        MYNEWS("mynews") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return

                // Opens the main screen on the timeline tab, passing the TabType name as the tab
                // key where the theme actions pass theme ids.
                MainActivity.start(activity, TabType.TIMELINE.name, false)

                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },
        MYPICKS("tab/mypicks") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                // position selects the tab of the signed-in user's own page. Absent or home opens
                // the default tab, and activity opens Tab.ACTIVITY. Any other value opens nothing
                // and only finishes.
                val pick = uri?.getQueryParameter("position")
                val user = UserModel.convertFromUserEntity(SelfLogic.getInstance().self)

                when (pick) {
                    "home", null -> UserActivity.start(activity, user, DEEPLINK_VIEW)
                    "activity" -> UserActivity.start(activity, user, DEEPLINK_VIEW, null, Tab.ACTIVITY)
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = true
        },

        RECOMMEND_USER("recommend-user") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                RecommendUserActivity.start(activity, RecommendUserActivity.Library.RANKING, null)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        COMMENT_RANKING("comment-ranking") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                RankingActivity.start(activity)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        OPEN_WEB("open-web") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                // The url query parameter is passed on as is, including null when it is missing.
                SimpleWebActivity.start(
                    activity,
                    uri?.getQueryParameter("url")
                )
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        FORM("forms") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                val formId = Stream.ofNullable(uri?.pathSegments).findFirst().orElse("")
                FormActivity.start(activity, formId ?: "")
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        PAID_TOPICS("paid-topics") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                // extractTopicsParameter yields the topic key at index 0 and an optional post id
                // at index 1. No key only finishes, and a key alone opens the topic detail. A
                // numeric post id opens the post in a topic web view. A non-numeric post id opens
                // nothing. Both screen starts pass true where TOPICS passes false.
                val extractParams = PicksUriUtils.extractTopicsParameter(uri)
                val topicKey = extractParams[0] ?: run {
                    activity.finish()
                    return
                }
                // Set before either screen starts, so the opened screen sees a deep link as its
                // source.
                TransitionSourceManager.sourceType = TransitionSourceManager.TransitionSourceType.DeeplinkView
                val postId = extractParams[1]
                if (postId == null) {
                    activity.startActivity(TopicDetailActivity.intent(activity, topicKey, null, DEEPLINK_VIEW, true))
                } else if (StringUtils.isNumeric(postId)) {
                    val entity = TopicPostDetailTransitionEntity(
                        postId.toInt(), topicKey, -1,
                        false,
                        false,
                        true
                    )

                    // Asserts environmentManager non-null, so next must receive the injected
                    // instance to open a post.
                    val npUrl = NPUrl.topicPostUrl(
                        environmentManager!!,
                        topicKey,
                        postId.toInt()
                    )

                    val url = NPUrl(npUrl)
                    activity.startActivity(
                        WebViewActivity.intent(
                            activity,
                            WebViewTopicType(url),
                            entity,
                            true,
                            DEEPLINK_VIEW
                        )
                    )
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },
        TOPICS("topics") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                // Follows the same flow as PAID_TOPICS, except that an empty parameter list opens
                // the topics top screen. activity is not checked up front; the numeric-post branch
                // asserts it with !!.
                val extractParams = PicksUriUtils.extractTopicsParameter(uri)
                if (extractParams.isEmpty()) {
                    activity?.startActivity(TopicTopActivity.intent(activity))
                    activity?.finish()
                    return
                }

                val topicKey = extractParams[0] ?: run {
                    activity?.finish()
                    return
                }
                TransitionSourceManager.sourceType = TransitionSourceManager.TransitionSourceType.DeeplinkView
                val postId = extractParams[1]
                if (postId == null) {
                    activity?.startActivity(TopicDetailActivity.intent(activity, topicKey, null, DEEPLINK_VIEW, false))
                } else if (StringUtils.isNumeric(postId)) {
                    val entity = TopicPostDetailTransitionEntity(
                        postId.toInt(), topicKey, -1,
                        false,
                        false,
                        false
                    )

                    val npUrl = NPUrl.topicPostUrl(
                        environmentManager!!,
                        topicKey,
                        postId.toInt()
                    )

                    val url = NPUrl(npUrl)
                    activity!!.startActivity(WebViewActivity.intent(activity, WebViewTopicType(url), entity, true, DEEPLINK_VIEW))
                }
                activity?.finish()
            }

            override val isDirect: Boolean
                get() = false
        },

        REGISTER_STUDENT_DISCOUNT("register") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return
                uri ?: return
                // from selects a SubscribeParams.FROM by lowercase name and defaults to MENU. The
                // plan screen then opens for the student discount subscription.
                val from = uri.getQueryParameter("from")
                var fromType: SubscribeParams.FROM = SubscribeParams.FROM.MENU
                val fromTypes = SubscribeParams.FROM.values()
                for (type in fromTypes) {
                    if (type.name.lowercase(Locale.getDefault()) == from) {
                        fromType = type
                    }
                }
                val params = SubscribeParams.builder()
                    .from(fromType)
                    .subscriptionType(SubscribeParams.SubscriptionType.STUDENT_DISCOUNT)
                    .build()
                val intent = PremiumPlanActivity.intent(activity, params)
                // Assigning flags replaces any flags the intent already had with CLEAR_TOP alone.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },
        AUTHENTICATION("authentication") {
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity ?: return

                when (uri?.path) {
                    "/registration" -> {
                        if (SelfLogic.getInstance().self.temporary) {
                            AuthenticationActivity.start(activity, AuthenticationActivity.Type.SIGNUP, Register.DEEPLINK_VIEW)
                        }
                    }
                }
                activity.finish()
            }

            override val isDirect: Boolean
                get() = false
        },
        NONE("") {
            // Fallback for unmatched URIs. For external links it is not direct, so the URI still
            // goes to MainViewLogic, while an internal call only finishes.
            override fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?) {
                activity?.finish()
            }

            override val isDirect: Boolean
                get() = false
        };

        companion object {
            fun byUri(uri: Uri): Action {
                if (uri.host != null && uri.host.equals("creator.mellatro.com", ignoreCase = true)) {
                    return CMP
                } else if (uri.host != null && uri.host.equals("mellatro.com", ignoreCase = true)) {
                    return MELLATRO
                }
                for (action in values()) {
                    if (uri.host != null && (uri.host == action.segment || uri.host + uri.path == action.segment)) {
                        return action
                    }
                }
                return NONE
            }

            /**
             * Removes every slash and every body substring, then parses what remains: /123/body
             * gives 123, and /abc gives 0. The isNotEmpty check is needed because
             * TextUtils.isDigitsOnly accepts an empty string, so / alone gives 0 instead of
             * failing. A null path is asserted non-null.
             */
            fun toParam(path: String?): Int {
                val param = path!!.replace("/|body".toRegex(), "")
                return if (TextUtils.isDigitsOnly(param) && param.isNotEmpty()) {
                    param.toInt()
                } else 0
            }
        }

        /**
         * Called from onCreate for direct actions and for internal intents, always with the
         * rewritten URI and the injected environment manager.
         */
        abstract fun next(activity: LandingActivity?, uri: Uri?, environmentManager: EnvironmentManager?)
        /**
         * True for actions that external links run immediately. False defers the URI to
         * MainViewLogic.
         */
        abstract val isDirect: Boolean
    }
}
