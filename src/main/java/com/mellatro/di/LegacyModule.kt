/*
 * Wires older logic and service objects into the Dagger graph as singletons. Two providers take an
 * object from a static getInstance() and call init on it with injected repositories before
 * returning it, so it is configured when the graph first requests it; the other bindings are
 * constructed directly or returned as is. The IO-qualified scope is passed to the background
 * fetcher, timeline and CMP logic, so coroutines they launch there run on the IO dispatcher.
 */
package com.mellatro.di

import android.content.Context
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.coroutines.IoScope
import com.mellatro.logic.AdMovieLogSendLogicImpl
import com.mellatro.logic.CmpLogic
import com.mellatro.logic.CommLogic
import com.mellatro.logic.CommentTapActionImpl
import com.mellatro.logic.HtmlConverterImpl
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SelectImageActionImpl
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.TimelineLogic
import com.mellatro.logic.UserIconLogicImpl
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.AdMovieLogSendLogic
import com.mellatro.model.CookieManager
import com.mellatro.model.FeatureToggle
import com.mellatro.model.FollowManager
import com.mellatro.model.FollowManagerImpl
import com.mellatro.model.MainViewLogicInterface
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.repository.AnnouncementRepository
import com.mellatro.repository.AuthRepository
import com.mellatro.repository.FirebaseTokenRepository
import com.mellatro.repository.NpCmpRepository
import com.mellatro.repository.SelfRepository
import com.mellatro.repository.UserRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.service.BackgroundFetcher
import com.mellatro.service.UserService
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.legacy.CommentTapAction
import com.mellatro.ui.legacy.SelectImageAction
import com.mellatro.ui.legacy.utils.HtmlConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class LegacyModule {
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper {
        // @Singleton makes Dagger run this provider at most once per component, so every injection
        // shares this one configured mapper.
        val objectMapper: ObjectMapper = ObjectMapperFactory.getInstance().createMapperInstance()
        with(objectMapper) {
            // AUTO_CLOSE_SOURCE makes Jackson close the underlying InputStream or Reader when
            // parsing ends, so callers passing streams need not close them.
            configure(
                JsonParser.Feature.AUTO_CLOSE_SOURCE,
                true
            )
        }
        return objectMapper
    }

    @Provides
    @Singleton
    fun provideFollowManager(): FollowManager {
        // This single FollowManagerImpl is also the one passed to SelfLogic's init below, so both
        // share one instance.
        return FollowManagerImpl()
    }

    @Provides
    @Singleton
    fun provideSelfLogicInterface(
        featureToggle: FeatureToggle,
        followManager: FollowManager,
        selfRepository: SelfRepository,
        firebaseTokenRepository: FirebaseTokenRepository,
        authRepository: AuthRepository
    ): SelfLogicInterface {
        // init runs before the instance is returned, so injected callers receive it already wired
        // to these five dependencies.
        val instance: SelfLogic = SelfLogic.getInstance()
        with(instance) {
            init(
                featureToggle,
                followManager,
                selfRepository,
                firebaseTokenRepository,
                authRepository
            )
        }
        return instance
    }

    @Provides
    @Singleton
    fun provideUserService(
        usersConnectionRepository: UsersConnectionRepository
    ): UserService {
        // Same pattern: the static instance gets its repository through init before the graph
        // hands it out.
        val instance: UserService = UserService.getInstance()
        with(instance) { init(usersConnectionRepository) }
        return instance
    }

    @Provides
    @Singleton
    fun provideMainViewLogicInterface(): MainViewLogicInterface {
        // Unlike the two providers above, the static instance is returned without an init call, so
        // it receives no injected dependencies here.
        return MainViewLogic.getInstance()
    }

    @Provides
    @Singleton
    fun provideUserIcon(): UserIcon {
        return UserIconLogicImpl()
    }

    @Provides
    @Singleton
    fun provideHtmlConverter(): HtmlConverter = HtmlConverterImpl()

    @Provides
    @Singleton
    fun provideCommentTapAction(
        @Named("toTranslucentNewsSummaryWithNewsModel") toTranslucentNewsSummaryWithNewsModel: Router<Pair<TranslucentNewsSummaryParamDto, PickedNewsModel>>
    ): CommentTapAction =
        CommentTapActionImpl(toTranslucentNewsSummaryWithNewsModel)

    @Provides
    @Singleton
    fun provideSelectImageAction(): SelectImageAction = SelectImageActionImpl()

    @Provides
    @Singleton
    fun provideAdMovieLogSendLogic(
        @ApplicationContext appContext: Context
    ): AdMovieLogSendLogic = AdMovieLogSendLogicImpl(appContext)

    @Provides
    @Singleton
    fun provideCommLogic(
        authRepository: AuthRepository, cookieManager: CookieManager
    ): CommLogic = CommLogic(authRepository, cookieManager)

    @Provides
    @Singleton
    fun provideBackgroundFetcher(
        @IoScope scope: CoroutineScope,
        apiErrorState: ApiErrorState,
        announcementRepository: AnnouncementRepository,
        userRepository: UserRepository
    ): BackgroundFetcher =
        BackgroundFetcher(scope, apiErrorState, announcementRepository, userRepository)

    @Provides
    @Singleton
    fun provideTimelineLogic(
        @IoScope scope: CoroutineScope, selfRepository: SelfRepository
    ): TimelineLogic = TimelineLogic(scope, selfRepository)

    /**
     * Combines the application context, the shared IO scope and the CMP repository; using the
     * application context keeps this singleton from holding a screen's context.
     */
    @Provides
    @Singleton
    fun provideCmpLogic(
        @ApplicationContext context: Context, @IoScope scope: CoroutineScope, npCmpRepository: NpCmpRepository
    ): CmpLogic = CmpLogic(context, scope, npCmpRepository)
}
