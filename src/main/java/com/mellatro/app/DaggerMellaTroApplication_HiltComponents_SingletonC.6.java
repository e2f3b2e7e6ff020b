package com.mellatro.app;
import com.mellatro.account.AccountPageViewModel;
import com.mellatro.di.UserInterfaceModule_ProvidePagingExecutorFactory;
import com.mellatro.live.LiveMovieSharedViewModel;
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel;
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
import com.mellatro.ui.controllers.common.WebViewViewModel;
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
import com.mellatro.ui.controllers.menu.SystemPreferenceViewModel;
import com.mellatro.ui.controllers.news.CategoryViewModel;
import com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel;
import com.mellatro.ui.controllers.news.NewsFeedViewModel;
import com.mellatro.ui.controllers.register.ItemSelectViewModel;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel;
import com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel;
import com.mellatro.ui.controllers.report.ReportViewModel;
import com.mellatro.ui.controllers.topic.TopicCommentViewModel;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel;
import com.mellatro.ui.controllers.topic.TopicDetailViewModel;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel;
import com.mellatro.ui.controllers.topic.TopicReportViewModel;
import com.mellatro.ui.controllers.topic.TopicTopDiscoverViewModel;
import com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel;
import com.mellatro.ui.controllers.topic.TopicTopViewModel;
import com.mellatro.ui.controllers.user.UserReportViewModel;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.form.FormViewModel;
import com.mellatro.ui.login.LoginByMailLoginViewModel;
import com.mellatro.ui.payment.SubscriptionViewModel;
import com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel;
import com.mellatro.ui.register.CreateAccountByMailViewModel;
import com.mellatro.ui.settings.SettingsPremiumFragmentViewModel;
import com.mellatro.view.activity.settings.AdSettingsViewModel;
import com.mellatro.view.activity.settings.NetworkSettingsViewModel;
import com.mellatro.view.activity.social.SocialViewModel;
import com.mellatro.view.dialog.FirstLoginDialogViewModel;
import com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel;
import com.mellatro.view.model.MainViewModel;
import com.mellatro.view.model.PrivacySettingsViewModel;
import com.mellatro.view.model.ProfileViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Generated Hilt singleton component. The nested view-model component's switching provider
 * builds each view model by its index.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC
      extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * Points at this same instance, so code inside the nested classes reaches singleton bindings
   * through one consistent field name instead of a qualified outer this.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * View-model component nested in the singleton. It resolves view-model dependencies from two
   * places: its own members, such as the saved state handle and the cookie service, and the
   * bindings held by the singleton component.
   */
  private static final class ViewModelCImpl extends MellaTroApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference kept for the same reason as the singleton one: generated code addresses both
     * components by field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Back reference to the owning singleton component. Every provideXxxProvider used by the
     * switching provider is read through it, so it has to be set before any view model is built.
     */
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    /**
     * One provider class serves every view model, with the integer id choosing which one to build.
     * Adding, removing or reordering a view model means the ids handed out when providers are
     * created must change with these cases.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Needed because most constructors take bindings that live on the singleton component.
       */
      private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

      /**
       * Needed for the view-model-scoped values: the saved state handle and the cookie service.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Picks the case in get(). It is final, so a provider builds only one kind of view model for
       * its whole life.
       */
      private final int id;

      /**
       * Every case uses new, so each call returns a fresh view model and nothing is cached here.
       * Keeping one instance per screen is left to whatever holds the result.
       */
      @Override
      public T get() {
        // The cast to T is unchecked. If a provider is created with an id that does not match its
        // declared type, the error will not show here. It shows as a ClassCastException where the
        // caller uses the result.
        switch (id) {
          case 0: // com.mellatro.account.AccountPageViewModel 
          // Each view model that takes an ApiErrorState gets its own new instance, so error state
          // is never shared between view models. Repositories and other singleton bindings are
          // obtained through the singleton component's providers.
          return (T) new AccountPageViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get());

          case 1: // com.mellatro.view.activity.settings.AdSettingsViewModel 
          return (T) new AdSettingsViewModel(new ApiErrorState(), singletonC.provideDeviceRepositoryProvider.get());

          case 2: // com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel 
          // The paging executor comes from a direct call on the user interface module each time
          // the view model is built. It is not read from a provider field, so this file does not
          // cache it.
          return (T) new ArchiveCategorizedNewsListViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideEnterpriseArchiveRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideHeaderManagerProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule));

          case 3: // com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel 
          return (T) new CatalogNewsFeedSectionListViewModel(viewModelCImpl.savedStateHandle, singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideUserIconProvider.get(), singletonC.provideNewsFeedRepositoryProvider.get());

          case 4: // com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel 
          return (T) new CatalogNewsFeedViewModel(viewModelCImpl.savedStateHandle, singletonC.provideUserIconProvider.get(), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideNewsFeedRepositoryProvider.get());

          case 5: // com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel 
          return (T) new CatalogTopicsTabViewModel(new ApiErrorState(), viewModelCImpl.savedStateHandle, singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideUserIconProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 6: // com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceViewModel 
          // This repository is obtained through a method on the singleton component rather than a
          // provider field, unlike the other repositories.
          return (T) new CategoryDisplayPreferenceViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.selfSettingsRepository(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 7: // com.mellatro.ui.controllers.menu.CategoryFollowListViewModel 
          return (T) new CategoryFollowListViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.selfSettingsRepository(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 8: // com.mellatro.ui.controllers.news.CategoryViewModel 
          // The argument order follows this constructor exactly. Here analytics comes before the
          // analytics log repository. The section-list view model in case 32 takes them the other
          // way round, so a constructor edit that swaps parameters of distinct types must be
          // mirrored here.
          return (T) new CategoryViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideNewsFeedRepositoryProvider.get(), singletonC.provideLiveMoviesRepositoryProvider.get(), singletonC.providePickRepositoryProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideUserIconProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAdvertisingLogProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 9: // com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel 
          return (T) new CommentMenuBottomSheetEnterpriseViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideDeviceProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 10: // com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel 
          return (T) new CommentMenuBottomSheetTopicViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideDeviceProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 11: // com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel 
          // The repository comes before the saved state handle and the error state here, unlike
          // most cases. That follows this constructor's parameter order.
          return (T) new CommentPickBottomSheetViewModel(singletonC.provideCommentActionRepository$infrastructures_productionReleaseProvider.get(), viewModelCImpl.savedStateHandle, new ApiErrorState());

          case 12: // com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel 
          return (T) new CommentPickMenuBottomSheetViewModel(singletonC.provideCommentActionRepository$infrastructures_productionReleaseProvider.get(), viewModelCImpl.savedStateHandle, new ApiErrorState());

          case 13: // com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel 
          return (T) new CommentReplyViewModel(new ApiErrorState(), singletonC.provideCommunityCommentRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCommentActionRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideUsersConnectionRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideUserIconProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideHeaderManagerProvider.get(), singletonC.provideHtmlConverterProvider.get(), singletonC.provideAnalyticsProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel 
          return (T) new CommunityCommentDialogViewModel(viewModelCImpl.savedStateHandle, singletonC.provideDeviceProvider.get());

          case 15: // com.mellatro.ui.community.CommunityNewsViewModel 
          return (T) new CommunityNewsViewModel(new ApiErrorState(), singletonC.provideCommunityNewsRepositoryProvider.get());

          case 16: // com.mellatro.ui.register.CreateAccountByMailViewModel 
          return (T) new CreateAccountByMailViewModel(new ApiErrorState(), singletonC.provideSelfRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCommLogicProvider.get(), singletonC.provideDeviceRepositoryProvider.get(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get());

          case 17: // com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel 
          // No error state is passed, because this constructor does not take one.
          return (T) new CustomizeNewsListViewModel(viewModelCImpl.savedStateHandle, singletonC.provideFeatureToggleProvider.get());

          case 18: // com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel 
          return (T) new EnterpriseArchiveViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideEnterpriseArchiveRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideHeaderManagerProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule));

          case 19: // com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel 
          return (T) new EnterpriseFeedViewModel(new ApiErrorState(), singletonC.provideNotificationsStatusRepository$infrastructures_productionReleaseProvider.get());

          case 20: // com.mellatro.view.dialog.FirstLoginDialogViewModel 
          return (T) new FirstLoginDialogViewModel(new ApiErrorState(), singletonC.provideDeviceRepositoryProvider.get());

          case 21: // com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel 
          // Only the saved state handle is needed. Any data this view model uses arrives through
          // the handle, not through injected repositories.
          return (T) new FollowSettingsMenuViewModel(viewModelCImpl.savedStateHandle);

          case 22: // com.mellatro.ui.form.FormViewModel 
          // The only dependency is the singleton's CmpLogic binding. No error state and no saved
          // state handle are passed.
          return (T) new FormViewModel(singletonC.provideCmpLogicProvider.get());

          case 23: // com.mellatro.ui.controllers.register.ItemSelectViewModel 
          return (T) new ItemSelectViewModel(viewModelCImpl.savedStateHandle);

          case 24: // com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel 
          return (T) new LikeHistoryViewModel(new ApiErrorState(), singletonC.provideLikeHistoryRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideUserIconProvider.get(), singletonC.provideHtmlConverterProvider.get(), singletonC.provideHeaderManagerProvider.get());

          case 25: // com.mellatro.live.LiveMovieSharedViewModel 
          // The Context passed here is the application context from Hilt's
          // ApplicationContextModule. It is never an activity context, so it can outlive any
          // single screen.
          return (T) new LiveMovieSharedViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkStatusTrackerProvider.get());

          case 26: // com.mellatro.ui.login.LoginByMailLoginViewModel 
          // The cookie manager comes from the singleton component here. The web view in case 55
          // instead gets a cookie service from the view-model component.
          return (T) new LoginByMailLoginViewModel(singletonC.provideFeatureToggleProvider.get(), singletonC.provideSelfRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCommLogicProvider.get(), singletonC.provideDeviceRepositoryProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideCookieManagerProvider.get(), new ApiErrorState());

          case 27: // com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel 
          return (T) new MailConfirmationRequestDialogViewModel(new ApiErrorState(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 28: // com.mellatro.view.model.MainViewModel 
          return (T) new MainViewModel(new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideNotificationsStatusRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideFollowManagerProvider.get(), singletonC.providePinpointRepositoryProvider.get(), singletonC.provideDeviceRepositoryProvider.get(), singletonC.provideSelfRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideFeatureToggleProvider.get(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());

          case 29: // com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel 
          return (T) new MyPicksBottomSheetViewModel(new ApiErrorState(), singletonC.selfSettingsRepository(), singletonC.provideAnalyticsProvider.get());

          case 30: // com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel 
          return (T) new NameOptionalConfirmAccountViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideAnalyticsProvider.get(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 31: // com.mellatro.view.activity.settings.NetworkSettingsViewModel 
          // Gets the application context too, with no error state.
          return (T) new NetworkSettingsViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 32: // com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel 
          return (T) new NewsFeedSectionListViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideNewsFeedRepositoryProvider.get(), singletonC.provideLiveMoviesRepositoryProvider.get(), singletonC.providePickRepositoryProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideUserIconProvider.get(), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideAdvertisingLogProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 33: // com.mellatro.ui.controllers.news.NewsFeedViewModel 
          // Has the longest parameter list, with fourteen arguments. Any change to
          // NewsFeedViewModel's constructor must keep this positional order in step.
          return (T) new NewsFeedViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideNewsFeedRepositoryProvider.get(), singletonC.provideLiveMoviesRepositoryProvider.get(), singletonC.providePickRepositoryProvider.get(), singletonC.provideQueryRepositoryProvider.get(), singletonC.provideUsersConnectionRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideAdvertisingLogProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideUserIconProvider.get());

          case 34: // com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel 
          return (T) new OrganizationWelcomeAnnouncementViewModel(new ApiErrorState(), viewModelCImpl.savedStateHandle, singletonC.provideAnnouncementRepositoryProvider.get());

          case 35: // com.mellatro.view.model.PrivacySettingsViewModel 
          return (T) new PrivacySettingsViewModel(new ApiErrorState(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get());

          case 36: // com.mellatro.view.model.ProfileViewModel 
          return (T) new ProfileViewModel(new ApiErrorState(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get());

          case 37: // com.mellatro.ui.controllers.report.ReportViewModel 
          return (T) new ReportViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideCommunityCommentRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideReportRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideUsersConnectionRepository$infrastructures_productionReleaseProvider.get());

          case 38: // com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel 
          return (T) new RuleAndPrivacyPolicyViewModel(viewModelCImpl.savedStateHandle);

          case 39: // com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel 
          return (T) new SettingsAndPrivacyViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.provideFeatureToggleProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 40: // com.mellatro.ui.settings.SettingsPremiumFragmentViewModel 
          // Shares the payment repository and billing client manager bindings with the
          // subscription view model in case 43.
          return (T) new SettingsPremiumFragmentViewModel(singletonC.providePaymentRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideBillingClientManagerProvider.get());

          case 41: // com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel 
          return (T) new SimplifiedProfileDialogViewModel(new ApiErrorState(), singletonC.provideUserRepository$infrastructures_productionReleaseProvider.get());

          case 42: // com.mellatro.view.activity.social.SocialViewModel 
          return (T) new SocialViewModel(new ApiErrorState(), singletonC.provideDeviceRepositoryProvider.get());

          case 43: // com.mellatro.ui.payment.SubscriptionViewModel 
          return (T) new SubscriptionViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.providePaymentRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideBillingClientManagerProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 44: // com.mellatro.ui.controllers.menu.SystemPreferenceViewModel 
          return (T) new SystemPreferenceViewModel(singletonC.provideDeviceProvider.get());

          case 45: // com.mellatro.ui.controllers.topic.TopicCommentViewModel 
          return (T) new TopicCommentViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideHtmlConverterProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideSelfLogicInterfaceProvider.get());

          case 46: // com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel 
          return (T) new TopicDetailMemberListViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideUsersConnectionRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule));

          case 47: // com.mellatro.ui.controllers.topic.TopicDetailViewModel 
          return (T) new TopicDetailViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 48: // com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel 
          return (T) new TopicEditProfileAndFollowViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideSelfCoverRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get());

          case 49: // com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel 
          // Also receives the singleton's IsUnitTest binding. This is the only view model here
          // that takes it.
          return (T) new TopicPostLikedUserListViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideUsersConnectionRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideIsUnitTestProvider.get());

          case 50: // com.mellatro.ui.controllers.topic.TopicReportViewModel 
          return (T) new TopicReportViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get());

          case 51: // com.mellatro.ui.controllers.topic.TopicTopDiscoverViewModel 
          return (T) new TopicTopDiscoverViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 52: // com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel 
          return (T) new TopicTopFollowingViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get());

          case 53: // com.mellatro.ui.controllers.topic.TopicTopViewModel 
          return (T) new TopicTopViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), UserInterfaceModule_ProvidePagingExecutorFactory.providePagingExecutor(singletonC.userInterfaceModule), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 54: // com.mellatro.ui.controllers.user.UserReportViewModel 
          return (T) new UserReportViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), singletonC.provideAnalyticsProvider.get(), singletonC.provideReportRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideUsersConnectionRepository$infrastructures_productionReleaseProvider.get());

          case 55: // com.mellatro.ui.controllers.common.WebViewViewModel 
          // The cookie service is built by the view-model component, not taken from the singleton.
          // It is the only argument here that comes from a method on viewModelCImpl.
          return (T) new WebViewViewModel(viewModelCImpl.savedStateHandle, new ApiErrorState(), viewModelCImpl.cookieService(), singletonC.provideTopicRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideAnalyticsProvider.get(), singletonC.provideAnalyticsLogRepository$infrastructures_productionReleaseProvider.get(), singletonC.provideSelfLogicInterfaceProvider.get());

          case 56: // com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel 
          // This is the last id. The ids run with no gaps from 0 to 56, one for each view model
          // imported above.
          return (T) new WorkHistoryMenuBottomSheetViewModel(viewModelCImpl.savedStateHandle);

          // An id with no case means the providers and this switch are out of step. It fails fast
          // with the offending id instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
