/*
 * Maps the Analytics, AdvertisingLog, FeatureToggle, Device, FeedVideoProgressSendManager and
 * MovieLogSender interfaces to their Impl classes, and builds ApiErrorHandler, PagingExecutor,
 * TransitionDestinationDecider and BillingClientManager from repositories, the application Context
 * and other bindings. Most providers are @Singleton, so the Analytics, AdvertisingLog and
 * FeedVideoProgressSendManager handed to MovieLogSender are the same instances every other
 * consumer gets. TransitionDestinationDecider draws four named routers from RouterModule, which
 * ties this module to those names and types. ApiErrorHandler and PagingExecutor are unscoped and
 * built fresh for every injection.
 */
package com.mellatro.di

import android.content.Context
import com.mellatro.model.AdvertisingLog
import com.mellatro.model.AdvertisingLogImpl
import com.mellatro.model.Analytics
import com.mellatro.model.AnalyticsImpl
import com.mellatro.model.Device
import com.mellatro.model.DeviceImpl
import com.mellatro.model.FeatureToggle
import com.mellatro.model.FeatureToggleImpl
import com.mellatro.model.FeedVideoProgressSendManager
import com.mellatro.model.FeedVideoProgressSendManagerImpl
import com.mellatro.model.MainViewLogicInterface
import com.mellatro.model.MovieLogSender
import com.mellatro.model.MovieLogSenderImpl
import com.mellatro.model.Network
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.log.SubscribeLogDto
import com.mellatro.model.dto.news.ArticlePickDialogDto
import com.mellatro.model.dto.news.MoviePickDialogDto
import com.mellatro.model.legacy.billing.BillingClientManager
import com.mellatro.repository.AdvertisingLogRepository
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.FeatureToggleRepository
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.TransitionDestinationDecider
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.PagingExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlin.Unit

@Module
class UserInterfaceModule {
    @Provides
    @Singleton
    fun provideAnalytics(
            @ApplicationContext context: Context,
            analyticsLogRepository: AnalyticsLogRepository,
            selfLogicInterface: SelfLogicInterface
    ): Analytics {
        return AnalyticsImpl(context, analyticsLogRepository, selfLogicInterface)
    }

    @Provides
    @Singleton
    fun provideAdvertisingLog(
            repository: AdvertisingLogRepository
    ): AdvertisingLog {
        return AdvertisingLogImpl(repository)
    }

    @Provides
    @Singleton
    fun provideFeatureToggle(
            repository: FeatureToggleRepository
    ): FeatureToggle {
        return FeatureToggleImpl(repository)
    }

    @Provides
    @Singleton
    fun provideDevice(
            @ApplicationContext context: Context
    ): Device {
        return DeviceImpl(context)
    }

    /**
     * Unscoped, so each injection site gets its own ApiErrorHandler, built around whatever Network
     * the graph supplies.
     */
    @Provides
    fun provideApiErrorHandler(
            network: Network
    ): ApiErrorHandler {
        return ApiErrorHandler(network)
    }

    /**
     * Unscoped and argument-free, so any state a PagingExecutor keeps belongs to one injection
     * site only.
     */
    @Provides
    fun providePagingExecutor(): PagingExecutor {
        return PagingExecutor()
    }

    @Provides
    @Singleton
    fun provideTransitionDestinationDecider(
            selfLogic: SelfLogicInterface,
            mainViewLogic: MainViewLogicInterface,
            @Named("toPremiumPlan") toPremiumPlan: Router<SubscribeLogDto>,
            @Named("toPromoteAuthorizationDialog") toPromoteAuthorizationDialog: Router<Unit>,
            @Named("toMoviePickDialogRouter") toMovieArticlePickDialogRouter: Router<MoviePickDialogDto>,
            @Named("toArticlePickDialogRouter") toArticleArticlePickDialogRouter: Router<ArticlePickDialogDto>
    ): TransitionDestinationDecider {
        return TransitionDestinationDecider(selfLogic, mainViewLogic, toPremiumPlan, toPromoteAuthorizationDialog, toMovieArticlePickDialogRouter, toArticleArticlePickDialogRouter)
    }

    // model
    @Provides
    @Singleton
    fun provideBillingClientManager(@ApplicationContext context: Context): BillingClientManager {
        return BillingClientManager(context)
    }

    // model
    @Provides
    @Singleton
    fun provideFeedVideoProgressSendManager(): FeedVideoProgressSendManager {
        return FeedVideoProgressSendManagerImpl()
    }

    /**
     * Receives the singleton Analytics, AdvertisingLog and FeedVideoProgressSendManager provided
     * above, so any state inside them is shared with every other consumer of those types.
     */
    @Provides
    @Singleton
    fun provideMovieLogSender(
            analytics: Analytics,
            advertisingLog: AdvertisingLog,
            feedVideoProgressSendManager: FeedVideoProgressSendManager
    ): MovieLogSender {
        return MovieLogSenderImpl(analytics, advertisingLog, feedVideoProgressSendManager)
    }
}
