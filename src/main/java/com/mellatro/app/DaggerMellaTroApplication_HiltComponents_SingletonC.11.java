package com.mellatro.app;

import androidx.fragment.app.Fragment;
import com.mellatro.coroutines.CoroutinesDispatchersModule;
import com.mellatro.coroutines.CoroutinesScopesModule;
import com.mellatro.di.AppModule;
import com.mellatro.di.DomainModule;
import com.mellatro.di.InfrastructuresModule;
import com.mellatro.di.LegacyModule;
import com.mellatro.di.RouterModule;
import com.mellatro.di.UserInterfaceModule;
import com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementFragment;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedFragment;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListFragment;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabFragment;
import com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogFragment;
import com.mellatro.ui.controllers.register.ItemSelectBottomSheetDialogFragment;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.invitation.InvitationWelcomeCommonFragment;
import com.mellatro.ui.invitation.InvitationWelcomeCommonFragment_MembersInjector;
import com.mellatro.ui.invitation.InvitationWelcomeFragment;
import com.mellatro.ui.invitation.InvitationWelcomeFragment_MembersInjector;
import com.mellatro.ui.library.browsingHistory.BrowsingHistoryFragment;
import com.mellatro.ui.library.browsingHistory.BrowsingHistoryFragment_MembersInjector;
import com.mellatro.ui.login.AuthenticationFragment;
import com.mellatro.ui.login.AuthenticationFragment_MembersInjector;
import com.mellatro.ui.login.LoginByMailLoginFragment;
import com.mellatro.ui.login.LoginByMailLoginFragment_MembersInjector;
import com.mellatro.ui.login.SecurityLockFragment;
import com.mellatro.ui.login.SecurityLockFragment_MembersInjector;
import com.mellatro.ui.menu.DownloadMovieListFragment;
import com.mellatro.ui.menu.DownloadMovieListFragment_MembersInjector;
import com.mellatro.ui.menu.OfflineMovieFragment;
import com.mellatro.ui.menu.OfflineMovieFragment_MembersInjector;
import com.mellatro.ui.mynews.registered.FollowingsListFragment;
import com.mellatro.ui.mynews.registered.FollowingsListFragment_MembersInjector;
import com.mellatro.ui.mypicks.MyPicksBottomSheetDialogFragment;
import com.mellatro.ui.mypicks.MyPicksBottomSheetDialogFragment_MembersInjector;
import com.mellatro.ui.news.NewsSummaryBottomSheet;
import com.mellatro.ui.news.NewsSummaryBottomSheet_MembersInjector;
import com.mellatro.ui.organization.SingleSignOnLoginFragment;
import com.mellatro.ui.organization.SingleSignOnLoginFragment_MembersInjector;
import com.mellatro.ui.payment.DefaultSubscriptionFragment;
import com.mellatro.ui.payment.DefaultSubscriptionTypeBFragment;
import com.mellatro.ui.register.CreateAccountByEMailFragment;
import com.mellatro.ui.register.CreateAccountByEMailFragment_MembersInjector;
import com.mellatro.ui.search.SearchResultFragment;
import com.mellatro.ui.search.tab.SearchResultComment;
import com.mellatro.ui.search.tab.SearchResultComment_MembersInjector;
import com.mellatro.ui.search.tab.SearchResultMovie;
import com.mellatro.ui.search.tab.SearchResultMovie_MembersInjector;
import com.mellatro.ui.search.tab.SearchResultNews;
import com.mellatro.ui.search.tab.SearchResultNews_MembersInjector;
import com.mellatro.ui.search.tab.SearchResultUser;
import com.mellatro.ui.search.tab.SearchResultUser_MembersInjector;
import com.mellatro.ui.settings.SettingsPremiumFragment;
import com.mellatro.ui.video.VideoProgramFragment;
import com.mellatro.ui.video.VideoProgramFragment_MembersInjector;
import com.mellatro.view.activity.settings.ApplicationHistoryFragment;
import com.mellatro.view.activity.settings.ApplicationHistoryFragment_MembersInjector;
import com.mellatro.view.dialog.FirstLoginDialogFragment;
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment;
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment_MembersInjector;
import com.mellatro.view.dialog.SimplifiedProfileDialogFragment;
import com.mellatro.view.dialog.SimplifiedProfileDialogFragment_MembersInjector;
import com.mellatro.view.fragment.mynews.AddRecommendKeywordFragment;
import com.mellatro.view.fragment.mynews.AddRecommendKeywordFragment_MembersInjector;
import com.mellatro.view.fragment.mynews.MyKeywordListFragment;
import com.mellatro.view.fragment.mynews.MyKeywordListFragment_MembersInjector;
import com.mellatro.view.fragment.mynews.SearchInterestFragment;
import com.mellatro.view.fragment.mynews.SearchInterestFragment_MembersInjector;
import com.mellatro.view.fragment.news.NewsSummaryFragment;
import com.mellatro.view.fragment.news.NewsSummaryFragment_MembersInjector;
import com.mellatro.view.fragment.settings.SettingSocialConnectFragment;
import com.mellatro.view.fragment.settings.SettingSocialConnectFragment_MembersInjector;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMellaTroApplication_HiltComponents_SingletonC
    extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * Self-reference, so that code here and the nested components all reach root bindings the same
   * way, through a field named singletonC.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Module instances are fixed at construction by Builder.build() and never null, since build()
   * fills in defaults first.
   */
  private final InfrastructuresModule infrastructuresModule;

  private final ApplicationContextModule applicationContextModule;

  private final DomainModule domainModule;

  private final UserInterfaceModule userInterfaceModule;

  private final LegacyModule legacyModule;

  private final RouterModule routerModule;

  /**
   * Fragment-level component. Every dependency it hands out comes from the shared root through
   * singletonC. The exceptions are ApiErrorState values, which it creates itself.
   */
  private static final class FragmentCImpl extends MellaTroApplication_HiltComponents.FragmentC {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private FragmentCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,ActivityRetainedCImpl activityRetainedCImpl,ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Only the root reference is kept. Every injector below reaches its bindings through
      // singletonC.
      this.singletonC = singletonC;
    }

    /**
     * Required by the FragmentC contract. This fragment type has no members to inject, so the call
     * leaves it unchanged.
     */
    @Override
    public void injectItemSelectBottomSheetDialogFragment(ItemSelectBottomSheetDialogFragment arg0) {
    }

    /**
     * Sets each injectable member on the given instance and returns that same instance. The calls
     * are independent, so their order does not matter.
     */
    private InvitationWelcomeCommonFragment injectInvitationWelcomeCommonFragment2(
        InvitationWelcomeCommonFragment instance) {
      // Each get() runs when the fragment is injected, not when this component is built. Whatever
      // the root provider returns at that moment is stored in the fragment.
      InvitationWelcomeCommonFragment_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      InvitationWelcomeCommonFragment_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      InvitationWelcomeCommonFragment_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      return instance;
    }

    private InvitationWelcomeFragment injectInvitationWelcomeFragment2(
        InvitationWelcomeFragment instance) {
      InvitationWelcomeFragment_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      InvitationWelcomeFragment_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      InvitationWelcomeFragment_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      return instance;
    }

    private BrowsingHistoryFragment injectBrowsingHistoryFragment2(BrowsingHistoryFragment instance) {
      // The program repository binding is shared with DownloadMovieListFragment and
      // VideoProgramFragment.
      BrowsingHistoryFragment_MembersInjector.injectProgramRepository(instance, singletonC.provideProgramTopRepository$infrastructures_productionReleaseProvider.get());
      // A new ApiErrorState is created on every injection, so no two fragments share error state.
      // The other values here come from root providers.
      BrowsingHistoryFragment_MembersInjector.injectErrorState(instance, new ApiErrorState());
      return instance;
    }

    private AuthenticationFragment injectAuthenticationFragment2(AuthenticationFragment instance) {
      AuthenticationFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private LoginByMailLoginFragment injectLoginByMailLoginFragment2(
        LoginByMailLoginFragment instance) {
      // The error handler comes from a method call on the root, made once per injection, rather
      // than from a stored provider.
      LoginByMailLoginFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    private SecurityLockFragment injectSecurityLockFragment2(SecurityLockFragment instance) {
      SecurityLockFragment_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      return instance;
    }

    private DownloadMovieListFragment injectDownloadMovieListFragment2(
        DownloadMovieListFragment instance) {
      DownloadMovieListFragment_MembersInjector.injectProgramRepository(instance, singletonC.provideProgramTopRepository$infrastructures_productionReleaseProvider.get());
      // A separate ApiErrorState per injected fragment, never shared with BrowsingHistoryFragment
      // or others.
      DownloadMovieListFragment_MembersInjector.injectErrorState(instance, new ApiErrorState());
      return instance;
    }

    private OfflineMovieFragment injectOfflineMovieFragment2(OfflineMovieFragment instance) {
      // This fragment's only injected member is a fresh ApiErrorState.
      OfflineMovieFragment_MembersInjector.injectErrorState(instance, new ApiErrorState());
      return instance;
    }

    private FollowingsListFragment injectFollowingsListFragment2(FollowingsListFragment instance) {
      FollowingsListFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      FollowingsListFragment_MembersInjector.injectTimelineLogic(instance, singletonC.provideTimelineLogicProvider.get());
      return instance;
    }

    private MyPicksBottomSheetDialogFragment injectMyPicksBottomSheetDialogFragment2(
        MyPicksBottomSheetDialogFragment instance) {
      MyPicksBottomSheetDialogFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    private NewsSummaryBottomSheet injectNewsSummaryBottomSheet2(NewsSummaryBottomSheet instance) {
      NewsSummaryBottomSheet_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      // The error state is built new, while analytics, repositories, cookie manager and CMP logic
      // come from the root's providers.
      NewsSummaryBottomSheet_MembersInjector.injectErrorState(instance, new ApiErrorState());
      // The same news feed repository provider also feeds SearchResultComment and
      // SearchResultNews.
      NewsSummaryBottomSheet_MembersInjector.injectRepository(instance, singletonC.provideNewsFeedRepositoryProvider.get());
      NewsSummaryBottomSheet_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      NewsSummaryBottomSheet_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      NewsSummaryBottomSheet_MembersInjector.injectCmpLogic(instance, singletonC.provideCmpLogicProvider.get());
      return instance;
    }

    private SingleSignOnLoginFragment injectSingleSignOnLoginFragment2(
        SingleSignOnLoginFragment instance) {
      SingleSignOnLoginFragment_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      SingleSignOnLoginFragment_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      SingleSignOnLoginFragment_MembersInjector.injectAppConfig(instance, singletonC.provideAppConfigProvider.get());
      return instance;
    }

    private CreateAccountByEMailFragment injectCreateAccountByEMailFragment2(
        CreateAccountByEMailFragment instance) {
      CreateAccountByEMailFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      CreateAccountByEMailFragment_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      CreateAccountByEMailFragment_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      return instance;
    }

    private SearchResultComment injectSearchResultComment2(SearchResultComment instance) {
      SearchResultComment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      SearchResultComment_MembersInjector.injectRepository(instance, singletonC.provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    private SearchResultMovie injectSearchResultMovie2(SearchResultMovie instance) {
      SearchResultMovie_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private SearchResultNews injectSearchResultNews2(SearchResultNews instance) {
      SearchResultNews_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      SearchResultNews_MembersInjector.injectRepository(instance, singletonC.provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    private SearchResultUser injectSearchResultUser2(SearchResultUser instance) {
      SearchResultUser_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private VideoProgramFragment injectVideoProgramFragment2(VideoProgramFragment instance) {
      VideoProgramFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      VideoProgramFragment_MembersInjector.injectProgramRepository(instance, singletonC.provideProgramTopRepository$infrastructures_productionReleaseProvider.get());
      // Each VideoProgramFragment gets its own ApiErrorState, unlike the repository and error
      // handler it receives.
      VideoProgramFragment_MembersInjector.injectErrorState(instance, new ApiErrorState());
      return instance;
    }

    private ApplicationHistoryFragment injectApplicationHistoryFragment2(
        ApplicationHistoryFragment instance) {
      ApplicationHistoryFragment_MembersInjector.injectCmpLogic(instance, singletonC.provideCmpLogicProvider.get());
      return instance;
    }

    private MailConfirmationRequestDialogFragment injectMailConfirmationRequestDialogFragment2(
        MailConfirmationRequestDialogFragment instance) {
      MailConfirmationRequestDialogFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    private SimplifiedProfileDialogFragment injectSimplifiedProfileDialogFragment2(
        SimplifiedProfileDialogFragment instance) {
      SimplifiedProfileDialogFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private AddRecommendKeywordFragment injectAddRecommendKeywordFragment2(
        AddRecommendKeywordFragment instance) {
      AddRecommendKeywordFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      AddRecommendKeywordFragment_MembersInjector.injectTimelineLogic(instance, singletonC.provideTimelineLogicProvider.get());
      return instance;
    }

    private MyKeywordListFragment injectMyKeywordListFragment2(MyKeywordListFragment instance) {
      MyKeywordListFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      MyKeywordListFragment_MembersInjector.injectTimelineLogic(instance, singletonC.provideTimelineLogicProvider.get());
      return instance;
    }

    private SearchInterestFragment injectSearchInterestFragment2(SearchInterestFragment instance) {
      SearchInterestFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      SearchInterestFragment_MembersInjector.injectTimelineLogic(instance, singletonC.provideTimelineLogicProvider.get());
      return instance;
    }

    private NewsSummaryFragment injectNewsSummaryFragment2(NewsSummaryFragment instance) {
      NewsSummaryFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      NewsSummaryFragment_MembersInjector.injectAdvertisingLog(instance, singletonC.provideAdvertisingLogProvider.get());
      return instance;
    }

    private SettingSocialConnectFragment injectSettingSocialConnectFragment2(
        SettingSocialConnectFragment instance) {
      // The only member set here is the Google sign-in repository taken from the root.
      SettingSocialConnectFragment_MembersInjector.injectGoogleSignInRepository(instance, singletonC.provideGoogleSignInRepository$infrastructures_productionReleaseProvider.get());
      return instance;
    }

    /**
     * No injectable members, so nothing is set.
     */
    @Override
    public void injectFirstLoginDialogFragment(FirstLoginDialogFragment arg0) {
    }

    @Override
    public void injectDefaultSubscriptionFragment(DefaultSubscriptionFragment arg0) {
    }

    @Override
    public void injectDefaultSubscriptionTypeBFragment(DefaultSubscriptionTypeBFragment arg0) {
    }

    /**
     * No injectable members, so nothing is set.
     */
    @Override
    public void injectCatalogTopicsTabFragment(CatalogTopicsTabFragment arg0) {
    }

    @Override
    public void injectCatalogNewsFeedSectionListFragment(CatalogNewsFeedSectionListFragment arg0) {
    }

    @Override
    public void injectOrganizationWelcomeAnnouncementFragment(
        OrganizationWelcomeAnnouncementFragment arg0) {
    }

    /**
     * No injectable members, so nothing is set.
     */
    @Override
    public void injectSettingsPremiumFragment(SettingsPremiumFragment arg0) {
    }

    /**
     * No injectable members, so nothing is set.
     */
    @Override
    public void injectSearchResultFragment(SearchResultFragment arg0) {
    }

    @Override
    public void injectCommunityCommentDialogFragment(CommunityCommentDialogFragment arg0) {
    }

    @Override
    public void injectCatalogNewsFeedFragment(CatalogNewsFeedFragment arg0) {
    }
  }

  /**
   * Collects the one required input, the Fragment, and then creates a FragmentCImpl tied to the
   * parent components given at construction.
   */
  private static final class FragmentCBuilder implements MellaTroApplication_HiltComponents.FragmentC.Builder {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException rather than later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MellaTroApplication_HiltComponents.FragmentC build() {
      // build() throws IllegalStateException if fragment(...) was never called. Each builder must
      // receive its fragment first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The builder's parent components are passed through unchanged, so the fragment component
      // hangs off the same activity and retained-activity components that created this builder.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the root component. The private constructor means instances are obtained only from
   * inside this class.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DomainModule domainModule;

    private InfrastructuresModule infrastructuresModule;

    private LegacyModule legacyModule;

    private RouterModule routerModule;

    private UserInterfaceModule userInterfaceModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The AppModule instance is ignored, yet a null argument still throws NullPointerException.
      // Callers cannot pass null even to this no-op.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here, so build() only ever sees a missing module, never an
      // explicit null.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coroutinesDispatchersModule(
        CoroutinesDispatchersModule coroutinesDispatchersModule) {
      // The instance is ignored and nothing is stored, but null still throws NullPointerException.
      Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      // The instance is ignored and nothing is stored, but null still throws NullPointerException.
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The instance is ignored and nothing is stored, but null still throws NullPointerException.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder infrastructuresModule(InfrastructuresModule infrastructuresModule) {
      this.infrastructuresModule = Preconditions.checkNotNull(infrastructuresModule);
      return this;
    }

    public Builder legacyModule(LegacyModule legacyModule) {
      this.legacyModule = Preconditions.checkNotNull(legacyModule);
      return this;
    }

    public Builder routerModule(RouterModule routerModule) {
      this.routerModule = Preconditions.checkNotNull(routerModule);
      return this;
    }

    public Builder userInterfaceModule(UserInterfaceModule userInterfaceModule) {
      this.userInterfaceModule = Preconditions.checkNotNull(userInterfaceModule);
      return this;
    }

    public MellaTroApplication_HiltComponents.SingletonC build() {
      // The application context module is the one module build() cannot create on its own. If it
      // was never set, checkBuilderRequirement throws IllegalStateException naming
      // ApplicationContextModule, before any other module is defaulted.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Every module other than the application context is optional. When it is unset, a fresh
      // instance built with its no-argument constructor is used. A caller can swap in its own
      // instance only by calling the matching setter before build().
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (infrastructuresModule == null) {
        this.infrastructuresModule = new InfrastructuresModule();
      }
      if (legacyModule == null) {
        this.legacyModule = new LegacyModule();
      }
      if (routerModule == null) {
        this.routerModule = new RouterModule();
      }
      if (userInterfaceModule == null) {
        this.userInterfaceModule = new UserInterfaceModule();
      }
      // The argument order must match the constructor parameters: context, domain,
      // infrastructures, legacy, router, user interface.
      return new DaggerMellaTroApplication_HiltComponents_SingletonC(applicationContextModule, domainModule, infrastructuresModule, legacyModule, routerModule, userInterfaceModule);
    }
  }

  /**
   * Component kept for the life of a retained activity. It holds a lazily created lifecycle
   * binding.
   */
  private static final class ActivityRetainedCImpl extends MellaTroApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference handed to providers, so they can reach this component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * A raw Provider type. The unchecked warning on initialize() comes from this.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // Must run after singletonC is assigned. The SwitchingProvider receives singletonC, and
      // running initialize() earlier would hand it null.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the first get() create the value and every later get() return that same
      // value. The value is then created at most once per ActivityRetainedCImpl, even with
      // concurrent callers. The integer passed to SwitchingProvider chooses which binding it
      // supplies.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
    }
  }
}
