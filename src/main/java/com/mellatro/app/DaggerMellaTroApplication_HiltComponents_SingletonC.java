package com.mellatro.app;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mellatro.common.NetworkStatusTracker;
import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.di.DomainModule;
import com.mellatro.di.InfrastructuresModule;
import com.mellatro.di.InfrastructuresModule_ProvideThemeFollowRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.LegacyModule;
import com.mellatro.di.RouterModule;
import com.mellatro.di.UserInterfaceModule;
import com.mellatro.di.UserInterfaceModule_ProvideApiErrorHandlerFactory;
import com.mellatro.infra.NpExoDatabaseProvider;
import com.mellatro.logic.CmpLogic;
import com.mellatro.logic.CommLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.AdMovieLogSendLogic;
import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.AppConfig;
import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.model.DownloadDirectoryManager;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.FeedVideoProgressSendManager;
import com.mellatro.model.FollowManager;
import com.mellatro.model.HeaderManager;
import com.mellatro.model.LogoutManager;
import com.mellatro.model.MainViewLogicInterface;
import com.mellatro.model.Migration;
import com.mellatro.model.MovieLogSender;
import com.mellatro.model.Network;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.UserIcon;
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto;
import com.mellatro.model.dto.log.SubscribeLogDto;
import com.mellatro.model.dto.news.ArticlePickDialogDto;
import com.mellatro.model.dto.news.BookParamsDto;
import com.mellatro.model.dto.news.LiveMovieParamDto;
import com.mellatro.model.dto.news.MoviePickDialogDto;
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto;
import com.mellatro.model.entity.common.ArticleEntity;
import com.mellatro.model.entity.common.ThemeEntity;
import com.mellatro.model.entity.common.UserEntity;
import com.mellatro.model.entity.newsfeed.FeedQueryEntity;
import com.mellatro.model.entity.profile.RegisterProfileEntity;
import com.mellatro.model.entity.profile.WorkHistoryEntity;
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity;
import com.mellatro.model.entity.topic.TopicSummaryEntity;
import com.mellatro.model.legacy.billing.BillingClientManager;
import com.mellatro.model.valueobject.auth.AuthorizationType;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.repository.AdvertisingLogRepository;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.AnnouncementRepository;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.CommentActionRepository;
import com.mellatro.repository.CommunityCommentRepository;
import com.mellatro.repository.CommunityNewsRepository;
import com.mellatro.repository.DeviceRepository;
import com.mellatro.repository.EnterpriseArchiveRepository;
import com.mellatro.repository.EnterpriseBizDRepository;
import com.mellatro.repository.ExoRepository;
import com.mellatro.repository.FeatureToggleRepository;
import com.mellatro.repository.FirebaseTokenRepository;
import com.mellatro.repository.GoogleSignInRepository;
import com.mellatro.repository.LikeHistoryRepository;
import com.mellatro.repository.LiveMoviesRepository;
import com.mellatro.repository.MoviePlayPositionCacheRepository;
import com.mellatro.repository.NewsFeedRepository;
import com.mellatro.repository.NotificationsStatusRepository;
import com.mellatro.repository.NpCmpRepository;
import com.mellatro.repository.PaymentRepository;
import com.mellatro.repository.PickRepository;
import com.mellatro.repository.PinpointRepository;
import com.mellatro.repository.ProgramRepository;
import com.mellatro.repository.QueryRepository;
import com.mellatro.repository.ReportRepository;
import com.mellatro.repository.SelfCoverRepository;
import com.mellatro.repository.SelfRepository;
import com.mellatro.repository.SelfSettingsRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.repository.UserRepository;
import com.mellatro.repository.UsersConnectionRepository;
import com.mellatro.repository.http.common.RequestHeaderInterceptorForImage;
import com.mellatro.repository.http.common.RequestHeaderInterceptorV1;
import com.mellatro.repository.http.common.RequestHeaderInterceptorV2;
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise;
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed;
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike;
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog;
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow;
import com.mellatro.repository.local.ArticleReadDao;
import com.mellatro.repository.local.AuthDao;
import com.mellatro.repository.local.EnvironmentDao;
import com.mellatro.repository.local.FeatureToggleDao;
import com.mellatro.repository.local.MigrationDataDao;
import com.mellatro.repository.local.ProfileDao;
import com.mellatro.repository.local.TopicCommentDao;
import com.mellatro.repository.local.UpdateDecisionDao;
import com.mellatro.repository.local.UuidDao;
import com.mellatro.repository.local.common.MellaTroDatabase;
import com.mellatro.service.BackgroundFetcher;
import com.mellatro.service.UserService;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.controllers.TransitionDestinationDecider;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.ui.legacy.CommentTapAction;
import com.mellatro.ui.legacy.SelectImageAction;
import com.mellatro.ui.legacy.utils.HtmlConverter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton-scope component that keeps the six modules and one Provider per binding; each binding
 * is reached through its field, so two fields of the same type are still separate bindings.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {
  private final InfrastructuresModule infrastructuresModule;

  private final ApplicationContextModule applicationContextModule;

  private final DomainModule domainModule;

  private final UserInterfaceModule userInterfaceModule;

  private final LegacyModule legacyModule;

  private final RouterModule routerModule;

  /**
   * Holds this same instance under a fixed name, so code that needs the component can use this
   * field instead of this.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Provider fields are not final because the initialize steps assign them after the constructor
   * has stored the modules; until then they are null.
   */
  private Provider<Device> provideDeviceProvider;

  private Provider<HtmlConverter> provideHtmlConverterProvider;

  private Provider<Boolean> provideIsUnitTestProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<CoroutineScope> providesCoroutineIoScopeProvider;

  /**
   * The $infrastructures_productionRelease suffix is how Kotlin shows internal members of that
   * module to Java, so these names must match those members exactly.
   */
  private Provider<MellaTroDatabase> provideDatabase$infrastructures_productionReleaseProvider;

  private Provider<EnvironmentDao> provideEnvironmentDao$infrastructures_productionReleaseProvider;

  private Provider<EnvironmentManager> provideEnvRepository$infrastructures_productionReleaseProvider;

  /**
   * Four fields share the type Provider<HttpClientLocator> (Web, V1, Image and V2); the compiler
   * will not catch a swap between them, so pick by field name.
   */
  private Provider<HttpClientLocator> provideWebHttpClient$infrastructures_productionReleaseProvider;

  private Provider<AnalyticsLogRepository> provideAnalyticsLogRepository$infrastructures_productionReleaseProvider;

  private Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<DownloadDirectoryManager> provideDownloadDirectory$infrastructures_productionReleaseProvider;

  private Provider<AdvertisingLogRepository> provideAdvertisingLogRepository$infrastructures_productionReleaseProvider;

  private Provider<AdvertisingLog> provideAdvertisingLogProvider;

  private Provider<AdMovieLogSendLogic> provideAdMovieLogSendLogicProvider;

  private Provider<ProfileDao> provideProfileDao$infrastructures_productionReleaseProvider;

  private Provider<DeviceRepository> provideDeviceRepositoryProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<RequestHeaderInterceptorV2> provideRequestHeaderInterceptorV2$infrastructures_productionReleaseProvider;

  private Provider<HeaderManager> provideHeaderManagerProvider;

  private Provider<RequestHeaderInterceptorV1> provideRequestHeaderInterceptorV1$infrastructures_productionReleaseProvider;

  /**
   * The V1 locator is also what selfSettingsRepository() passes to its factory, so changing this
   * binding changes that repository's client too.
   */
  private Provider<HttpClientLocator> provideHttpClientLocatorV1$infrastructures_productionReleaseProvider;

  private Provider<RequestHeaderInterceptorForImage> provideRequestHeaderInterceptorForImage$infrastructures_productionReleaseProvider;

  private Provider<HttpClientLocator> provideHttpClientLocatorImage$infrastructures_productionReleaseProvider;

  private Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider;

  private Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider;

  private Provider<PinpointRepository> providePinpointRepositoryProvider;

  private Provider<MovieLogSender> provideMovieLogSenderProvider;

  private Provider<FeedVideoProgressSendManager> provideFeedVideoProgressSendManagerProvider;

  private Provider<ExoRepository> provideExoRepository$infrastructures_productionReleaseProvider;

  private Provider<StubInterceptorForLike> stubInterceptorForLikeProvider;

  private Provider<Migration> provideMigrationProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserIcon> provideUserIconProvider;

  private Provider<TimelineLogic> provideTimelineLogicProvider;

  private Provider<TransitionDestinationDecider> provideTransitionDestinationDeciderProvider;

  /**
   * Many routers share Router<Unit>; only the field name tells them apart, so the wrong one would
   * still compile and simply open another screen.
   */
  private Provider<Router<Unit>> provideSettingsAndPrivacyToPremiumSettingProvider;

  private Provider<Router<Unit>> provideSettingsAndPrivacyToNotificationSettingProvider;

  private Provider<Router<Unit>> provideSettingsAndPrivacyToSnsAndOtherServiceSettingProvider;

  private Provider<Router<Unit>> provideSettingsAndPrivacyToUrlPickSettingProvider;

  private Provider<Router<Unit>> provideSettingsAndPrivacyToAccountSettingProvider;

  private Provider<Router<Unit>> provideSystemPreferenceToFontSizeSettingsProvider;

  private Provider<Router<Unit>> provideSystemPreferenceToEditMuteProvider;

  private Provider<Router<Unit>> provideSystemPreferenceToAdSettingsProvider;

  private Provider<Router<Unit>> provideSystemPreferenceToPrivacySettingsProvider;

  private Provider<Router<Unit>> provideSystemPreferenceToNetworkSettingsProvider;

  private Provider<Router<Fragment>> provideRuleAndPrivacyPolicyToCommunityStandardProvider;

  private Provider<Router<Unit>> provideRuleAndPrivacyPolicyToDeleteAccountProvider;

  private Provider<EnterpriseArchiveRepository> provideEnterpriseArchiveRepository$infrastructures_productionReleaseProvider;

  private Provider<EnterpriseBizDRepository> provideEnterpriseBizDRepository$infrastructures_productionReleaseProvider;

  private Provider<Router<UserEntity>> provideReplyCommentToUserProvider;

  private Provider<Router<FeaturedCommentModuleDto>> provideLikeHistoryToTranslucentNewsSummaryModeCommentProvider;

  private Provider<Router<FeaturedCommentModuleDto>> provideLikeHistoryToTranslucentNewsSummaryProvider;

  private Provider<Router<Integer>> provideLikeHistoryToUserProvider;

  /**
   * The pair carries a FeedQueryEntity and a String in that order; swapping the type arguments
   * would make this a different binding.
   */
  private Provider<Router<Pair<FeedQueryEntity, String>>> provideToWatchProvider;

  private Provider<Router<String>> provideToPremiumBookProvider;

  private Provider<Router<LiveMovieParamDto>> provideToLiveMovieRouterProvider;

  private Provider<HttpClientLocator> provideHttpClientLocatorV2$infrastructures_productionReleaseProvider;

  private Provider<LiveMoviesRepository> provideLiveMoviesRepositoryProvider;

  private Provider<Router<TopicSummaryEntity>> provideTopicDetailToPremiumPlanProvider;

  private Provider<Router<TopicPostDetailTransitionEntity>> provideTopicPostDetailToPremiumPlanProvider;

  private Provider<Router<RegisterProfileEntity>> provideToRealNameConfirmAccountRouterProvider;

  private Provider<Router<Unit>> providePromoteAuthorizationDialogRouterProvider;

  private Provider<Router<Unit>> provideCustomizeNewsToSearchInterestProvider;

  private Provider<Router<Unit>> provideCustomizeNewsToRecommendUserProvider;

  private Provider<Router<Unit>> provideRealNameRegistrationProvider;

  private Provider<Router<Unit>> provideToSearchInterestProvider;

  private Provider<Router<Integer>> provideTopicDetailMemberListToUserProvider;

  private Provider<Router<Integer>> provideTopicPostLikedUserListToUserProvider;

  private Provider<Router<Unit>> provideToDAccountProvider;

  /**
   * provideTopicToUserProvider and provideToUserProvider have the same Router<Pair<Integer,
   * String>> type but are separate fields and separate bindings.
   */
  private Provider<Router<Pair<Integer, String>>> provideTopicToUserProvider;

  private Provider<Router<Pair<Integer, String>>> provideToUserProvider;

  private Provider<LogoutManager> provideLogoutManagerProvider;

  private Provider<Router<Pair<ThemeEntity,Boolean>>> provideCategoryFollowToCategoryDetailProvider;

  private Provider<Router<ArticleEntity>> provideCommunityArchiveToArticleProvider;

  private Provider<Router<Unit>> provideCommunityArchiveToDownloadMovieListProvider;

  private Provider<Router<BookParamsDto>> provideToBookProvider;

  private Provider<Router<Unit>> provideToBootstrapRouterProvider;

  private Provider<Router<MoviePickDialogDto>> provideToMoviePickDialogRouterProvider;

  private Provider<Router<ArticlePickDialogDto>> provideToArticlePickDialogRouterProvider;

  private Provider<Router<SubscribeLogDto>> provideToPremiumPlanProvider;

  private Provider<BillingClientManager> provideBillingClientManagerProvider;

  private Provider<SelfLogicInterface> provideSelfLogicInterfaceProvider;

  private Provider<Router<WorkHistoryEntity>> provideToEditCareerRouterProvider;

  private Provider<Router<Pair<TranslucentNewsSummaryParamDto,PickedNewsModel>>> provideToTranslucentNewsSummaryWithPickedNewsModelProvider;

  private Provider<Router<Pair<AuthorizationType,ScreenNameType>>> provideToAuthenticationProvider;

  private Provider<Router<TranslucentNewsSummaryParamDto>> provideToTranslucentNewsSummaryProvider;

  private Provider<NetworkStatusTracker> provideNetworkStatusTrackerProvider;

  private Provider<NotificationsStatusRepository> provideNotificationsStatusRepository$infrastructures_productionReleaseProvider;

  private Provider<SelectImageAction> provideSelectImageActionProvider;

  private Provider<CommentTapAction> provideCommentTapActionProvider;

  private Provider<QueryRepository> provideQueryRepositoryProvider;

  private Provider<PickRepository> providePickRepositoryProvider;

  private Provider<SelfRepository> provideSelfRepository$infrastructures_productionReleaseProvider;

  private Provider<SelfCoverRepository> provideSelfCoverRepository$infrastructures_productionReleaseProvider;

  private Provider<CmpLogic> provideCmpLogicProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<FeatureToggle> provideFeatureToggleProvider;

  private Provider<LikeHistoryRepository> provideLikeHistoryRepository$infrastructures_productionReleaseProvider;

  private Provider<AuthRepository> provideAuthRepository$infrastructures_productionReleaseProvider;

  private Provider<UserRepository> provideUserRepository$infrastructures_productionReleaseProvider;

  private Provider<AnnouncementRepository> provideAnnouncementRepositoryProvider;

  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<ReportRepository> provideReportRepository$infrastructures_productionReleaseProvider;

  private Provider<CommunityNewsRepository> provideCommunityNewsRepositoryProvider;

  private Provider<NpCmpRepository> provideNpCmpRepositoryProvider;

  private Provider<CommLogic> provideCommLogicProvider;

  private Provider<MainViewLogicInterface> provideMainViewLogicInterfaceProvider;

  private Provider<NpExoDatabaseProvider> provideNpExoDatabaseProvider$infrastructures_productionReleaseProvider;

  private Provider<MoviePlayPositionCacheRepository> provideMoviePlayPositionCacheManagerProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<GoogleSignInRepository> provideGoogleSignInRepository$infrastructures_productionReleaseProvider;

  private Provider<UpdateDecisionDao> provideUpdateDecisionDao$infrastructures_productionReleaseProvider;

  private Provider<NewsFeedRepository> provideNewsFeedRepositoryProvider;

  private Provider<MigrationDataDao> provideMigrationDao$infrastructures_productionReleaseProvider;

  private Provider<BackgroundFetcher> provideBackgroundFetcherProvider;

  private Provider<FirebaseTokenRepository> provideFirebaseTokenRepository$infrastructures_productionReleaseProvider;

  private Provider<FeatureToggleDao> provideFeatureToggleDao$infrastructures_productionReleaseProvider;

  private Provider<FeatureToggleRepository> provideFeatureToggleRepositoryProvider;

  private Provider<TopicRepository> provideTopicRepository$infrastructures_productionReleaseProvider;

  private Provider<TopicCommentDao> provideTopicCommentDao$infrastructures_productionReleaseProvider;

  private Provider<ArticleReadDao> provideArticleReadDao$infrastructures_productionReleaseProvider;

  private Provider<PaymentRepository> providePaymentRepository$infrastructures_productionReleaseProvider;

  private Provider<ProgramRepository> provideProgramTopRepository$infrastructures_productionReleaseProvider;

  private Provider<UsersConnectionRepository> provideUsersConnectionRepository$infrastructures_productionReleaseProvider;

  private Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider;

  private Provider<CommentActionRepository> provideCommentActionRepository$infrastructures_productionReleaseProvider;

  private Provider<CommunityCommentRepository> provideCommunityCommentRepository$infrastructures_productionReleaseProvider;

  /**
   * Private, so builder() is the only way to create the component.
   */
  private DaggerMellaTroApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DomainModule domainModuleParam,
      InfrastructuresModule infrastructuresModuleParam,
      LegacyModule legacyModuleParam,
      RouterModule routerModuleParam,
      UserInterfaceModule userInterfaceModuleParam) {
    // The modules are stored before either initialize call, so the private factory methods below,
    // which read these fields, see them set even if they run during initialization.
    this.infrastructuresModule = infrastructuresModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.domainModule = domainModuleParam;
    this.userInterfaceModule = userInterfaceModuleParam;
    this.legacyModule = legacyModuleParam;
    this.routerModule = routerModuleParam;

    // initialize runs before initialize2; the arguments are the same modules just stored in the
    // fields.
    initialize(applicationContextModuleParam, domainModuleParam, infrastructuresModuleParam, legacyModuleParam, routerModuleParam, userInterfaceModuleParam);
    initialize2(applicationContextModuleParam, domainModuleParam, infrastructuresModuleParam, legacyModuleParam, routerModuleParam, userInterfaceModuleParam);
  }

  /**
   * Entry point for creating the component, since the constructor cannot be called from outside.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AuthDao on every call rather than caching one, each bound to the application
   * context from applicationContextModule.
   */
  private AuthDao authDao() {
      return new AuthDao(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Same pattern as authDao(): a fresh UuidDao per call, built on the application context.
   */
  private UuidDao uuidDao() {
      return new UuidDao(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads provideNetworkProvider at call time; that field is null until assigned, so calling this
   * earlier throws NullPointerException. A new handler is returned on each call.
   */
  private ApiErrorHandler apiErrorHandler() {
      return UserInterfaceModule_ProvideApiErrorHandlerFactory.provideApiErrorHandler(userInterfaceModule, provideNetworkProvider.get());
  }

  /**
   * Obtains the SelfSettingsRepository through
   * provideThemeFollowRepository$infrastructures_productionRelease, with a new HttpClientCaller
   * each time and the V1 client locator, which must already be assigned.
   */
  private SelfSettingsRepository selfSettingsRepository() {
      return InfrastructuresModule_ProvideThemeFollowRepository$infrastructures_productionReleaseFactory.provideThemeFollowRepository$infrastructures_productionRelease(infrastructuresModule, new HttpClientCaller(), provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
  }

}
