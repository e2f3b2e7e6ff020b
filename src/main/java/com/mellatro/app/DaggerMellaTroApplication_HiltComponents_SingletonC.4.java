package com.mellatro.app;

import androidx.lifecycle.SavedStateHandle;
import com.mellatro.account.AccountPageViewModel;
import com.mellatro.live.LiveMovieSharedViewModel;
import com.mellatro.model.CookieService;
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

import javax.inject.Provider;

// The generated Hilt/Dagger singleton component that backs MellaTroApplication.
// Names are kept as the Dagger generator emits them.
public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * Holds a self-reference under the same name the nested components use, so code can pass
   * "singletonC" uniformly whether it runs here or inside a nested component.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Per-view-model component. It is static, so it has no implicit link to the enclosing singleton;
   * every outer reference must be passed in and stored explicitly. Each instance is bound to
   * exactly one SavedStateHandle, given at construction.
   */
  private static final class ViewModelCImpl extends MellaTroApplication_HiltComponents.ViewModelC {
    /**
     * Kept as a field so the handle stays reachable after the constructor returns; initialize()
     * also receives it directly as a parameter.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Parent component reference. It is handed to every SwitchingProvider built in initialize(),
     * so it must be assigned before that method runs.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Needed because the static nested class cannot reach the outer instance's fields implicitly.
     * cookieService() reads the singleton's cookie manager provider through this reference.
     */
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because they are assigned in initialize() rather than at
     * declaration. Each stays null until the constructor's initialize() call completes.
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

    private Provider<TopicTopViewModel> topicTopViewModelProvider;

    private Provider<UserReportViewModel> userReportViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<WorkHistoryMenuBottomSheetViewModel> workHistoryMenuBottomSheetViewModelProvider;

    /**
     * The parameter is named singletonCImpl but is stored in the field singletonC; both refer to
     * the same singleton component.
     */
    private ViewModelCImpl(
        DaggerMellaTroApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      // These three assignments must come before initialize(). That method reads singletonC and
      // activityRetainedCImpl, and a SwitchingProvider built before them would capture null
      // references.
      this.singletonC = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new CookieService on every call; nothing here caches it. The cookie manager comes
     * from whatever the singleton's provider yields at the moment of the call.
     */
    private CookieService cookieService() {
      return new CookieService(singletonC.provideCookieManagerProvider.get());
    }

    // Each provider is a SwitchingProvider keyed by the view model's index.
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Indices run from 0 to 56 with no gaps, so there are 57 providers. They follow the
      // alphabetical order of the view model class names. Each index must match the case that
      // SwitchingProvider dispatches on for that view model. Inserting a view model in the middle
      // or reordering these lines shifts every later index and would return the wrong type.
      // Nothing in this method calls get(), so assigning the fields here does not itself build any
      // view model.
      this.accountPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.adSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.archiveCategorizedNewsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.catalogNewsFeedSectionListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.catalogNewsFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.catalogTopicsTabViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.categoryDisplayPreferenceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.categoryFollowListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      // From this index onward the numbers have two digits. Keep them strictly increasing by one,
      // so the position of a line and its index stay in step for anyone scanning the list.
      this.commentMenuBottomSheetEnterpriseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.commentMenuBottomSheetTopicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.commentPickBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.commentPickMenuBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.commentReplyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.communityCommentDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.communityNewsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.createAccountByMailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.customizeNewsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.enterpriseArchiveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.enterpriseFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.firstLoginDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.followSettingsMenuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.formViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.itemSelectViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.likeHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.liveMovieSharedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.loginByMailLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.mailConfirmationRequestDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      // Index 28 marks the midpoint of the 0..56 range; the main view model has no special
      // position and is placed purely by alphabetical order.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.myPicksBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.nameOptionalConfirmAccountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.networkSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.newsFeedSectionListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.newsFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.organizationWelcomeAnnouncementViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.privacySettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.ruleAndPrivacyPolicyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.settingsAndPrivacyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.settingsPremiumFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.simplifiedProfileDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.socialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.systemPreferenceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.topicCommentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.topicDetailMemberListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.topicDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.topicEditProfileAndFollowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.topicPostLikedUserListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.topicReportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.topicTopDiscoverViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.topicTopFollowingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.topicTopViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      this.userReportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      // Last index, 56. A new view model added at the end would take 57 and needs a matching
      // field, an assignment here and a dispatch case under the same number.
      this.workHistoryMenuBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
    }

  }
}
