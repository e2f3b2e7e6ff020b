package com.mellatro.app;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.mellatro.account.AccountPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.live.LiveMovieSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.community.CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.common.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListActivity;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.likehistory.LikeHistoryActivity;
import com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.menu.CategoryFollowListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyActivity;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.menu.SystemPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.news.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.news.NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.register.ItemSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.report.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicTopActivity;
import com.mellatro.ui.controllers.topic.TopicTopDiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.topic.TopicTopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.controllers.user.UserReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.form.FormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.login.LoginByMailLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionActivity;
import com.mellatro.ui.news.TranslucentNewsSummaryActivity;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.ui.payment.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.register.CreateAccountByMailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.ui.settings.SettingsPremiumFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.activity.main.BootstrapActivity;
import com.mellatro.view.activity.main.LandingActivity;
import com.mellatro.view.activity.main.MainActivity;
import com.mellatro.view.activity.profile.RealNameRegistrationActivity;
import com.mellatro.view.activity.register.ConfirmAccountActivity;
import com.mellatro.view.activity.settings.AdSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.activity.settings.EditEmailActivity;
import com.mellatro.view.activity.settings.EditPasswordActivity;
import com.mellatro.view.activity.settings.NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.activity.social.DaccountActivity;
import com.mellatro.view.activity.social.FacebookActivity;
import com.mellatro.view.activity.social.GoogleActivity;
import com.mellatro.view.activity.social.LinkedInActivity;
import com.mellatro.view.activity.social.SocialActivity;
import com.mellatro.view.activity.social.SocialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.activity.social.TwitterActivity;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.dialog.FirstLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.dialog.MailConfirmationRequestDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.model.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.model.PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mellatro.view.model.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the application's lifetime. Each nested component keeps a reference back to
 * this instance and reaches application-wide state through it, such as applicationContextModule.
 */
public final class DaggerMellaTroApplication_HiltComponents_SingletonC
        extends MellaTroApplication_HiltComponents.SingletonC {
    /**
     * This alias of this lets nested static classes be handed the same singleton reference
     * explicitly, since they have no implicit outer instance.
     */
    private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC = this;
    /**
     * This module is read each time getHiltInternalFactoryFactory runs, to supply the Application
     * to the ViewModel factory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Component that survives activity recreation. It is static, so it takes the singleton
     * explicitly. One instance owns one memoized ActivityRetainedLifecycle.
     */
    private static final class ActivityRetainedCImpl extends MellaTroApplication_HiltComponents.ActivityRetainedC {
        private Provider lifecycleProvider;
        /**
         * Field initializers run before the constructor body. That means activityRetainedCImpl is
         * already set when it is passed to the SwitchingProvider in the constructor, not null.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

        private ActivityRetainedCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
            // DoubleCheck makes the lifecycle lazy and memoized per retained component, so every
            // getActivityRetainedLifecycle call on one instance returns the same object. Without
            // it, each call would return a fresh lifecycle, and listeners added to one would never
            // see the others cleared. DoubleCheck creates the instance at most once even when the
            // first calls race on different threads.
            this.lifecycleProvider = DoubleCheck.provider(
                    new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder. Every activity component it builds shares this
            // retained component and therefore the same lifecycle.
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast holds because lifecycleProvider only ever wraps the id 0 SwitchingProvider,
            // which yields an ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        // Provides bindings by id; only the retained lifecycle (id 0) is bound here.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final int id;

            SwitchingProvider(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonC = singletonC;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Only id 0 is served. Any other id throws AssertionError carrying the id. A new
                // binding added to this provider needs its own branch here, or every get() on it
                // fails.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // This cast is unchecked, so T must be ActivityRetainedLifecycle. A
                // SwitchingProvider created with id 0 and any other type argument fails with
                // ClassCastException at the caller, not here.
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Builds retained components for the singleton. It holds no state besides that reference, so
     * repeated builds differ only in their own lifecycle.
     */
    private static final class ActivityRetainedCBuilder
            implements MellaTroApplication_HiltComponents.ActivityRetainedC.Builder {
        private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;

        private ActivityRetainedCBuilder(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public MellaTroApplication_HiltComponents.ActivityRetainedC build() {
            // Every build call yields a separate retained component with a fresh lazy lifecycle.
            // Two builds never share a lifecycle instance.
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    /**
     * Component for a single activity instance. It hangs under one retained component and one
     * singleton, and it serves member injection and child builders for that activity.
     */
    private static final class ActivityCImpl extends MellaTroApplication_HiltComponents.ActivityC {
        private final ActivityCImpl activityCImpl = this;
        private final DaggerMellaTroApplication_HiltComponents_SingletonC singletonC;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl(DaggerMellaTroApplication_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Each inject override passes the instance unchanged to the matching method with the 2
         * suffix. All the overrides below follow the same one-line pattern.
         */
        @Override
        public void injectLiveMovieActivity(LiveMovieActivity instance) {
            injectLiveMovieActivity2(instance);
        }

        @Override
        public void injectArchiveCategorizedNewsListActivity(ArchiveCategorizedNewsListActivity instance) {
            injectArchiveCategorizedNewsListActivity2(instance);
        }

        @Override
        public void injectCommentReplyActivity(CommentReplyActivity instance) {
            injectCommentReplyActivity2(instance);
        }

        @Override
        public void injectLikeHistoryActivity(LikeHistoryActivity instance) {
            injectLikeHistoryActivity2(instance);
        }

        @Override
        public void injectSettingsAndPrivacyActivity(SettingsAndPrivacyActivity instance) {
            injectSettingsAndPrivacyActivity2(instance);
        }

        @Override
        public void injectTopicTopActivity(TopicTopActivity instance) {
            injectTopicTopActivity2(instance);
        }

        @Override
        public void injectNameVerificationSelectionActivity(NameVerificationSelectionActivity instance) {
            injectNameVerificationSelectionActivity2(instance);
        }

        @Override
        public void injectTranslucentNewsSummaryActivity(TranslucentNewsSummaryActivity instance) {
            injectTranslucentNewsSummaryActivity2(instance);
        }

        @Override
        public void injectPremiumPlanActivity(PremiumPlanActivity instance) {
            injectPremiumPlanActivity2(instance);
        }

        @Override
        public void injectBootstrapActivity(BootstrapActivity instance) {
            injectBootstrapActivity2(instance);
        }

        @Override
        public void injectLandingActivity(LandingActivity instance) {
            injectLandingActivity2(instance);
        }

        @Override
        public void injectMainActivity(MainActivity instance) {
            injectMainActivity2(instance);
        }

        @Override
        public void injectRealNameRegistrationActivity(RealNameRegistrationActivity instance) {
            injectRealNameRegistrationActivity2(instance);
        }

        @Override
        public void injectConfirmAccountActivity(ConfirmAccountActivity instance) {
            injectConfirmAccountActivity2(instance);
        }

        @Override
        public void injectEditEmailActivity(EditEmailActivity instance) {
            injectEditEmailActivity2(instance);
        }

        @Override
        public void injectEditPasswordActivity(EditPasswordActivity instance) {
            injectEditPasswordActivity2(instance);
        }

        @Override
        public void injectDaccountActivity(DaccountActivity instance) {
            injectDaccountActivity2(instance);
        }

        @Override
        public void injectFacebookActivity(FacebookActivity instance) {
            injectFacebookActivity2(instance);
        }

        @Override
        public void injectGoogleActivity(GoogleActivity instance) {
            injectGoogleActivity2(instance);
        }

        @Override
        public void injectLinkedInActivity(LinkedInActivity instance) {
            injectLinkedInActivity2(instance);
        }

        @Override
        public void injectSocialActivity(SocialActivity instance) {
            injectSocialActivity2(instance);
        }

        @Override
        public void injectTwitterActivity(TwitterActivity instance) {
            injectTwitterActivity2(instance);
        }

        @Override
        public void injectSimpleWebActivity(SimpleWebActivity instance) {
            injectSimpleWebActivity2(instance);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // This gives the default ViewModel factory three things: the Application taken from
            // applicationContextModule, the key set from getViewModelKeys, and a new ViewModel
            // builder. That builder is tied to the retained component, not this activity
            // component, so ViewModels built through it share the retained scope. A ViewModel
            // whose key is absent from the set is not built through this builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
                    getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }

        /**
         * Keys of the ViewModels that this activity's factory may construct. A ViewModel left out
         * of this set is not created by the builder passed in getHiltInternalFactoryFactory.
         */
        @Override
        public Set<String> getViewModelKeys() {
            // The first six keys go to ImmutableSet.of as single arguments and the rest go in as
            // one varargs array, which is how Guava's overload past six elements is shaped. Moving
            // a key between the two parts does not change the set's contents. Duplicate keys
            // collapse into one entry, and iteration follows the order written here. A new set is
            // built on every call, so callers should not rely on getting the same instance back.
            return ImmutableSet.of(AccountPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AdSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ArchiveCategorizedNewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CatalogNewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CatalogNewsFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CatalogTopicsTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    new String[]{CategoryDisplayPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CategoryFollowListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommentMenuBottomSheetEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommentMenuBottomSheetTopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommentPickBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommentPickMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommentReplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommunityCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommunityNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CreateAccountByMailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CustomizeNewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    EnterpriseArchiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    EnterpriseFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FirstLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FollowSettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FormViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ItemSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LikeHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LiveMovieSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginByMailLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MailConfirmationRequestDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MyPicksBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NameOptionalConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NetworkSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewsFeedSectionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewsFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OrganizationWelcomeAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RuleAndPrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SettingsAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SettingsPremiumFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SimplifiedProfileDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SocialViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SystemPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicDetailMemberListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicEditProfileAndFollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicPostLikedUserListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicTopDiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicTopFollowingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TopicTopViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UserReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WorkHistoryMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
        }

        /**
         * A new builder on every call, bound to the same retained component as the one given to
         * the ViewModel factory. ViewModels from either path share that scope.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        /**
         * Fragment components get this activity component as their parent, so fragments of one
         * activity share its activity-scoped state.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        /**
         * View components likewise take this activity component as parent, along with the same
         * retained component and singleton.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }
    }
}
