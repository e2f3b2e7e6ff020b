package com.mellatro.app;

import android.app.Activity;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.live.LiveMovieActivity_MembersInjector;
import com.mellatro.notification.NotificationActivity;
import com.mellatro.renewal.important.ImportantNewsListActivity;
import com.mellatro.setting.mailmagazine.view.NewsLetterSettingsActivity;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedActivity;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListActivity;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabActivity;
import com.mellatro.ui.community.urlpost.UrlPostActivity;
import com.mellatro.ui.controllers.common.WebViewActivity;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListActivity;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListActivity_MembersInjector;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity_MembersInjector;
import com.mellatro.ui.controllers.likehistory.LikeHistoryActivity;
import com.mellatro.ui.controllers.likehistory.LikeHistoryActivity_MembersInjector;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceActivity;
import com.mellatro.ui.controllers.menu.CategoryFollowActivity;
import com.mellatro.ui.controllers.menu.CustomizeNewsActivity;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuActivity;
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyActivity;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyActivity;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyActivity_MembersInjector;
import com.mellatro.ui.controllers.menu.SystemPreferenceActivity;
import com.mellatro.ui.controllers.news.NewsFeedSectionListActivity;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountActivity;
import com.mellatro.ui.controllers.report.ReportActivity;
import com.mellatro.ui.controllers.topic.TopicCommentActivity;
import com.mellatro.ui.controllers.topic.TopicDetailActivity;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListActivity;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowActivity;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListActivity;
import com.mellatro.ui.controllers.topic.TopicReportActivity;
import com.mellatro.ui.controllers.topic.TopicTopActivity;
import com.mellatro.ui.controllers.topic.TopicTopActivity_MembersInjector;
import com.mellatro.ui.controllers.user.UserReportActivity;
import com.mellatro.ui.form.FormActivity;
import com.mellatro.ui.invitation.InvitationWelcomeActivity;
import com.mellatro.ui.library.browsingHistory.BrowsingHistoryActivity;
import com.mellatro.ui.login.AuthenticationActivity;
import com.mellatro.ui.login.LoginByMailLoginActivity2;
import com.mellatro.ui.login.SecurityLockActivity;
import com.mellatro.ui.menu.CategoryDetailActivity;
import com.mellatro.ui.menu.DownloadMovieListActivity;
import com.mellatro.ui.menu.OfflineMovieActivity;
import com.mellatro.ui.menu.SettingsActivity;
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionActivity;
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionActivity_MembersInjector;
import com.mellatro.ui.mynews.registered.FollowingListActivity;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity_MembersInjector;
import com.mellatro.ui.organization.SingleSignOnLoginActivity;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.ui.payment.PremiumPlanActivity_MembersInjector;
import com.mellatro.ui.register.CreateAccountByEMailActivity;
import com.mellatro.ui.search.SearchActivity;
import com.mellatro.view.activity.book.BookCommentActivity;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.BootstrapActivity_MembersInjector;
import com.mellatro.view.activity.main.LandingActivity;
import com.mellatro.view.activity.main.LandingActivity_MembersInjector;
import com.mellatro.view.activity.main.MainActivity;
import com.mellatro.view.activity.main.MainActivity_MembersInjector;
import com.mellatro.view.activity.mynews.AddRecommendKeywordActivity;
import com.mellatro.view.activity.mynews.MyKeywordListActivity;
import com.mellatro.view.activity.mynews.SearchInterestActivity;
import com.mellatro.view.activity.profile.RealNameRegistrationActivity;
import com.mellatro.view.activity.profile.RealNameRegistrationActivity_MembersInjector;
import com.mellatro.view.activity.register.ConfirmAccountActivity;
import com.mellatro.view.activity.register.ConfirmAccountActivity_MembersInjector;
import com.mellatro.view.activity.search.SearchUserActivity;
import com.mellatro.view.activity.settings.AdSettingsActivity;
import com.mellatro.view.activity.settings.EditEmailActivity;
import com.mellatro.view.activity.settings.EditEmailActivity_MembersInjector;
import com.mellatro.view.activity.settings.EditPasswordActivity;
import com.mellatro.view.activity.settings.EditPasswordActivity_MembersInjector;
import com.mellatro.view.activity.settings.EditProfileActivity;
import com.mellatro.view.activity.settings.NetworkSettingsActivity;
import com.mellatro.view.activity.settings.PrivacySettingsActivity;
import com.mellatro.view.activity.social.DaccountActivity;
import com.mellatro.view.activity.social.DaccountActivity_MembersInjector;
import com.mellatro.view.activity.social.FacebookActivity;
import com.mellatro.view.activity.social.FacebookActivity_MembersInjector;
import com.mellatro.view.activity.social.GoogleActivity;
import com.mellatro.view.activity.social.GoogleActivity_MembersInjector;
import com.mellatro.view.activity.social.LinkedInActivity;
import com.mellatro.view.activity.social.LinkedInActivity_MembersInjector;
import com.mellatro.view.activity.social.SocialActivity;
import com.mellatro.view.activity.social.SocialActivity_MembersInjector;
import com.mellatro.view.activity.social.TwitterActivity;
import com.mellatro.view.activity.social.TwitterActivity_MembersInjector;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.activity.web.SimpleWebActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Application-level Dagger component. The activity components built from it take every dependency
 * from this instance's provider fields, so each one is created with a reference back to it.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC extends MellaTroApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to the nested builder and component. Both are static nested classes with
   * no implicit outer instance, so they reach the singleton providers only through this field.
   */
  private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Builds one activity component for a given Activity. The activity must be supplied through
   * activity(...) before build(), and calling activity(...) again replaces the earlier value.
   */
  private static final class ActivityCBuilder implements MellaTroApplication_HiltComponents.ActivityC.Builder {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Private, so builders are created only inside this component, each tied to the singleton
     * component and to an activity-retained component.
     */
    private ActivityCBuilder(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Dagger's checkNotNull throws NullPointerException on a null activity. The failure shows up
      // where the null was passed in, not later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MellaTroApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called, because the component
      // cannot be built without its Activity. The ActivityCImpl is created only after this check
      // passes.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. Every dependency it injects comes from the singleton component's
   * providers, so the reference to that component is the only state it keeps.
   */
  private static final class ActivityCImpl extends MellaTroApplication_HiltComponents.ActivityC {
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

    private ActivityCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
    }

    /**
     * Each inject...2 helper writes the activity's injected fields through that activity's
     * MembersInjector and returns the same instance it was given. Values are fetched from the
     * providers at the moment of injection.
     */
    private LiveMovieActivity injectLiveMovieActivity2(LiveMovieActivity liveMovieActivity) {
      LiveMovieActivity_MembersInjector.injectAnalytics(liveMovieActivity, singletonC.provideAnalyticsProvider.get());
      return liveMovieActivity;
    }

    private ArchiveCategorizedNewsListActivity injectArchiveCategorizedNewsListActivity2(
        ArchiveCategorizedNewsListActivity archiveCategorizedNewsListActivity) {
      ArchiveCategorizedNewsListActivity_MembersInjector.injectAnalytics(archiveCategorizedNewsListActivity, singletonC.provideAnalyticsProvider.get());
      return archiveCategorizedNewsListActivity;
    }

    private CommentReplyActivity injectCommentReplyActivity2(
        CommentReplyActivity commentReplyActivity) {
      CommentReplyActivity_MembersInjector.injectAnalytics(commentReplyActivity, singletonC.provideAnalyticsProvider.get());
      return commentReplyActivity;
    }

    private LikeHistoryActivity injectLikeHistoryActivity2(LikeHistoryActivity likeHistoryActivity) {
      LikeHistoryActivity_MembersInjector.injectAnalytics(likeHistoryActivity, singletonC.provideAnalyticsProvider.get());
      return likeHistoryActivity;
    }

    private SettingsAndPrivacyActivity injectSettingsAndPrivacyActivity2(
        SettingsAndPrivacyActivity settingsAndPrivacyActivity) {
      SettingsAndPrivacyActivity_MembersInjector.injectAnalytics(settingsAndPrivacyActivity, singletonC.provideAnalyticsProvider.get());
      return settingsAndPrivacyActivity;
    }

    private TopicTopActivity injectTopicTopActivity2(TopicTopActivity topicTopActivity) {
      // Unlike most helpers here, this one injects no analytics; TopicTopActivity takes only the
      // self-logic dependency.
      TopicTopActivity_MembersInjector.injectSelfLogic(topicTopActivity, singletonC.provideSelfLogicInterfaceProvider.get());
      return topicTopActivity;
    }

    private NameVerificationSelectionActivity injectNameVerificationSelectionActivity2(
        NameVerificationSelectionActivity nameVerificationSelectionActivity) {
      NameVerificationSelectionActivity_MembersInjector.injectAnalytics(nameVerificationSelectionActivity, singletonC.provideAnalyticsProvider.get());
      return nameVerificationSelectionActivity;
    }

    private TranslucentNewsSummaryActivity injectTranslucentNewsSummaryActivity2(
        TranslucentNewsSummaryActivity instance) {
      TranslucentNewsSummaryActivity_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The error handler comes from a method on the application component, not from a provider
     * field. Changing how PremiumPlanActivity gets it means changing apiErrorHandler(), not this
     * line.
     */
    private PremiumPlanActivity injectPremiumPlanActivity2(PremiumPlanActivity instance) {
      PremiumPlanActivity_MembersInjector.injectApiErrorHandler(instance, singletonC.apiErrorHandler());
      return instance;
    }

    /**
     * The four fields are set independently, each straight from its own provider, and no call here
     * uses the result of another. Reordering them changes nothing in this method.
     */
    private BootstrapActivity injectBootstrapActivity2(BootstrapActivity instance) {
      BootstrapActivity_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      BootstrapActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      BootstrapActivity_MembersInjector.injectAppConfig(instance, singletonC.provideAppConfigProvider.get());
      BootstrapActivity_MembersInjector.injectCmpLogic(instance, singletonC.provideCmpLogicProvider.get());
      return instance;
    }

    private LandingActivity injectLandingActivity2(LandingActivity instance) {
      LandingActivity_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      // The environment-manager field is filled from the env-repository provider. The field name
      // and the provider name differ, so trace this binding by the provider's name.
      LandingActivity_MembersInjector.injectEnvironmentManager(instance, singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());
      LandingActivity_MembersInjector.injectAppConfig(instance, singletonC.provideAppConfigProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity's environment manager uses the same env-repository provider as
      // LandingActivity's.
      MainActivity_MembersInjector.injectEnvironmentManager(instance, singletonC.provideEnvRepository$infrastructures_productionReleaseProvider.get());
      MainActivity_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      MainActivity_MembersInjector.injectFeatureToggle(instance, singletonC.provideFeatureToggleProvider.get());
      MainActivity_MembersInjector.injectBackgroundFetcher(instance, singletonC.provideBackgroundFetcherProvider.get());
      MainActivity_MembersInjector.injectTimelineLogic(instance, singletonC.provideTimelineLogicProvider.get());
      return instance;
    }

    private RealNameRegistrationActivity injectRealNameRegistrationActivity2(
        RealNameRegistrationActivity instance) {
      // The auth repository here comes from the same provider used by BootstrapActivity, the
      // settings editors and the social activities.
      RealNameRegistrationActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      RealNameRegistrationActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      return instance;
    }

    private ConfirmAccountActivity injectConfirmAccountActivity2(ConfirmAccountActivity instance) {
      ConfirmAccountActivity_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private EditEmailActivity injectEditEmailActivity2(EditEmailActivity editEmailActivity) {
      EditEmailActivity_MembersInjector.injectAuthRepository(editEmailActivity, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      return editEmailActivity;
    }

    private EditPasswordActivity injectEditPasswordActivity2(EditPasswordActivity editPasswordActivity) {
      EditPasswordActivity_MembersInjector.injectAuthRepository(editPasswordActivity, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      return editPasswordActivity;
    }

    /**
     * Fields declared on SocialActivity are set first, then those of the subclass, following the
     * class hierarchy from base to leaf. Every SocialActivity subclass below repeats the same
     * three base calls. A new injected field on SocialActivity must be added to each of these
     * helpers as well as to injectSocialActivity2, or that subclass is left with the field unset.
     */
    private DaccountActivity injectDaccountActivity2(DaccountActivity instance) {
      SocialActivity_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      SocialActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      SocialActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      // The enterprise repository and the feature toggle are the DaccountActivity-specific
      // dependencies, set after the shared base fields.
      DaccountActivity_MembersInjector.injectEnterpriseBizDRepository(instance, singletonC.provideEnterpriseBizDRepository$infrastructures_productionReleaseProvider.get());
      DaccountActivity_MembersInjector.injectFeatureToggle(instance, singletonC.provideFeatureToggleProvider.get());
      // DaccountActivity has its own cookie-manager injection point besides the one on
      // SocialActivity. Both are fed from provideCookieManagerProvider.
      DaccountActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      return instance;
    }

    private FacebookActivity injectFacebookActivity2(FacebookActivity instance) {
      SocialActivity_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      SocialActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      SocialActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      // Apart from the base fields, FacebookActivity needs only the feature toggle.
      FacebookActivity_MembersInjector.injectFeatureToggle(instance, singletonC.provideFeatureToggleProvider.get());
      return instance;
    }

    private GoogleActivity injectGoogleActivity2(GoogleActivity instance) {
      SocialActivity_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      SocialActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      SocialActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      // The Google sign-in repository is the one extra dependency GoogleActivity takes beyond the
      // base fields and the feature toggle.
      GoogleActivity_MembersInjector.injectGoogleSignInRepository(instance, singletonC.provideGoogleSignInRepository$infrastructures_productionReleaseProvider.get());
      GoogleActivity_MembersInjector.injectFeatureToggle(instance, singletonC.provideFeatureToggleProvider.get());
      return instance;
    }

    private LinkedInActivity injectLinkedInActivity2(LinkedInActivity instance) {
      SocialActivity_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      SocialActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      SocialActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      // LinkedInActivity takes the same extra set as FacebookActivity and TwitterActivity: base
      // fields plus feature toggle.
      LinkedInActivity_MembersInjector.injectFeatureToggle(instance, singletonC.provideFeatureToggleProvider.get());
      return instance;
    }

    private SocialActivity injectSocialActivity2(SocialActivity instance) {
      // Base-class injection on its own. This call sequence is the prefix copied into every
      // subclass helper above.
      SocialActivity_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      SocialActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      SocialActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      return instance;
    }

    private TwitterActivity injectTwitterActivity2(TwitterActivity instance) {
      SocialActivity_MembersInjector.injectCommLogic(instance, singletonC.provideCommLogicProvider.get());
      SocialActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      SocialActivity_MembersInjector.injectCookieManager(instance, singletonC.provideCookieManagerProvider.get());
      TwitterActivity_MembersInjector.injectFeatureToggle(instance, singletonC.provideFeatureToggleProvider.get());
      return instance;
    }

    private SimpleWebActivity injectSimpleWebActivity2(SimpleWebActivity instance) {
      // The auth repository is the only dependency SimpleWebActivity receives here.
      SimpleWebActivity_MembersInjector.injectAuthRepository(instance, singletonC.provideAuthRepository$infrastructures_productionReleaseProvider.get());
      return instance;
    }

    @Override
    public void injectAdSettingsActivity(AdSettingsActivity arg0) {
    }

    @Override
    public void injectAddRecommendKeywordActivity(AddRecommendKeywordActivity arg0) {
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity arg0) {
    }

    @Override
    public void injectBookCommentActivity(BookCommentActivity arg0) {
    }

    @Override
    public void injectBrowsingHistoryActivity(BrowsingHistoryActivity arg0) {
    }

    @Override
    public void injectCatalogNewsFeedActivity(CatalogNewsFeedActivity arg0) {
    }

    @Override
    public void injectCatalogNewsFeedSectionListActivity(CatalogNewsFeedSectionListActivity arg0) {
    }

    @Override
    public void injectCatalogTopicsTabActivity(CatalogTopicsTabActivity arg0) {
    }

    @Override
    public void injectCategoryDetailActivity(CategoryDetailActivity arg0) {
    }

    @Override
    public void injectCategoryDisplayPreferenceActivity(CategoryDisplayPreferenceActivity arg0) {
    }

    @Override
    public void injectCategoryFollowActivity(CategoryFollowActivity arg0) {
    }

    @Override
    public void injectCreateAccountByEMailActivity(CreateAccountByEMailActivity arg0) {
    }

    @Override
    public void injectCustomizeNewsActivity(CustomizeNewsActivity arg0) {
    }

    @Override
    public void injectDownloadMovieListActivity(DownloadMovieListActivity arg0) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity arg0) {
    }

    @Override
    public void injectFollowSettingsMenuActivity(FollowSettingsMenuActivity arg0) {
    }

    @Override
    public void injectFollowingListActivity(FollowingListActivity arg0) {
    }

    @Override
    public void injectFormActivity(FormActivity arg0) {
    }

    @Override
    public void injectImportantNewsListActivity(ImportantNewsListActivity arg0) {
    }

    @Override
    public void injectInvitationWelcomeActivity(InvitationWelcomeActivity arg0) {
    }

    @Override
    public void injectLoginByMailLoginActivity2(LoginByMailLoginActivity2 arg0) {
    }

    @Override
    public void injectMyKeywordListActivity(MyKeywordListActivity arg0) {
    }

    @Override
    public void injectNameOptionalConfirmAccountActivity(NameOptionalConfirmAccountActivity arg0) {
    }

    @Override
    public void injectNetworkSettingsActivity(NetworkSettingsActivity arg0) {
    }

    @Override
    public void injectNewsFeedSectionListActivity(NewsFeedSectionListActivity arg0) {
    }

    @Override
    public void injectNewsLetterSettingsActivity(NewsLetterSettingsActivity arg0) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity arg0) {
    }

    @Override
    public void injectOfflineMovieActivity(OfflineMovieActivity arg0) {
    }

    @Override
    public void injectPrivacySettingsActivity(PrivacySettingsActivity arg0) {
    }

    @Override
    public void injectReportActivity(ReportActivity arg0) {
    }

    @Override
    public void injectRuleAndPrivacyPolicyActivity(RuleAndPrivacyPolicyActivity arg0) {
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectSearchInterestActivity(SearchInterestActivity arg0) {
    }

    @Override
    public void injectSearchUserActivity(SearchUserActivity arg0) {
    }

    @Override
    public void injectSecurityLockActivity(SecurityLockActivity arg0) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
    }

    @Override
    public void injectSingleSignOnLoginActivity(SingleSignOnLoginActivity arg0) {
    }

    @Override
    public void injectSystemPreferenceActivity(SystemPreferenceActivity arg0) {
    }

    @Override
    public void injectTopicCommentActivity(TopicCommentActivity arg0) {
    }

    @Override
    public void injectTopicDetailActivity(TopicDetailActivity arg0) {
    }

    @Override
    public void injectTopicDetailMemberListActivity(TopicDetailMemberListActivity arg0) {
    }

    @Override
    public void injectTopicEditProfileAndFollowActivity(TopicEditProfileAndFollowActivity arg0) {
    }

    @Override
    public void injectTopicPostLikedUserListActivity(TopicPostLikedUserListActivity arg0) {
    }

    @Override
    public void injectTopicReportActivity(TopicReportActivity arg0) {
    }

    @Override
    public void injectUrlPostActivity(UrlPostActivity arg0) {
    }

    @Override
    public void injectUserActivity(UserActivity arg0) {
    }

    @Override
    public void injectUserReportActivity(UserReportActivity arg0) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity arg0) {
    }
  }
}
