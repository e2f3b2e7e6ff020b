package com.mellatro.app;
import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.local.DatabaseCaller;
import com.mellatro.coroutines.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import com.mellatro.coroutines.CoroutinesScopesModule_ProvidesCoroutineIoScopeFactory;
import com.mellatro.di.DomainModule_ProvideAppConfigFactory;
import com.mellatro.di.DomainModule_ProvideNetworkFactory;
import com.mellatro.di.InfrastructuresModule_ProvideAdvertisingLogRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideAnalyticsLogRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideAnnouncementRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideArticleReadDao$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideAuthRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideCookieManagerFactory;
import com.mellatro.di.InfrastructuresModule_ProvideDatabase$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideEnterpriseBizDRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideEnvRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideEnvironmentDao$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideExoRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideFeatureToggleDao$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideFeatureToggleRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideFirebaseTokenRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideGoogleSignInRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideHttpClientLocatorV1$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideHttpClientLocatorV2$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideLogoutManagerFactory;
import com.mellatro.di.InfrastructuresModule_ProvideMigrationDao$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideMigrationFactory;
import com.mellatro.di.InfrastructuresModule_ProvideNewsFeedRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideNpCmpRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideProfileDao$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideProgramTopRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideRequestHeaderInterceptorV1$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideRequestHeaderInterceptorV2$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideSelfRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideSentLogCacheHolder$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideUpdateDecisionDao$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideUserRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideUsersConnectionRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideWebHttpClient$infrastructures_productionReleaseFactory;
import com.mellatro.di.LegacyModule_ProvideAdMovieLogSendLogicFactory;
import com.mellatro.di.LegacyModule_ProvideBackgroundFetcherFactory;
import com.mellatro.di.LegacyModule_ProvideCmpLogicFactory;
import com.mellatro.di.LegacyModule_ProvideCommLogicFactory;
import com.mellatro.di.LegacyModule_ProvideCommentTapActionFactory;
import com.mellatro.di.LegacyModule_ProvideFollowManagerFactory;
import com.mellatro.di.LegacyModule_ProvideMainViewLogicInterfaceFactory;
import com.mellatro.di.LegacyModule_ProvideObjectMapperFactory;
import com.mellatro.di.LegacyModule_ProvideSelectImageActionFactory;
import com.mellatro.di.LegacyModule_ProvideSelfLogicInterfaceFactory;
import com.mellatro.di.LegacyModule_ProvideTimelineLogicFactory;
import com.mellatro.di.LegacyModule_ProvideUserServiceFactory;
import com.mellatro.di.RouterModule_ProvideCategoryFollowToCategoryDetailFactory;
import com.mellatro.di.RouterModule_ProvideCommunityArchiveToArticleFactory;
import com.mellatro.di.RouterModule_ProvideCommunityArchiveToDownloadMovieListFactory;
import com.mellatro.di.RouterModule_ProvideCustomizeNewsToRecommendUserFactory;
import com.mellatro.di.RouterModule_ProvideCustomizeNewsToSearchInterestFactory;
import com.mellatro.di.RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryFactory;
import com.mellatro.di.RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryModeCommentFactory;
import com.mellatro.di.RouterModule_ProvideLikeHistoryToUserFactory;
import com.mellatro.di.RouterModule_ProvidePromoteAuthorizationDialogRouterFactory;
import com.mellatro.di.RouterModule_ProvideRealNameRegistrationFactory;
import com.mellatro.di.RouterModule_ProvideReplyCommentToUserFactory;
import com.mellatro.di.RouterModule_ProvideRuleAndPrivacyPolicyToCommunityStandardFactory;
import com.mellatro.di.RouterModule_ProvideRuleAndPrivacyPolicyToDeleteAccountFactory;
import com.mellatro.di.RouterModule_ProvideSettingsAndPrivacyToAccountSettingFactory;
import com.mellatro.di.RouterModule_ProvideSettingsAndPrivacyToNotificationSettingFactory;
import com.mellatro.di.RouterModule_ProvideSettingsAndPrivacyToPremiumSettingFactory;
import com.mellatro.di.RouterModule_ProvideSettingsAndPrivacyToSnsAndOtherServiceSettingFactory;
import com.mellatro.di.RouterModule_ProvideSettingsAndPrivacyToUrlPickSettingFactory;
import com.mellatro.di.RouterModule_ProvideSystemPreferenceToAdSettingsFactory;
import com.mellatro.di.RouterModule_ProvideSystemPreferenceToEditMuteFactory;
import com.mellatro.di.RouterModule_ProvideSystemPreferenceToFontSizeSettingsFactory;
import com.mellatro.di.RouterModule_ProvideSystemPreferenceToNetworkSettingsFactory;
import com.mellatro.di.RouterModule_ProvideSystemPreferenceToPrivacySettingsFactory;
import com.mellatro.di.RouterModule_ProvideToArticlePickDialogRouterFactory;
import com.mellatro.di.RouterModule_ProvideToAuthenticationFactory;
import com.mellatro.di.RouterModule_ProvideToBookFactory;
import com.mellatro.di.RouterModule_ProvideToBootstrapRouterFactory;
import com.mellatro.di.RouterModule_ProvideToDAccountFactory;
import com.mellatro.di.RouterModule_ProvideToEditCareerRouterFactory;
import com.mellatro.di.RouterModule_ProvideToLiveMovieRouterFactory;
import com.mellatro.di.RouterModule_ProvideToMoviePickDialogRouterFactory;
import com.mellatro.di.RouterModule_ProvideToPremiumBookFactory;
import com.mellatro.di.RouterModule_ProvideToPremiumPlanFactory;
import com.mellatro.di.RouterModule_ProvideToRealNameConfirmAccountRouterFactory;
import com.mellatro.di.RouterModule_ProvideToSearchInterestFactory;
import com.mellatro.di.RouterModule_ProvideToTranslucentNewsSummaryFactory;
import com.mellatro.di.RouterModule_ProvideToTranslucentNewsSummaryWithPickedNewsModelFactory;
import com.mellatro.di.RouterModule_ProvideToUserFactory;
import com.mellatro.di.RouterModule_ProvideToWatchFactory;
import com.mellatro.di.RouterModule_ProvideTopicDetailMemberListToUserFactory;
import com.mellatro.di.RouterModule_ProvideTopicDetailToPremiumPlanFactory;
import com.mellatro.di.RouterModule_ProvideTopicPostDetailToPremiumPlanFactory;
import com.mellatro.di.RouterModule_ProvideTopicPostLikedUserListToUserFactory;
import com.mellatro.di.RouterModule_ProvideTopicToUserFactory;
import com.mellatro.di.UserInterfaceModule_ProvideAdvertisingLogFactory;
import com.mellatro.di.UserInterfaceModule_ProvideAnalyticsFactory;
import com.mellatro.di.UserInterfaceModule_ProvideDeviceFactory;
import com.mellatro.di.UserInterfaceModule_ProvideFeatureToggleFactory;
import com.mellatro.di.UserInterfaceModule_ProvideTransitionDestinationDeciderFactory;
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise;
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed;
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike;
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog;
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow;
import com.mellatro.ui.coroutines.ApiErrorState;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Singleton-level component. Every binding it builds goes through SwitchingProvider, which picks
 * the construction code by a numeric id. The ids used here run from 0 to 99.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * A field that always equals this. Nested providers hold their own copy of the component, and
   * this field gives all code the same way to name it.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * One Provider class serves many bindings. Each instance is fixed to one binding by its id, so
   * adding a binding means adding a case under a new id, not a new class.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Strong reference to the owning component. Each case reads module instances and other
     * provider fields through it, so a provider keeps the component alive for as long as the
     * provider is reachable.
     */
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    /**
     * Set once and never changed. It must equal the case number whose return type matches the T
     * the caller asked for. The cast in each case is unchecked, so a mismatch fails later with a
     * ClassCastException where the value is used, not here.
     */
    private final int id;

    // Builds the bindings with ids 0 to 99.
    @SuppressWarnings("unchecked")
    private T get0() {
      // Each get() runs the whole case again and calls get() on every dependency right away. A
      // binding that reached its own id through these calls would recurse without end, so the
      // dependency graph across the cases has to stay acyclic.
      switch (id) {
        case 0:
        // The auth repository reads authDao() through a component method, not a provider field. It
        // also needs the app config from case 1, so the app config must be buildable before
        // anything that asks for auth.
        return (T) InfrastructuresModule_ProvideAuthRepository$infrastructures_productionReleaseFactory.provideAuthRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.authDao(), singletonC.provideAppConfigProvider.get());

        case 1:
        // Needs only the context, so it has no ordering constraint against the other cases.
        return (T) DomainModule_ProvideAppConfigFactory.provideAppConfig(singletonC.domainModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 2:
        // The env repository is read by many later cases: the cookie manager, all five stub
        // interceptors, both HTTP client locators, the web client and the Exo repository. Its
        // dependency, the environment DAO, comes from case 3.
        return (T) InfrastructuresModule_ProvideEnvRepository$infrastructures_productionReleaseFactory.provideEnvRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.provideEnvironmentDao$infrastructures_productionReleaseProvider.get());

        case 3:
        return (T) InfrastructuresModule_ProvideEnvironmentDao$infrastructures_productionReleaseFactory.provideEnvironmentDao$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 4:
        // The cookie manager depends on both auth (case 0) and env (case 2). Both header
        // interceptors (cases 10 and 30), the logout manager and the comm logic all go through it.
        return (T) InfrastructuresModule_ProvideCookieManagerFactory.provideCookieManager(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 5:
        return (T) UserInterfaceModule_ProvideDeviceFactory.provideDevice(singletonC.userInterfaceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 6:
        // A new ApiErrorState is created each time this case runs, so each background fetcher gets
        // its own error state rather than a shared one. The fetcher runs on the IO scope from case
        // 7.
        return (T) LegacyModule_ProvideBackgroundFetcherFactory.provideBackgroundFetcher(singletonC.legacyModule, singletonC.providesCoroutineIoScopeProvider.get(), new ApiErrorState(), singletonC.provideAnnouncementRepositoryProvider.get(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get());

        case 7:
        // The IO scope is built from the IO dispatcher by calling the dispatcher's factory method
        // directly, without a provider field in between.
        return (T) CoroutinesScopesModule_ProvidesCoroutineIoScopeFactory.providesCoroutineIoScope(CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

        case 8:
        // HttpClientCaller is created with new on every call, here and in each repository case
        // below. No two repositories receive the same caller instance through this component.
        return (T) InfrastructuresModule_ProvideAnnouncementRepositoryFactory.provideAnnouncementRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());

        case 9:
        // The V1 locator takes the V1 header interceptor, the object mapper and the five stub
        // interceptors in a fixed order, then the env repository. The argument order must match
        // the module method's parameter list. Case 29 builds V2 with the same list except for the
        // header interceptor.
        return (T) InfrastructuresModule_ProvideHttpClientLocatorV1$infrastructures_productionReleaseFactory.provideHttpClientLocatorV1$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.provideRequestHeaderInterceptorV1$infrastructures_productionReleaseProvider.get(), singletonC.provideObjectMapperProvider.get(), singletonC.stubInterceptorForNpLogProvider.get(), singletonC.stubInterceptorForLikeProvider.get(), singletonC.stubInterceptorForEnterpriseProvider.get(), singletonC.stubInterceptorForFeedProvider.get(), singletonC.stubInterceptorForUserFollowProvider.get(), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 10:
        // The V1 header interceptor needs the device, auth and cookie manager. Building it
        // therefore pulls in cases 0, 4 and 5 first.
        return (T) InfrastructuresModule_ProvideRequestHeaderInterceptorV1$infrastructures_productionReleaseFactory.provideRequestHeaderInterceptorV1$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideDeviceProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCookieManagerProvider.get());

        case 11:
        return (T) LegacyModule_ProvideObjectMapperFactory.provideObjectMapper(singletonC.legacyModule);

        case 12:
        // Cases 12 to 16 build the stub interceptors with their constructors instead of a module
        // method. Each one takes the context and the env repository.
        return (T) new StubInterceptorForNpLog(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 13:
        return (T) new StubInterceptorForLike(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 14:
        return (T) new StubInterceptorForEnterprise(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 15:
        return (T) new StubInterceptorForFeed(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 16:
        return (T) new StubInterceptorForUserFollow(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 17:
        // The user repository combines HTTP access, through a new HttpClientCaller and the V1
        // locator, with local access, through a new DatabaseCaller and the profile DAO.
        return (T) InfrastructuresModule_ProvideUserRepository$infrastructures_productionReleaseFactory.provideUserRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), new DatabaseCaller(), singletonC.provideProfileDao$infrastructures_productionReleaseProvider.get());

        case 18:
        return (T) InfrastructuresModule_ProvideProfileDao$infrastructures_productionReleaseFactory.provideProfileDao$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 19:
        // The analytics binding needs the self logic from case 21. Case 21 in turn needs feature
        // toggle, follow manager, self repository, Firebase token repository and auth. So the
        // first analytics request builds that whole chain.
        return (T) UserInterfaceModule_ProvideAnalyticsFactory.provideAnalytics(singletonC.userInterfaceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

        case 20:
        // The sent-log cache holder is obtained by calling the module method directly, not through
        // a provider field. Whether the analytics repository and the advertising repository in
        // case 33 share one holder depends only on what that method returns.
        return (T) InfrastructuresModule_ProvideAnalyticsLogRepository$infrastructures_productionReleaseFactory.provideAnalyticsLogRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), InfrastructuresModule_ProvideSentLogCacheHolder$infrastructures_productionReleaseFactory.provideSentLogCacheHolder$infrastructures_productionRelease(singletonC.infrastructuresModule));

        case 21:
        return (T) LegacyModule_ProvideSelfLogicInterfaceFactory.provideSelfLogicInterface(singletonC.legacyModule, singletonC.provideFeatureToggleProvider.get(), singletonC.provideFollowManagerProvider.get(), singletonC.provideSelfRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideFirebaseTokenRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());

        case 22:
        return (T) UserInterfaceModule_ProvideFeatureToggleFactory.provideFeatureToggle(singletonC.userInterfaceModule, singletonC.provideFeatureToggleRepositoryProvider.get());

        case 23:
        // The feature toggle repository reads from two DAOs: case 24 and case 26. It also uses
        // HTTP through the V1 locator.
        return (T) InfrastructuresModule_ProvideFeatureToggleRepositoryFactory.provideFeatureToggleRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), singletonC.provideFeatureToggleDao$infrastructures_productionReleaseProvider.get(), singletonC.provideUpdateDecisionDao$infrastructures_productionReleaseProvider.get());

        case 24:
        // The feature toggle DAO is taken from the database binding in case 25. The update
        // decision DAO in case 26 is built from the context instead.
        return (T) InfrastructuresModule_ProvideFeatureToggleDao$infrastructures_productionReleaseFactory.provideFeatureToggleDao$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.provideDatabase$infrastructures_productionReleaseProvider.get());

        case 25:
        return (T) InfrastructuresModule_ProvideDatabase$infrastructures_productionReleaseFactory.provideDatabase$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 26:
        return (T) InfrastructuresModule_ProvideUpdateDecisionDao$infrastructures_productionReleaseFactory.provideUpdateDecisionDao$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 27:
        return (T) LegacyModule_ProvideFollowManagerFactory.provideFollowManager(singletonC.legacyModule);

        case 28:
        // The self repository is the only early repository that takes both the V1 and V2 locators.
        return (T) InfrastructuresModule_ProvideSelfRepository$infrastructures_productionReleaseFactory.provideSelfRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), singletonC.provideHttpClientLocatorV2$infrastructures_productionReleaseProvider.get());

        case 29:
        return (T) InfrastructuresModule_ProvideHttpClientLocatorV2$infrastructures_productionReleaseFactory.provideHttpClientLocatorV2$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.provideRequestHeaderInterceptorV2$infrastructures_productionReleaseProvider.get(), singletonC.provideObjectMapperProvider.get(), singletonC.stubInterceptorForNpLogProvider.get(), singletonC.stubInterceptorForLikeProvider.get(), singletonC.stubInterceptorForEnterpriseProvider.get(), singletonC.stubInterceptorForFeedProvider.get(), singletonC.stubInterceptorForUserFollowProvider.get(), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 30:
        // Same dependencies as the V1 header interceptor in case 10. Changing what one of them
        // needs without the other leaves the two locators building their headers from different
        // inputs.
        return (T) InfrastructuresModule_ProvideRequestHeaderInterceptorV2$infrastructures_productionReleaseFactory.provideRequestHeaderInterceptorV2$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideDeviceProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCookieManagerProvider.get());

        case 31:
        return (T) InfrastructuresModule_ProvideFirebaseTokenRepository$infrastructures_productionReleaseFactory.provideFirebaseTokenRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());

        case 32:
        return (T) UserInterfaceModule_ProvideAdvertisingLogFactory.provideAdvertisingLog(singletonC.userInterfaceModule, singletonC.provideAdvertisingLogRepository$infrastructures_productionReleaseProvider.get());

        case 33:
        return (T) InfrastructuresModule_ProvideAdvertisingLogRepository$infrastructures_productionReleaseFactory.provideAdvertisingLogRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), InfrastructuresModule_ProvideSentLogCacheHolder$infrastructures_productionReleaseFactory.provideSentLogCacheHolder$infrastructures_productionRelease(singletonC.infrastructuresModule));

        case 34:
        // Migration needs the migration DAO, feature toggle, auth and app config. Any of these
        // that is not yet built gets built the first time migration is requested.
        return (T) InfrastructuresModule_ProvideMigrationFactory.provideMigration(singletonC.infrastructuresModule, singletonC.provideMigrationDao$infrastructures_productionReleaseProvider.get(), singletonC.provideFeatureToggleProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAppConfigProvider.get());

        case 35:
        // The migration DAO receives uuidDao() through a component method, like authDao() in case
        // 0, together with the device binding.
        return (T) InfrastructuresModule_ProvideMigrationDao$infrastructures_productionReleaseFactory.provideMigrationDao$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideDeviceProvider.get(), singletonC.uuidDao());

        case 36:
        // The logout manager receives the cookie manager, auth and feature toggle. Each arrives
        // through a provider field, so it gets whatever instances those providers hand out at that
        // moment.
        return (T) InfrastructuresModule_ProvideLogoutManagerFactory.provideLogoutManager(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCookieManagerProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideFeatureToggleProvider.get());

        case 37:
        return (T) LegacyModule_ProvideUserServiceFactory.provideUserService(singletonC.legacyModule, singletonC.provideUsersConnectionRepository$infrastructures_productionReleaseProvider.get());

        case 38:
        return (T) InfrastructuresModule_ProvideUsersConnectionRepository$infrastructures_productionReleaseFactory.provideUsersConnectionRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());

        case 39:
        return (T) DomainModule_ProvideNetworkFactory.provideNetwork(singletonC.domainModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 40:
        return (T) LegacyModule_ProvideCmpLogicFactory.provideCmpLogic(singletonC.legacyModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.providesCoroutineIoScopeProvider.get(), singletonC.provideNpCmpRepositoryProvider.get());

        case 41:
        return (T) InfrastructuresModule_ProvideNpCmpRepositoryFactory.provideNpCmpRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());

        case 42:
        return (T) LegacyModule_ProvideTimelineLogicFactory.provideTimelineLogic(singletonC.legacyModule, singletonC.providesCoroutineIoScopeProvider.get(), singletonC.provideSelfRepository$infrastructures_productionReleaseProvider.get());

        case 43:
        return (T) LegacyModule_ProvideCommLogicFactory.provideCommLogic(singletonC.legacyModule, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCookieManagerProvider.get());

        case 44:
        // This repository is the only one that uses the web HTTP client from case 45, alongside
        // the V1 locator.
        return (T) InfrastructuresModule_ProvideEnterpriseBizDRepository$infrastructures_productionReleaseFactory.provideEnterpriseBizDRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), singletonC.provideWebHttpClient$infrastructures_productionReleaseProvider.get());

        case 45:
        // Unlike the two locators, the web client takes only the NpLog stub interceptor, not the
        // other four.
        return (T) InfrastructuresModule_ProvideWebHttpClient$infrastructures_productionReleaseFactory.provideWebHttpClient$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.provideRequestHeaderInterceptorV1$infrastructures_productionReleaseProvider.get(), singletonC.provideObjectMapperProvider.get(), singletonC.stubInterceptorForNpLogProvider.get(), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());

        case 46:
        return (T) InfrastructuresModule_ProvideGoogleSignInRepository$infrastructures_productionReleaseFactory.provideGoogleSignInRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());

        case 47:
        return (T) InfrastructuresModule_ProvideProgramTopRepository$infrastructures_productionReleaseFactory.provideProgramTopRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV2$infrastructures_productionReleaseProvider.get());

        case 48:
        return (T) LegacyModule_ProvideAdMovieLogSendLogicFactory.provideAdMovieLogSendLogic(singletonC.legacyModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 49:
        // The news feed repository takes the context, both locators, a new DatabaseCaller and the
        // article read DAO. It has the widest set of dependencies among the repositories here.
        return (T) InfrastructuresModule_ProvideNewsFeedRepositoryFactory.provideNewsFeedRepository(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), singletonC.provideHttpClientLocatorV2$infrastructures_productionReleaseProvider.get(), new DatabaseCaller(), singletonC.provideArticleReadDao$infrastructures_productionReleaseProvider.get());

        case 50:
        return (T) InfrastructuresModule_ProvideArticleReadDao$infrastructures_productionReleaseFactory.provideArticleReadDao$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 51:
        // The router cases that pass only routerModule have no dependencies on other bindings.
        // Their position in this switch has no effect on build order.
        return (T) RouterModule_ProvideTopicToUserFactory.provideTopicToUser(singletonC.routerModule);

        case 52:
        return (T) RouterModule_ProvideTopicPostDetailToPremiumPlanFactory.provideTopicPostDetailToPremiumPlan(singletonC.routerModule);

        case 53:
        // The comment tap action wraps the router from case 54. Requesting it builds that router
        // through its provider field first.
        return (T) LegacyModule_ProvideCommentTapActionFactory.provideCommentTapAction(singletonC.legacyModule, singletonC.provideToTranslucentNewsSummaryWithPickedNewsModelProvider.get());

        case 54:
        return (T) RouterModule_ProvideToTranslucentNewsSummaryWithPickedNewsModelFactory.provideToTranslucentNewsSummaryWithPickedNewsModel(singletonC.routerModule);

        case 55:
        return (T) LegacyModule_ProvideSelectImageActionFactory.provideSelectImageAction(singletonC.legacyModule);

        case 56:
        return (T) RouterModule_ProvideToAuthenticationFactory.provideToAuthentication(singletonC.routerModule);

        case 57:
        return (T) RouterModule_ProvideToDAccountFactory.provideToDAccount(singletonC.routerModule);

        case 58:
        return (T) RouterModule_ProvideCommunityArchiveToArticleFactory.provideCommunityArchiveToArticle(singletonC.routerModule);

        case 59:
        return (T) RouterModule_ProvideCommunityArchiveToDownloadMovieListFactory.provideCommunityArchiveToDownloadMovieList(singletonC.routerModule);

        case 60:
        return (T) RouterModule_ProvideReplyCommentToUserFactory.provideReplyCommentToUser(singletonC.routerModule);

        case 61:
        return (T) RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryFactory.provideLikeHistoryToTranslucentNewsSummary(singletonC.routerModule);

        case 62:
        return (T) RouterModule_ProvideLikeHistoryToTranslucentNewsSummaryModeCommentFactory.provideLikeHistoryToTranslucentNewsSummaryModeComment(singletonC.routerModule);

        case 63:
        return (T) RouterModule_ProvideLikeHistoryToUserFactory.provideLikeHistoryToUser(singletonC.routerModule);

        case 64:
        return (T) RouterModule_ProvideCategoryFollowToCategoryDetailFactory.provideCategoryFollowToCategoryDetail(singletonC.routerModule);

        case 65:
        return (T) RouterModule_ProvideCustomizeNewsToRecommendUserFactory.provideCustomizeNewsToRecommendUser(singletonC.routerModule);

        case 66:
        return (T) RouterModule_ProvideCustomizeNewsToSearchInterestFactory.provideCustomizeNewsToSearchInterest(singletonC.routerModule);

        case 67:
        return (T) RouterModule_ProvideRuleAndPrivacyPolicyToCommunityStandardFactory.provideRuleAndPrivacyPolicyToCommunityStandard(singletonC.routerModule);

        case 68:
        return (T) RouterModule_ProvideRuleAndPrivacyPolicyToDeleteAccountFactory.provideRuleAndPrivacyPolicyToDeleteAccount(singletonC.routerModule);

        case 69:
        return (T) RouterModule_ProvideSettingsAndPrivacyToAccountSettingFactory.provideSettingsAndPrivacyToAccountSetting(singletonC.routerModule);

        case 70:
        return (T) RouterModule_ProvideSettingsAndPrivacyToPremiumSettingFactory.provideSettingsAndPrivacyToPremiumSetting(singletonC.routerModule);

        case 71:
        return (T) RouterModule_ProvideSettingsAndPrivacyToNotificationSettingFactory.provideSettingsAndPrivacyToNotificationSetting(singletonC.routerModule);

        case 72:
        return (T) RouterModule_ProvideSettingsAndPrivacyToSnsAndOtherServiceSettingFactory.provideSettingsAndPrivacyToSnsAndOtherServiceSetting(singletonC.routerModule);

        case 73:
        return (T) RouterModule_ProvideSettingsAndPrivacyToUrlPickSettingFactory.provideSettingsAndPrivacyToUrlPickSetting(singletonC.routerModule);

        case 74:
        return (T) RouterModule_ProvideSystemPreferenceToEditMuteFactory.provideSystemPreferenceToEditMute(singletonC.routerModule);

        case 75:
        return (T) RouterModule_ProvideSystemPreferenceToFontSizeSettingsFactory.provideSystemPreferenceToFontSizeSettings(singletonC.routerModule);

        case 76:
        return (T) RouterModule_ProvideSystemPreferenceToNetworkSettingsFactory.provideSystemPreferenceToNetworkSettings(singletonC.routerModule);

        case 77:
        return (T) RouterModule_ProvideSystemPreferenceToAdSettingsFactory.provideSystemPreferenceToAdSettings(singletonC.routerModule);

        case 78:
        return (T) RouterModule_ProvideSystemPreferenceToPrivacySettingsFactory.provideSystemPreferenceToPrivacySettings(singletonC.routerModule);

        case 79:
        return (T) RouterModule_ProvideToTranslucentNewsSummaryFactory.provideToTranslucentNewsSummary(singletonC.routerModule);

        case 80:
        return (T) RouterModule_ProvideToLiveMovieRouterFactory.provideToLiveMovieRouter(singletonC.routerModule);

        case 81:
        // The transition decider needs six bindings: the self logic from case 21, the main view
        // logic and four routers. The self logic brings the whole case 21 chain with it.
        return (T) UserInterfaceModule_ProvideTransitionDestinationDeciderFactory.provideTransitionDestinationDecider(singletonC.userInterfaceModule, singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideMainViewLogicInterfaceProvider.get(), singletonC.provideToPremiumPlanProvider.get(), singletonC.providePromoteAuthorizationDialogRouterProvider.get(), singletonC.provideToMoviePickDialogRouterProvider.get(), singletonC.provideToArticlePickDialogRouterProvider.get());

        case 82:
        return (T) LegacyModule_ProvideMainViewLogicInterfaceFactory.provideMainViewLogicInterface(singletonC.legacyModule);

        case 83:
        return (T) RouterModule_ProvideToPremiumPlanFactory.provideToPremiumPlan(singletonC.routerModule);

        case 84:
        return (T) RouterModule_ProvidePromoteAuthorizationDialogRouterFactory.providePromoteAuthorizationDialogRouter(singletonC.routerModule);

        case 85:
        return (T) RouterModule_ProvideToMoviePickDialogRouterFactory.provideToMoviePickDialogRouter(singletonC.routerModule);

        case 86:
        return (T) RouterModule_ProvideToArticlePickDialogRouterFactory.provideToArticlePickDialogRouter(singletonC.routerModule);

        case 87:
        return (T) RouterModule_ProvideToWatchFactory.provideToWatch(singletonC.routerModule);

        case 88:
        return (T) RouterModule_ProvideToUserFactory.provideToUser(singletonC.routerModule);

        case 89:
        return (T) RouterModule_ProvideToBookFactory.provideToBook(singletonC.routerModule);

        case 90:
        return (T) RouterModule_ProvideToPremiumBookFactory.provideToPremiumBook(singletonC.routerModule);

        case 91:
        return (T) RouterModule_ProvideToSearchInterestFactory.provideToSearchInterest(singletonC.routerModule);

        case 92:
        return (T) RouterModule_ProvideToBootstrapRouterFactory.provideToBootstrapRouter(singletonC.routerModule);

        case 93:
        return (T) RouterModule_ProvideToRealNameConfirmAccountRouterFactory.provideToRealNameConfirmAccountRouter(singletonC.routerModule);

        case 94:
        return (T) RouterModule_ProvideToEditCareerRouterFactory.provideToEditCareerRouter(singletonC.routerModule);

        case 95:
        return (T) RouterModule_ProvideRealNameRegistrationFactory.provideRealNameRegistration(singletonC.routerModule);

        case 96:
        return (T) RouterModule_ProvideTopicDetailToPremiumPlanFactory.provideTopicDetailToPremiumPlan(singletonC.routerModule);

        case 97:
        return (T) RouterModule_ProvideTopicDetailMemberListToUserFactory.provideTopicDetailMemberListToUser(singletonC.routerModule);

        case 98:
        return (T) RouterModule_ProvideTopicPostLikedUserListToUserFactory.provideTopicPostLikedUserListToUser(singletonC.routerModule);

        case 99:
        // The Exo repository combines the device, the env repository,
        // provideDownloadDirectory$infrastructures_productionReleaseProvider and
        // provideNpExoDatabaseProvider$infrastructures_productionReleaseProvider. All four are
        // read through provider fields.
        return (T) InfrastructuresModule_ProvideExoRepository$infrastructures_productionReleaseFactory.provideExoRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.provideDeviceProvider.get(), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideDownloadDirectory$infrastructures_productionReleaseProvider.get(), singletonC.provideNpExoDatabaseProvider$infrastructures_productionReleaseProvider.get());

        // An id with no matching case is a wiring error. It fails immediately and reports the bad
        // id, instead of returning null to the caller.
        default: throw new AssertionError(id);
      }
    }
  }
}
