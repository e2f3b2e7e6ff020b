package com.mellatro.app;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.di.DomainModule;
import com.mellatro.di.InfrastructuresModule;
import com.mellatro.di.LegacyModule;
import com.mellatro.di.RouterModule;
import com.mellatro.di.UserInterfaceModule;
import com.mellatro.logic.CmpLogic;
import com.mellatro.logic.CommLogic;
import com.mellatro.model.AdMovieLogSendLogic;
import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.AppConfig;
import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.model.DownloadDirectoryManager;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.FollowManager;
import com.mellatro.model.LogoutManager;
import com.mellatro.model.MainViewLogicInterface;
import com.mellatro.model.Migration;
import com.mellatro.model.Network;
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto;
import com.mellatro.model.entity.common.ArticleEntity;
import com.mellatro.model.entity.common.ThemeEntity;
import com.mellatro.model.entity.common.UserEntity;
import com.mellatro.repository.AdvertisingLogRepository;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.AnnouncementRepository;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.EnterpriseBizDRepository;
import com.mellatro.repository.FeatureToggleRepository;
import com.mellatro.repository.FirebaseTokenRepository;
import com.mellatro.repository.GoogleSignInRepository;
import com.mellatro.repository.NewsFeedRepository;
import com.mellatro.repository.NpCmpRepository;
import com.mellatro.repository.ProgramRepository;
import com.mellatro.repository.http.common.RequestHeaderInterceptorV1;
import com.mellatro.repository.http.common.RequestHeaderInterceptorV2;
import com.mellatro.repository.local.ArticleReadDao;
import com.mellatro.repository.local.EnvironmentDao;
import com.mellatro.repository.local.FeatureToggleDao;
import com.mellatro.repository.local.MigrationDataDao;
import com.mellatro.repository.local.ProfileDao;
import com.mellatro.repository.local.common.MellaTroDatabase;
import com.mellatro.service.BackgroundFetcher;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.legacy.CommentTapAction;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Application-wide component that holds one cached provider per singleton binding. Every field
 * below stays null until initialize has run, so nothing may read them before that.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * Each field is assigned exactly once, in initialize, and is then only read. The field, not its
   * type, identifies the binding.
   */
  private Provider<AdMovieLogSendLogic> provideAdMovieLogSendLogicProvider;

  private Provider<AdvertisingLog> provideAdvertisingLogProvider;

  private Provider<AdvertisingLogRepository> provideAdvertisingLogRepository$infrastructures_productionReleaseProvider;

  private Provider<AnalyticsLogRepository> provideAnalyticsLogRepository$infrastructures_productionReleaseProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<AnnouncementRepository> provideAnnouncementRepositoryProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<ArticleReadDao> provideArticleReadDao$infrastructures_productionReleaseProvider;

  private Provider<AuthRepository> provideAuthRepository$infrastructures_productionReleaseProvider;

  private Provider<BackgroundFetcher> provideBackgroundFetcherProvider;

  /**
   * The type argument of Router is the value the route is given. Several fields share a Router
   * type, so callers must be wired to a specific field.
   */
  private Provider<Router<Pair<ThemeEntity, Boolean>>> provideCategoryFollowToCategoryDetailProvider;

  private Provider<CmpLogic> provideCmpLogicProvider;

  private Provider<CommLogic> provideCommLogicProvider;

  private Provider<CommentTapAction> provideCommentTapActionProvider;

  private Provider<Router<ArticleEntity>> provideCommunityArchiveToArticleProvider;

  private Provider<Router<Unit>> provideCommunityArchiveToDownloadMovieListProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<Router<Unit>> provideCustomizeNewsToRecommendUserProvider;

  private Provider<Router<Unit>> provideCustomizeNewsToSearchInterestProvider;

  private Provider<MellaTroDatabase> provideDatabase$infrastructures_productionReleaseProvider;

  private Provider<Device> provideDeviceProvider;

  private Provider<DownloadDirectoryManager> provideDownloadDirectory$infrastructures_productionReleaseProvider;

  private Provider<EnterpriseBizDRepository> provideEnterpriseBizDRepository$infrastructures_productionReleaseProvider;

  private Provider<EnvironmentManager> provideEnvRepository$infrastructures_productionReleaseProvider;

  private Provider<EnvironmentDao> provideEnvironmentDao$infrastructures_productionReleaseProvider;

  private Provider<FeatureToggleDao> provideFeatureToggleDao$infrastructures_productionReleaseProvider;

  private Provider<FeatureToggle> provideFeatureToggleProvider;

  private Provider<FeatureToggleRepository> provideFeatureToggleRepositoryProvider;

  private Provider<FirebaseTokenRepository> provideFirebaseTokenRepository$infrastructures_productionReleaseProvider;

  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<GoogleSignInRepository> provideGoogleSignInRepository$infrastructures_productionReleaseProvider;

  /**
   * There are two fields of type HttpClientLocator (V1 here, V2 below). Each has its own
   * DoubleCheck wrapper, so they yield two distinct instances, and code asking by type alone
   * cannot tell them apart.
   */
  private Provider<HttpClientLocator> provideHttpClientLocatorV1$infrastructures_productionReleaseProvider;

  private Provider<HttpClientLocator> provideHttpClientLocatorV2$infrastructures_productionReleaseProvider;

  /**
   * This field has the same Router<FeaturedCommentModuleDto> type as the next one. Only the
   * SwitchingProvider id passed in initialize separates them (62 here, 61 below).
   */
  private Provider<Router<FeaturedCommentModuleDto>> provideLikeHistoryToTranslucentNewsSummaryModeCommentProvider;

  private Provider<Router<FeaturedCommentModuleDto>> provideLikeHistoryToTranslucentNewsSummaryProvider;

  private Provider<Router<Integer>> provideLikeHistoryToUserProvider;

  private Provider<LogoutManager> provideLogoutManagerProvider;

  private Provider<MainViewLogicInterface> provideMainViewLogicInterfaceProvider;

  private Provider<MigrationDataDao> provideMigrationDao$infrastructures_productionReleaseProvider;

  private Provider<Migration> provideMigrationProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<NewsFeedRepository> provideNewsFeedRepositoryProvider;

  private Provider<NpCmpRepository> provideNpCmpRepositoryProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<ProfileDao> provideProfileDao$infrastructures_productionReleaseProvider;

  private Provider<ProgramRepository> provideProgramTopRepository$infrastructures_productionReleaseProvider;

  private Provider<Router<Unit>> providePromoteAuthorizationDialogRouterProvider;

  private Provider<Router<Unit>> provideRealNameRegistrationProvider;

  private Provider<Router<UserEntity>> provideReplyCommentToUserProvider;

  private Provider<RequestHeaderInterceptorV1> provideRequestHeaderInterceptorV1$infrastructures_productionReleaseProvider;

  private Provider<RequestHeaderInterceptorV2> provideRequestHeaderInterceptorV2$infrastructures_productionReleaseProvider;

  private Provider<Router<Fragment>> provideRuleAndPrivacyPolicyToCommunityStandardProvider;

  private Provider<Router<Unit>> provideRuleAndPrivacyPolicyToDeleteAccountProvider;

  // Creates the singleton-scoped providers; each id selects the binding built by SwitchingProvider.
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DomainModule domainModuleParam, final InfrastructuresModule infrastructuresModuleParam,
      final LegacyModule legacyModuleParam, final RouterModule routerModuleParam,
      final UserInterfaceModule userInterfaceModuleParam) {
    // DoubleCheck.provider makes the first get() build the object and cache it, and every later
    // get() returns that same instance. Its double-checked locking means concurrent first calls
    // still end with one instance. Only the wrappers are created here, not the objects they
    // supply.
    this.provideAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(singletonC, 1));
    // The ids do not follow field order (1 is assigned before 0). The id alone ties a field to its
    // binding. Moving a line leaves what the field yields unchanged, but changing its id swaps the
    // object it hands out.
    this.provideAuthRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonC, 0));
    this.provideEnvironmentDao$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentDao>(singletonC, 3));
    this.provideEnvRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentManager>(singletonC, 2));
    this.provideCookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<CookieManager>(singletonC, 4));
    this.provideDeviceProvider = DoubleCheck.provider(new SwitchingProvider<Device>(singletonC, 5));
    // The diamond takes its type argument from the declared type of the field being assigned. A
    // mismatch between that type and the binding chosen by id 7 would only show when the value is
    // used.
    this.providesCoroutineIoScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
    // Interceptor V1 (id 10), the ObjectMapper (11) and the stub interceptors (12 to 16) are
    // assigned here, before locator V1 (id 9) below.
    this.provideRequestHeaderInterceptorV1$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<RequestHeaderInterceptorV1>(singletonC, 10));
    this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonC, 11));
    this.stubInterceptorForNpLogProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 12));
    this.stubInterceptorForLikeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
    this.stubInterceptorForEnterpriseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 14));
    this.stubInterceptorForFeedProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
    this.stubInterceptorForUserFollowProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 16));
    // This is the V1 locator, id 9. The V2 locator uses id 29. Swapping those two ids would
    // silently swap the clients handed to every consumer of these fields.
    this.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientLocator>(singletonC, 9));
    this.provideAnnouncementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnnouncementRepository>(singletonC, 8));
    this.provideProfileDao$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDao>(singletonC, 18));
    this.provideUserRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 17));
    this.provideBackgroundFetcherProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundFetcher>(singletonC, 6));
    this.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsLogRepository>(singletonC, 20));
    // Wrapping the database provider in DoubleCheck gives one MellaTroDatabase instance per
    // component for the life of the component.
    this.provideDatabase$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MellaTroDatabase>(singletonC, 25));
    this.provideFeatureToggleDao$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FeatureToggleDao>(singletonC, 24));
    this.provideUpdateDecisionDao$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 26));
    this.provideFeatureToggleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeatureToggleRepository>(singletonC, 23));
    this.provideFeatureToggleProvider = DoubleCheck.provider(new SwitchingProvider<FeatureToggle>(singletonC, 22));
    this.provideFollowManagerProvider = DoubleCheck.provider(new SwitchingProvider<FollowManager>(singletonC, 27));
    // This mirrors the V1 pair: interceptor V2 (id 30) comes right before locator V2 (id 29).
    this.provideRequestHeaderInterceptorV2$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<RequestHeaderInterceptorV2>(singletonC, 30));
    this.provideHttpClientLocatorV2$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientLocator>(singletonC, 29));
    this.provideSelfRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 28));
    this.provideFirebaseTokenRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseTokenRepository>(singletonC, 31));
    this.provideSelfLogicInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
    this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonC, 19));
    this.provideAdvertisingLogRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingLogRepository>(singletonC, 33));
    this.provideAdvertisingLogProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingLog>(singletonC, 32));
    this.provideMigrationDao$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MigrationDataDao>(singletonC, 35));
    this.provideMigrationProvider = DoubleCheck.provider(new SwitchingProvider<Migration>(singletonC, 34));
    this.provideLogoutManagerProvider = DoubleCheck.provider(new SwitchingProvider<LogoutManager>(singletonC, 36));
    this.provideUsersConnectionRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
    this.provideNetworkProvider = DoubleCheck.provider(new SwitchingProvider<Network>(singletonC, 39));
    this.provideNpCmpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NpCmpRepository>(singletonC, 41));
    this.provideCmpLogicProvider = DoubleCheck.provider(new SwitchingProvider<CmpLogic>(singletonC, 40));
    this.provideTimelineLogicProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 42));
    this.provideCommLogicProvider = DoubleCheck.provider(new SwitchingProvider<CommLogic>(singletonC, 43));
    this.provideWebHttpClient$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 45));
    this.provideEnterpriseBizDRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EnterpriseBizDRepository>(singletonC, 44));
    this.provideGoogleSignInRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSignInRepository>(singletonC, 46));
    this.provideProgramTopRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ProgramRepository>(singletonC, 47));
    this.provideAdMovieLogSendLogicProvider = DoubleCheck.provider(new SwitchingProvider<AdMovieLogSendLogic>(singletonC, 48));
    // As with 3/2, 25/24 and 35/34, a higher id is assigned just before a lower one. Field order
    // and id order are independent.
    this.provideArticleReadDao$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ArticleReadDao>(singletonC, 50));
    this.provideNewsFeedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsFeedRepository>(singletonC, 49));
    this.provideTopicToUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 51));
    this.provideTopicPostDetailToPremiumPlanProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
    this.provideToTranslucentNewsSummaryWithPickedNewsModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
    this.provideCommentTapActionProvider = DoubleCheck.provider(new SwitchingProvider<CommentTapAction>(singletonC, 53));
    this.provideSelectImageActionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 55));
    this.provideToAuthenticationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.provideToDAccountProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
    this.provideCommunityArchiveToArticleProvider = DoubleCheck.provider(new SwitchingProvider<Router<ArticleEntity>>(singletonC, 58));
    this.provideCommunityArchiveToDownloadMovieListProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 59));
    this.provideReplyCommentToUserProvider = DoubleCheck.provider(new SwitchingProvider<Router<UserEntity>>(singletonC, 60));
    // Ids 61 and 62 share a Router type. Keeping each id on its own field is the only thing that
    // keeps the two destinations apart.
    this.provideLikeHistoryToTranslucentNewsSummaryProvider = DoubleCheck.provider(new SwitchingProvider<Router<FeaturedCommentModuleDto>>(singletonC, 61));
    this.provideLikeHistoryToTranslucentNewsSummaryModeCommentProvider = DoubleCheck.provider(new SwitchingProvider<Router<FeaturedCommentModuleDto>>(singletonC, 62));
    this.provideLikeHistoryToUserProvider = DoubleCheck.provider(new SwitchingProvider<Router<Integer>>(singletonC, 63));
    this.provideCategoryFollowToCategoryDetailProvider = DoubleCheck.provider(new SwitchingProvider<Router<Pair<ThemeEntity, Boolean>>>(singletonC, 64));
    // Many fields from here on are Router<Unit>, which carries no argument. A wrong id would still
    // compile and type-check, and would just open a different screen.
    this.provideCustomizeNewsToRecommendUserProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 65));
    this.provideCustomizeNewsToSearchInterestProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 66));
    this.provideRuleAndPrivacyPolicyToCommunityStandardProvider = DoubleCheck.provider(new SwitchingProvider<Router<Fragment>>(singletonC, 67));
    this.provideRuleAndPrivacyPolicyToDeleteAccountProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 68));
    // Some of these lines pass an explicit Router<Unit> argument while others use the diamond. The
    // binding is chosen by the id in both cases.
    this.provideSettingsAndPrivacyToAccountSettingProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 69));
    this.provideSettingsAndPrivacyToPremiumSettingProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 70));
    this.provideSettingsAndPrivacyToNotificationSettingProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 71));
    this.provideSettingsAndPrivacyToSnsAndOtherServiceSettingProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 72));
    this.provideSettingsAndPrivacyToUrlPickSettingProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 73));
    this.provideSystemPreferenceToEditMuteProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 74));
    this.provideSystemPreferenceToFontSizeSettingsProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 75));
    this.provideSystemPreferenceToNetworkSettingsProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 76));
    this.provideSystemPreferenceToAdSettingsProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 77));
    this.provideSystemPreferenceToPrivacySettingsProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 78));
    this.provideToTranslucentNewsSummaryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 79));
    this.provideToLiveMovieRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 80));
    this.provideMainViewLogicInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<MainViewLogicInterface>(singletonC, 82));
    this.provideToPremiumPlanProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 83));
    this.providePromoteAuthorizationDialogRouterProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 84));
    this.provideToMoviePickDialogRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 85));
    this.provideToArticlePickDialogRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 86));
    // Id 81 is assigned after 82 to 86. As elsewhere, this placement changes nothing about which
    // binding the field gets.
    this.provideTransitionDestinationDeciderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 81));
    this.provideToWatchProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 87));
    this.provideToUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 88));
    this.provideToBookProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 89));
    this.provideToPremiumBookProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 90));
    this.provideToSearchInterestProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 91));
    this.provideToBootstrapRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 92));
    this.provideToRealNameConfirmAccountRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 93));
    this.provideToEditCareerRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 94));
    this.provideRealNameRegistrationProvider = DoubleCheck.provider(new SwitchingProvider<Router<Unit>>(singletonC, 95));
    this.provideTopicDetailToPremiumPlanProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 96));
    this.provideTopicDetailMemberListToUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 97));
    this.provideTopicPostLikedUserListToUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 98));
    // Each id appears at most once in this method. If one id were passed to two fields, each field
    // would have its own DoubleCheck cache, creating two instances of something meant to exist
    // once.
    this.provideDownloadDirectory$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadDirectoryManager>(singletonC, 100));
  }
}
