package com.mellatro.app;

import com.mellatro.account.AccountPageFragment;
import com.mellatro.account.AccountPageFragment_MembersInjector;
import com.mellatro.live.LiveMovieCommentFragment;
import com.mellatro.live.LiveMovieCommentFragment_MembersInjector;
import com.mellatro.live.LiveMovieFragment;
import com.mellatro.live.LiveMovieFragment_MembersInjector;
import com.mellatro.live.LiveScheduleFragment;
import com.mellatro.live.LiveScheduleFragment_MembersInjector;
import com.mellatro.live.OndemandMovieFragment;
import com.mellatro.live.OndemandMovieFragment_MembersInjector;
import com.mellatro.notification.NotificationFragment;
import com.mellatro.notification.NotificationFragment_MembersInjector;
import com.mellatro.renewal.onefeed.EnterpriseFeedFragment;
import com.mellatro.renewal.onefeed.EnterpriseFeedFragment_MembersInjector;
import com.mellatro.renewal.onefeed.OneFeedFragment;
import com.mellatro.renewal.onefeed.OneFeedFragment_MembersInjector;
import com.mellatro.ui.commentPick.CommentPickBottomSheetDialogFragment;
import com.mellatro.ui.commentPick.CommentPickBottomSheetDialogFragment_MembersInjector;
import com.mellatro.ui.community.CommunityNewsFragment;
import com.mellatro.ui.community.CommunityNewsFragment_MembersInjector;
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment;
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment_MembersInjector;
import com.mellatro.ui.controllers.bottomsheet.CommentMenuBottomSheetFragmentBase_MembersInjector;
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseFragment;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetFragment;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetFragment_MembersInjector;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetFragment;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetFragment_MembersInjector;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicFragment;
import com.mellatro.ui.controllers.common.WebViewFragment;
import com.mellatro.ui.controllers.common.WebViewFragment_MembersInjector;
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2;
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2_MembersInjector;
import com.mellatro.ui.controllers.menu.CustomizeNewsFragment;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuFragment;
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyFragment;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyFragment;
import com.mellatro.ui.controllers.menu.SystemPreferenceFragment;
import com.mellatro.ui.controllers.news.CategoryFragment;
import com.mellatro.ui.controllers.news.NewsFeedFragment;
import com.mellatro.ui.controllers.news.NewsFeedSectionListFragment;
import com.mellatro.ui.controllers.news.NewsTabFragment;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountFragment;
import com.mellatro.ui.controllers.report.ReportFragment;
import com.mellatro.ui.controllers.topic.TopicCommentFragment;
import com.mellatro.ui.controllers.topic.TopicDetailFragment;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListFragment;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowFragment;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListFragment;
import com.mellatro.ui.controllers.topic.TopicReportFragment;
import com.mellatro.ui.controllers.topic.TopicTopDiscoverFragment;
import com.mellatro.ui.controllers.topic.TopicTopFollowingFragment;
import com.mellatro.ui.controllers.topic.TopicTopFragment;
import com.mellatro.ui.controllers.topic.TopicTopTabFragment;
import com.mellatro.ui.controllers.user.UserReportFragment;
import com.mellatro.ui.coroutines.ApiErrorState;
import com.mellatro.ui.form.FormFragment;
import com.mellatro.ui.invitation.InvitationWelcomeCommonFragment;
import com.mellatro.ui.invitation.InvitationWelcomeFragment;
import com.mellatro.ui.library.browsingHistory.BrowsingHistoryFragment;
import com.mellatro.ui.login.AuthenticationFragment;
import com.mellatro.ui.login.LoginByMailLoginFragment;
import com.mellatro.ui.login.SecurityLockFragment;
import com.mellatro.ui.menu.DownloadMovieListFragment;
import com.mellatro.ui.menu.OfflineMovieFragment;
import com.mellatro.ui.mynews.registered.FollowingsListFragment;
import com.mellatro.ui.mypicks.MyPicksBottomSheetDialogFragment;
import com.mellatro.ui.news.NewsSummaryBottomSheet;
import com.mellatro.ui.organization.SingleSignOnLoginFragment;
import com.mellatro.ui.register.CreateAccountByEMailFragment;
import com.mellatro.ui.search.tab.SearchResultComment;
import com.mellatro.ui.search.tab.SearchResultMovie;
import com.mellatro.ui.search.tab.SearchResultNews;
import com.mellatro.ui.search.tab.SearchResultUser;
import com.mellatro.ui.video.VideoProgramFragment;
import com.mellatro.view.activity.settings.ApplicationHistoryFragment;
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment;
import com.mellatro.view.dialog.SimplifiedProfileDialogFragment;
import com.mellatro.view.fragment.mynews.AddRecommendKeywordFragment;
import com.mellatro.view.fragment.mynews.MyKeywordListFragment;
import com.mellatro.view.fragment.mynews.SearchInterestFragment;
import com.mellatro.view.fragment.news.NewsSummaryFragment;
import com.mellatro.view.fragment.settings.SettingSocialConnectFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * This self-reference uses the same name the nested components use for the root. Code can then
   * write singletonC.something both here and inside FragmentCImpl without a special case.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /*
   * Fragment-scoped component: each inject override forwards to a helper that
   * fills in the fragment's members from the singleton's providers.
   */
  private static final class FragmentCImpl extends MellaTroApplication_HiltComponents.FragmentC {
    /**
     * These hold the wider components this one lives under. They are final, so one fragment
     * component never changes parents, and every provider read below goes through singletonC.
     */
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This component passes itself as the fragment parent to every view builder it creates. A view
     * component made under a fragment therefore reads fragment-level bindings, such as
     * enterpriseTabAdapter(), from this exact instance and not from another fragment's component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Each public override forwards to a private helper with the same parameter type that returns
     * the instance. Java does not allow two methods that differ only in return type, so the "2"
     * suffix is what lets both exist. Keep every override pointing at the helper for its own type.
     */
    @Override
    public void injectCustomizeNewsFragment(CustomizeNewsFragment customizeNewsFragment) {
      injectCustomizeNewsFragment2(customizeNewsFragment);
    }

    @Override
    public void injectFollowSettingsMenuFragment(
        FollowSettingsMenuFragment followSettingsMenuFragment) {
      injectFollowSettingsMenuFragment2(followSettingsMenuFragment);
    }

    @Override
    public void injectRuleAndPrivacyPolicyFragment(
        RuleAndPrivacyPolicyFragment ruleAndPrivacyPolicyFragment) {
      injectRuleAndPrivacyPolicyFragment2(ruleAndPrivacyPolicyFragment);
    }

    @Override
    public void injectSettingsAndPrivacyFragment(
        SettingsAndPrivacyFragment settingsAndPrivacyFragment) {
      injectSettingsAndPrivacyFragment2(settingsAndPrivacyFragment);
    }

    @Override
    public void injectSystemPreferenceFragment(SystemPreferenceFragment systemPreferenceFragment) {
      injectSystemPreferenceFragment2(systemPreferenceFragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectNewsFeedFragment(NewsFeedFragment newsFeedFragment) {
      injectNewsFeedFragment2(newsFeedFragment);
    }

    @Override
    public void injectNewsFeedSectionListFragment(
        NewsFeedSectionListFragment newsFeedSectionListFragment) {
      injectNewsFeedSectionListFragment2(newsFeedSectionListFragment);
    }

    @Override
    public void injectNewsTabFragment(NewsTabFragment newsTabFragment) {
      injectNewsTabFragment2(newsTabFragment);
    }

    @Override
    public void injectNameOptionalConfirmAccountFragment(
        NameOptionalConfirmAccountFragment nameOptionalConfirmAccountFragment) {
      injectNameOptionalConfirmAccountFragment2(nameOptionalConfirmAccountFragment);
    }

    @Override
    public void injectReportFragment(ReportFragment reportFragment) {
      injectReportFragment2(reportFragment);
    }

    @Override
    public void injectTopicCommentFragment(TopicCommentFragment topicCommentFragment) {
      injectTopicCommentFragment2(topicCommentFragment);
    }

    @Override
    public void injectTopicDetailFragment(TopicDetailFragment topicDetailFragment) {
      injectTopicDetailFragment2(topicDetailFragment);
    }

    @Override
    public void injectTopicDetailMemberListFragment(
        TopicDetailMemberListFragment topicDetailMemberListFragment) {
      injectTopicDetailMemberListFragment2(topicDetailMemberListFragment);
    }

    @Override
    public void injectTopicEditProfileAndFollowFragment(
        TopicEditProfileAndFollowFragment topicEditProfileAndFollowFragment) {
      injectTopicEditProfileAndFollowFragment2(topicEditProfileAndFollowFragment);
    }

    @Override
    public void injectTopicPostLikedUserListFragment(
        TopicPostLikedUserListFragment topicPostLikedUserListFragment) {
      injectTopicPostLikedUserListFragment2(topicPostLikedUserListFragment);
    }

    @Override
    public void injectTopicReportFragment(TopicReportFragment topicReportFragment) {
      injectTopicReportFragment2(topicReportFragment);
    }

    @Override
    public void injectTopicTopDiscoverFragment(
        TopicTopDiscoverFragment topicTopDiscoverFragment) {
      injectTopicTopDiscoverFragment2(topicTopDiscoverFragment);
    }

    @Override
    public void injectTopicTopFollowingFragment(
        TopicTopFollowingFragment topicTopFollowingFragment) {
      injectTopicTopFollowingFragment2(topicTopFollowingFragment);
    }

    @Override
    public void injectTopicTopFragment(TopicTopFragment topicTopFragment) {
      injectTopicTopFragment2(topicTopFragment);
    }

    @Override
    public void injectTopicTopTabFragment(TopicTopTabFragment topicTopTabFragment) {
      injectTopicTopTabFragment2(topicTopTabFragment);
    }

    @Override
    public void injectUserReportFragment(UserReportFragment userReportFragment) {
      injectUserReportFragment2(userReportFragment);
    }

    @Override
    public void injectFormFragment(FormFragment formFragment) {
      injectFormFragment2(formFragment);
    }

    @Override
    public void injectInvitationWelcomeCommonFragment(
        InvitationWelcomeCommonFragment invitationWelcomeCommonFragment) {
      injectInvitationWelcomeCommonFragment2(invitationWelcomeCommonFragment);
    }

    @Override
    public void injectInvitationWelcomeFragment(
        InvitationWelcomeFragment invitationWelcomeFragment) {
      injectInvitationWelcomeFragment2(invitationWelcomeFragment);
    }

    @Override
    public void injectBrowsingHistoryFragment(BrowsingHistoryFragment browsingHistoryFragment) {
      injectBrowsingHistoryFragment2(browsingHistoryFragment);
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment2(authenticationFragment);
    }

    @Override
    public void injectLoginByMailLoginFragment(
        LoginByMailLoginFragment loginByMailLoginFragment) {
      injectLoginByMailLoginFragment2(loginByMailLoginFragment);
    }

    @Override
    public void injectSecurityLockFragment(SecurityLockFragment securityLockFragment) {
      injectSecurityLockFragment2(securityLockFragment);
    }

    @Override
    public void injectDownloadMovieListFragment(
        DownloadMovieListFragment downloadMovieListFragment) {
      injectDownloadMovieListFragment2(downloadMovieListFragment);
    }

    @Override
    public void injectOfflineMovieFragment(OfflineMovieFragment offlineMovieFragment) {
      injectOfflineMovieFragment2(offlineMovieFragment);
    }

    @Override
    public void injectFollowingsListFragment(FollowingsListFragment followingsListFragment) {
      injectFollowingsListFragment2(followingsListFragment);
    }

    @Override
    public void injectMyPicksBottomSheetDialogFragment(
        MyPicksBottomSheetDialogFragment myPicksBottomSheetDialogFragment) {
      injectMyPicksBottomSheetDialogFragment2(myPicksBottomSheetDialogFragment);
    }

    @Override
    public void injectNewsSummaryBottomSheet(NewsSummaryBottomSheet newsSummaryBottomSheet) {
      injectNewsSummaryBottomSheet2(newsSummaryBottomSheet);
    }

    @Override
    public void injectSingleSignOnLoginFragment(
        SingleSignOnLoginFragment singleSignOnLoginFragment) {
      injectSingleSignOnLoginFragment2(singleSignOnLoginFragment);
    }

    @Override
    public void injectCreateAccountByEMailFragment(
        CreateAccountByEMailFragment createAccountByEMailFragment) {
      injectCreateAccountByEMailFragment2(createAccountByEMailFragment);
    }

    @Override
    public void injectSearchResultComment(SearchResultComment searchResultComment) {
      injectSearchResultComment2(searchResultComment);
    }

    @Override
    public void injectSearchResultMovie(SearchResultMovie searchResultMovie) {
      injectSearchResultMovie2(searchResultMovie);
    }

    @Override
    public void injectSearchResultNews(SearchResultNews searchResultNews) {
      injectSearchResultNews2(searchResultNews);
    }

    @Override
    public void injectSearchResultUser(SearchResultUser searchResultUser) {
      injectSearchResultUser2(searchResultUser);
    }

    @Override
    public void injectVideoProgramFragment(VideoProgramFragment videoProgramFragment) {
      injectVideoProgramFragment2(videoProgramFragment);
    }

    @Override
    public void injectApplicationHistoryFragment(
        ApplicationHistoryFragment applicationHistoryFragment) {
      injectApplicationHistoryFragment2(applicationHistoryFragment);
    }

    @Override
    public void injectMailConfirmationRequestDialogFragment(
        MailConfirmationRequestDialogFragment mailConfirmationRequestDialogFragment) {
      injectMailConfirmationRequestDialogFragment2(mailConfirmationRequestDialogFragment);
    }

    @Override
    public void injectSimplifiedProfileDialogFragment(
        SimplifiedProfileDialogFragment simplifiedProfileDialogFragment) {
      injectSimplifiedProfileDialogFragment2(simplifiedProfileDialogFragment);
    }

    @Override
    public void injectAddRecommendKeywordFragment(
        AddRecommendKeywordFragment addRecommendKeywordFragment) {
      injectAddRecommendKeywordFragment2(addRecommendKeywordFragment);
    }

    @Override
    public void injectMyKeywordListFragment(MyKeywordListFragment myKeywordListFragment) {
      injectMyKeywordListFragment2(myKeywordListFragment);
    }

    @Override
    public void injectSearchInterestFragment(SearchInterestFragment searchInterestFragment) {
      injectSearchInterestFragment2(searchInterestFragment);
    }

    @Override
    public void injectNewsSummaryFragment(NewsSummaryFragment newsSummaryFragment) {
      injectNewsSummaryFragment2(newsSummaryFragment);
    }

    @Override
    public void injectSettingSocialConnectFragment(
        SettingSocialConnectFragment settingSocialConnectFragment) {
      injectSettingSocialConnectFragment2(settingSocialConnectFragment);
    }

    /**
     * ViewModel factory lookups are not answered here. They go to the owning activity component,
     * so a fragment and its activity draw on the same factory source.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned on every call. It holds all four ancestor components, so a view
      // component can reach bindings at any level. The arguments are passed in the order
      // singleton, activity-retained, activity, fragment, which must match the builder's
      // constructor.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private AccountPageFragment injectAccountPageFragment2(
        AccountPageFragment instance) {
      // Members are written in the listed order, each with the value the singleton provider's
      // get() returns at that moment. Whether repeated get() calls hand back one shared object
      // depends on the provider, not on this helper. The same instance that came in is returned.
      AccountPageFragment_MembersInjector.injectTimelineLogic(instance, singletonC.provideTimelineLogicProvider.get());
      AccountPageFragment_MembersInjector.injectCmpLogic(instance, singletonC.provideCmpLogicProvider.get());
      AccountPageFragment_MembersInjector.injectProgramRepository(instance, singletonC.provideProgramTopRepository$infrastructures_productionReleaseProvider.get());
      // A new ApiErrorState is built on each injection, so every AccountPageFragment instance has
      // its own error state. It is never shared with another fragment or with a later instance of
      // the same screen.
      AccountPageFragment_MembersInjector.injectErrorState(instance, new ApiErrorState());
      return instance;
    }

    private LiveMovieCommentFragment injectLiveMovieCommentFragment2(
        LiveMovieCommentFragment instance) {
      LiveMovieCommentFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private LiveMovieFragment injectLiveMovieFragment2(LiveMovieFragment instance) {
      // Analytics is the only member injected for LiveMovieFragment. The live schedule and live
      // comment fragments follow the same pattern.
      LiveMovieFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private LiveScheduleFragment injectLiveScheduleFragment2(LiveScheduleFragment instance) {
      LiveScheduleFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private OndemandMovieFragment injectOndemandMovieFragment2(
        OndemandMovieFragment instance) {
      OndemandMovieFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      OndemandMovieFragment_MembersInjector.injectAdLogSendLogic(instance, singletonC.provideAdMovieLogSendLogicProvider.get());
      // Each OndemandMovieFragment gets its own ApiErrorState. The other members of this fragment
      // come from singleton-level sources.
      OndemandMovieFragment_MembersInjector.injectErrorState(instance, new ApiErrorState());
      // The enterprise repository and the news feed repository both come from singleton providers.
      // Only the error state is new for each fragment.
      OndemandMovieFragment_MembersInjector.injectEnterpriseBizDRepository(instance, singletonC.provideEnterpriseBizDRepository$infrastructures_productionReleaseProvider.get());
      // apiErrorHandler() is a method call on the singleton, not a provider field, so it is called
      // again each time a fragment is injected.
      OndemandMovieFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      OndemandMovieFragment_MembersInjector.injectNewsFeedRepository(instance, singletonC.provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      // environmentManager is filled from the env repository provider. Other fragments that use
      // this name, such as OneFeedFragment and WebViewFragment, are given that same provider.
      NotificationFragment_MembersInjector.injectEnvironmentManager(instance, singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());
      return instance;
    }

    private EnterpriseFeedFragment injectEnterpriseFeedFragment2(
        EnterpriseFeedFragment instance) {
      // The adapter comes from this fragment component's own enterpriseTabAdapter(), not from a
      // singleton provider. It therefore resolves against this fragment's component.
      EnterpriseFeedFragment_MembersInjector.injectAdapter(instance, enterpriseTabAdapter());
      return instance;
    }

    private OneFeedFragment injectOneFeedFragment2(OneFeedFragment instance) {
      OneFeedFragment_MembersInjector.injectProgramRepository(instance, singletonC.provideProgramTopRepository$infrastructures_productionReleaseProvider.get());
      OneFeedFragment_MembersInjector.injectEnvironmentManager(instance, singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());
      // Each OneFeedFragment gets its own ApiErrorState, the same way AccountPageFragment does.
      OneFeedFragment_MembersInjector.injectErrorState(instance, new ApiErrorState());
      // The follow manager is read from the singleton provider after the per-fragment error state
      // is created. The order matters only if a MembersInjector setter depends on an earlier
      // member.
      OneFeedFragment_MembersInjector.injectFollowManager(instance, singletonC.provideFollowManagerProvider.get());
      return instance;
    }

    private CommentPickBottomSheetDialogFragment injectCommentPickBottomSheetDialogFragment2(
        CommentPickBottomSheetDialogFragment instance) {
      CommentPickBottomSheetDialogFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private CommunityNewsFragment injectCommunityNewsFragment2(CommunityNewsFragment instance) {
      CommunityNewsFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      // The cookie manager comes from a singleton provider, so every CommunityNewsFragment reads
      // it from that one source.
      CommunityNewsFragment_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      return instance;
    }

    private CommunityPickDialogFragment injectCommunityPickDialogFragment2(
        CommunityPickDialogFragment instance) {
      CommunityPickDialogFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private CommentMenuBottomSheetEnterpriseFragment injectCommentMenuBottomSheetEnterpriseFragment2(
        CommentMenuBottomSheetEnterpriseFragment instance) {
      // apiErrorHandler is set through the shared comment-menu base injector, not a subclass
      // injector. The enterprise and topic menu sheets are filled the same way, so a change to
      // that base member reaches both.
      CommentMenuBottomSheetFragmentBase_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    private CommentPickBottomSheetFragment injectCommentPickBottomSheetFragment2(
        CommentPickBottomSheetFragment instance) {
      // The pick sheet has its own injector, not the comment-menu base one. Changing the base
      // member does not affect this fragment.
      CommentPickBottomSheetFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    private CommentPickMenuBottomSheetFragment injectCommentPickMenuBottomSheetFragment2(
        CommentPickMenuBottomSheetFragment instance) {
      CommentPickMenuBottomSheetFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    private CommentMenuBottomSheetTopicFragment injectCommentMenuBottomSheetTopicFragment2(
        CommentMenuBottomSheetTopicFragment instance) {
      // This is the same base-class injector as the enterprise menu sheet, so both sheets end up
      // with an identical error handler setup.
      CommentMenuBottomSheetFragmentBase_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      // WebViewFragment takes eight members. All come from singleton providers or from the
      // singleton's apiErrorHandler(); unlike the ApiErrorState members above, none is created per
      // fragment here.
      WebViewFragment_MembersInjector.injectToUserFromTopic(instance, singletonC.provideTopicToUserProvider.get());
      WebViewFragment_MembersInjector.injectEnvironmentManager(instance, singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());
      WebViewFragment_MembersInjector.injectTopicPostDetailToPremiumPlan(instance, singletonC.provideTopicPostDetailToPremiumPlanProvider.get());
      WebViewFragment_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      WebViewFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      WebViewFragment_MembersInjector.injectDevice(instance, singletonC.provideDeviceProvider.get());
      WebViewFragment_MembersInjector.injectCommentTapAction(instance, singletonC.provideCommentTapActionProvider.get());
      WebViewFragment_MembersInjector.injectSelectImageAction(instance, singletonC.provideSelectImageActionProvider.get());
      return instance;
    }

    /**
     * The helper carries a second "2" because the class name already ends in one:
     * PromoteAuthorizationDialogFragment2 plus the helper suffix gives
     * injectPromoteAuthorizationDialogFragment22. Renaming the class changes this helper name as
     * well.
     */
    private PromoteAuthorizationDialogFragment2 injectPromoteAuthorizationDialogFragment22(
        PromoteAuthorizationDialogFragment2 instance) {
      // This dialog gets two navigation targets and analytics, all from singleton providers, set
      // in that order.
      PromoteAuthorizationDialogFragment2_MembersInjector.injectToAuthentication(instance, singletonC.provideToAuthenticationProvider.get());
      PromoteAuthorizationDialogFragment2_MembersInjector.injectToDAccount(instance, singletonC.provideToDAccountProvider.get());
      PromoteAuthorizationDialogFragment2_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }
  }
}
