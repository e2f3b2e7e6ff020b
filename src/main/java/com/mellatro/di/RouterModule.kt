/*
 * Binds each screen-transition Router implementation into the Dagger graph under a string
 * qualifier, so a consumer asks for a Router<T> by name and by its exact type argument instead of
 * by concrete class. Every provider takes no arguments, builds its router with a no-argument
 * constructor and is scoped @Singleton, so within a component the same router instance goes to
 * every injection site. Dagger keys each binding on the qualifier together with the full type. Two
 * providers may therefore reuse one name when their type arguments differ, but the same name with
 * the same type is a duplicate-binding error at compile time.
 */
package com.mellatro.di

import androidx.fragment.app.Fragment
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.model.dto.log.SubscribeLogDto
import com.mellatro.model.dto.news.ArticlePickDialogDto
import com.mellatro.model.dto.news.BookParamsDto
import com.mellatro.model.dto.news.LiveMovieParamDto
import com.mellatro.model.dto.news.MoviePickDialogDto
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.entity.common.ArticleEntity
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.newsfeed.FeedQueryEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.profile.WorkHistoryEntity
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.valueobject.auth.AuthorizationType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.router.ArticlePickDialogRouter
import com.mellatro.ui.router.AuthenticationRouter
import com.mellatro.ui.router.BookRouter
import com.mellatro.ui.router.BootstrapRouter
import com.mellatro.ui.router.CategoryFollowToCategoryDetailRouter
import com.mellatro.ui.router.CommunityArchiveToArticleRouter
import com.mellatro.ui.router.CommunityArchiveToDownloadMovieListRouter
import com.mellatro.ui.router.CustomizeNewsToRecommendUserRouter
import com.mellatro.ui.router.CustomizeNewsToSearchInterestRouter
import com.mellatro.ui.router.DAccountRouter
import com.mellatro.ui.router.EditCareerRouter
import com.mellatro.ui.router.LikeHistoryToTranslucentNewsSummaryModeCommentRouter
import com.mellatro.ui.router.LikeHistoryToTranslucentNewsSummaryRouter
import com.mellatro.ui.router.LikeHistoryToUserRouter
import com.mellatro.ui.router.LiveMovieRouter
import com.mellatro.ui.router.MainRouter
import com.mellatro.ui.router.MoviePickDialogRouter
import com.mellatro.ui.router.PremiumBookContentsRouter
import com.mellatro.ui.router.PromoteAuthorizationDialogRouter
import com.mellatro.ui.router.RealNameConfirmAccountRouter
import com.mellatro.ui.router.RealNameRegistrationRouter
import com.mellatro.ui.router.ReplyCommentToUserRouter
import com.mellatro.ui.router.RuleAndPrivacyPolicyToCommunityStandardRouter
import com.mellatro.ui.router.RuleAndPrivacyPolicyToDeleteAccountRouter
import com.mellatro.ui.router.SearchInterestRouter
import com.mellatro.ui.router.SettingsAndPrivacyToAccountSettingRouter
import com.mellatro.ui.router.SettingsAndPrivacyToNotificationSettingRouter
import com.mellatro.ui.router.SettingsAndPrivacyToPremiumSettingRouter
import com.mellatro.ui.router.SettingsAndPrivacyToSnsAndOtherServiceSettingRouter
import com.mellatro.ui.router.SettingsAndPrivacyToUrlPickSettingRouter
import com.mellatro.ui.router.SystemPreferenceToAdSettingsRouter
import com.mellatro.ui.router.SystemPreferenceToEditMuteRouter
import com.mellatro.ui.router.SystemPreferenceToFontSizeSettingsRouter
import com.mellatro.ui.router.SystemPreferenceToNetworkSettingsRouter
import com.mellatro.ui.router.SystemPreferenceToPrivacySettingsRouter
import com.mellatro.ui.router.ToPremiumPlanRouter
import com.mellatro.ui.router.TopicDetailMemberListToUserRouter
import com.mellatro.ui.router.TopicDetailToPremiumPlanRouter
import com.mellatro.ui.router.TopicPostDetailToPremiumPlanRouter
import com.mellatro.ui.router.TopicPostLikedUserListToUserRouter
import com.mellatro.ui.router.TopicToUserRouter
import com.mellatro.ui.router.TranslucentNewsSummaryRouter
import com.mellatro.ui.router.TranslucentNewsSummaryWithNewsModelRouter
import com.mellatro.ui.router.UserRouter
import com.mellatro.ui.router.WatchRouter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.Pair
import kotlin.Unit

/**
 * Holds no state, and Dagger calls the providers itself, so no call order is needed. Calling a
 * provider directly would bypass the singleton scope and make an extra instance.
 */
@Module
class RouterModule {
    @Provides
    @Singleton
    @Named("toMain")
    fun provideMainRouter(): Router<Unit> {
        return MainRouter()
    }

    /**
     * The name "toUser" is also used by provideToUser further down. The two bindings coexist only
     * because this one is Router<UserEntity> and that one is Router<Pair<Int, String>>. Changing
     * either type to match the other would make Dagger report a duplicate binding.
     */
    @Provides
    @Singleton
    @Named("toUser")
    fun provideReplyCommentToUser(): Router<UserEntity> {
        return ReplyCommentToUserRouter()
    }

    /**
     * Has the same type, Router<Pair<Int, String>>, as the second "toUser" binding, so only the
     * name "toUserFromTopic" decides which of the two an injection site receives.
     */
    @Provides
    @Singleton
    @Named("toUserFromTopic")
    fun provideTopicToUser(): Router<Pair<Int, String>> {
        return TopicToUserRouter()
    }

    @Provides
    @Singleton
    @Named("toDownloadMovie")
    fun provideCommunityArchiveToDownloadMovieList(): Router<Unit> {
        return CommunityArchiveToDownloadMovieListRouter()
    }

    /**
     * The only binding here typed on Fragment, so its key is Router<Fragment> under
     * "toCommunityStandard". A consumer must ask for that exact type.
     */
    @Provides
    @Singleton
    @Named("toCommunityStandard")
    fun provideRuleAndPrivacyPolicyToCommunityStandard(): Router<Fragment> {
        return RuleAndPrivacyPolicyToCommunityStandardRouter()
    }

    @Provides
    @Singleton
    @Named("toDeleteAccount")
    fun provideRuleAndPrivacyPolicyToDeleteAccount(): Router<Unit> {
        return RuleAndPrivacyPolicyToDeleteAccountRouter()
    }

    @Provides
    @Singleton
    @Named("toArticle")
    fun provideCommunityArchiveToArticle(): Router<ArticleEntity> {
        return CommunityArchiveToArticleRouter()
    }

    /**
     * Shares the name "toTranslucentNewsSummary" with provideToTranslucentNewsSummary. The keys
     * stay distinct because this one is Router<FeaturedCommentModuleDto> and that one is
     * Router<TranslucentNewsSummaryParamDto>.
     */
    @Provides
    @Singleton
    @Named("toTranslucentNewsSummary")
    fun provideLikeHistoryToTranslucentNewsSummary(): Router<FeaturedCommentModuleDto> {
        return LikeHistoryToTranslucentNewsSummaryRouter()
    }

    /**
     * Has the same type argument, FeaturedCommentModuleDto, as the previous provider, so the
     * separate name is the only thing keeping the two keys apart.
     */
    @Provides
    @Singleton
    @Named("toTranslucentNewsSummaryModeComment")
    fun provideLikeHistoryToTranslucentNewsSummaryModeComment(): Router<FeaturedCommentModuleDto> {
        return LikeHistoryToTranslucentNewsSummaryModeCommentRouter()
    }

    /**
     * Three providers are typed Router<Int>: this one, "topicPostLikedUserListToUser" and
     * "topicDetailMemberListToUser". Each needs its own name, and a site asking for Router<Int>
     * under one name gets only that router.
     */
    @Provides
    @Singleton
    @Named("likeHistoryToUser")
    fun provideLikeHistoryToUser(): Router<Int> {
        return LikeHistoryToUserRouter()
    }

    /**
     * The five system preference providers from here on are all Router<Unit>, so each is told
     * apart purely by its name. Reusing any other Router<Unit> name in this module fails the
     * build.
     */
    @Provides
    @Singleton
    @Named("toEditMute")
    fun provideSystemPreferenceToEditMute(): Router<Unit> {
        return SystemPreferenceToEditMuteRouter()
    }

    @Provides
    @Singleton
    @Named("toFontSizeSettings")
    fun provideSystemPreferenceToFontSizeSettings(): Router<Unit> {
        return SystemPreferenceToFontSizeSettingsRouter()
    }

    @Provides
    @Singleton
    @Named("toNetworkSettings")
    fun provideSystemPreferenceToNetworkSettings(): Router<Unit> {
        return SystemPreferenceToNetworkSettingsRouter()
    }

    @Provides
    @Singleton
    @Named("toAdSettings")
    fun provideSystemPreferenceToAdSettings(): Router<Unit> {
        return SystemPreferenceToAdSettingsRouter()
    }

    @Provides
    @Singleton
    @Named("toPrivacySettings")
    fun provideSystemPreferenceToPrivacySettings(): Router<Unit> {
        return SystemPreferenceToPrivacySettingsRouter()
    }

    @Provides
    @Singleton
    @Named("toRecommendUser")
    fun provideCustomizeNewsToRecommendUser(): Router<Unit> {
        return CustomizeNewsToRecommendUserRouter()
    }

    /**
     * Named "toSearchInterest", while provideToSearchInterest uses "toSearchInterests" with the
     * same Router<Unit> type. The trailing s is the whole difference between the two keys, so the
     * names cannot be unified without a duplicate binding.
     */
    @Provides
    @Singleton
    @Named("toSearchInterest")
    fun provideCustomizeNewsToSearchInterest(): Router<Unit> {
        return CustomizeNewsToSearchInterestRouter()
    }

    /**
     * The Boolean sits inside the Pair type argument, so this binding only matches an injection
     * site declaring exactly Router<Pair<ThemeEntity, Boolean>>.
     */
    @Provides
    @Singleton
    @Named("toCategoryDetail")
    fun provideCategoryFollowToCategoryDetail(): Router<Pair<ThemeEntity, Boolean>> {
        return CategoryFollowToCategoryDetailRouter()
    }

    /**
     * The five settings providers from here are again all Router<Unit>, so their names must stay
     * unique among every Router<Unit> binding in the module.
     */
    @Provides
    @Singleton
    @Named("toAccountSetting")
    fun provideSettingsAndPrivacyToAccountSetting(): Router<Unit> {
        return SettingsAndPrivacyToAccountSettingRouter()
    }

    @Provides
    @Singleton
    @Named("toPremiumSetting")
    fun provideSettingsAndPrivacyToPremiumSetting(): Router<Unit> {
        return SettingsAndPrivacyToPremiumSettingRouter()
    }

    @Provides
    @Singleton
    @Named("toNotificationSetting")
    fun provideSettingsAndPrivacyToNotificationSetting(): Router<Unit> {
        return SettingsAndPrivacyToNotificationSettingRouter()
    }

    @Provides
    @Singleton
    @Named("toSnsAndOtherServiceSetting")
    fun provideSettingsAndPrivacyToSnsAndOtherServiceSetting(): Router<Unit> {
        return SettingsAndPrivacyToSnsAndOtherServiceSettingRouter()
    }

    @Provides
    @Singleton
    @Named("toUrlPickSetting")
    fun provideSettingsAndPrivacyToUrlPickSetting(): Router<Unit> {
        return SettingsAndPrivacyToUrlPickSettingRouter()
    }

    /**
     * One of the three Router<Int> bindings. It must keep a name distinct from "likeHistoryToUser"
     * and "topicDetailMemberListToUser".
     */
    @Provides
    @Singleton
    @Named("topicPostLikedUserListToUser")
    fun provideTopicPostLikedUserListToUser(): Router<Int> {
        return TopicPostLikedUserListToUserRouter()
    }

    @Provides
    @Singleton
    @Named("topicDetailMemberListToUser")
    fun provideTopicDetailMemberListToUser(): Router<Int> {
        return TopicDetailMemberListToUserRouter()
    }

    /**
     * The two topic premium-plan routers differ both in name and in type argument:
     * TopicSummaryEntity here, TopicPostDetailTransitionEntity next. Either difference alone would
     * keep their keys apart.
     */
    @Provides
    @Singleton
    @Named("topicDetailToPremiumPlan")
    fun provideTopicDetailToPremiumPlan(): Router<TopicSummaryEntity> {
        return TopicDetailToPremiumPlanRouter()
    }

    @Provides
    @Singleton
    @Named("topicPostDetailToPremiumPlan")
    fun provideTopicPostDetailToPremiumPlan(): Router<TopicPostDetailTransitionEntity> {
        return TopicPostDetailToPremiumPlanRouter()
    }

    @Provides
    @Singleton
    @Named("toRealNameRegistration")
    fun provideRealNameRegistration(): Router<Unit> {
        return RealNameRegistrationRouter()
    }

    /**
     * Consumed by UserInterfaceModule.provideTransitionDestinationDecider under this exact name
     * and Router<Unit> type. A rename here needs the same rename there.
     */
    @Provides
    @Singleton
    @Named("toPromoteAuthorizationDialog")
    fun providePromoteAuthorizationDialogRouter(): Router<Unit> {
        return PromoteAuthorizationDialogRouter()
    }

    /**
     * Also consumed by provideTransitionDestinationDecider. Changing SubscribeLogDto or the name
     * "toPremiumPlan" breaks that injection at compile time.
     */
    @Provides
    @Singleton
    @Named("toPremiumPlan")
    fun provideToPremiumPlan(): Router<SubscribeLogDto> {
        return ToPremiumPlanRouter()
    }

    /**
     * Keyed on Pair<FeedQueryEntity, String> under "toWatch". A consumer has to request this exact
     * pair type.
     */
    @Provides
    @Singleton
    @Named("toWatch")
    fun provideToWatch(): Router<Pair<FeedQueryEntity, String>> {
        return WatchRouter()
    }

    /**
     * Second binding under "toUser". It resolves separately from provideReplyCommentToUser only
     * through its Pair<Int, String> type argument.
     */
    @Provides
    @Singleton
    @Named("toUser")
    fun provideToUser(): Router<Pair<Int, String>> {
        return UserRouter()
    }

    /**
     * Second binding under "toTranslucentNewsSummary", distinct from the FeaturedCommentModuleDto
     * one by its TranslucentNewsSummaryParamDto type argument.
     */
    @Provides
    @Singleton
    @Named("toTranslucentNewsSummary")
    fun provideToTranslucentNewsSummary(): Router<TranslucentNewsSummaryParamDto> {
        return TranslucentNewsSummaryRouter()
    }

    /**
     * The Pair holds a TranslucentNewsSummaryParamDto and a PickedNewsModel, the latter declared
     * nullable in Kotlin. The provider name says PickedNewsModel while the qualifier says
     * NewsModel.
     */
    @Provides
    @Singleton
    @Named("toTranslucentNewsSummaryWithNewsModel")
    fun provideToTranslucentNewsSummaryWithPickedNewsModel(): Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel?>> {
        return TranslucentNewsSummaryWithNewsModelRouter()
    }

    @Provides
    @Singleton
    @Named("toBook")
    fun provideToBook(): Router<BookParamsDto> {
        return BookRouter()
    }


    @Provides
    @Singleton
    @Named("toPremiumBook")
    fun provideToPremiumBook(): Router<String> {
        return PremiumBookContentsRouter()
    }

    @Provides
    @Singleton
    @Named("toSearchInterests")
    fun provideToSearchInterest(): Router<Unit> {
        return SearchInterestRouter()
    }

    /**
     * Consumed by provideTransitionDestinationDecider under the name "toMoviePickDialogRouter", so
     * renaming it requires the matching change there.
     */
    @Provides
    @Singleton
    @Named("toMoviePickDialogRouter")
    fun provideToMoviePickDialogRouter(): Router<MoviePickDialogDto> {
        return MoviePickDialogRouter()
    }

    /**
     * Consumed by provideTransitionDestinationDecider as well. Its ArticlePickDialogDto type keeps
     * it apart from the movie pick-dialog binding.
     */
    @Provides
    @Singleton
    @Named("toArticlePickDialogRouter")
    fun provideToArticlePickDialogRouter(): Router<ArticlePickDialogDto> {
        return ArticlePickDialogRouter()
    }

    @Provides
    @Singleton
    @Named("toLiveMovie")
    fun provideToLiveMovieRouter(): Router<LiveMovieParamDto> {
        return LiveMovieRouter()
    }

    @Provides
    @Singleton
    @Named("toDAccount")
    fun provideToDAccount(): Router<Unit> {
        return DAccountRouter()
    }

    /**
     * Keyed on Pair<AuthorizationType, ScreenNameType>, the one binding here whose type argument
     * pairs two value-object types.
     */
    @Provides
    @Singleton
    @Named("toAuthentication")
    fun provideToAuthentication(): Router<Pair<AuthorizationType, ScreenNameType>> {
        return AuthenticationRouter()
    }

    @Provides
    @Singleton
    @Named("toBootstrap")
    fun provideToBootstrapRouter(): Router<Unit> {
        return BootstrapRouter()
    }

    @Provides
    @Singleton
    @Named("toRealNameConfirmAccount")
    fun provideToRealNameConfirmAccountRouter(): Router<RegisterProfileEntity> {
        return RealNameConfirmAccountRouter()
    }

    /**
     * The only provider whose type argument is declared nullable in Kotlin,
     * Router<WorkHistoryEntity?>.
     */
    @Provides
    @Singleton
    @Named("toEditCareer")
    fun provideToEditCareerRouter(): Router<WorkHistoryEntity?> {
        return EditCareerRouter()
    }
}
