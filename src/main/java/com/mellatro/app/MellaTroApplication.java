/*
 * Builds the process-wide state when the app starts: injected services, per-screen feed and ad-log
 * trackers, thread pools, and the analytics, attribution, messaging and download SDKs. It then
 * serves as a hub that any code can reach through the static instance. Activity callbacks keep a
 * reference to the foreground activity, and dialog and navigation helpers draw on it, doing
 * nothing while none is held. Visibility events from the activity-lifecycle listener drive launch
 * logging, the security lock and throttled background fetches, while process-lifecycle events open
 * and close Braze sessions. Logout and cache clearing tear down the per-user state built here.
 */
package com.mellatro.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appboy.AppboyLifecycleCallbackListener;
import com.braze.Braze;
import com.facebook.applinks.AppLinkData;
import com.facebook.soloader.SoLoader;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.comm.cache.ResponseCache;
import com.mellatro.comm.dto.NotificationSettingList;
import com.mellatro.common.ApplicationInstance;
import com.mellatro.common.Logger;
import com.mellatro.constants.Social;
import com.mellatro.content.PicksIntent;
import com.mellatro.content.SystemProperties;
import com.mellatro.legacy.Environment;
import com.mellatro.live.DownloadMovieModelLogic;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.AdLogSendManagementLogic;
import com.mellatro.logic.DeviceLogic;
import com.mellatro.logic.FeaturedTrackLogic;
import com.mellatro.logic.FeedTrackLogic;
import com.mellatro.logic.FeedVideoProgressSendManagementLogic;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.MainViewLogic;
import com.mellatro.logic.NotificationLogic;
import com.mellatro.logic.PickDraftLogic;
import com.mellatro.logic.PickLogic;
import com.mellatro.logic.PinpointLogic;
import com.mellatro.logic.RankingLogic;
import com.mellatro.logic.RatingLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.SubscribeParams;
import com.mellatro.logic.TemporaryFollowLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.VersionCompatibleLogic;
import com.mellatro.logic.VideoProgramTrackLogic;
import com.mellatro.logic.VolleyQueueHolder;
import com.mellatro.logic.listener.ApplicationStateListener;
import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.LogoutManager;
import com.mellatro.model.Migration;
import com.mellatro.model.NameVerifyPickData;
import com.mellatro.model.Pick;
import com.mellatro.model.PickResultModel;
import com.mellatro.model.UserModel;
import com.mellatro.model.entity.account.UserRankEntity;
import com.mellatro.model.entity.common.MembershipEntity;
import com.mellatro.model.entity.common.ThemeEntity;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.model.valueobject.common.UserLevel;
import com.mellatro.realm.RealmFactory;
import com.mellatro.renewal.onefeed.OneFeedFragment;
import com.mellatro.renewal.onefeed.cache.CacheClient;
import com.mellatro.repository.AdvertisingLogRepository;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.AuthRepository;
import com.mellatro.service.BackgroundFetcher;
import com.mellatro.service.UserService;
import com.mellatro.comm2.firebase.FirebaseRemoteConfigRepository;
import com.mellatro.tracking.CommonLogCacheLogic;
import com.mellatro.tracking.action.impl.DeferredDeepLink;
import com.mellatro.tracking.action.impl.Launch;
import com.mellatro.tracking.action.impl.LaunchInfo;
import com.mellatro.tracking.action.impl.UpgradeInstall;
import com.mellatro.ui.activity.UserRankUpdateNotificationDialog;
import com.mellatro.ui.login.SecurityLockActivity;
import com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogFragment;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.Preferences;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.UserCredentials;
import com.mellatro.util.deeplink.AdjustListener;
import com.mellatro.util.exo.DownloadCache;
import com.mellatro.util.exo.NpExoDownloadManager;
import com.mellatro.util.exo.NpExoDownloadMonitor;
import com.mellatro.util.exo.impl.DownloadCacheImpl;
import com.mellatro.util.exo.impl.DownloadDirectoryImpl;
import com.mellatro.util.exo.impl.NpExoDatabaseProviderImpl;
import com.mellatro.util.exo.impl.NpExoDownloadManagerImpl;
import com.mellatro.util.exo.impl.NpExoDownloadMonitorImpl;
import com.mellatro.util.logger.DLog;
import com.mellatro.util.notification.NotificationUtils;
import com.mellatro.util.tracking.Register;
import com.mellatro.util.tracking.VerifyTrackingParams;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.social.CompoundSocialActivity;
import com.mellatro.view.dialog.MyNewsNaviDialogFragment;
import com.mellatro.view.dialog.MyPickNaviDialogFragment;
import com.mellatro.view.dialog.PremiumRegistrationRequestDialogFragment;
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment;
import com.mellatro.view.dialog.SimplifiedProfileDialogFragment;
import com.mellatro.view.dialog.UpdateProfileRequestDialogFragment;
import com.mellatro.view.widget.AdapterBindSponsoredMovieCache;
import com.mellatro.view.widget.dialog.Notice;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.threeten.bp.LocalDate;

@HiltAndroidApp
public class MellaTroApplication extends Hilt_MellaTroApplication implements ApplicationInstance, LifecycleObserver {
    /**
     * Used to size the general thread pool at five threads per processor, so 8 processors give 40
     * threads.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * 1 * 60 * 1000 = 60000 ms, a one-minute gap that startBackgroundFetcher must see exceeded
     * before it fetches again.
     */
    private static final int BACKGROUND_FETCHER_INTERVAL = 1 * 60 * 1000;

    private static final int IMAGE_THREAD_POOL_MIN = 8;
    private static final String ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN";
    /**
     * These four values go in order as the four info arguments of AdjustConfig.setAppSecret, after
     * ADJUST_APP_SECRET_ID.
     */
    private static final int[] ADJUST_APP_SECRET_INFO = {0, 0, 0, 0};
    private static final int ADJUST_APP_SECRET_ID = 1;

    /**
     * 5 * 60 * 1000 = 300000 ms, the age below which getNotificationSettings still returns the
     * cached list.
     */
    private static final int NOTIFICATION_SETTINGS_FETCHER_INTERVAL = 5 * 60 * 1000;  // 5m
    private static final String REMOTE_CONFIG_PREDICT_CHURN_KEY = "prediction_churn_android";
    private static final String REMOTE_CONFIG_PREDICT_SPEND_KEY = "prediction_spend_android";


    /**
     * Key of the fallback tracker in each tracker map; lookups for places that have no entry of
     * their own resolve to it.
     */
    public static final String OTHER_LOG_CACHE_KEY = "OTHER";


    /**
     * Assigned in the constructor, so it is non-null before onCreate runs but before the injected
     * fields are filled.
     */
    private static MellaTroApplication instance;
    private MellaTroApplication application;

    /**
     * Set true by onVisible, but only when no social connection is in progress; set false by
     * onInvisible.
     */
    private boolean visible;
    /**
     * Foreground activity used as the host for every dialog helper below; removeCurrentActivity
     * clears it only for the same instance.
     */
    private FragmentActivity currentActivity;
    /**
     * Handed to Braze when process-level sessions open and close; it may still be null at that
     * point.
     */
    @Nullable
    private Activity currentActivityForBraze;
    /**
     * While true, onVisible skips the launch logs, the visible flag and the background fetch, so
     * returning from a social-connect screen does not count as a new launch.
     */
    private boolean socialConnectingStatus;
    private ExecutorService executorService;
    private ScheduledExecutorService singleThreadExecutorService;
    /**
     * Cached copy whose freshness is judged against lastNotificationSettingTime.
     */
    private NotificationSettingList notificationSettings;
    /**
     * Epoch millis of the last fetch that actually ran; starting at 0 makes the first check always
     * pass.
     */
    private long lastBackgroundFetcherTime;
    private long lastNotificationSettingTime;
    private DownloadCache downloadCache;
    private NpExoDownloadManager exoDownloadManager;
    private NpExoDownloadMonitor exoDownloadMonitor;
    private InstallReferrerClient referrerClient;
    private CacheClient cacheClient;
    /**
     * Group A trackers, keyed by ScreenNameType names plus OTHER_LOG_CACHE_KEY; filled once in
     * onCreate.
     */
    private Map<String, FeedTrackLogic> feedTrackLogics;
    /**
     * Group B trackers, keyed by theme IDs, feed place strings and OTHER_LOG_CACHE_KEY;
     * initFeedTrackLogicBIfNeeded can add more keys later.
     */
    private Map<String, FeedTrackLogic> feedTrackLogicsB;
    private FeaturedTrackLogic featuredTrackLogic;
    private VideoProgramTrackLogic videoProgramTrackLogic;
    /**
     * Ad-log senders, keyed the same way as the group A trackers.
     */
    private Map<String, AdLogSendManagementLogic> adLogSendManagementLogics;
    private FeedVideoProgressSendManagementLogic feedVideoProgressSendManagementLogic;

    @Inject
    BackgroundFetcher backgroundFetcher;

    @Inject
    EnvironmentManager environmentManager;

    @Inject
    CookieManager cookieManager;

    @Inject
    Device device;

    @Inject
    public AdvertisingLog advertisingLog;

    @Inject
    public AdvertisingLogRepository advertisingLogRepository;

    @Inject
    public AnalyticsLogRepository analyticsLogRepository;

    @Inject
    AuthRepository authRepository;

    @Inject
    public Analytics analytics;

    @Inject
    public Migration migration;

    @Inject
    public FeatureToggle featureToggle;

    @Inject
    public LogoutManager logoutManager;

    @Inject
    public UserService userService;

    /**
     * True until the first onVisible, so the security lock is not shown on the first visibility
     * after process start.
     */
    private boolean initFlag = true;

    /**
     * Filled by initVersionInfo; onCreate reads versionCode right after to set up
     * VersionCompatibleLogic.
     */
    @Deprecated
    private String versionName;
    @Deprecated
    private int versionCode;

    /**
     * Created lazily by getSponsoredMovieCache; stays null until first requested.
     */
    @Nullable
    private AdapterBindSponsoredMovieCache adapterBindSponsoredMovieCache;

    private PinpointManager pinpointManager;

    private CommonLogCacheLogic commonLogCacheLogic;
    private FirebaseRemoteConfigRepository firebaseRemoteConfig;

    /**
     * Publishes this object to the static field as soon as the system constructs it, before any
     * lifecycle call.
     */
    public MellaTroApplication() {
        instance = this;
    }


    @Nullable
    public Activity getCurrentActivityForBraze() {
        return currentActivityForBraze;
    }

    public void setCurrentActivityForBraze(@Nullable Activity currentActivityForBraze) {
        this.currentActivityForBraze = currentActivityForBraze;
    }

    /**
     * Returns whatever the constructor stored; onVersionUp in this class reaches analytics through
     * it.
     */
    @kotlin.Deprecated(message = "マルチモジュール化の邪魔になるので使わない")
    public static MellaTroApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Must come first, because Hilt injects environmentManager, migration, authRepository and
        // the other fields inside this call.
        super.onCreate();


        SoLoader.init(this, false);
        Logger.init();
        environmentManager.init("production", false);

        migration.migrate();

        // Subscribes this object to process-level events, so onApplicationStart and
        // onApplicationStop fire when the whole app enters or leaves the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        cacheClient = new CacheClient();

        feedTrackLogics = new HashMap<>();
        adLogSendManagementLogics = new HashMap<>();

        // The B map must exist before the next call; an empty theme list makes that call add only
        // the fixed keys such as TOP and OTHER.
        feedTrackLogicsB = new HashMap<>();
        initFeedTrackLogicBIfNeeded(new ArrayList<>());

        // Group A trackers and ad-log senders are built once here per screen name, and the getters
        // below return these same instances.
        feedTrackLogics.put(ScreenNameType.THEME_VIEW.name(), new FeedTrackLogic());
        adLogSendManagementLogics.put(ScreenNameType.THEME_VIEW.name(), new AdLogSendManagementLogic());

        feedTrackLogics.put(ScreenNameType.FEED_VIEW.name(), new FeedTrackLogic());
        adLogSendManagementLogics.put(ScreenNameType.FEED_VIEW.name(), new AdLogSendManagementLogic());
        feedTrackLogics.put(ScreenNameType.SEARCH_VIEW.name(), new FeedTrackLogic());
        feedTrackLogics.put(ScreenNameType.IMPORTANT_NEWS_VIEW.name(), new FeedTrackLogic());
        feedTrackLogics.put(OTHER_LOG_CACHE_KEY, new FeedTrackLogic()); // 未設定場合はこちらを利用
        featuredTrackLogic = new FeaturedTrackLogic();
        videoProgramTrackLogic = new VideoProgramTrackLogic();
        adLogSendManagementLogics.put(ScreenNameType.SEARCH_VIEW.name(), new AdLogSendManagementLogic());
        adLogSendManagementLogics.put(ScreenNameType.IMPORTANT_NEWS_VIEW.name(), new AdLogSendManagementLogic());
        adLogSendManagementLogics.put(OTHER_LOG_CACHE_KEY, new AdLogSendManagementLogic()); // 未設定場合はこちらを利用
        feedVideoProgressSendManagementLogic = new FeedVideoProgressSendManagementLogic();

        // Gives the credentials singleton the injected auth repository before any code that reads
        // credentials can run.
        UserCredentials.getInstance().setAuthRepository(authRepository);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AndroidThreeTen.init(this);

        initRealm();
        initThreadPool();
        initializeAdjust();
        initializeFacebook();
        // Must run before initVersionCompatibleLogic, which receives versionCode; before this call
        // the field still holds 0.
        initVersionInfo();
        initializeLifecycle();
        initStetho();
        initNotificationChannel();
        initVersionCompatibleLogic(versionCode);
        initializeBraze();
        initExoDownloadComponent();
        initFirebasePerformanceMonitoring();
        // Relies on initThreadPool having run, since it submits its work to executorService.
        upgradeSecurityProviderIfNeeded();
        initPinpointManager();
        initInstallReferrer();

        // Runs last, after all SDKs and caches above are set up.
        featureToggle.setState();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files during attachBaseContext, which runs before onCreate and
        // before any class loaded from them.
        MultiDex.install(this);
    }

    private void initStetho() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onApplicationStart() {
        // Opens a Braze session each time the process as a whole comes to the foreground, using
        // the activity last stored by setCurrentActivityForBraze.
        Braze.getInstance(currentActivityForBraze).openSession(currentActivityForBraze);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onApplicationPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onApplicationStop() {
        // Closes the Braze session when the last visible activity stops, pairing with
        // onApplicationStart.
        Braze.getInstance(currentActivityForBraze).closeSession(currentActivityForBraze);
    }

    public boolean isVisible() {
        return visible;
    }

    private void initRealm() {
        RealmFactory.getInstance().init(this);
    }

    @kotlin.Deprecated(message = "Deviceクラスを使うこと。この処理は削除する")
    private void initVersionCompatibleLogic(int versionCode) {
        // VersionCompatibleLogic decides between first install and upgrade; onInitial routes to
        // onInitialVersion, and onUpdate routes to onVersionUp, which ignores the previous version
        // code.
        VersionCompatibleLogic.getInstance()
                .init(
                        getApplicationContext(), versionCode,
                        new VersionCompatibleLogic.UpdateVersionListener() {
                            @Override
                            public void onInitial() {
                                onInitialVersion();
                            }

                            @Override
                            public void onUpdate(int previousVersionCode) {
                                onVersionUp();
                            }
                        });
    }

    private void initializeBraze() {
        // Registers Braze's activity callbacks, then runs the app-side Braze setup.
        registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener(false, true));
        com.mellatro.model.Braze.INSTANCE.initialize();
    }

    private void initNotificationChannel() {
        NotificationUtils.initNotificationChannel(this);
    }

    private void initThreadPool() {
        // The fixed pool serves general background work such as the security-provider install; the
        // scheduled executor runs its tasks one at a time in order.
        executorService = Executors.newFixedThreadPool(CPU_COUNT * 5);
        singleThreadExecutorService = Executors.newSingleThreadScheduledExecutor();
    }

    private void initializeLifecycle() {
        // The callbacks object turns activity events into app-level onVisible and onInvisible
        // calls on the listener below.
        registerActivityLifecycleCallbacks(
                new MellaTroActivityLifecycleCallbacks(
                        this,
                        new ApplicationStateListener() {
                            @Override
                            public void onVisible(Activity activity) {
                                // From the second visibility on, the lock screen may appear, but
                                // only when MainViewLogic holds no pending scheme, so a deep link
                                // being handled is not interrupted.
                                if (!initFlag) {
                                    if (MainViewLogic.getInstance().hasPendingScheme() == null) {
                                        SecurityLockActivity.launchIfNeeded(activity);
                                    }
                                }

                                if (!socialConnectingStatus) {
                                    visible = true;

                                    // The launch event is always logged; LaunchInfo is added only
                                    // when a membership is known.
                                    MembershipEntity membership = SelfLogic.getInstance().getMembership();
                                    analytics.sendLog(Launch.of(), false);
                                    if (membership != null) {
                                        analytics.sendLog(
                                                LaunchInfo.of(membership), false);
                                    }

                                    // Throttled to at most one run per
                                    // BACKGROUND_FETCHER_INTERVAL, so quick back-and-forth
                                    // visibility changes do not trigger repeated fetches.
                                    startBackgroundFetcher();
                                }
                                // Cleared after the checks above, so even the very first call
                                // skips the lock.
                                initFlag = false;
                                sendRetentionDay();
                            }

                            @Override
                            public void onInvisible() {
                                visible = false;
                                // Resets the stored app-lock authorization whenever the app leaves
                                // view.
                                Preferences.setAuthorizedAppLock(MellaTroApplication.this, false);
                            }
                        }
                )
        );
    }

    private void sendRetentionDay() {
        LocalDate installDate = Preferences.getInstallDate(this);
        LocalDate.now().compareTo(installDate);
    }

    private void startBackgroundFetcher() {
        // 2重に呼びだされるのを防ぐ
        long currentTime = System.currentTimeMillis();
        // Example: a fetch at t=0 and another call at t=30000 gives 30000 > 60000, which is false,
        // so it is skipped; a call at t=61000 fetches and records 61000.
        if (currentTime - lastBackgroundFetcherTime > BACKGROUND_FETCHER_INTERVAL) {
            lastBackgroundFetcherTime = currentTime;
            backgroundFetcher.fetch(this);
        }
    }

    private void initializeAdjust() {
        // Configures Adjust for the production environment; log level ASSERT keeps its logging to
        // the minimum.
        AdjustConfig config = new AdjustConfig(this, ADJUST_TOKEN, "production");
        config.setLogLevel(LogLevel.ASSERT);
        config.setOnAttributionChangedListener(new AdjustListener(getApplicationContext()));
        // Returning false tells Adjust not to open the deferred deep link itself.
        config.setOnDeeplinkResponseListener(uri -> {
            // 組織ログインURLの場合は自動で開かせない
            return !UrlUtils.isPicksOrganizationLoginUrl(uri.toString());
        });
        config.setAppSecret(ADJUST_APP_SECRET_ID,
                ADJUST_APP_SECRET_INFO[0],
                ADJUST_APP_SECRET_INFO[1],
                ADJUST_APP_SECRET_INFO[2],
                ADJUST_APP_SECRET_INFO[3]
        );
        // Starts Adjust with the finished config; every setter above must run before this call.
        Adjust.onCreate(config);
    }

    private void initializeFacebook() {
        // The callback arrives asynchronously; a target URI is parked in MainViewLogic to be shown
        // after login and is also logged.
        AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> {
            // 遅延ディープリンクの遷移先がある場合
            if (appLinkData != null && appLinkData.getTargetUri() != null) {
                Uri targetUri = appLinkData.getTargetUri();
                MainViewLogic.getInstance().setPendingSchemeForShowingAfterLogin(targetUri);
                sendDeferredDeepLinkIfNeeded(targetUri);
            }
        });
    }

    /**
     * Classifies the URL by the first matching scheme check (news, user, live, movie series) and
     * logs a DeferredDeepLink with that type and the extracted ID; a URL that matches none of
     * them, or whose ID cannot be extracted, logs nothing.
     */
    private void sendDeferredDeepLinkIfNeeded(Uri targetUri) {
        String url = targetUri.toString();
        if (url == null) return;

        if (UrlUtils.isPicksSchemeNewsUrl(url)) {
            Integer newsId = UrlUtils.extractNPSchemeNewsId(url);
            if (newsId == null) return;
            // A news URL containing the substring "body" is logged as NEWS_BODY; for example, a
            // news ID of 123 gives DeferredDeepLink("NEWS_BODY", "123").
            if (url.contains("body")) {
                analytics.sendLog(
                        new DeferredDeepLink("NEWS_BODY", newsId.toString()), true);
            } else {
                analytics.sendLog(
                        new DeferredDeepLink("NEWS", newsId.toString()), true);
            }
        } else if (UrlUtils.isPicksSchemeUserUrl(url)) {
            Integer userId = UrlUtils.extractNPSchemeUserId(url);
            if (userId == null) return;
            analytics.sendLog(
                    new DeferredDeepLink("USER", userId.toString()), true);
        } else if (UrlUtils.isPicksSchemeLiveUrl(url)) {
            Integer liveRoomId = UrlUtils.extractNPSchemeLiveRoomId(url);
            if (liveRoomId == null) return;
            analytics.sendLog(
                    new DeferredDeepLink("LIVE", liveRoomId.toString()), true);
        } else if (UrlUtils.isPicksSchemeMovieSeriesUrl(url)) {
            Integer movieSeriesId = UrlUtils.extractNPSchemeMovieSeriesID(url);
            if (movieSeriesId == null) return;
            analytics.sendLog(
                    new DeferredDeepLink("MOVIE_SERIES", movieSeriesId.toString()), true);
        }
    }

    /**
     * Offers a retry on the current activity; OK repeats the same pick using the application
     * context, and Cancel drops it.
     */
    public void onPickFailure(final Pick pick) {
        Notice.confirm(currentActivity, R.string.pick_failure, R.string.confirm_retry, new Notice.ConfirmCallback() {
            @Override
            public void ok() {
                PickLogic.getInstance().pick(
                        MellaTroApplication.this.getApplicationContext(), pick);
            }

            @Override
            public void cancel() {
            }
        });
    }

    public void setCurrentActivity(FragmentActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public FragmentActivity getCurrentActivity() {
        return this.currentActivity;
    }

    /**
     * Compares by identity, so when a new activity has already registered itself, the teardown of
     * the older one leaves the newer reference in place.
     */
    public void removeCurrentActivity(FragmentActivity currentActivity) {
        if (this.currentActivity != null
                && this.currentActivity == currentActivity) {
            this.currentActivity = null;
        }
    }

    /**
     * Opens CompoundSocialActivity carrying the pick and the networks to connect; does nothing
     * when no activity is held.
     */
    public void connectSocial(Pick pick, List<Social> socialList) {
        if (currentActivity == null) return;
        PicksIntent intent = new PicksIntent(new Intent(currentActivity, CompoundSocialActivity.class))
                .compoundSocial(pick, socialList);
        currentActivity.startActivity(intent);
    }

    @kotlin.Deprecated(message = "Deviceクラスを使うこと。この処理は削除する")
    private void initVersionInfo() {
        try {
            PackageInfo packageInfo =
                    getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @kotlin.Deprecated(message = "Deviceクラスを使うこと。この処理は削除する")
    public String getVersionName() {
        return versionName;
    }

    @kotlin.Deprecated(message = "Deviceクラスを使うこと。この処理は削除する")
    public int getVersionCode() {
        return versionCode;
    }

    public BackgroundFetcher getBackgroundFetcher() {
        return backgroundFetcher;
    }

    public EnvironmentManager getEnvironmentManager() {
        return environmentManager;
    }

    public CookieManager getCookieManager() {
        return cookieManager;
    }

    public AuthRepository getAuthRepository() {
        return authRepository;
    }

    public CacheClient getCacheClient() {
        return cacheClient;
    }

    // Aグループとログ送信先を分けるためBとかいている
    public void initFeedTrackLogicBIfNeeded(List<ThemeEntity> themeList) {
        for (ThemeEntity theme : themeList) {
            if (feedTrackLogicsB.containsKey(theme.getThemeId())) continue;
            feedTrackLogicsB.put(theme.getThemeId(), new FeedTrackLogic());
        }
        if (!feedTrackLogicsB.containsKey("TOP")) {
            feedTrackLogicsB.put("TOP", new FeedTrackLogic());
            feedTrackLogicsB.put(OneFeedFragment.ContentType.NORMAL_B.getPlace(), new FeedTrackLogic());
            feedTrackLogicsB.put(OneFeedFragment.ContentType.MY_NEWS_B.getPlace(), new FeedTrackLogic());
            feedTrackLogicsB.put(OneFeedFragment.ContentType.CATEGORY_FROM_NEWS.getPlace(), new FeedTrackLogic());
            feedTrackLogicsB.put(OneFeedFragment.ContentType.TREND_B.getPlace(), new FeedTrackLogic());
            feedTrackLogicsB.put(OneFeedFragment.ContentType.IMPORTANT_NEWS.getPlace(), new FeedTrackLogic());
            feedTrackLogicsB.put(ScreenNameType.THEME_VIEW.name(), new FeedTrackLogic());
            feedTrackLogicsB.put(OTHER_LOG_CACHE_KEY, new FeedTrackLogic()); // 未設定場合はこちらを利用
        }
    }
    /**
     * Unknown places, such as a theme that was never registered, share the OTHER tracker.
     */
    public FeedTrackLogic getFeedTrackLogicB(String place) {
        // key（テーマID）に対応している場合は返す
        if (feedTrackLogicsB.containsKey(place)) {
            return feedTrackLogicsB.get(place);
        }
        // 対応してない場合はOTHERを返す
        return feedTrackLogicsB.get(OTHER_LOG_CACHE_KEY);
    }

    /**
     * Null and unlisted content types map to OTHER; the listed types are looked up by their place
     * string, and HashMap.get returns null for a key that was never put.
     */
    public FeedTrackLogic getFeedTrackLogic(@Nullable OneFeedFragment.ContentType place) {
        if (place == null) return feedTrackLogics.get(OTHER_LOG_CACHE_KEY);
        switch (place) {
            case NORMAL:
            case NORMAL_B:
            case MY_NEWS:
            case MY_NEWS_B:
            case CATEGORY_FROM_DISCOVER:
            case CATEGORY_FROM_NEWS:
            case TREND:
            case TREND_B:
            case IMPORTANT_NEWS:
                return feedTrackLogics.get(place.getPlace());
            default:
                return feedTrackLogics.get(OTHER_LOG_CACHE_KEY);
        }
    }

    public FeaturedTrackLogic getFeaturedTrackLogic() {
        return featuredTrackLogic;
    }

    public VideoProgramTrackLogic getVideoProgramTrackLogic() {
        return videoProgramTrackLogic;
    }

    /**
     * Same routing as getFeedTrackLogic, but over the ad-log sender map.
     */
    public AdLogSendManagementLogic getAdLogSendManagementLogic(@Nullable OneFeedFragment.ContentType place) {
        if (place == null) return adLogSendManagementLogics.get(OTHER_LOG_CACHE_KEY);
        switch (place) {
            case NORMAL:
            case NORMAL_B:
            case MY_NEWS:
            case MY_NEWS_B:
            case CATEGORY_FROM_DISCOVER:
            case CATEGORY_FROM_NEWS:
            case TREND:
            case TREND_B:
            case IMPORTANT_NEWS:
                return adLogSendManagementLogics.get(place.getPlace());
            default:
                return adLogSendManagementLogics.get(OTHER_LOG_CACHE_KEY);
        }
    }

    public FeedVideoProgressSendManagementLogic getFeedVideoProgressSendManagementLogic() {
        return feedVideoProgressSendManagementLogic;
    }

    /**
     * Does nothing without an activity or when already on BootstrapActivity. Otherwise it drops
     * sticky bus events, foundation data and system properties, then starts BootstrapActivity with
     * history cleared.
     */
    public void restart() {
        if (currentActivity == null) return;
        if (currentActivity instanceof BootstrapActivity) return;

        // RxBusのキャッシュをクリーン
        BusHolder.getBus().removeAllStickyEvents();
        FoundationDataLogic.getInstance().clearCache();
        SystemProperties.clearAll(getApplicationContext());

        Intent intent = new PicksIntent(this, BootstrapActivity.class).clearHistory();
        startActivity(intent);
    }

    public void showReconnectSocialDialog(final Pick pick, final List<Social> socialList) {
        // Display names are joined with commas, so ["A", "B"] becomes "A,B"; the dialog's action
        // reruns connectSocial with the same pick and list.
        List<String> socialNames = new ArrayList<>();
        for (Social social : socialList) {
            socialNames.add(social.getDisplayName());
        }

        if (currentActivity != null)
            Notice.socialReconnect(currentActivity, StringUtils.join(socialNames.toArray(), ","),
                    () -> connectSocial(pick, socialList));
    }

    /**
     * Each error dialog helper shows nothing while no activity is held.
     */
    public void showErrorDialog(DatabaseError errorMessage) {
        if (currentActivity != null) Notice.alert(currentActivity, errorMessage);
    }

    public void showErrorDialog(Throwable throwable) {
        if (currentActivity != null) Notice.alert(currentActivity, throwable);
    }

    public void showErrorDialog(Throwable throwable, String message) {
        if (currentActivity != null) Notice.alert(currentActivity, throwable, message);
    }

    public void showNetworkErrorDialog() {
        if (currentActivity != null) Notice.networkError(currentActivity);
    }

    public void showTabErrorDialog() {
        if (currentActivity != null) Notice.tabError(currentActivity);
    }

    /**
     * Confirming opens the premium plan screen with the given source in its subscribe parameters;
     * cancelling does nothing.
     */
    public void showTabSponsorDialog(SubscribeParams.FROM from) {
        if (currentActivity == null) return;

        // タイトルなし
        Notice.confirm(
                currentActivity, -1, R.string.tab_error_sponsor_message,
                new Notice.ConfirmCallback() {
                    @Override
                    public void ok() {
                        PremiumPlanActivity.start(
                                currentActivity,
                                SubscribeParams.builder().from(from).build()
                        );
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    public void setOpenNewsOrMovieByNameVerifyWhenPickWithComment(PickResultModel pickResultModel) {
        // The pick is saved as JSON of its news and movie ID only when the user is not private and
        // the foreground is the news summary or the live movie screen.
        final UserModel userModel = UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf());
        if (currentActivity != null && !userModel.isPrivate()
                && (currentActivity instanceof TranslucentNewsSummaryActivity || currentActivity instanceof LiveMovieActivity)) {
            Preferences.setOpenNewsOrMovieByNameVerify(
                    this,
                    new Gson().toJson(new NameVerifyPickData(pickResultModel.getNews(), pickResultModel.getMovieId()))
            );
        }
    }

    public void showUpdateProfileRequestDialog() {
        if (currentActivity != null) {
            UpdateProfileRequestDialogFragment.show(currentActivity.getSupportFragmentManager());
        }
    }

    public void showSimplifiedProfileDialog(boolean isRegistered) {
        if (currentActivity != null) {
            SimplifiedProfileDialogFragment.show(currentActivity.getSupportFragmentManager(), isRegistered);
        }
    }

    public void showPremiumRegistrationDialog() {
        if (currentActivity != null) {
            PremiumRegistrationRequestDialogFragment.show(currentActivity.getSupportFragmentManager());
        }
    }

    public void showMypickNaviDialog() {
        if (currentActivity != null) {
            MyPickNaviDialogFragment.show(currentActivity.getSupportFragmentManager());
        }
    }

    public void showMyNewsNaviDialog(int user) {
        if (currentActivity != null) {
            MyNewsNaviDialogFragment.show(user, currentActivity.getSupportFragmentManager());
        }
    }

    public void showNameVerificationGuidanceDialog() {
        // テスト環境でのみ実施しない。
        if (currentActivity != null && environmentManager.current() != Environment.E2E_TEST && environmentManager.current() != Environment.E2E_LOCAL_TEST) {
            // Marks the guidance as opened from a pick, for its tracking.
            VerifyTrackingParams params = new VerifyTrackingParams();
            params.setFrom(VerifyTrackingParams.From.PICK);
            NameVerificationGuidanceDialogFragment.show(currentActivity.getSupportFragmentManager(), params);
        }
    }

    public void showCreateAccountDialog(PromoteAuthorizationDialogFragment.Type type, Register register) {
        if (currentActivity != null) {
            PromoteAuthorizationDialogFragment.show(currentActivity.getSupportFragmentManager(), type, register);
        }
    }

    public void showRatingDialogIfNeeded() {
        final UserLogic userLogic = UserLogic.getInstance();
        // Only users whose level is not BEGINNER are asked to review.
        if (currentActivity != null && userLogic.getSelf().getLevel() != UserLevel.BEGINNER) {
            new RatingLogic(currentActivity.getApplicationContext()).launchReview(currentActivity);
        }
    }

    public void showUserRankUpdateNotificationDialog(UserRankEntity userRankEntity) {
        // Skipped without an activity or when the rank entity reports it cannot show the update
        // dialog.
        if(currentActivity==null || !userRankEntity.canShowUpdateDialog())return;
        UserRankUpdateNotificationDialog.show(currentActivity.getSupportFragmentManager(),userRankEntity);
    }

    /**
     * Set around social connection flows so that onVisible treats the return as a non-launch.
     */
    public void setSocialConnectingStatus(boolean status) {
        this.socialConnectingStatus = status;
    }

    public void logout() {
        // Deletes the device first, then logs the user out. Only after both succeed are caches
        // cleared and the app sent to BootstrapActivity; a failure at either step shows the
        // network error and leaves local state as it was.
        DeviceLogic.INSTANCE.deleteDevice(
                getApplicationContext(), new LogicListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        UserLogic.getInstance().logout(new LogicListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                clearAllCaches(true);

                                Intent intent = new PicksIntent(
                                        currentActivity, BootstrapActivity.class).clearHistory();
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(Throwable e, Void aVoid) {
                                showNetworkErrorDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, Void aVoid) {
                        showNetworkErrorDialog();
                    }
                }
        );
    }

    @Nullable
    public NotificationSettingList getNotificationSettings() {
        // Example: settings stored at time T are returned as a clone at T + 4 min and give null at
        // T + 6 min. Before any set the timestamp is 0, so the result is null, which tells the
        // caller to fetch again.
        if (System.currentTimeMillis() - lastNotificationSettingTime < NOTIFICATION_SETTINGS_FETCHER_INTERVAL) {
            return notificationSettings.clone();
        } else {
            return null;
        }
    }

    public void setNotificationSettings(NotificationSettingList notificationSettings) {
        // Stamps the time and keeps a clone instead of the caller's object.
        this.lastNotificationSettingTime = System.currentTimeMillis();
        this.notificationSettings = notificationSettings.clone();
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance; the same
     * pattern is used for the two getters below.
     */
    public synchronized AdapterBindSponsoredMovieCache getSponsoredMovieCache() {
        if (adapterBindSponsoredMovieCache == null) {
            adapterBindSponsoredMovieCache = new AdapterBindSponsoredMovieCache();
        }
        return adapterBindSponsoredMovieCache;
    }

    public void forceGetAnnouncement() {
        backgroundFetcher.fetchAnnouncement();
    }

    public synchronized CommonLogCacheLogic getCommonLogCacheLogic() {
        if (commonLogCacheLogic == null) {
            commonLogCacheLogic = new CommonLogCacheLogic(this);
        }
        return commonLogCacheLogic;
    }

    public synchronized FirebaseRemoteConfigRepository getFirebaseRemoteConfig() {
        if (firebaseRemoteConfig == null) {
            firebaseRemoteConfig = new FirebaseRemoteConfigRepository();
        }
        return firebaseRemoteConfig;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public ScheduledExecutorService getSingleThreadExecutorService() {
        return singleThreadExecutorService;
    }

    /**
     * Public entry point; logout instead calls the private overload with true.
     */
    public void clearAllCaches() {
        clearAllCaches(false);
    }

    /**
     * Wipes per-user state across the singletons, preferences, network and image caches, and
     * Firebase auth. The tracker maps keep their keys while each entry is cleared, so later
     * lookups still resolve.
     */
    private void clearAllCaches(boolean needToResetFirstLaunch) {

        //temporary follow cache clear
        TemporaryFollowLogic.getInstance().clearCache();

        userService.clearUserData();
        Preferences.clearAll(getApplicationContext());
        SystemProperties.clearAll(getApplicationContext());
        FoundationDataLogic.getInstance().clearCache();
        VolleyQueueHolder.getInstance().clearCache();
        ResponseCache.getInstance().clearAll();
        PickDraftLogic.getInstance().clear(getApplicationContext());
        RankingLogic.getInstance().clearCache();
        NotificationLogic.INSTANCE.clear();

        FirebaseAuth.getInstance().signOut();

        ImageUtils.getInstance().clearCache(this);

        getSponsoredMovieCache().clear(null);
        // Clears the tracker instances in place instead of replacing them, so callers holding a
        // reference keep a valid, empty tracker.
        feedTrackLogics.forEach((key, value) -> feedTrackLogics.get(key).clear());
        feedTrackLogicsB.forEach((key, value) -> feedTrackLogicsB.get(key).clear());
        adLogSendManagementLogics.forEach((key, value) -> adLogSendManagementLogics.get(key).clear());

        logoutManager.clear();
    }

    private void onInitialVersion() {
        // Runs only on first install, through VersionCompatibleLogic's onInitial.
        Preferences.setNeedToMyNewsIntroduction(getApplicationContext(), false);
    }

    private void onVersionUp() {
        // Runs when the stored version is older than the current one; it logs the upgrade and
        // marks the simplified-profile dialog as already shown.
        MellaTroApplication.getInstance().analytics.sendLog(new UpgradeInstall(), false);
        Preferences.setShownSimplifiedProfileDialog(this, true);
    }

    private void upgradeSecurityProviderIfNeeded() {
        // Runs on the pool rather than the main thread; both Play Services failures are only
        // logged, so startup continues without the provider update.
        executorService.execute(() -> {
            try {
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException e) {
                DLog.e("MellaTroApplication", e.toString());
            } catch (GooglePlayServicesNotAvailableException e) {
                DLog.e("MellaTroApplication", e.toString());
            }
        });
    }

    private void initFirebasePerformanceMonitoring() {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
    }

    private void initExoDownloadComponent() {
        // The directory and database provider are shared; the cache must be built before the
        // manager, which takes it, and the monitor starts immediately and reports through
        // DownloadMovieModelLogic.
        DownloadDirectoryImpl directory = new DownloadDirectoryImpl(this);
        NpExoDatabaseProviderImpl databaseProvider = new NpExoDatabaseProviderImpl(this);
        this.downloadCache = new DownloadCacheImpl(directory, this, databaseProvider);
        this.exoDownloadManager = new NpExoDownloadManagerImpl(this, downloadCache, databaseProvider);
        this.exoDownloadMonitor = new NpExoDownloadMonitorImpl(new DownloadMovieModelLogic(this));
        exoDownloadMonitor.start();
    }

    private void initPinpointManager() {
        // Stores the manager returned by PinpointLogic for getPinpointManager.
        PinpointLogic pinpointLogic = new PinpointLogic();
        pinpointManager = pinpointLogic.initPinpointManager(this);
    }

    public PinpointManager getPinpointManager() {
        return pinpointManager;
    }

    private void initInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        // Connects asynchronously. On OK, a non-null referrer string is forwarded to Adjust and
        // the connection is ended; a RemoteException is swallowed, and other response codes are
        // not handled.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            if (response.getInstallReferrer() != null) {
                                Adjust.getDefaultInstance().sendReferrer(response.getInstallReferrer(), MellaTroApplication.this);
                            }
                            referrerClient.endConnection();
                        } catch (RemoteException exception) {
                        }
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {}
        });
    }

    public DownloadCache getDownloadCache() {
        return downloadCache;
    }

    public NpExoDownloadManager getExoDownloadManager() {
        return exoDownloadManager;
    }

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public AdvertisingLog getAdvertisingLog() {
        return advertisingLog;
    }

    /**
     * Returns this object through the ApplicationInstance interface, so callers can depend on that
     * interface instead of this class.
     */
    public ApplicationInstance getApplicationInstance() {
        return this;
    }

}
