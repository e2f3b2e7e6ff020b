/*
 * Declares the app's Dagger and Hilt component tree. SingletonC is the root, with
 * ActivityRetainedC and ServiceC below it. ActivityC and ViewModelC sit below the retained
 * component, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. Each
 * parent–child link comes from a builder module whose @Module names the child and whose @Binds
 * maps Hilt's generic builder type to the child's Builder; the parent is whichever component lists
 * that module. Children see all parent bindings, the injector interfaces decide which Android
 * classes a component can inject, and a child can only be built from a live parent, so creation
 * runs root first.
 */
package com.mellatro.app;

import com.mellatro.account.AccountPageFragment_GeneratedInjector;
import com.mellatro.account.AccountPageViewModel_HiltModules;
import com.mellatro.coroutines.CoroutinesDispatchersModule;
import com.mellatro.coroutines.CoroutinesScopesModule;
import com.mellatro.di.AppModule;
import com.mellatro.di.DomainModule;
import com.mellatro.di.FragmentManagerModule;
import com.mellatro.di.InfrastructuresModule;
import com.mellatro.di.LegacyModule;
import com.mellatro.di.RouterModule;
import com.mellatro.di.UserInterfaceModule;
import com.mellatro.live.LiveMovieActivity_GeneratedInjector;
import com.mellatro.live.LiveMovieCommentFragment_GeneratedInjector;
import com.mellatro.live.LiveMovieFragment_GeneratedInjector;
import com.mellatro.live.LiveMovieSharedViewModel_HiltModules;
import com.mellatro.live.LiveScheduleFragment_GeneratedInjector;
import com.mellatro.live.OndemandMovieFragment_GeneratedInjector;
import com.mellatro.notification.NotificationActivity_GeneratedInjector;
import com.mellatro.notification.NotificationFragment_GeneratedInjector;
import com.mellatro.renewal.important.ImportantNewsListActivity_GeneratedInjector;
import com.mellatro.renewal.onefeed.EnterpriseFeedFragment_GeneratedInjector;
import com.mellatro.renewal.onefeed.OneFeedFragment_GeneratedInjector;
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel_HiltModules;
import com.mellatro.service.MyFcmListenerService_GeneratedInjector;
import com.mellatro.setting.mailmagazine.view.NewsLetterSettingsActivity_GeneratedInjector;
import com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementFragment_GeneratedInjector;
import com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel_HiltModules;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedActivity_GeneratedInjector;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedFragment_GeneratedInjector;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListActivity_GeneratedInjector;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListFragment_GeneratedInjector;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel_HiltModules;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel_HiltModules;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabActivity_GeneratedInjector;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabFragment_GeneratedInjector;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel_HiltModules;
import com.mellatro.ui.commentPick.CommentPickBottomSheetDialogFragment_GeneratedInjector;
import com.mellatro.ui.community.CommunityNewsFragment_GeneratedInjector;
import com.mellatro.ui.community.CommunityNewsViewModel_HiltModules;
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment_GeneratedInjector;
import com.mellatro.ui.community.urlpost.UrlPostActivity_GeneratedInjector;
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseFragment_GeneratedInjector;
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel_HiltModules;
import com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel_HiltModules;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetFragment_GeneratedInjector;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel_HiltModules;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetFragment_GeneratedInjector;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel_HiltModules;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicFragment_GeneratedInjector;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel_HiltModules;
import com.mellatro.ui.controllers.common.WebViewActivity_GeneratedInjector;
import com.mellatro.ui.controllers.common.WebViewFragment_GeneratedInjector;
import com.mellatro.ui.controllers.common.WebViewViewModel_HiltModules;
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2_GeneratedInjector;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListActivity_GeneratedInjector;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListFragment_GeneratedInjector;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel_HiltModules;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveFragment_GeneratedInjector;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel_HiltModules;
import com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogFragment_GeneratedInjector;
import com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel_HiltModules;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity_GeneratedInjector;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyFragment_GeneratedInjector;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel_HiltModules;
import com.mellatro.ui.controllers.likehistory.LikeHistoryActivity_GeneratedInjector;
import com.mellatro.ui.controllers.likehistory.LikeHistoryFragment_GeneratedInjector;
import com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel_HiltModules;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceActivity_GeneratedInjector;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceFragment_GeneratedInjector;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceViewModel_HiltModules;
import com.mellatro.ui.controllers.menu.CategoryFollowActivity_GeneratedInjector;
import com.mellatro.ui.controllers.menu.CategoryFollowFragment_GeneratedInjector;
import com.mellatro.ui.controllers.menu.CategoryFollowListViewModel_HiltModules;
import com.mellatro.ui.controllers.menu.CustomizeNewsActivity_GeneratedInjector;
import com.mellatro.ui.menu.MenuActivity_GeneratedInjector;
import com.mellatro.ui.controllers.menu.CustomizeNewsFragment_GeneratedInjector;
import com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel_HiltModules;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuActivity_GeneratedInjector;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuFragment_GeneratedInjector;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel_HiltModules;
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyActivity_GeneratedInjector;
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyFragment_GeneratedInjector;
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel_HiltModules;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyActivity_GeneratedInjector;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyFragment_GeneratedInjector;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel_HiltModules;
import com.mellatro.ui.controllers.menu.SystemPreferenceActivity_GeneratedInjector;
import com.mellatro.ui.controllers.menu.SystemPreferenceFragment_GeneratedInjector;
import com.mellatro.ui.controllers.menu.SystemPreferenceViewModel_HiltModules;
import com.mellatro.ui.controllers.news.CategoryFragment_GeneratedInjector;
import com.mellatro.ui.controllers.news.CategoryViewModel_HiltModules;
import com.mellatro.ui.controllers.news.NewsFeedFragment_GeneratedInjector;
import com.mellatro.ui.controllers.news.NewsFeedSectionListActivity_GeneratedInjector;
import com.mellatro.ui.controllers.news.NewsFeedSectionListFragment_GeneratedInjector;
import com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel_HiltModules;
import com.mellatro.ui.controllers.news.NewsFeedViewModel_HiltModules;
import com.mellatro.ui.controllers.news.NewsTabFragment_GeneratedInjector;
import com.mellatro.ui.controllers.register.ItemSelectBottomSheetDialogFragment_GeneratedInjector;
import com.mellatro.ui.controllers.register.ItemSelectViewModel_HiltModules;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountActivity_GeneratedInjector;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountFragment_GeneratedInjector;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel_HiltModules;
import com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel_HiltModules;
import com.mellatro.ui.controllers.report.ReportActivity_GeneratedInjector;
import com.mellatro.ui.controllers.report.ReportFragment_GeneratedInjector;
import com.mellatro.ui.controllers.report.ReportViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicCommentActivity_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicCommentFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicCommentViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicDetailActivity_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicDetailFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListActivity_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicDetailViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowActivity_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListActivity_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicReportActivity_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicReportFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicReportViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicTopActivity_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicTopDiscoverFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicTopDiscoverViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicTopFollowingFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel_HiltModules;
import com.mellatro.ui.controllers.topic.TopicTopFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicTopTabFragment_GeneratedInjector;
import com.mellatro.ui.controllers.topic.TopicTopViewModel_HiltModules;
import com.mellatro.ui.controllers.user.UserReportActivity_GeneratedInjector;
import com.mellatro.ui.controllers.user.UserReportFragment_GeneratedInjector;
import com.mellatro.ui.controllers.user.UserReportViewModel_HiltModules;
import com.mellatro.ui.form.FormActivity_GeneratedInjector;
import com.mellatro.ui.form.FormFragment_GeneratedInjector;
import com.mellatro.ui.form.FormViewModel_HiltModules;
import com.mellatro.ui.invitation.InvitationWelcomeActivity_GeneratedInjector;
import com.mellatro.ui.invitation.InvitationWelcomeCommonFragment_GeneratedInjector;
import com.mellatro.ui.invitation.InvitationWelcomeFragment_GeneratedInjector;
import com.mellatro.ui.library.browsingHistory.BrowsingHistoryActivity_GeneratedInjector;
import com.mellatro.ui.library.browsingHistory.BrowsingHistoryFragment_GeneratedInjector;
import com.mellatro.ui.login.AuthenticationActivity_GeneratedInjector;
import com.mellatro.ui.login.AuthenticationFragment_GeneratedInjector;
import com.mellatro.ui.login.LoginByMailLoginActivity2_GeneratedInjector;
import com.mellatro.ui.login.LoginByMailLoginFragment_GeneratedInjector;
import com.mellatro.ui.login.LoginByMailLoginViewModel_HiltModules;
import com.mellatro.ui.login.SecurityLockActivity_GeneratedInjector;
import com.mellatro.ui.login.SecurityLockFragment_GeneratedInjector;
import com.mellatro.ui.menu.CategoryDetailActivity_GeneratedInjector;
import com.mellatro.ui.menu.DownloadMovieListActivity_GeneratedInjector;
import com.mellatro.ui.menu.DownloadMovieListFragment_GeneratedInjector;
import com.mellatro.ui.menu.OfflineMovieActivity_GeneratedInjector;
import com.mellatro.ui.menu.OfflineMovieFragment_GeneratedInjector;
import com.mellatro.ui.menu.SettingsActivity_GeneratedInjector;
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionActivity_GeneratedInjector;
import com.mellatro.ui.mynews.registered.FollowingListActivity_GeneratedInjector;
import com.mellatro.ui.mynews.registered.FollowingsListFragment_GeneratedInjector;
import com.mellatro.ui.mypicks.MyPicksBottomSheetDialogFragment_GeneratedInjector;
import com.mellatro.ui.news.NewsSummaryBottomSheet_GeneratedInjector;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity_GeneratedInjector;
import com.mellatro.ui.organization.SingleSignOnLoginActivity_GeneratedInjector;
import com.mellatro.ui.organization.SingleSignOnLoginFragment_GeneratedInjector;
import com.mellatro.ui.payment.DefaultSubscriptionFragment_GeneratedInjector;
import com.mellatro.ui.payment.DefaultSubscriptionTypeBFragment_GeneratedInjector;
import com.mellatro.ui.payment.PremiumPlanActivity_GeneratedInjector;
import com.mellatro.ui.payment.SubscriptionViewModel_HiltModules;
import com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel_HiltModules;
import com.mellatro.ui.register.CreateAccountByEMailActivity_GeneratedInjector;
import com.mellatro.ui.register.CreateAccountByEMailFragment_GeneratedInjector;
import com.mellatro.ui.register.CreateAccountByMailViewModel_HiltModules;
import com.mellatro.ui.search.SearchActivity_GeneratedInjector;
import com.mellatro.ui.search.SearchResultFragment_GeneratedInjector;
import com.mellatro.ui.search.tab.SearchResultComment_GeneratedInjector;
import com.mellatro.ui.search.tab.SearchResultMovie_GeneratedInjector;
import com.mellatro.ui.search.tab.SearchResultNews_GeneratedInjector;
import com.mellatro.ui.search.tab.SearchResultUser_GeneratedInjector;
import com.mellatro.ui.settings.SettingsPremiumFragmentViewModel_HiltModules;
import com.mellatro.ui.settings.SettingsPremiumFragment_GeneratedInjector;
import com.mellatro.ui.video.VideoProgramFragment_GeneratedInjector;
import com.mellatro.ui.views.customview.ExoVideoView2_GeneratedInjector;
import com.mellatro.ui.views.customview.MovieView2_GeneratedInjector;
import com.mellatro.util.auth.AuthContentProvider;
import com.mellatro.view.activity.book.BookCommentActivity_GeneratedInjector;
import com.mellatro.view.activity.main.BootstrapActivity_GeneratedInjector;
import com.mellatro.view.activity.main.LandingActivity_GeneratedInjector;
import com.mellatro.view.activity.main.MainActivity_GeneratedInjector;
import com.mellatro.view.activity.mynews.AddRecommendKeywordActivity_GeneratedInjector;
import com.mellatro.view.activity.mynews.MyKeywordListActivity_GeneratedInjector;
import com.mellatro.view.activity.mynews.SearchInterestActivity_GeneratedInjector;
import com.mellatro.view.activity.profile.RealNameRegistrationActivity_GeneratedInjector;
import com.mellatro.view.activity.register.ConfirmAccountActivity_GeneratedInjector;
import com.mellatro.view.activity.search.SearchUserActivity_GeneratedInjector;
import com.mellatro.view.activity.settings.AdSettingsActivity_GeneratedInjector;
import com.mellatro.view.activity.settings.AdSettingsViewModel_HiltModules;
import com.mellatro.view.activity.settings.ApplicationHistoryFragment_GeneratedInjector;
import com.mellatro.view.activity.settings.EditEmailActivity_GeneratedInjector;
import com.mellatro.view.activity.settings.EditPasswordActivity_GeneratedInjector;
import com.mellatro.view.activity.settings.EditProfileActivity_GeneratedInjector;
import com.mellatro.view.activity.settings.NetworkSettingsActivity_GeneratedInjector;
import com.mellatro.view.activity.settings.NetworkSettingsViewModel_HiltModules;
import com.mellatro.view.activity.settings.PrivacySettingsActivity_GeneratedInjector;
import com.mellatro.view.activity.social.DaccountActivity_GeneratedInjector;
import com.mellatro.view.activity.social.FacebookActivity_GeneratedInjector;
import com.mellatro.view.activity.social.GoogleActivity_GeneratedInjector;
import com.mellatro.view.activity.social.LinkedInActivity_GeneratedInjector;
import com.mellatro.view.activity.social.SocialActivity_GeneratedInjector;
import com.mellatro.view.activity.social.SocialViewModel_HiltModules;
import com.mellatro.view.activity.social.TwitterActivity_GeneratedInjector;
import com.mellatro.view.activity.user.UserActivity_GeneratedInjector;
import com.mellatro.view.activity.web.SimpleWebActivity_GeneratedInjector;
import com.mellatro.view.dialog.FirstLoginDialogFragment_GeneratedInjector;
import com.mellatro.view.dialog.FirstLoginDialogViewModel_HiltModules;
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment_GeneratedInjector;
import com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel_HiltModules;
import com.mellatro.view.dialog.SimplifiedProfileDialogFragment_GeneratedInjector;
import com.mellatro.view.fragment.mynews.AddRecommendKeywordFragment_GeneratedInjector;
import com.mellatro.view.fragment.mynews.MyKeywordListFragment_GeneratedInjector;
import com.mellatro.view.fragment.mynews.SearchInterestFragment_GeneratedInjector;
import com.mellatro.view.fragment.news.NewsSummaryFragment_GeneratedInjector;
import com.mellatro.view.fragment.settings.SettingSocialConnectFragment_GeneratedInjector;
import com.mellatro.view.model.MainViewModel_HiltModules;
import com.mellatro.view.model.PrivacySettingsViewModel_HiltModules;
import com.mellatro.view.model.ProfileViewModel_HiltModules;
import com.mellatro.view.widget.CommentBottomSheetView_GeneratedInjector;
import com.mellatro.view.widget.CommunityMovieCanNotShareBottomSheetView_GeneratedInjector;
import com.mellatro.view.widget.CommunityMoviePickEmptyBottomSheetView_GeneratedInjector;
import com.mellatro.view.widget.MoviePickCommentBottomSheetView_GeneratedInjector;
import com.mellatro.view.widget.MoviePickEmptyBottomSheetView_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace: Dagger reads the annotations on the nested types to build the component
 * implementations, and the outer class carries no state or behavior. To make another activity,
 * fragment, view or service injectable, add its injector interface to the matching component's
 * implements list. To add a view model, add its KeyModule to ActivityRetainedC and its BindsModule
 * to ViewModelC, and keep the two lists naming the same classes.
 */
public final class MellaTroApplication_HiltComponents {
  /**
   * Private and empty so the holder cannot be instantiated; callers refer only to the nested
   * component and module types.
   */
  private MellaTroApplication_HiltComponents() {
  }

  /**
   * Leaf component for views hosted inside a fragment, made a child of FragmentC by
   * ViewWithFragmentCBuilderModule, which only FragmentC installs. It declares no modules and
   * implements no injector interfaces, so it adds no bindings of its own. Anything resolved here
   * comes from FragmentC, ActivityC, ActivityRetainedC or SingletonC. A view that should be
   * members-injected in this component needs its injector interface added to this implements list.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The inherited ViewWithFragmentComponentBuilder takes the View before build(), which makes
     * that view available as a dependency inside the component. FragmentC exposes this builder
     * through ViewWithFragmentComponentBuilderEntryPoint, so a fragment-bound view's component can
     * exist only once its fragment's component does. Each builder yields one component for one
     * view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Activity-level component, one per activity instance, a child of ActivityRetainedC because only
   * that component installs ActivityCBuilderModule. Each injector in the implements list
   * contributes a members-injection method for one activity, so an activity absent from the list
   * cannot be injected here. FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint
   * expose the builders bound by FragmentCBuilderModule and ViewCBuilderModule; that is how a
   * fragment or view attached to this activity gets its own child component. The
   * DefaultViewModelFactories and HiltViewModelFactory entry points let the activity create Hilt
   * view-model factories from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LiveMovieActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      ImportantNewsListActivity_GeneratedInjector,
      NewsLetterSettingsActivity_GeneratedInjector,
      CatalogNewsFeedActivity_GeneratedInjector,
      CatalogNewsFeedSectionListActivity_GeneratedInjector,
      CatalogTopicsTabActivity_GeneratedInjector,
      UrlPostActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ArchiveCategorizedNewsListActivity_GeneratedInjector,
      CommentReplyActivity_GeneratedInjector,
      LikeHistoryActivity_GeneratedInjector,
      CategoryDisplayPreferenceActivity_GeneratedInjector,
      CategoryFollowActivity_GeneratedInjector,
      CustomizeNewsActivity_GeneratedInjector,
      MenuActivity_GeneratedInjector,
      FollowSettingsMenuActivity_GeneratedInjector,
      RuleAndPrivacyPolicyActivity_GeneratedInjector,
      SettingsAndPrivacyActivity_GeneratedInjector,
      SystemPreferenceActivity_GeneratedInjector,
      NewsFeedSectionListActivity_GeneratedInjector,
      NameOptionalConfirmAccountActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      TopicCommentActivity_GeneratedInjector,
      TopicDetailActivity_GeneratedInjector,
      TopicDetailMemberListActivity_GeneratedInjector,
      TopicEditProfileAndFollowActivity_GeneratedInjector,
      TopicPostLikedUserListActivity_GeneratedInjector,
      TopicReportActivity_GeneratedInjector,
      TopicTopActivity_GeneratedInjector,
      UserReportActivity_GeneratedInjector,
      FormActivity_GeneratedInjector,
      InvitationWelcomeActivity_GeneratedInjector,
      BrowsingHistoryActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector,
      LoginByMailLoginActivity2_GeneratedInjector,
      SecurityLockActivity_GeneratedInjector,
      CategoryDetailActivity_GeneratedInjector,
      DownloadMovieListActivity_GeneratedInjector,
      OfflineMovieActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      NameVerificationSelectionActivity_GeneratedInjector,
      FollowingListActivity_GeneratedInjector,
      TranslucentNewsSummaryActivity_GeneratedInjector,
      SingleSignOnLoginActivity_GeneratedInjector,
      PremiumPlanActivity_GeneratedInjector,
      CreateAccountByEMailActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      BookCommentActivity_GeneratedInjector,
      BootstrapActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AddRecommendKeywordActivity_GeneratedInjector,
      MyKeywordListActivity_GeneratedInjector,
      SearchInterestActivity_GeneratedInjector,
      RealNameRegistrationActivity_GeneratedInjector,
      ConfirmAccountActivity_GeneratedInjector,
      SearchUserActivity_GeneratedInjector,
      AdSettingsActivity_GeneratedInjector,
      EditEmailActivity_GeneratedInjector,
      EditPasswordActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      NetworkSettingsActivity_GeneratedInjector,
      PrivacySettingsActivity_GeneratedInjector,
      DaccountActivity_GeneratedInjector,
      FacebookActivity_GeneratedInjector,
      GoogleActivity_GeneratedInjector,
      LinkedInActivity_GeneratedInjector,
      SocialActivity_GeneratedInjector,
      TwitterActivity_GeneratedInjector,
      UserActivity_GeneratedInjector,
      SimpleWebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The inherited ActivityComponentBuilder binds the Activity instance before build(), so every
    // binding in this component, and in FragmentC and ViewC beneath it, can depend on that
    // activity. ActivityRetainedC hands the builder out through
    // ActivityComponentBuilderEntryPoint. That is why an activity's component is built from its
    // retained parent rather than from SingletonC directly, and why it can use retained bindings.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC because only ActivityC installs
   * FragmentCBuilderModule, so a fragment resolves its host activity's bindings as well as
   * retained and singleton ones. FragmentManagerModule's bindings become visible here and to
   * fragment-bound views, and ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
   * Each listed injector adds one members-injection method, so a fragment is injectable here only
   * if it is listed. DefaultViewModelFactories.FragmentEntryPoint serves view-model factories at
   * fragment level, and ViewWithFragmentComponentBuilderEntryPoint hands out the builder for views
   * created inside the fragment.
   */
  @Subcomponent(
      modules = {
          FragmentManagerModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AccountPageFragment_GeneratedInjector,
      LiveMovieCommentFragment_GeneratedInjector,
      LiveMovieFragment_GeneratedInjector,
      LiveScheduleFragment_GeneratedInjector,
      OndemandMovieFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      EnterpriseFeedFragment_GeneratedInjector,
      OneFeedFragment_GeneratedInjector,
      OrganizationWelcomeAnnouncementFragment_GeneratedInjector,
      CatalogNewsFeedFragment_GeneratedInjector,
      CatalogNewsFeedSectionListFragment_GeneratedInjector,
      CatalogTopicsTabFragment_GeneratedInjector,
      CommentPickBottomSheetDialogFragment_GeneratedInjector,
      CommunityNewsFragment_GeneratedInjector,
      CommunityPickDialogFragment_GeneratedInjector,
      CommentMenuBottomSheetEnterpriseFragment_GeneratedInjector,
      CommentPickBottomSheetFragment_GeneratedInjector,
      CommentPickMenuBottomSheetFragment_GeneratedInjector,
      CommentMenuBottomSheetTopicFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      PromoteAuthorizationDialogFragment2_GeneratedInjector,
      ArchiveCategorizedNewsListFragment_GeneratedInjector,
      EnterpriseArchiveFragment_GeneratedInjector,
      CommunityCommentDialogFragment_GeneratedInjector,
      CommentReplyFragment_GeneratedInjector,
      LikeHistoryFragment_GeneratedInjector,
      CategoryDisplayPreferenceFragment_GeneratedInjector,
      CategoryFollowFragment_GeneratedInjector,
      CustomizeNewsFragment_GeneratedInjector,
      FollowSettingsMenuFragment_GeneratedInjector,
      RuleAndPrivacyPolicyFragment_GeneratedInjector,
      SettingsAndPrivacyFragment_GeneratedInjector,
      SystemPreferenceFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      NewsFeedFragment_GeneratedInjector,
      NewsFeedSectionListFragment_GeneratedInjector,
      NewsTabFragment_GeneratedInjector,
      ItemSelectBottomSheetDialogFragment_GeneratedInjector,
      NameOptionalConfirmAccountFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      TopicCommentFragment_GeneratedInjector,
      TopicDetailFragment_GeneratedInjector,
      TopicDetailMemberListFragment_GeneratedInjector,
      TopicEditProfileAndFollowFragment_GeneratedInjector,
      TopicPostLikedUserListFragment_GeneratedInjector,
      TopicReportFragment_GeneratedInjector,
      TopicTopDiscoverFragment_GeneratedInjector,
      TopicTopFollowingFragment_GeneratedInjector,
      TopicTopFragment_GeneratedInjector,
      TopicTopTabFragment_GeneratedInjector,
      UserReportFragment_GeneratedInjector,
      FormFragment_GeneratedInjector,
      InvitationWelcomeCommonFragment_GeneratedInjector,
      InvitationWelcomeFragment_GeneratedInjector,
      BrowsingHistoryFragment_GeneratedInjector,
      AuthenticationFragment_GeneratedInjector,
      LoginByMailLoginFragment_GeneratedInjector,
      SecurityLockFragment_GeneratedInjector,
      DownloadMovieListFragment_GeneratedInjector,
      OfflineMovieFragment_GeneratedInjector,
      FollowingsListFragment_GeneratedInjector,
      MyPicksBottomSheetDialogFragment_GeneratedInjector,
      NewsSummaryBottomSheet_GeneratedInjector,
      SingleSignOnLoginFragment_GeneratedInjector,
      DefaultSubscriptionFragment_GeneratedInjector,
      DefaultSubscriptionTypeBFragment_GeneratedInjector,
      CreateAccountByEMailFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      SearchResultComment_GeneratedInjector,
      SearchResultMovie_GeneratedInjector,
      SearchResultNews_GeneratedInjector,
      SearchResultUser_GeneratedInjector,
      SettingsPremiumFragment_GeneratedInjector,
      VideoProgramFragment_GeneratedInjector,
      ApplicationHistoryFragment_GeneratedInjector,
      FirstLoginDialogFragment_GeneratedInjector,
      MailConfirmationRequestDialogFragment_GeneratedInjector,
      SimplifiedProfileDialogFragment_GeneratedInjector,
      AddRecommendKeywordFragment_GeneratedInjector,
      MyKeywordListFragment_GeneratedInjector,
      SearchInterestFragment_GeneratedInjector,
      NewsSummaryFragment_GeneratedInjector,
      SettingSocialConnectFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentBuilder takes the Fragment before build(), so any binding in this component
    // or in ViewWithFragmentC can depend on that fragment. The builder is bound only in ActivityC,
    // so a fragment can be injected only after its host activity's component exists; before the
    // fragment is attached there is no parent to build from.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component for custom views attached to an activity, a child of ActivityC through
   * ViewCBuilderModule. A view here resolves activity, retained and singleton bindings, but
   * nothing from FragmentC. It installs no modules of its own, and the listed injectors are
   * exactly the views that can be members-injected in it. Views that need fragment bindings use
   * ViewWithFragmentC instead.
   */
  @Subcomponent
  public abstract static class ViewC implements ExoVideoView2_GeneratedInjector,
      MovieView2_GeneratedInjector,
      CommentBottomSheetView_GeneratedInjector,
      CommunityMovieCanNotShareBottomSheetView_GeneratedInjector,
      CommunityMoviePickEmptyBottomSheetView_GeneratedInjector,
      MoviePickCommentBottomSheetView_GeneratedInjector,
      MoviePickEmptyBottomSheetView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentBuilder takes the View before build(), and ActivityC exposes it through
     * ViewComponentBuilderEntryPoint, so a view's component is built from the component of the
     * activity it belongs to. ViewC has no children, so the bound View is visible only to that
     * view's own injection.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component kept across configuration changes of an activity. It is a child of SingletonC via
   * ActivityRetainedCBuilderModule, and the parent of ActivityC and ViewModelC via the two builder
   * modules in its list, so activities and their view models share one retained parent. Each
   * KeyModule registers its view-model class as a key for Hilt's view-model factory, which uses
   * the keys to tell Hilt-injected view models from others. This key list and ViewModelC's
   * BindsModule list name the same view models and must change together. The lifecycle module
   * supplies what ActivityRetainedLifecycleEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          AccountPageViewModel_HiltModules.KeyModule.class,
          AdSettingsViewModel_HiltModules.KeyModule.class,
          ArchiveCategorizedNewsListViewModel_HiltModules.KeyModule.class,
          CatalogNewsFeedSectionListViewModel_HiltModules.KeyModule.class,
          CatalogNewsFeedViewModel_HiltModules.KeyModule.class,
          CatalogTopicsTabViewModel_HiltModules.KeyModule.class,
          CategoryDisplayPreferenceViewModel_HiltModules.KeyModule.class,
          CategoryFollowListViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          CommentMenuBottomSheetEnterpriseViewModel_HiltModules.KeyModule.class,
          CommentMenuBottomSheetTopicViewModel_HiltModules.KeyModule.class,
          CommentPickBottomSheetViewModel_HiltModules.KeyModule.class,
          CommentPickMenuBottomSheetViewModel_HiltModules.KeyModule.class,
          CommentReplyViewModel_HiltModules.KeyModule.class,
          CommunityCommentDialogViewModel_HiltModules.KeyModule.class,
          CommunityNewsViewModel_HiltModules.KeyModule.class,
          CreateAccountByMailViewModel_HiltModules.KeyModule.class,
          CustomizeNewsListViewModel_HiltModules.KeyModule.class,
          EnterpriseArchiveViewModel_HiltModules.KeyModule.class,
          EnterpriseFeedViewModel_HiltModules.KeyModule.class,
          FirstLoginDialogViewModel_HiltModules.KeyModule.class,
          FollowSettingsMenuViewModel_HiltModules.KeyModule.class,
          FormViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ItemSelectViewModel_HiltModules.KeyModule.class,
          LikeHistoryViewModel_HiltModules.KeyModule.class,
          LiveMovieSharedViewModel_HiltModules.KeyModule.class,
          LoginByMailLoginViewModel_HiltModules.KeyModule.class,
          MailConfirmationRequestDialogViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyPicksBottomSheetViewModel_HiltModules.KeyModule.class,
          NameOptionalConfirmAccountViewModel_HiltModules.KeyModule.class,
          NetworkSettingsViewModel_HiltModules.KeyModule.class,
          NewsFeedSectionListViewModel_HiltModules.KeyModule.class,
          NewsFeedViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OrganizationWelcomeAnnouncementViewModel_HiltModules.KeyModule.class,
          PrivacySettingsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          RuleAndPrivacyPolicyViewModel_HiltModules.KeyModule.class,
          SettingsAndPrivacyViewModel_HiltModules.KeyModule.class,
          SettingsPremiumFragmentViewModel_HiltModules.KeyModule.class,
          SimplifiedProfileDialogViewModel_HiltModules.KeyModule.class,
          SocialViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          SystemPreferenceViewModel_HiltModules.KeyModule.class,
          TopicCommentViewModel_HiltModules.KeyModule.class,
          TopicDetailMemberListViewModel_HiltModules.KeyModule.class,
          TopicDetailViewModel_HiltModules.KeyModule.class,
          TopicEditProfileAndFollowViewModel_HiltModules.KeyModule.class,
          TopicPostLikedUserListViewModel_HiltModules.KeyModule.class,
          TopicReportViewModel_HiltModules.KeyModule.class,
          TopicTopDiscoverViewModel_HiltModules.KeyModule.class,
          TopicTopFollowingViewModel_HiltModules.KeyModule.class,
          TopicTopViewModel_HiltModules.KeyModule.class,
          UserReportViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          WorkHistoryMenuBottomSheetViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentBuilder is reached through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint. Hilt keeps the component it builds across
    // configuration changes, so successive instances of one activity, and every view model created
    // under them, share the same retained component and its bindings instead of rebuilding them on
    // each recreation.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC via ServiceCBuilderModule. Its one injector
   * interface makes MyFcmListenerService the only service that can be members-injected here. It
   * installs no modules of its own, so every dependency it resolves comes from the singleton
   * graph.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFcmListenerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentBuilder takes the Service before build(), and SingletonC exposes it through
     * ServiceComponentBuilderEntryPoint. A service's component is therefore built straight from
     * the root rather than through any activity component, and it cannot see activity, fragment or
     * view-model bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          DomainModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InfrastructuresModule.class,
          LegacyModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RouterModule.class,
          UserInterfaceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MellaTroApplication_GeneratedInjector,
      AuthContentProvider.AuthContentProviderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module. Only FragmentC does, so moving the module elsewhere would change which bindings
   * fragment-bound views can see, and they would lose fragment-level ones.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares FragmentC as a subcomponent of whatever installs this module. Only ActivityC lists
   * it, which is why fragments inherit activity bindings and why no fragment component can be
   * built without an activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Routes requests for FragmentComponentBuilder to FragmentC.Builder, the builder ActivityC
     * returns through FragmentComponentBuilderEntryPoint. Each request gets a new builder, so each
     * fragment can get its own component while sharing the same activity parent.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, so the builder returned by
     * ViewComponentBuilderEntryPoint creates a ViewC. Without this alias Dagger would have no
     * binding for the generic builder type that entry point hands out.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC as a subcomponent. Only ActivityRetainedC installs this module, so a view
   * model's parent is the retained component rather than ActivityC. As a result, a view model
   * cannot take activity-, fragment- or view-level bindings, only retained and singleton ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Points ViewModelComponentBuilder at ViewModelC.Builder. HiltViewModelFactory uses the
     * builder to make a new ViewModelC for each view model it creates, then reads that component's
     * view-model bindings to construct the requested class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ActivityC as a subcomponent. Only ActivityRetainedC installs this module, so an
   * activity component is created beneath the retained component that survives that activity's
   * configuration changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC returns this builder
     * from ActivityComponentBuilderEntryPoint, and each use builds a separate component for one
     * activity instance, while the retained parent stays the same across recreations.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-view-model component, a child of ActivityRetainedC via ViewModelCBuilderModule. It
   * resolves singleton and retained bindings but nothing from ActivityC, FragmentC or the view
   * components. Each BindsModule binds one view-model class for HiltViewModelFactory, which reads
   * the bindings through ViewModelFactoriesEntryPoint. A view model keyed in ActivityRetainedC
   * without a matching module here would have nothing to construct it.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the base bindings the factory expects in
   * every ViewModelC.
   */
  @Subcomponent(
      modules = {
          AccountPageViewModel_HiltModules.BindsModule.class,
          AdSettingsViewModel_HiltModules.BindsModule.class,
          ArchiveCategorizedNewsListViewModel_HiltModules.BindsModule.class,
          CatalogNewsFeedSectionListViewModel_HiltModules.BindsModule.class,
          CatalogNewsFeedViewModel_HiltModules.BindsModule.class,
          CatalogTopicsTabViewModel_HiltModules.BindsModule.class,
          CategoryDisplayPreferenceViewModel_HiltModules.BindsModule.class,
          CategoryFollowListViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          CommentMenuBottomSheetEnterpriseViewModel_HiltModules.BindsModule.class,
          CommentMenuBottomSheetTopicViewModel_HiltModules.BindsModule.class,
          CommentPickBottomSheetViewModel_HiltModules.BindsModule.class,
          CommentPickMenuBottomSheetViewModel_HiltModules.BindsModule.class,
          CommentReplyViewModel_HiltModules.BindsModule.class,
          CommunityCommentDialogViewModel_HiltModules.BindsModule.class,
          CommunityNewsViewModel_HiltModules.BindsModule.class,
          CreateAccountByMailViewModel_HiltModules.BindsModule.class,
          CustomizeNewsListViewModel_HiltModules.BindsModule.class,
          EnterpriseArchiveViewModel_HiltModules.BindsModule.class,
          EnterpriseFeedViewModel_HiltModules.BindsModule.class,
          FirstLoginDialogViewModel_HiltModules.BindsModule.class,
          FollowSettingsMenuViewModel_HiltModules.BindsModule.class,
          FormViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ItemSelectViewModel_HiltModules.BindsModule.class,
          LikeHistoryViewModel_HiltModules.BindsModule.class,
          LiveMovieSharedViewModel_HiltModules.BindsModule.class,
          LoginByMailLoginViewModel_HiltModules.BindsModule.class,
          MailConfirmationRequestDialogViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyPicksBottomSheetViewModel_HiltModules.BindsModule.class,
          NameOptionalConfirmAccountViewModel_HiltModules.BindsModule.class,
          NetworkSettingsViewModel_HiltModules.BindsModule.class,
          NewsFeedSectionListViewModel_HiltModules.BindsModule.class,
          NewsFeedViewModel_HiltModules.BindsModule.class,
          OrganizationWelcomeAnnouncementViewModel_HiltModules.BindsModule.class,
          PrivacySettingsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          RuleAndPrivacyPolicyViewModel_HiltModules.BindsModule.class,
          SettingsAndPrivacyViewModel_HiltModules.BindsModule.class,
          SettingsPremiumFragmentViewModel_HiltModules.BindsModule.class,
          SimplifiedProfileDialogViewModel_HiltModules.BindsModule.class,
          SocialViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          SystemPreferenceViewModel_HiltModules.BindsModule.class,
          TopicCommentViewModel_HiltModules.BindsModule.class,
          TopicDetailMemberListViewModel_HiltModules.BindsModule.class,
          TopicDetailViewModel_HiltModules.BindsModule.class,
          TopicEditProfileAndFollowViewModel_HiltModules.BindsModule.class,
          TopicPostLikedUserListViewModel_HiltModules.BindsModule.class,
          TopicReportViewModel_HiltModules.BindsModule.class,
          TopicTopDiscoverViewModel_HiltModules.BindsModule.class,
          TopicTopFollowingViewModel_HiltModules.BindsModule.class,
          TopicTopViewModel_HiltModules.BindsModule.class,
          UserReportViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          WorkHistoryMenuBottomSheetViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelComponentBuilder takes the view model's SavedStateHandle before build(), so a view
    // model built here can receive its own saved state as a dependency. The handle belongs to that
    // one ViewModelC and is not shared with other view models under the same retained parent.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares ActivityRetainedC as a subcomponent. Only SingletonC installs this module, so the
   * retained component, and through it every activity, fragment, view and view-model component,
   * hangs off the root and sees all singleton bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which SingletonC returns
     * through ActivityRetainedComponentBuilderEntryPoint. The component it builds is the one
     * reused across an activity's recreation.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a subcomponent. Only SingletonC installs this module, so services sit
   * beside the activity branch and share nothing with it below the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder, the builder SingletonC returns through
     * ServiceComponentBuilderEntryPoint. Each request builds an independent ServiceC for one
     * service instance.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
