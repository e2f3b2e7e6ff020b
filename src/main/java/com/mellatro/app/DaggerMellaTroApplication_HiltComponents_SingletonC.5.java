package com.mellatro.app;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.mellatro.account.AccountPageViewModel;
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
import com.mellatro.ui.controllers.report.ReportViewModel;
import com.mellatro.ui.controllers.topic.TopicCommentViewModel;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel;
import com.mellatro.ui.controllers.topic.TopicDetailViewModel;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel;
import com.mellatro.ui.controllers.topic.TopicReportViewModel;
import com.mellatro.ui.controllers.topic.TopicTopDiscoverViewModel;
import com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. It holds the singleton-level state that the nested scoped components
 * reach through their singletonC reference.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {

  /**
   * Per-ViewModel-scope component that holds one provider per injectable ViewModel type and
   * exposes them as a single map. The provider fields are not final, so each must be set before
   * getHiltViewModelMap is called.
   */
  private static final class ViewModelCImpl extends MellaTroApplication_HiltComponents.ViewModelC {
    /**
     * Each field is named after its ViewModel type with a "Provider" suffix, and each one appears
     * exactly once in getHiltViewModelMap under that type's full name. Adding or removing a
     * ViewModel means changing the field, the map entry and the expected-size count together.
     */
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

    private Provider<SettingsPremiumFragmentViewModel> settingsPremiumFragmentViewModelProvider;

    private Provider<SimplifiedProfileDialogViewModel> simplifiedProfileDialogViewModelProvider;

    private Provider<SocialViewModel> socialViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<SystemPreferenceViewModel> systemPreferenceViewModelProvider;

    private Provider<TopicCommentViewModel> topicCommentViewModelProvider;

    private Provider<TopicDetailMemberListViewModel> topicDetailMemberListViewModelProvider;

    private Provider<TopicDetailViewModel> topicDetailViewModelProvider;

    private Provider<TopicEditProfileAndFollowViewModel> topicEditProfileAndFollowViewModelProvider;

    private Provider<TopicPostLikedUserListViewModel> topicPostLikedUserListViewModelProvider;

    private Provider<TopicReportViewModel> topicReportViewModelProvider;

    private Provider<TopicTopDiscoverViewModel> topicTopDiscoverViewModelProvider;

    private Provider<TopicTopFollowingViewModel> topicTopFollowingViewModelProvider;

    /**
     * One provider class serves every binding in this scope. Instances over the same three
     * components differ only in their id, so the id alone tells them apart.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given instance always stands for the same
       * binding.
       */
      private final int id;

      /**
       * Stores the references exactly as passed, with no null checks. A null component only shows
       * up later, when that component is used.
       */
      SwitchingProvider(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }

    /**
     * Builds a new immutable map on every call, from ViewModel class name to the provider that
     * supplies it. Callers get the same provider instances each time, so holding on to an earlier
     * map is equivalent as long as the fields are not reassigned. Iteration order follows the
     * order of the put calls, which is alphabetical by simple class name.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key must equal the ViewModel's Class.getName(), because that is the string a
      // ViewModel class is looked up by. Moving a class to another package without editing its key
      // leaves that ViewModel unresolvable, and a nested class would need the "$" form, e.g.
      // "a.b.Outer$InnerViewModel". Guava's builder throws NullPointerException on a null value,
      // so every provider field read here must already be assigned. A repeated key makes build()
      // throw IllegalArgumentException. The raw (Provider) casts are needed because
      // Provider<AccountPageViewModel> is not a Provider<ViewModel> under Java's invariant
      // generics; they compile with an unchecked warning. The 57 passed to builderWithExpectedSize
      // equals the entries put here (53 fields declared above plus four more) and is only a sizing
      // hint, so a stale count changes no result.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(57).put("com.mellatro.account.AccountPageViewModel", ((Provider) accountPageViewModelProvider)).put("com.mellatro.view.activity.settings.AdSettingsViewModel", ((Provider) adSettingsViewModelProvider)).put("com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel", ((Provider) archiveCategorizedNewsListViewModelProvider)).put("com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel", ((Provider) catalogNewsFeedSectionListViewModelProvider)).put("com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel", ((Provider) catalogNewsFeedViewModelProvider)).put("com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel", ((Provider) catalogTopicsTabViewModelProvider)).put("com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceViewModel", ((Provider) categoryDisplayPreferenceViewModelProvider)).put("com.mellatro.ui.controllers.menu.CategoryFollowListViewModel", ((Provider) categoryFollowListViewModelProvider)).put("com.mellatro.ui.controllers.news.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel", ((Provider) commentMenuBottomSheetEnterpriseViewModelProvider)).put("com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel", ((Provider) commentMenuBottomSheetTopicViewModelProvider)).put("com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel", ((Provider) commentPickBottomSheetViewModelProvider)).put("com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel", ((Provider) commentPickMenuBottomSheetViewModelProvider)).put("com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel", ((Provider) commentReplyViewModelProvider)).put("com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel", ((Provider) communityCommentDialogViewModelProvider)).put("com.mellatro.ui.community.CommunityNewsViewModel", ((Provider) communityNewsViewModelProvider)).put("com.mellatro.ui.register.CreateAccountByMailViewModel", ((Provider) createAccountByMailViewModelProvider)).put("com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel", ((Provider) customizeNewsListViewModelProvider)).put("com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel", ((Provider) enterpriseArchiveViewModelProvider)).put("com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel", ((Provider) enterpriseFeedViewModelProvider)).put("com.mellatro.view.dialog.FirstLoginDialogViewModel", ((Provider) firstLoginDialogViewModelProvider)).put("com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel", ((Provider) followSettingsMenuViewModelProvider)).put("com.mellatro.ui.form.FormViewModel", ((Provider) formViewModelProvider)).put("com.mellatro.ui.controllers.register.ItemSelectViewModel", ((Provider) itemSelectViewModelProvider)).put("com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel", ((Provider) likeHistoryViewModelProvider)).put("com.mellatro.live.LiveMovieSharedViewModel", ((Provider) liveMovieSharedViewModelProvider)).put("com.mellatro.ui.login.LoginByMailLoginViewModel", ((Provider) loginByMailLoginViewModelProvider)).put("com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel", ((Provider) mailConfirmationRequestDialogViewModelProvider)).put("com.mellatro.view.model.MainViewModel", ((Provider) mainViewModelProvider)).put("com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel", ((Provider) myPicksBottomSheetViewModelProvider)).put("com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel", ((Provider) nameOptionalConfirmAccountViewModelProvider)).put("com.mellatro.view.activity.settings.NetworkSettingsViewModel", ((Provider) networkSettingsViewModelProvider)).put("com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel", ((Provider) newsFeedSectionListViewModelProvider)).put("com.mellatro.ui.controllers.news.NewsFeedViewModel", ((Provider) newsFeedViewModelProvider)).put("com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel", ((Provider) organizationWelcomeAnnouncementViewModelProvider)).put("com.mellatro.view.model.PrivacySettingsViewModel", ((Provider) privacySettingsViewModelProvider)).put("com.mellatro.view.model.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.mellatro.ui.controllers.report.ReportViewModel", ((Provider) reportViewModelProvider)).put("com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel", ((Provider) ruleAndPrivacyPolicyViewModelProvider)).put("com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel", ((Provider) settingsAndPrivacyViewModelProvider)).put("com.mellatro.ui.settings.SettingsPremiumFragmentViewModel", ((Provider) settingsPremiumFragmentViewModelProvider)).put("com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel", ((Provider) simplifiedProfileDialogViewModelProvider)).put("com.mellatro.view.activity.social.SocialViewModel", ((Provider) socialViewModelProvider)).put("com.mellatro.ui.payment.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.mellatro.ui.controllers.menu.SystemPreferenceViewModel", ((Provider) systemPreferenceViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicCommentViewModel", ((Provider) topicCommentViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel", ((Provider) topicDetailMemberListViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicDetailViewModel", ((Provider) topicDetailViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel", ((Provider) topicEditProfileAndFollowViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel", ((Provider) topicPostLikedUserListViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicReportViewModel", ((Provider) topicReportViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicTopDiscoverViewModel", ((Provider) topicTopDiscoverViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel", ((Provider) topicTopFollowingViewModelProvider)).put("com.mellatro.ui.controllers.topic.TopicTopViewModel", ((Provider) topicTopViewModelProvider)).put("com.mellatro.ui.controllers.user.UserReportViewModel", ((Provider) userReportViewModelProvider)).put("com.mellatro.ui.controllers.common.WebViewViewModel", ((Provider) webViewViewModelProvider)).put("com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel", ((Provider) workHistoryMenuBottomSheetViewModelProvider)).build();
    }
  }
}
