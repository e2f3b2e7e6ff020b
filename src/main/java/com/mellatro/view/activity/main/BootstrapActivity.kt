/*
 * Runs the startup screen that decides where the app goes after launch. Each resume clears
 * ResponseCache and, after a short delay, tries to load the self entity from cache. If the entity
 * is there, it refreshes the token and Firebase auth and moves on. If not, it fetches the entity
 * for authenticated users, or creates a temporary user or opens login. Once self data exists,
 * startNextActivityOrSecurityLock either launches the security lock, whose successful result
 * returns through onActivityResult, or calls startNextActivity to pick the next screen. The
 * isOnSecurityLock and isOnCreateTemporaryUser flags stop repeated resumes from starting the same
 * step twice.
 */
package com.mellatro.view.activity.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.animation.AnimationUtils
import androidx.core.app.AppLaunchChecker
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.cache.ResponseCache
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.Constants
import com.mellatro.constants.RequestCode
import com.mellatro.content.PicksIntent
import com.mellatro.databinding.ActivityBootstrapBinding
import com.mellatro.logic.CmpLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.NewsLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SocialLogic
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.logic.UserLogic
import com.mellatro.logic.WeakLogicListener
import com.mellatro.model.Analytics
import com.mellatro.model.AppConfig
import com.mellatro.model.Braze
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.UserModel
import com.mellatro.model.entity.common.MembershipEntity
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.valueobject.log.event.TapNotification
import com.mellatro.repository.AuthRepository
import com.mellatro.tracking.action.impl.Launch
import com.mellatro.tracking.action.impl.LaunchInfo
import com.mellatro.tracking.action.impl.NewInstall
import com.mellatro.tracking.action.impl.TapQueryNotification
import com.mellatro.tracking.action.impl.TapToUse
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountActivity
import com.mellatro.ui.login.AuthenticationActivity
import com.mellatro.ui.login.SecurityLockActivity
import com.mellatro.ui.login.SecurityModel
import com.mellatro.ui.organization.SingleSignOnLoginActivity
import com.mellatro.util.ActiveTabPositionHolder
import com.mellatro.util.DeviceUtils
import com.mellatro.util.Preferences
import com.mellatro.util.notification.PushNotificationType
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

/**
 * アプリ起動直後に最初に表示されるアクティビティ。
 * 連携処理や自身の情報の取得など、アプリとしての初期処理を行う。
 * 
 */
@AndroidEntryPoint
class BootstrapActivity : Hilt_BootstrapActivity() {

    companion object {
        /**
         * Default and lower bound for the notified seq: a seq of 0 or more counts as a real
         * position, and -1 or null counts as none.
         */
        private const val INVALID_POSITION = -1
        /**
         * Delay in milliseconds before loadDataBackground does its work; it is converted with
         * toLong for postDelayed, so 200 waits 200 ms.
         */
        private const val BOOTSTRAP_DELAY_TIME = 200

        /**
         * Marker passed to NewsArguments.from when a news summary is opened from a push
         * notification.
         */
        const val FROM_PUSH = "PUSH_VIEW"

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(buildIntentFrom(activity))
        }

        /**
         * NEW_TASK with CLEAR_TASK clears the existing task so this activity becomes its root, and
         * NO_ANIMATION suppresses the transition.
         */
        private fun buildIntentFrom(activity: Activity) = Intent(activity, BootstrapActivity::class.java)
                    .setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )

        @JvmStatic
        fun intent(activity: Activity) = Intent(activity, BootstrapActivity::class.java)
    }

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var cmpLogic: CmpLogic

    /**
     * These ints are filled from notification extras by handleNotification; 0 means the extra was
     * absent, and the routing code tests for values above 0.
     */
    private var topicId = 0
    private var queryId = 0
    private var newsId = 0
    private var liveMovieId = 0
    private var book: Int? = null
    private var nameId: String? = null
    private var userId = 0
    private var postSequenceId = 0
    private var commentSequenceId = 0
    private var commentReplySequenceId = 0
    /**
     * Starts as an empty string rather than null; only the value "body" changes how a notified
     * news item opens.
     */
    private var page: String? = ""
    private var type: String? = null
    /**
     * Set just before createTemporaryUser and cleared only on its failure or in onDestroy, so
     * delayed loads on later resumes cannot request a second temporary user while one is pending.
     */
    private var isOnCreateTemporaryUser = false
    private var fromBraze = false
    /**
     * True once the security lock screen was launched. It makes loadDataBackground return early on
     * later resumes, and it lets startActivityIfForeground proceed even when the activity is not
     * in the foreground.
     */
    private var isOnSecurityLock = false
    /**
     * Null unless a notified-seq extra arrived; read when opening a notified news item.
     */
    private var seq: Int? = null

    /**
     * Null means loading is not complete, as isCompletedLoading checks; set from cache or from the
     * network in getSelf.
     */
    private var selfEntity: SelfEntity? = null
    var pickerId = 0
    private lateinit var binding: ActivityBootstrapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBootstrapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skips the logo glow when the system animator duration scale is 0.
        if (areAnimationsEnabled()) {
            binding.logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.glow))
        }

        // Records a launcher start only if none has been recorded yet.
        if (!AppLaunchChecker.hasStartedFromLauncher(this)) {
            AppLaunchChecker.onActivityCreate(this)
        }

        // Runs only until the flag is stored. The flag and the install date are saved before
        // NewInstall is sent, so later launches never send it again.
        if (!Preferences.sentInstallLog(this)) {
            // インストール状況送信 & インストール日時保存
            Preferences.setSentInstallLog(this)
            Preferences.setInstallDate(this)
            analytics.sendLog(NewInstall(), false)
        }

        // Read once here; later it decides whether the next screen's PicksIntent is marked with
        // notification(true).
        fromBraze = intent.getBooleanExtra("from-braze-push-open", false)
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from login or from a failed lock, empties ResponseCache
        // before loading starts again.
        ResponseCache.getInstance().clearAll()
        loadDataBackground()
    }

    override fun onDestroy() {
        // Resets both guard flags so they do not outlive this instance.
        isOnCreateTemporaryUser = false
        isOnSecurityLock = false
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the security lock request is handled; any other request code is ignored.
        when (requestCode) {
            // RESULT_CODE_SUCCESS for REQUEST_CODE_SECURITY_LOCK continues to the next screen, and
            // any other result stays here.
            RequestCode.REQUEST_CODE_SECURITY_LOCK -> if (resultCode == Constants.RESULT_CODE_SUCCESS) {
                startNextActivity()
            }
        }
    }

    /**
     * プッシュ通知で指定されている情報を取得します。
     */
    private fun handleNotification(): Boolean {
        // Returns false and changes nothing unless the launch came from a notification. Each known
        // extra is copied into its field and then removed from the intent, so a later call sees no
        // stale targets. The fields are read before the type-specific logs, so, for example, a
        // QUERY notification logs the queryId and newsId copied above.
        val intent = intent
        if (!intent.getBooleanExtra("open-from-notification", false)) {
            return false
        }
        if (intent.hasExtra("news")) {
            newsId = intent.getIntExtra("news", 0)
            intent.removeExtra("news")
        }
        if (intent.hasExtra("query")) {
            queryId = intent.getIntExtra("query", 0)
            intent.removeExtra("query")
        }
        if (intent.hasExtra("user")) {
            userId = intent.getIntExtra("user", 0)
            intent.removeExtra("user")
        }
        if (intent.hasExtra("live-movie")) {
            liveMovieId = intent.getIntExtra("live-movie", 0)
            intent.removeExtra("live-movie")
        }
        if (intent.hasExtra("topic")) {
            topicId = intent.getIntExtra("topic", 0)
            intent.removeExtra("topic")
        }
        if (intent.hasExtra("topic-name")) {
            nameId = intent.getStringExtra("topic-name")
            intent.removeExtra("topic-name")
        }
        if (intent.hasExtra("post-sequence")) {
            postSequenceId = intent.getIntExtra("post-sequence", 0)
            intent.removeExtra("post-sequence")
        }
        if (intent.hasExtra("comment-sequence")) {
            commentSequenceId = intent.getIntExtra("comment-sequence", 0)
            intent.removeExtra("comment-sequence")
        }
        if (intent.hasExtra("comment-reply-sequence")) {
            commentReplySequenceId = intent.getIntExtra("comment-reply-sequence", 0)
            intent.removeExtra("comment-reply-sequence")
        }
        if (intent.hasExtra("notified-news-page")) {
            page = intent.getStringExtra("notified-news-page")
            intent.removeExtra("notified-news-page")
        }

        // Every notification launch either sets the active tab from the extra or resets it to the
        // default.
        if (intent.hasExtra("active-tab-id")) {
            val id = intent.getStringExtra("active-tab-id")
            ActiveTabPositionHolder.getInstance().setCurrentId(id, applicationContext)
        } else {
            ActiveTabPositionHolder.getInstance().setDefault(applicationContext)
        }
        if (intent.hasExtra("notified-book")) {
            // This extra is not removed here; it is removed together with the others after the
            // type handling.
            book = intent.getIntExtra("notified-book", 0)
        }

        if (intent.hasExtra("notified-seq")) {
            seq = intent.getIntExtra("notified-seq", INVALID_POSITION)
            intent.removeExtra("notified-seq")
        }

        if (intent.hasExtra("notified-pickerid")) {
            pickerId = intent.getIntExtra("notified-pickerid", 0)
            intent.removeExtra("notified-pickerid")
        }

        if (intent.hasExtra("notification-type")) {
            type = intent.getStringExtra("notification-type")
            intent.removeExtra("notification-type")

            // Types are compared with the enum names ignoring case, so "news" matches NEWS. When a
            // creator extra is present, the creator id is logged in place of the news id.
            if (StringUtils.equalsIgnoreCase(type, PushNotificationType.NEWS.name)) {
                if (intent.hasExtra("creator")) {
                    val creatorId = intent.getIntExtra("creator", 0)
                    intent.removeExtra("creator")
                    analytics.sendLog(TapNotification(
                        "news", null, null, null, null, null,
                        creatorId), false)
                } else {
                    analytics.sendLog(TapNotification("news", null, newsId), false)
                }
            } else if (StringUtils.equalsIgnoreCase(type, PushNotificationType.QUERY.name)) {
                analytics.sendLog(TapQueryNotification(queryId, newsId))
            } else if (StringUtils.equalsIgnoreCase(type, PushNotificationType.COMMENT.name)) {
                analytics.sendLog(TapNotification("comment", userId, newsId))
            } else if (StringUtils.equalsIgnoreCase(type, PushNotificationType.LIVE_MOVIE.name)) {
                analytics.sendLog(TapNotification("live_movie", userId, null, liveMovieId, false))
            } else if (StringUtils.equalsIgnoreCase(type, PushNotificationType.BOOK.name)) {
                // A book id of null or 0 falls back to logging the type alone.
                if (book != null && book != 0) {
                    analytics.sendLog(TapNotification(type, null, null, null, null, book))
                } else {
                    analytics.sendLog(TapNotification(type))
                }
            } else if (StringUtils.equalsIgnoreCase(type, PushNotificationType.TOPIC.name)) {
                // トピック通知ではログを送信しない
            }
        }
        // These removals run for every notification type, after all logging is done.
        intent.removeExtra("active-tab-id")
        intent.removeExtra("open-from-notification")
        intent.removeExtra("notified-news")
        intent.removeExtra("query")
        intent.removeExtra("notified-book")

        return true
    }

    /**
     * Returns at once while the security lock is pending. Otherwise it posts the work to a Handler
     * on the calling thread's looper, which is the main thread when called from onResume, after
     * BOOTSTRAP_DELAY_TIME.
     */
    private fun loadDataBackground() {
        if (isOnSecurityLock) return

        val handler = Handler()
        handler.postDelayed({
            loadCacheData()
            if (isCompletedLoading()) {
                getToken()
                authFirebase()
                // selfEntity is non-null here because isCompletedLoading just returned true.
                if (selfEntity!!.self != null) {
                    Braze.changeUser(selfEntity!!.self.user.toString())
                }
                // The launch info log goes out only when the launching intent asks for it, and
                // only if memberships are present.
                if (intent.getBooleanExtra("need-send-launch-info-log", false)) {
                    val memberships: MembershipEntity? = selfEntity!!.memberships
                    memberships?.run {
                        MellaTroApplication.getInstance().analytics.sendLog(LaunchInfo.of(this))
                    }
                }
                startNextActivityOrSecurityLock()
            } else {
                // An authenticated user with no cached entity gets it from the network through
                // getSelf.
                if (SelfLogic.getInstance().hadAuthenticated()) {
                    getSelf()
                } else {
                    // まだ認証していない（もしくは認証失敗した）ユーザーの場合
                    if (!Preferences.hasNeedToLoginOverlayParam(applicationContext)) {
                        // On a first run with no stored value, the login overlay flag defaults to
                        // true, so the temporary user path below is taken instead of the login
                        // screen.
                        Preferences.setNeedToLoginOverlay(applicationContext, true)
                    }
                    if (Preferences.isNeedToLoginOverlay(this)) {
                        // 一時ユーザーの作成が重複して呼ばれないようにする
                        if (!isOnCreateTemporaryUser) {
                            isOnCreateTemporaryUser = true
                            createTemporaryUser()
                        }
                    } else {
                        // The login screen replaces bootstrap, which finishes right after starting
                        // it.
                        showLoginActivity()
                        finish()
                    }
                }
            }
        }, BOOTSTRAP_DELAY_TIME.toLong())
    }

    private fun startNextActivityOrSecurityLock() {
        if (isNeedSecurityLock()) {
            isOnSecurityLock = true
            // The lock result comes back through onActivityResult, which continues only on
            // RESULT_CODE_SUCCESS.
            SecurityLockActivity.launchIfNeeded(this)
        } else {
            startNextActivity()
        }
    }

    private fun showLoginActivity() {
        // Nothing is started when the activity is not in the foreground. With single sign-on
        // enabled, the organization login opens in place of the standard login.
        if (isForeground) {
            if (appConfig.isSingleSignOnEnabled()) {
                SingleSignOnLoginActivity.start(this, appConfig.organizationToken())
            } else {
                AuthenticationActivity.start(this, AuthenticationActivity.Type.LOGIN, Register.LOGOUT)
            }
        }
    }

    private fun getSelf() {
        FoundationDataLogic.getInstance().loadData(
                applicationContext,
                object : LogicListener<SelfEntity?> {
                    override fun onSuccess(result: SelfEntity?) {
                        // Results that arrive after isCreated turns false are dropped.
                        if (!isCreated) {
                            return
                        }
                        selfEntity = result

                        if (intent.getBooleanExtra("need-send-launch-log-in-bootstrap", false)) {
                            // The extra is set to false after sending, so a retry through
                            // processNetworkError does not log Launch a second time.
                            MellaTroApplication.getInstance().analytics.sendLog(Launch(DeviceUtils.name()), false)
                            intent.putExtra("need-send-launch-log-in-bootstrap", false)
                        }
                        if (intent.getBooleanExtra("need-send-launch-info-log", false)) {
                            val memberships: MembershipEntity? = selfEntity!!.memberships
                            memberships?.run {
                                MellaTroApplication.getInstance().analytics.sendLog(LaunchInfo.of(this))
                            }
                        }
                        // The token refresh and Firebase auth run in the same order as on the
                        // cache path, before navigation.
                        getToken()
                        authFirebase()

                        startNextActivityOrSecurityLock()
                    }

                    override fun onFailure(e: Throwable, result: SelfEntity?) {
                        if (!isCreated) {
                            return
                        }
                        Analytics.recordException(e)
                        // Shows the retry dialog; retrying reruns the whole loadDataBackground
                        // flow.
                        processNetworkError()
                    }
                }
        )
    }

    private fun getToken() {
        // A null listener means the result of the refresh is not observed here.
        cmpLogic.refresh(null)
    }

    /**
     * Firebase で認証。
     * 失敗しても何もしない
     */
    private fun authFirebase() = SelfLogic.getInstance().authenticateFirebase(null)

    private fun isCompletedLoading() = selfEntity != null

    private fun loadCacheData() {
        // キャッシュからデータを読込
        selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
    }

    private fun startNextActivity() {
        val intent = intent
        // With create-account set, a linked Facebook account or a blank or missing mail address
        // leads to NameOptionalConfirmAccountActivity; otherwise MainActivity opens. A null
        // selfEntity counts as a blank address.
        if (intent.getBooleanExtra("create-account", false)) {
            val nextClass = if (SocialLogic.instance.getSocialStatus().hasFacebook) {
                NameOptionalConfirmAccountActivity::class.java
            } else {
                if (selfEntity?.self?.mailAddress.isNullOrBlank()) {
                    NameOptionalConfirmAccountActivity::class.java
                } else {
                    MainActivity::class.java
                }
            }
            val tmpIntent = Intent(this, nextClass)
                .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            startActivityIfForeground(tmpIntent)
        } else {
            val nextActivity = UserLogic.getInstance().getNextActivity(applicationContext)

            // The && short-circuits, so handleNotification runs and strips the extras only when
            // the next screen is MainActivity.
            if (nextActivity == MainActivity::class.java && handleNotification()) {
                startActivityIfForegroundWithClearHistoryNotification(
                        nextActivity, type, newsId, queryId, userId, liveMovieId, page, book, topicId,
                        postSequenceId, commentSequenceId, commentReplySequenceId
                )
            } else {
                startActivityIfForegroundWithClearHistory(nextActivity, fromBraze)
            }
        }
    }

    private fun isNeedSecurityLock(): Boolean {
        val model = SecurityModel()
        val isNeedLock = model.shouldShowLockScreen()
        val isAuthorizedAppLock = Preferences.getAuthorizedAppLock(this)
        // The lock is needed only when the model asks for it and the app lock has not already been
        // authorized.
        return isNeedLock && !isAuthorizedAppLock
    }

    /**
     * 一時ユーザーを作成し、成功したら自身の情報を取得する。
     * @param track  true の場合、作成の成否にかかわらずトラッキングを行う
     */
    private fun createTemporaryUser(track: Boolean = false) {
        // With single sign-on enabled, no temporary user is created and the organization login
        // opens instead.
        if (appConfig.isSingleSignOnEnabled()) {
            SingleSignOnLoginActivity.start(this, appConfig.organizationToken())
        } else {
            val logic = UserLogic.getInstance()
            logic.createTemporaryUser(
                    object : LogicListener<UserModel> {
                        override fun onSuccess(result: UserModel?) {
                            // The only call in this class uses the default, so track is false and
                            // no TapToUse log is sent from here.
                            if (track) {
                                analytics.sendLog(TapToUse(result?.user))
                            }
                            // On success the flow continues as for an authenticated user: fetch
                            // the self entity, then navigate.
                            getSelf()
                        }

                        override fun onFailure(e: Throwable, result: UserModel?) {
                            if (track) {
                                analytics.sendLog(TapToUse(result?.user))
                            }
                            // Clearing the flag lets a later resume try creating the temporary
                            // user again.
                            isOnCreateTemporaryUser = false
                            MellaTroApplication.getInstance().showNetworkErrorDialog()
                        }
                    },
                    authRepository
            )
        }
    }


    private fun startActivityIfForeground(intent: Intent) {
        // Proceeds when in the foreground or when the security lock was launched. Every start
        // fades in and finishes bootstrap.
        if (!isForeground && !isOnSecurityLock) {
            return
        }
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.none)
        finish()
    }

    private fun startActivityIfForegroundWithClearHistory(next: Class<*>, fromBraze: Boolean) {
        // A Braze-opened launch marks the intent with notification(true); both branches clear
        // history.
        if (fromBraze) {
            val intent = PicksIntent(this, next)
                .clearHistory()
                .notification(true)
            startActivityIfForeground(intent)
        } else {
            val intent = PicksIntent(this, next).clearHistory()
            startActivityIfForeground(intent)
        }
    }

    private fun startActivityIfForegroundWithClearHistoryNotification(
        next: Class<*>, type: String?, newsId: Int, queryId: Int, userId: Int, liveMovieId: Int,
        page: String?, book: Int?, topicId: Int, postSequenceId: Int, commentSequenceId: Int,
        commentReplySequenceId: Int
    ) {
        // Case-insensitive, while isPageBody below uses exact equality. For example, page "BODY"
        // gives isGoToContent true but isPageBody false, and page "body" makes both true.
        val isGoToContent = StringUtils.isNotEmpty(page) && StringUtils.equalsIgnoreCase(page, "body")

        // A positive newsId fetches the news item and opens NewsSummaryActivity directly.
        // Otherwise the next screen receives all notification fields through PicksIntent.
        if (newsId > 0) {
            NewsLogic.getInstance().getNews(
                    newsId, userId, object : WeakLogicListener<BootstrapActivity, PickedNewsModel?>(this) {
                override fun onSuccess(ref: BootstrapActivity, news: PickedNewsModel?) {
                    val builder = NewsArguments.builder()
                        .showPopular(true)
                        .openBodyDirectly(isGoToContent)
                        .from(FROM_PUSH)
                        .orderAll(SortBy.PICKED)

                    if (userId > 0) {
                        builder.showUser(userId)
                    }
                    val isPageBody = (page == "body")
                    // The push source type is set when a real seq (0 or more) or a positive
                    // topicId came with the notification; otherwise the current source type is
                    // left unchanged.
                    if (seq != null && seq!! > INVALID_POSITION) {
                        TransitionSourceManager.sourceType =
                                TransitionSourceManager.TransitionSourceType.PushView
                    } else if (topicId > 0) {
                        TransitionSourceManager.sourceType =
                                TransitionSourceManager.TransitionSourceType.PushView
                    }
                    NewsSummaryActivity.start(ref, -1, -1, news, null, builder.build(), isPageBody,
                            seq, pickerId)
                    ThirdPartyTracker.getInstance().trackTappedPushNotificationEvent(
                            this@BootstrapActivity,
                            news?.news!!)
                    // This path finishes bootstrap itself, without the foreground check used in
                    // startActivityIfForeground.
                    finish()
                }

                override fun onFailure(ref: BootstrapActivity, e: Throwable, result: PickedNewsModel?){
                    Analytics.recordException(e)
                    // A failed news fetch shows the same retry dialog as a failed self fetch.
                    ref.processNetworkError()
                }
            })
        } else {
            val intent = PicksIntent(this, next)
                .clearHistory()
                .notification(type, newsId, queryId, userId, liveMovieId, page, book, topicId,
                        nameId, postSequenceId, commentSequenceId, commentReplySequenceId)
            startActivityIfForeground(intent)
        }
    }

    private fun processNetworkError() {
        // Retry reruns loadDataBackground from the start; close finishes bootstrap.
        Notice.alert(
                this, R.string.network_error_title, R.string.network_error_bootstrap,
                R.string.retry, R.string.close,
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        loadDataBackground()
                    }

                    override fun cancel() {
                        finish()
                    }
                }
        )
    }

    private fun areAnimationsEnabled(): Boolean {
        // When the setting is absent, 1.0 is used, so animations count as enabled; only an exact 0
        // disables the glow.
        return Settings.Global.getFloat(
                applicationContext.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1.0f) != 0.0f
    }
}
