package com.mellatro.app;
import android.view.View;
import com.google.common.collect.ImmutableSet;
import com.mellatro.account.AccountPageViewModel;
import com.mellatro.common.NetworkStatusTracker;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.di.DomainModule;
import com.mellatro.di.InfrastructuresModule;
import com.mellatro.di.LegacyModule;
import com.mellatro.di.RouterModule;
import com.mellatro.di.UserInterfaceModule;
import com.mellatro.infra.NpExoDatabaseProvider;
import com.mellatro.live.LiveMovieSharedViewModel;
import com.mellatro.model.AdvertisingLog;
import com.mellatro.model.Analytics;
import com.mellatro.model.CookieManager;
import com.mellatro.model.Device;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.FeedVideoProgressSendManager;
import com.mellatro.model.HeaderManager;
import com.mellatro.model.LogoutManager;
import com.mellatro.model.Migration;
import com.mellatro.model.MovieLogSender;
import com.mellatro.model.UserIcon;
import com.mellatro.model.legacy.billing.BillingClientManager;
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel;
import com.mellatro.repository.AdvertisingLogRepository;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.CommentActionRepository;
import com.mellatro.repository.CommunityCommentRepository;
import com.mellatro.repository.CommunityNewsRepository;
import com.mellatro.repository.DeviceRepository;
import com.mellatro.repository.EnterpriseArchiveRepository;
import com.mellatro.repository.ExoRepository;
import com.mellatro.repository.LikeHistoryRepository;
import com.mellatro.repository.LiveMoviesRepository;
import com.mellatro.repository.MoviePlayPositionCacheRepository;
import com.mellatro.repository.NotificationsStatusRepository;
import com.mellatro.repository.PaymentRepository;
import com.mellatro.repository.PickRepository;
import com.mellatro.repository.PinpointRepository;
import com.mellatro.repository.QueryRepository;
import com.mellatro.repository.ReportRepository;
import com.mellatro.repository.SelfCoverRepository;
import com.mellatro.repository.TopicRepository;
import com.mellatro.repository.http.common.RequestHeaderInterceptorForImage;
import com.mellatro.repository.local.TopicCommentDao;
import com.mellatro.service.BackgroundFetcher;
import com.mellatro.service.UserService;
import com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel;
import com.mellatro.ui.community.CommunityNewsViewModel;
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel;
import com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel;
import com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel;
import com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceViewModel;
import com.mellatro.ui.controllers.menu.CategoryFollowListViewModel;
import com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel;
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel;
import com.mellatro.ui.controllers.news.CategoryViewModel;
import com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel;
import com.mellatro.ui.controllers.news.NewsFeedViewModel;
import com.mellatro.ui.controllers.register.ItemSelectViewModel;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel;
import com.mellatro.ui.controllers.report.ReportViewModel;
import com.mellatro.ui.form.FormViewModel;
import com.mellatro.ui.legacy.utils.HtmlConverter;
import com.mellatro.ui.login.LoginByMailLoginViewModel;
import com.mellatro.ui.register.CreateAccountByMailViewModel;
import com.mellatro.view.activity.settings.AdSettingsViewModel;
import com.mellatro.view.activity.settings.NetworkSettingsViewModel;
import com.mellatro.view.dialog.FirstLoginDialogViewModel;
import com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel;
import com.mellatro.view.model.MainViewModel;
import com.mellatro.view.model.PrivacySettingsViewModel;
import com.mellatro.view.model.ProfileViewModel;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * Nested component and builder classes are static, so they cannot reach this instance
   * implicitly. This field is the explicit reference handed to them and to each SwitchingProvider,
   * so they can resolve bindings held at this level.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each binding is kept behind a Provider, so nothing is built when the component is created.
   * Objects are built only when get() is first called.
   */
  private Provider<AdvertisingLogRepository> provideAdvertisingLogRepository$infrastructures_productionReleaseProvider;

  private Provider<AnalyticsLogRepository> provideAnalyticsLogRepository$infrastructures_productionReleaseProvider;

  private Provider<AuthRepository> provideAuthRepository$infrastructures_productionReleaseProvider;

  private Provider<CommentActionRepository> provideCommentActionRepository$infrastructures_productionReleaseProvider;

  private Provider<CommunityCommentRepository> provideCommunityCommentRepository$infrastructures_productionReleaseProvider;

  private Provider<EnvironmentManager> provideEnvRepository$infrastructures_productionReleaseProvider;

  private Provider<EnterpriseArchiveRepository> provideEnterpriseArchiveRepository$infrastructures_productionReleaseProvider;

  private Provider<ExoRepository> provideExoRepository$infrastructures_productionReleaseProvider;

  private Provider<LikeHistoryRepository> provideLikeHistoryRepository$infrastructures_productionReleaseProvider;

  private Provider<NotificationsStatusRepository> provideNotificationsStatusRepository$infrastructures_productionReleaseProvider;

  private Provider<NpExoDatabaseProvider> provideNpExoDatabaseProvider$infrastructures_productionReleaseProvider;

  private Provider<PaymentRepository> providePaymentRepository$infrastructures_productionReleaseProvider;

  private Provider<ReportRepository> provideReportRepository$infrastructures_productionReleaseProvider;

  private Provider<RequestHeaderInterceptorForImage> provideRequestHeaderInterceptorForImage$infrastructures_productionReleaseProvider;

  private Provider<SelfCoverRepository> provideSelfCoverRepository$infrastructures_productionReleaseProvider;

  private Provider<TopicCommentDao> provideTopicCommentDao$infrastructures_productionReleaseProvider;

  private Provider<TopicRepository> provideTopicRepository$infrastructures_productionReleaseProvider;

  private Provider<HttpClientLocator> provideHttpClientLocatorImage$infrastructures_productionReleaseProvider;

  private Provider<MoviePlayPositionCacheRepository> provideMoviePlayPositionCacheManagerProvider;

  private Provider<QueryRepository> provideQueryRepositoryProvider;

  private Provider<Device> provideDeviceProvider;

  private Provider<Migration> provideMigrationProvider;

  private Provider<LiveMoviesRepository> provideLiveMoviesRepositoryProvider;

  private Provider<FeatureToggle> provideFeatureToggleProvider;

  private Provider<HeaderManager> provideHeaderManagerProvider;

  private Provider<NetworkStatusTracker> provideNetworkStatusTrackerProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<CommunityNewsRepository> provideCommunityNewsRepositoryProvider;

  private Provider<HtmlConverter> provideHtmlConverterProvider;

  private Provider<UserIcon> provideUserIconProvider;

  private Provider<DeviceRepository> provideDeviceRepositoryProvider;

  private Provider<MovieLogSender> provideMovieLogSenderProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<BackgroundFetcher> provideBackgroundFetcherProvider;

  private Provider<AdvertisingLog> provideAdvertisingLogProvider;

  private Provider<PinpointRepository> providePinpointRepositoryProvider;

  private Provider<LogoutManager> provideLogoutManagerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<BillingClientManager> provideBillingClientManagerProvider;

  private Provider<PickRepository> providePickRepositoryProvider;

  private Provider<FeedVideoProgressSendManager> provideFeedVideoProgressSendManagerProvider;

  private Provider<Boolean> provideIsUnitTestProvider;

  /**
   * Each field is wrapped in DoubleCheck.provider, so the first get() builds the instance and
   * every later get() returns that same object, even when several threads call it at once. The
   * integer passed to SwitchingProvider picks which binding it builds. Assignment does not follow
   * id order (101 before 99, 104 before 103, 106 before 105, 127 and 126 before 125), so keep this
   * sequence when adding or moving a binding rather than sorting by id. Every field must be
   * assigned before any code calls get() on it, or the call fails with a NullPointerException.
   */
  private void initialize2(final ApplicationContextModule applicationContextModuleParam,
      final DomainModule domainModuleParam, final InfrastructuresModule infrastructuresModuleParam,
      final LegacyModule legacyModuleParam, final RouterModule routerModuleParam,
      final UserInterfaceModule userInterfaceModuleParam) {
    this.provideNpExoDatabaseProvider$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 101));
    this.provideExoRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 99));
    this.provideMoviePlayPositionCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 102));
    this.provideFeedVideoProgressSendManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 104));
    this.provideMovieLogSenderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 103));
    this.provideTopicCommentDao$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 106));
    this.provideTopicRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 105));
    this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 107));
    this.provideEnterpriseArchiveRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 108));
    this.provideHeaderManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 109));
    this.provideUserIconProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 110));
    this.provideLiveMoviesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 111));
    this.providePickRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 112));
    this.provideCommentActionRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 113));
    this.provideCommunityCommentRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 114));
    this.provideHtmlConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 115));
    this.provideCommunityNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 116));
    this.provideNotificationsStatusRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 117));
    this.provideLikeHistoryRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 118));
    this.provideNetworkStatusTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 119));
    this.providePinpointRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 120));
    this.provideQueryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 121));
    this.provideReportRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 122));
    this.providePaymentRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 123));
    this.provideBillingClientManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 124));
    this.provideRequestHeaderInterceptorForImage$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 127));
    this.provideHttpClientLocatorImage$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 126));
    this.provideSelfCoverRepository$infrastructures_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 125));
    // Memoized like the others: whatever Boolean the first get() yields is returned for the
    // lifetime of this component, so later changes to the source of that value are not seen.
    this.provideIsUnitTestProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 128));
  }

  /**
   * Delegates to the private helper, which sets the injected fields in a fixed order.
   */
  @Override
  public void injectMellaTroApplication(MellaTroApplication mellaTroApplication) {
    injectMellaTroApplication2(mellaTroApplication);
  }

  /**
   * Contributes no value to this set, so the library's default for the fragment getContext
   * behaviour applies. The returned set is immutable, and callers cannot add to it.
   */
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Returns whatever the memoized provider holds. Repeated calls give the same AuthRepository once
   * it has been created.
   */
  @Override
  public AuthRepository authRepository() {
    return provideAuthRepository$infrastructures_productionReleaseProvider.get();
  }

  /**
   * Each get() may build its object on first use, so injecting the application can construct all
   * thirteen dependencies, and everything they depend on, in exactly this order. Reordering these
   * lines changes which objects exist first. The same instance passed in is returned, with its
   * fields set.
   */
  private MellaTroApplication injectMellaTroApplication2(MellaTroApplication instance) {
    MellaTroApplication_MembersInjector.injectAuthRepository(instance, provideAuthRepository$infrastructures_productionReleaseProvider.get());
    MellaTroApplication_MembersInjector.injectEnvironmentManager(instance, provideEnvRepository$infrastructures_productionReleaseProvider.get());
    MellaTroApplication_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
    MellaTroApplication_MembersInjector.injectDevice(instance, provideDeviceProvider.get());
    MellaTroApplication_MembersInjector.injectBackgroundFetcher(instance, provideBackgroundFetcherProvider.get());
    MellaTroApplication_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    MellaTroApplication_MembersInjector.injectAdvertisingLog(instance, provideAdvertisingLogProvider.get());
    MellaTroApplication_MembersInjector.injectMigration(instance, provideMigrationProvider.get());
    MellaTroApplication_MembersInjector.injectFeatureToggle(instance, provideFeatureToggleProvider.get());
    MellaTroApplication_MembersInjector.injectLogoutManager(instance, provideLogoutManagerProvider.get());
    MellaTroApplication_MembersInjector.injectAnalyticsLogRepository(instance, provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get());
    MellaTroApplication_MembersInjector.injectAdvertisingLogRepository(instance, provideAdvertisingLogRepository$infrastructures_productionReleaseProvider.get());
    MellaTroApplication_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  /**
   * Component for a view inside a fragment. It keeps a reference to every enclosing component
   * (singleton, retained, activity, fragment), so lookups can reach bindings from any outer scope.
   * A new instance is made on every build() of its builder.
   */
  private static final class ViewWithFragmentCImpl extends MellaTroApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Holds one Provider per ViewModel type served by this component. Adding a ViewModel type means
   * adding its own Provider field here.
   */
  private static final class ViewModelCImpl extends MellaTroApplication_HiltComponents.ViewModelC {
    private Provider<AccountPageViewModel> accountPageViewModelProvider;

    private Provider<AdSettingsViewModel> adSettingsViewModelProvider;

    private Provider<ArchiveCategorizedNewsListViewModel> archiveCategorizedNewsListViewModelProvider;

    private Provider<CatalogNewsFeedSectionListViewModel> catalogNewsFeedSectionListViewModelProvider;

    private Provider<CatalogNewsFeedViewModel> catalogNewsFeedViewModelProvider;

    private Provider<CatalogTopicsTabViewModel> catalogTopicsTabViewModelProvider;

    private Provider<CategoryDisplayPreferenceViewModel> categoryDisplayPreferenceViewModelProvider;

    private Provider<CategoryFollowListViewModel> categoryFollowListViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CommentMenuBottomSheetEnterpriseViewModel> commentMenuBottomSheetEnterpriseViewModelProvider;

    private Provider<CommentMenuBottomSheetTopicViewModel> commentMenuBottomSheetTopicViewModelProvider;

    private Provider<CommentPickBottomSheetViewModel> commentPickBottomSheetViewModelProvider;

    private Provider<CommentPickMenuBottomSheetViewModel> commentPickMenuBottomSheetViewModelProvider;

    private Provider<CommentReplyViewModel> commentReplyViewModelProvider;

    private Provider<CommunityCommentDialogViewModel> communityCommentDialogViewModelProvider;

    private Provider<CommunityNewsViewModel> communityNewsViewModelProvider;

    private Provider<CreateAccountByMailViewModel> createAccountByMailViewModelProvider;

    private Provider<CustomizeNewsListViewModel> customizeNewsListViewModelProvider;

    private Provider<EnterpriseArchiveViewModel> enterpriseArchiveViewModelProvider;

    private Provider<EnterpriseFeedViewModel> enterpriseFeedViewModelProvider;

    private Provider<FirstLoginDialogViewModel> firstLoginDialogViewModelProvider;

    private Provider<FollowSettingsMenuViewModel> followSettingsMenuViewModelProvider;

    private Provider<FormViewModel> formViewModelProvider;

    private Provider<ItemSelectViewModel> itemSelectViewModelProvider;

    private Provider<LikeHistoryViewModel> likeHistoryViewModelProvider;

    private Provider<LiveMovieSharedViewModel> liveMovieSharedViewModelProvider;

    private Provider<LoginByMailLoginViewModel> loginByMailLoginViewModelProvider;

    private Provider<MailConfirmationRequestDialogViewModel> mailConfirmationRequestDialogViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyPicksBottomSheetViewModel> myPicksBottomSheetViewModelProvider;

    private Provider<NameOptionalConfirmAccountViewModel> nameOptionalConfirmAccountViewModelProvider;

    private Provider<NetworkSettingsViewModel> networkSettingsViewModelProvider;

    private Provider<NewsFeedSectionListViewModel> newsFeedSectionListViewModelProvider;

    private Provider<NewsFeedViewModel> newsFeedViewModelProvider;

    private Provider<OrganizationWelcomeAnnouncementViewModel> organizationWelcomeAnnouncementViewModelProvider;

    private Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<RuleAndPrivacyPolicyViewModel> ruleAndPrivacyPolicyViewModelProvider;

    private Provider<SettingsAndPrivacyViewModel> settingsAndPrivacyViewModelProvider;

  }

  /**
   * Collects the View needed for a ViewWithFragmentC. The enclosing components are fixed when the
   * builder is created; only the view is supplied by the caller.
   */
  private static final class ViewWithFragmentCBuilder implements MellaTroApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null right away with a NullPointerException, so a missing view is reported here
     * rather than when the component is used. Calling this again replaces the earlier view, and
     * the builder itself is returned for chaining.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view() was never called. Each call creates a separate
     * component around the same enclosing components and the current view.
     */
    @Override
    public MellaTroApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }
}
