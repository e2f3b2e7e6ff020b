package com.mellatro.app;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.mellatro.account.AccountPageFragment;
import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.local.DatabaseCaller;
import com.mellatro.di.DomainModule_ProvideNetworkStatusTrackerFactory;
import com.mellatro.di.FragmentManagerModule_ProvideEnterpriseTabAdapterFactory;
import com.mellatro.di.FragmentManagerModule_ProvideFragmentManagerFactory;
import com.mellatro.di.InfrastructuresModule_ProvideCommentActionRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideCommunityCommentRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideCommunityNewsRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideDeviceRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideDownloadDirectory$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideEnterpriseArchiveRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideHeaderManagerFactory;
import com.mellatro.di.InfrastructuresModule_ProvideHttpClientLocatorImage$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideLikeHistoryRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideLiveMoviesRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideMoviePlayPositionCacheManagerFactory;
import com.mellatro.di.InfrastructuresModule_ProvideNotificationsStatusRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideNpExoDatabaseProvider$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvidePaymentRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvidePickRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvidePinpointRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideQueryRepositoryFactory;
import com.mellatro.di.InfrastructuresModule_ProvideReportRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideRequestHeaderInterceptorForImage$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideSelfCoverRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideTopicCommentDao$infrastructures_productionReleaseFactory;
import com.mellatro.di.InfrastructuresModule_ProvideTopicRepository$infrastructures_productionReleaseFactory;
import com.mellatro.di.LegacyModule_ProvideHtmlConverterFactory;
import com.mellatro.di.LegacyModule_ProvideUserIconFactory;
import com.mellatro.di.UserInterfaceModule_ProvideBillingClientManagerFactory;
import com.mellatro.di.UserInterfaceModule_ProvideFeedVideoProgressSendManagerFactory;
import com.mellatro.di.UserInterfaceModule_ProvideMovieLogSenderFactory;
import com.mellatro.live.LiveMovieCommentFragment;
import com.mellatro.live.LiveMovieFragment;
import com.mellatro.live.LiveScheduleFragment;
import com.mellatro.live.OndemandMovieFragment;
import com.mellatro.notification.NotificationFragment;
import com.mellatro.renewal.onefeed.EnterpriseFeedFragment;
import com.mellatro.renewal.onefeed.OneFeedFragment;
import com.mellatro.service.MyFcmListenerService;
import com.mellatro.service.MyFcmListenerService_MembersInjector;
import com.mellatro.ui.commentPick.CommentPickBottomSheetDialogFragment;
import com.mellatro.ui.community.CommunityNewsFragment;
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment;
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseFragment;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetFragment;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetFragment;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicFragment;
import com.mellatro.ui.controllers.common.WebViewFragment;
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListFragment;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveFragment;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyFragment;
import com.mellatro.ui.controllers.likehistory.LikeHistoryFragment;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceFragment;
import com.mellatro.ui.controllers.menu.CategoryFollowFragment;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.view.adapter.main.EnterpriseTabAdapter;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-wide component. It holds the modules and provider fields that the
 * service and fragment components below read through their singletonC reference.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC
    extends MellaTroApplication_HiltComponents.SingletonC {
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * This provider covers many bindings with one class: the integer id picks which case runs. Ids
   * must stay unique across get0 and get1.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    private T get1() {
      switch (id) {
        case 100:
          // Every return is an unchecked cast to T. If an id is wired to a field of the wrong
          // type, the ClassCastException shows up where the caller uses the value, not on this
          // line.
          return (T) InfrastructuresModule_ProvideDownloadDirectory$infrastructures_productionReleaseFactory.provideDownloadDirectory$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        case 101:
          return (T) InfrastructuresModule_ProvideNpExoDatabaseProvider$infrastructures_productionReleaseFactory.provideNpExoDatabaseProvider$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        case 102:
          return (T) InfrastructuresModule_ProvideMoviePlayPositionCacheManagerFactory.provideMoviePlayPositionCacheManager(singletonC.infrastructuresModule);
        case 103:
          // This case calls get() on three other providers every time it runs. If they are not
          // cached, each movie log sender also gets its own analytics, advertising log and
          // progress manager objects.
          return (T) UserInterfaceModule_ProvideMovieLogSenderFactory.provideMovieLogSender(singletonC.userInterfaceModule, singletonC.provideAnalyticsProvider.get(), singletonC.provideAdvertisingLogProvider.get(), singletonC.provideFeedVideoProgressSendManagerProvider.get());
        case 104:
          return (T) UserInterfaceModule_ProvideFeedVideoProgressSendManagerFactory.provideFeedVideoProgressSendManager(singletonC.userInterfaceModule);
        case 105:
          // A new HttpClientCaller and a new DatabaseCaller are made every time this case runs, so
          // they are never shared with other repositories. Only the V1 locator and the DAO come
          // from other providers.
          return (T) InfrastructuresModule_ProvideTopicRepository$infrastructures_productionReleaseFactory.provideTopicRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), new DatabaseCaller(), singletonC.provideTopicCommentDao$infrastructures_productionReleaseProvider.get());
        case 106:
          return (T) InfrastructuresModule_ProvideTopicCommentDao$infrastructures_productionReleaseFactory.provideTopicCommentDao$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideObjectMapperProvider.get());
        case 107:
          return (T) InfrastructuresModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 108:
          return (T) InfrastructuresModule_ProvideEnterpriseArchiveRepository$infrastructures_productionReleaseFactory.provideEnterpriseArchiveRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 109:
          return (T) InfrastructuresModule_ProvideHeaderManagerFactory.provideHeaderManager(singletonC.infrastructuresModule, singletonC.provideDeviceProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
        case 110:
          return (T) LegacyModule_ProvideUserIconFactory.provideUserIcon(singletonC.legacyModule);
        case 111:
          return (T) InfrastructuresModule_ProvideLiveMoviesRepositoryFactory.provideLiveMoviesRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 112:
          return (T) InfrastructuresModule_ProvidePickRepositoryFactory.providePickRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 113:
          return (T) InfrastructuresModule_ProvideCommentActionRepository$infrastructures_productionReleaseFactory.provideCommentActionRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 114:
          return (T) InfrastructuresModule_ProvideCommunityCommentRepository$infrastructures_productionReleaseFactory.provideCommunityCommentRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 115:
          return (T) LegacyModule_ProvideHtmlConverterFactory.provideHtmlConverter(singletonC.legacyModule);
        case 116:
          return (T) InfrastructuresModule_ProvideCommunityNewsRepositoryFactory.provideCommunityNewsRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 117:
          return (T) InfrastructuresModule_ProvideNotificationsStatusRepository$infrastructures_productionReleaseFactory.provideNotificationsStatusRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 118:
          return (T) InfrastructuresModule_ProvideLikeHistoryRepository$infrastructures_productionReleaseFactory.provideLikeHistoryRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 119:
          return (T) DomainModule_ProvideNetworkStatusTrackerFactory.provideNetworkStatusTracker(singletonC.domainModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        case 120:
          return (T) InfrastructuresModule_ProvidePinpointRepositoryFactory.providePinpointRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 121:
          return (T) InfrastructuresModule_ProvideQueryRepositoryFactory.provideQueryRepository(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 122:
          return (T) InfrastructuresModule_ProvideReportRepository$infrastructures_productionReleaseFactory.provideReportRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get());
        case 123:
          // Payment is the only repository here that is given both the V1 and V2 locators. Their
          // argument order must match the factory's parameter order, because both are locators.
          return (T) InfrastructuresModule_ProvidePaymentRepository$infrastructures_productionReleaseFactory.providePaymentRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorV1$infrastructures_productionReleaseProvider.get(), singletonC.provideHttpClientLocatorV2$infrastructures_productionReleaseProvider.get());
        case 124:
          return (T) UserInterfaceModule_ProvideBillingClientManagerFactory.provideBillingClientManager(singletonC.userInterfaceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        case 125:
          // Unlike the other repositories, this one uses the image locator instead of the V1
          // locator.
          return (T) InfrastructuresModule_ProvideSelfCoverRepository$infrastructures_productionReleaseFactory.provideSelfCoverRepository$infrastructures_productionRelease(singletonC.infrastructuresModule, new HttpClientCaller(), singletonC.provideHttpClientLocatorImage$infrastructures_productionReleaseProvider.get());
        case 126:
          // Building the image locator resolves the header interceptor, the object mapper, five
          // stub interceptors and the env repository, all in one call. Resolving it the first time
          // can therefore construct a long chain of objects.
          return (T) InfrastructuresModule_ProvideHttpClientLocatorImage$infrastructures_productionReleaseFactory.provideHttpClientLocatorImage$infrastructures_productionRelease(singletonC.infrastructuresModule, singletonC.provideRequestHeaderInterceptorForImage$infrastructures_productionReleaseProvider.get(), singletonC.provideObjectMapperProvider.get(), singletonC.stubInterceptorForNpLogProvider.get(), singletonC.stubInterceptorForLikeProvider.get(), singletonC.stubInterceptorForEnterpriseProvider.get(), singletonC.stubInterceptorForFeedProvider.get(), singletonC.stubInterceptorForUserFollowProvider.get(), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());
        case 127:
          // The image header interceptor reads device, auth and cookie state from providers. It
          // does not take them from the locator that uses it.
          return (T) InfrastructuresModule_ProvideRequestHeaderInterceptorForImage$infrastructures_productionReleaseFactory.provideRequestHeaderInterceptorForImage$infrastructures_productionRelease(singletonC.infrastructuresModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideDeviceProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCookieManagerProvider.get());
        case 128:
          // Provider<T> can only return objects, so the primitive result is boxed here.
          // Boolean.valueOf returns the shared TRUE or FALSE instance and does not allocate.
          return (T) Boolean.valueOf(singletonC.domainModule.provideIsUnitTest());
        default:
          // Any id from 100 to 199 without a case lands here. Adding a binding means adding its
          // case, or the first get() for it fails with the id as the message.
          throw new AssertionError(id);
      }
    }

    /**
     * Each call runs the matching case again, so it builds a new object unless the case itself
     * hands back a shared one. Any single-instance behaviour has to come from whatever wraps this
     * provider.
     */
    @Override
    public T get() {
      // Provider ids are handled in blocks of 100: 0-99 by get0, 100-199 by get1.
      int i = id / 100;
      // The block index comes from integer division. For example, 128 / 100 = 1 goes to get1, 57 /
      // 100 = 0 goes to get0, and 230 / 100 = 2 throws. Java truncates toward zero, so -5 / 100 is
      // also 0 and goes to get0.
      if (i != 0) {
        if (i != 1) {
          throw new AssertionError(id);
        }
        return get1();
      }
      return get0();
    }
  }

  /**
   * This builder needs exactly one Service before build(). It keeps the last value passed to
   * service().
   */
  private static final class ServiceCBuilder implements MellaTroApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here with a NullPointerException, at the time it is set rather
      // than when build() is called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MellaTroApplication_HiltComponents.ServiceC build() {
      // If service() was never called, this throws an IllegalStateException naming Service, so no
      // component is created without it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * A service-level component. Apart from the Service handed to its builder, every dependency it
   * injects comes from the singleton component.
   */
  private static final class ServiceCImpl extends MellaTroApplication_HiltComponents.ServiceC {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectMyFcmListenerService(MyFcmListenerService arg0) {
      // The helper's return value is not used, because injection changes the passed instance in
      // place.
      injectMyFcmListenerService2(arg0);
    }

    /**
     * The fields are set in this order: device repository, error state, analytics. Each service
     * instance gets its own new ApiErrorState, while the repository and analytics come from the
     * singleton providers. The returned instance is the same object that was passed in.
     */
    private MyFcmListenerService injectMyFcmListenerService2(MyFcmListenerService instance) {
      MyFcmListenerService_MembersInjector.injectDeviceRepository(instance, singletonC.provideDeviceRepositoryProvider.get());
      MyFcmListenerService_MembersInjector.injectErrorState(instance, new ApiErrorState());
      MyFcmListenerService_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * One component per fragment. It keeps its parent activity and retained components and the
   * fragment itself, so bindings that depend on the fragment can be built from them.
   */
  private static final class FragmentCImpl extends MellaTroApplication_HiltComponents.FragmentC {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final Fragment fragment;

    private FragmentCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }

    /**
     * This is not cached. Each call asks the module again for the FragmentManager tied to this
     * fragment.
     */
    private FragmentManager fragmentManager() {
      return FragmentManagerModule_ProvideFragmentManagerFactory.provideFragmentManager(fragment);
    }

    /**
     * Each call makes a new adapter with a fresh FragmentManager lookup and the application
     * context, so callers that need one shared adapter must keep their own reference.
     */
    private EnterpriseTabAdapter enterpriseTabAdapter() {
      return FragmentManagerModule_ProvideEnterpriseTabAdapterFactory.provideEnterpriseTabAdapter(fragmentManager(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Each public inject method only forwards to its private counterpart with the same fragment
     * instance. Fields are set on that instance, and nothing is returned.
     */
    @Override
    public void injectAccountPageFragment(AccountPageFragment arg0) {
      injectAccountPageFragment2(arg0);
    }

    @Override
    public void injectLiveMovieCommentFragment(LiveMovieCommentFragment arg0) {
      injectLiveMovieCommentFragment2(arg0);
    }

    @Override
    public void injectLiveMovieFragment(LiveMovieFragment arg0) {
      injectLiveMovieFragment2(arg0);
    }

    @Override
    public void injectLiveScheduleFragment(LiveScheduleFragment arg0) {
      injectLiveScheduleFragment2(arg0);
    }

    @Override
    public void injectOndemandMovieFragment(OndemandMovieFragment arg0) {
      injectOndemandMovieFragment2(arg0);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment arg0) {
      injectNotificationFragment2(arg0);
    }

    @Override
    public void injectEnterpriseFeedFragment(EnterpriseFeedFragment arg0) {
      injectEnterpriseFeedFragment2(arg0);
    }

    @Override
    public void injectOneFeedFragment(OneFeedFragment arg0) {
      injectOneFeedFragment2(arg0);
    }

    @Override
    public void injectCommentPickBottomSheetDialogFragment(
        CommentPickBottomSheetDialogFragment arg0) {
      injectCommentPickBottomSheetDialogFragment2(arg0);
    }

    @Override
    public void injectCommunityNewsFragment(CommunityNewsFragment arg0) {
      injectCommunityNewsFragment2(arg0);
    }

    @Override
    public void injectCommunityPickDialogFragment(CommunityPickDialogFragment arg0) {
      injectCommunityPickDialogFragment2(arg0);
    }

    @Override
    public void injectCommentMenuBottomSheetEnterpriseFragment(
        CommentMenuBottomSheetEnterpriseFragment arg0) {
      injectCommentMenuBottomSheetEnterpriseFragment2(arg0);
    }

    @Override
    public void injectCommentPickBottomSheetFragment(CommentPickBottomSheetFragment arg0) {
      injectCommentPickBottomSheetFragment2(arg0);
    }

    @Override
    public void injectCommentPickMenuBottomSheetFragment(CommentPickMenuBottomSheetFragment arg0) {
      injectCommentPickMenuBottomSheetFragment2(arg0);
    }

    @Override
    public void injectCommentMenuBottomSheetTopicFragment(
        CommentMenuBottomSheetTopicFragment arg0) {
      injectCommentMenuBottomSheetTopicFragment2(arg0);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment arg0) {
      injectWebViewFragment2(arg0);
    }

    /**
     * The class name already ends in 2, so the forwarding method gets a second 2 added.
     */
    @Override
    public void injectPromoteAuthorizationDialogFragment2(PromoteAuthorizationDialogFragment2 arg0) {
      injectPromoteAuthorizationDialogFragment22(arg0);
    }

    @Override
    public void injectArchiveCategorizedNewsListFragment(
        ArchiveCategorizedNewsListFragment arg0) {
      injectArchiveCategorizedNewsListFragment2(arg0);
    }

    @Override
    public void injectEnterpriseArchiveFragment(EnterpriseArchiveFragment arg0) {
      injectEnterpriseArchiveFragment2(arg0);
    }

    @Override
    public void injectCommentReplyFragment(CommentReplyFragment arg0) {
      injectCommentReplyFragment2(arg0);
    }

    @Override
    public void injectLikeHistoryFragment(LikeHistoryFragment arg0) {
      injectLikeHistoryFragment2(arg0);
    }

    @Override
    public void injectCategoryDisplayPreferenceFragment(CategoryDisplayPreferenceFragment arg0) {
      injectCategoryDisplayPreferenceFragment2(arg0);
    }

    @Override
    public void injectCategoryFollowFragment(CategoryFollowFragment arg0) {
      injectCategoryFollowFragment2(arg0);
    }
  }
}
