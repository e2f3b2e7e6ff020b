/*
 * Builds the app's infrastructure object graph for Dagger/Hilt: one Room database, several DAOs,
 * header interceptors, five qualified HTTP client locators, managers, and the repositories that
 * consume them. Dagger builds each object only after the objects named in its parameters exist, so
 * a repository is created after its HttpClientCaller, its chosen HttpClientLocator and any DAOs it
 * needs. Locators are told apart only by the @HttpLocate qualifier, and the qualifier on a
 * repository's parameter decides which client its requests go through. All but two bindings are
 * @Singleton, so one instance is shared by every consumer; the SentLogCacheHolder and
 * SelfSettingsRepository bindings are unscoped and built again for each injection.
 */
package com.mellatro.di

import android.content.Context

import androidx.room.Room

import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.local.DatabaseCaller
import com.mellatro.infra.CookieManagerImpl
import com.mellatro.infra.DownloadDirectoryManagerImpl
import com.mellatro.infra.EnvironmentManagerImpl
import com.mellatro.infra.HeaderManagerImpl
import com.mellatro.infra.LogoutManagerImpl
import com.mellatro.infra.NpExoDatabaseProvider
import com.mellatro.infra.NpExoDatabaseProviderImpl
import com.mellatro.model.AppConfig
import com.mellatro.model.CookieManager
import com.mellatro.model.Device
import com.mellatro.model.DownloadDirectoryManager
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.FeatureToggle
import com.mellatro.model.HeaderManager
import com.mellatro.model.LogoutManager
import com.mellatro.model.Migration
import com.mellatro.model.MigrationImpl
import com.mellatro.model.annotation.HttpLocate
import com.mellatro.model.valueobject.http.HttpLocateType
import com.mellatro.repository.AdvertisingLogRepository
import com.mellatro.repository.AdvertisingLogRepositoryImpl
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.repository.AnalyticsLogRepositoryImpl
import com.mellatro.repository.AnnouncementRepository
import com.mellatro.repository.AnnouncementRepositoryImpl
import com.mellatro.repository.AuthRepository
import com.mellatro.repository.AuthRepositoryImpl
import com.mellatro.repository.CommentActionRepository
import com.mellatro.repository.CommentActionRepositoryImpl
import com.mellatro.repository.CommunityCommentRepository
import com.mellatro.repository.CommunityCommentRepositoryImpl
import com.mellatro.repository.CommunityNewsRepository
import com.mellatro.repository.CommunityNewsRepositoryImpl
import com.mellatro.repository.DeviceRepository
import com.mellatro.repository.DeviceRepositoryImpl
import com.mellatro.repository.EnterpriseArchiveRepository
import com.mellatro.repository.EnterpriseArchiveRepositoryImpl
import com.mellatro.repository.EnterpriseBizDRepository
import com.mellatro.repository.EnterpriseBizDRepositoryImpl
import com.mellatro.repository.ExoRepository
import com.mellatro.repository.ExoRepositoryImpl
import com.mellatro.repository.FeatureToggleRepository
import com.mellatro.repository.FeatureToggleRepositoryImpl
import com.mellatro.repository.FirebaseTokenRepository
import com.mellatro.repository.FirebaseTokenRepositoryImpl
import com.mellatro.repository.FollowFeedRepository
import com.mellatro.repository.FollowFeedRepositoryImpl
import com.mellatro.repository.GoogleSignInRepository
import com.mellatro.repository.GoogleSignInRepositoryImpl
import com.mellatro.repository.LikeHistoryRepository
import com.mellatro.repository.LikeHistoryRepositoryImpl
import com.mellatro.repository.LiveMoviesRepository
import com.mellatro.repository.LiveMoviesRepositoryImpl
import com.mellatro.repository.MoviePlayPositionCacheRepository
import com.mellatro.repository.MoviePlayPositionCacheRepositoryImpl
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.repository.NewsFeedRepositoryImpl
import com.mellatro.repository.NotificationsStatusRepository
import com.mellatro.repository.NotificationsStatusRepositoryImpl
import com.mellatro.repository.NpCmpRepository
import com.mellatro.repository.NpCmpRepositoryImpl
import com.mellatro.repository.PaymentRepository
import com.mellatro.repository.PaymentRepositoryImpl
import com.mellatro.repository.PickRepository
import com.mellatro.repository.PickRepositoryImpl
import com.mellatro.repository.PinpointRepository
import com.mellatro.repository.PinpointRepositoryImpl
import com.mellatro.repository.ProgramRepository
import com.mellatro.repository.ProgramRepositoryImpl
import com.mellatro.repository.QueryRepository
import com.mellatro.repository.QueryRepositoryImpl
import com.mellatro.repository.ReportRepository
import com.mellatro.repository.ReportRepositoryImpl
import com.mellatro.repository.SelfCoverRepository
import com.mellatro.repository.SelfCoverRepositoryImpl
import com.mellatro.repository.SelfRepository
import com.mellatro.repository.SelfRepositoryImpl
import com.mellatro.repository.SelfSettingsRepository
import com.mellatro.repository.SelfSettingsRepositoryImpl
import com.mellatro.repository.TopicRepository
import com.mellatro.repository.TopicRepositoryImpl
import com.mellatro.repository.UserRepository
import com.mellatro.repository.UserRepositoryImpl
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.repository.UsersConnectionRepositoryImpl
import com.mellatro.repository.cache.SentLogCacheHolder
import com.mellatro.repository.cache.SentLogCacheHolderImpl
import com.mellatro.repository.http.common.RequestHeaderInterceptorForImage
import com.mellatro.repository.http.common.RequestHeaderInterceptorV1
import com.mellatro.repository.http.common.RequestHeaderInterceptorV2
import com.mellatro.repository.http.common.RetrofitHttpClientDefaultV1
import com.mellatro.repository.http.common.RetrofitHttpClientDefaultV2
import com.mellatro.repository.http.common.RetrofitHttpClientImage
import com.mellatro.repository.http.common.RetrofitHttpClientNoAuth
import com.mellatro.repository.http.common.WebHttpClientDefaultV1
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow
import com.mellatro.repository.local.ArticleReadDao
import com.mellatro.repository.local.AuthDao
import com.mellatro.repository.local.EnvironmentDao
import com.mellatro.repository.local.FeatureToggleDao
import com.mellatro.repository.local.MigrationDataDao
import com.mellatro.repository.local.ProfileDao
import com.mellatro.repository.local.TopicCommentDao
import com.mellatro.repository.local.UpdateDecisionDao
import com.mellatro.repository.local.UuidDao
import com.mellatro.repository.local.common.MellaTroDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Provider methods are instance members and keep no fields, so Dagger creates the module with its
 * no-argument constructor. The order of methods in the class has no effect: Dagger orders
 * construction by parameter dependencies and rejects dependency cycles at compile time.
 */
@Module
class InfrastructuresModule {

    // --- Database ---

    @Provides
    @Singleton
    internal fun provideDatabase(
        @ApplicationContext context: Context,
    ): MellaTroDatabase {
        // "np-db" is the database file name, so renaming it makes Room open a new, empty file and
        // leaves existing rows unreachable. No migrations or destructive fallback are registered
        // on this builder, so raising the schema version of MellaTroDatabase without registering a
        // migration here makes Room throw when it first opens the database.
        return Room
            .databaseBuilder(
                context,
                MellaTroDatabase::class.java,
                "np-db"
            )
            .build()
    }

    /**
     * This is the only DAO here that is obtained from the Room database. The others are built
     * directly from the application context and do not go through MellaTroDatabase.
     */
    @Provides
    @Singleton
    internal fun provideFeatureToggleDao(
        db: MellaTroDatabase,
    ): FeatureToggleDao {
        // Room generates the DAO implementation. Because the database is a singleton, every
        // feature toggle read and write goes through the same Room instance for the lifetime of
        // the component.
        return db.featureToggleDao()
    }

    @Provides
    @Singleton
    internal fun provideUpdateDecisionDao(
        @ApplicationContext context: Context,
    ): UpdateDecisionDao {
        // Only the application context is passed, through the @ApplicationContext qualifier. This
        // matters because the singleton DAO outlives any Activity, so it must never hold a
        // screen's context. The same holds for every context-taking provider below.
        return UpdateDecisionDao(context)
    }

    @Provides
    @Singleton
    internal fun provideMigrationDao(
        @ApplicationContext context: Context,
        device: Device,
        uuidDao: UuidDao,
    ): MigrationDataDao {
        // MigrationDataDao needs Device and UuidDao, which Dagger resolves from the graph first.
        // It then feeds provideMigration, giving the build chain UuidDao, then MigrationDataDao,
        // then MigrationImpl.
        return MigrationDataDao(context, device, uuidDao)
    }

    @Provides
    @Singleton
    internal fun provideEnvironmentDao(
        @ApplicationContext context: Context,
    ): EnvironmentDao {
        // EnvironmentDao is the only input of EnvironmentManagerImpl. Every HTTP locator,
        // CookieManager and ExoRepository take that manager, so this DAO is constructed before any
        // network client.
        return EnvironmentDao(context)
    }

    @Provides
    @Singleton
    internal fun provideTopicCommentDao(
        @ApplicationContext context: Context,
        objectMapper: ObjectMapper,
    ): TopicCommentDao {
        // TopicCommentDao receives the graph's shared ObjectMapper. Any JSON it reads or writes
        // therefore follows that mapper's configuration, and changing the mapper's settings
        // affects this DAO too.
        return TopicCommentDao(context, objectMapper)
    }

    @Provides
    @Singleton
    internal fun provideProfileDao(
        @ApplicationContext context: Context,
    ): ProfileDao {
        // ProfileDao is consumed by UserRepositoryImpl, together with DatabaseCaller.
        return ProfileDao(context)
    }

    @Provides
    @Singleton
    internal fun provideArticleReadDao(
        @ApplicationContext context: Context,
    ): ArticleReadDao {
        // Within this module, ArticleReadDao is consumed only by NewsFeedRepositoryImpl.
        return ArticleReadDao(context)
    }

    // --- Http ---

    @Provides
    @Singleton
    internal fun provideRequestHeaderInterceptorForImage(
        @ApplicationContext context: Context,
        device: Device,
        authRepository: AuthRepository,
        cookieManager: CookieManager,
    ): RequestHeaderInterceptorForImage {
        // The three header interceptors take the same four inputs. CookieManager itself needs
        // AuthRepository and EnvironmentManager, so building any interceptor pulls those in first.
        // Each interceptor type is its own singleton; the only interceptor instance shared between
        // two clients is the V1 one.
        return RequestHeaderInterceptorForImage(
            context = context,
            device = device,
            authRepository = authRepository,
            cookieManager = cookieManager,
        )
    }

    @Provides
    @Singleton
    internal fun provideRequestHeaderInterceptorV1(
        @ApplicationContext context: Context,
        device: Device,
        authRepository: AuthRepository,
        cookieManager: CookieManager,
    ): RequestHeaderInterceptorV1 {
        // This single V1 interceptor instance is injected into both the DefaultV1 and WebDefaultV1
        // locators. Any state it holds is therefore seen by both clients.
        return RequestHeaderInterceptorV1(
            context = context,
            device = device,
            authRepository = authRepository,
            cookieManager = cookieManager,
        )
    }

    @Provides
    @Singleton
    internal fun provideRequestHeaderInterceptorV2(
        @ApplicationContext context: Context,
        device: Device,
        authRepository: AuthRepository,
        cookieManager: CookieManager,
    ): RequestHeaderInterceptorV2 {
        // Within this module, the V2 interceptor is injected only into the DefaultV2 locator.
        return RequestHeaderInterceptorV2(
            context = context,
            device = device,
            authRepository = authRepository,
            cookieManager = cookieManager,
        )
    }

    /**
     * The four Retrofit locators all receive the same five stub interceptors and
     * EnvironmentManager. They differ only in the header interceptor passed in (none for NoAuth)
     * and in the qualifier that names them. Dagger requires each qualifier value to be bound once,
     * so adding a locator needs a new HttpLocateType value.
     */
    @HttpLocate(HttpLocateType.Image)
    @Provides
    @Singleton
    internal fun provideHttpClientLocatorImage(
        requestHeaderInterceptor: RequestHeaderInterceptorForImage,
        objectMapper: ObjectMapper,
        stubInterceptorForNpLog: StubInterceptorForNpLog,
        stubInterceptorForLike: StubInterceptorForLike,
        stubInterceptorForEnterprise: StubInterceptorForEnterprise,
        stubInterceptorForFeed: StubInterceptorForFeed,
        stubInterceptorForUserFollow: StubInterceptorForUserFollow,
        environmentManager: EnvironmentManager
    ): HttpClientLocator {
        // Within this module, SelfCoverRepository is the only consumer of the Image locator.
        return RetrofitHttpClientImage(
            requestHeaderInterceptor = requestHeaderInterceptor,
            objectMapper = objectMapper,
            stubInterceptorForNpLog = stubInterceptorForNpLog,
            stubInterceptorForLike = stubInterceptorForLike,
            stubInterceptorForEnterprise = stubInterceptorForEnterprise,
            stubInterceptorForFeed = stubInterceptorForFeed,
            stubInterceptorForUserFollow = stubInterceptorForUserFollow,
            environmentManager = environmentManager
        )
    }

    /**
     * This is the only locator built without a header interceptor. As a result it does not depend
     * on Device, AuthRepository or CookieManager.
     */
    @HttpLocate(HttpLocateType.NoAuth)
    @Provides
    @Singleton
    internal fun provideHttpClientLocatorNoAuth(
        objectMapper: ObjectMapper,
        stubInterceptorForNpLog: StubInterceptorForNpLog,
        stubInterceptorForLike: StubInterceptorForLike,
        stubInterceptorForEnterprise: StubInterceptorForEnterprise,
        stubInterceptorForFeed: StubInterceptorForFeed,
        stubInterceptorForUserFollow: StubInterceptorForUserFollow,
        environmentManager: EnvironmentManager
    ): HttpClientLocator {
        return RetrofitHttpClientNoAuth(
            objectMapper = objectMapper,
            stubInterceptorForNpLog = stubInterceptorForNpLog,
            stubInterceptorForLike = stubInterceptorForLike,
            stubInterceptorForEnterprise = stubInterceptorForEnterprise,
            stubInterceptorForFeed = stubInterceptorForFeed,
            stubInterceptorForUserFollow = stubInterceptorForUserFollow,
            environmentManager = environmentManager
        )
    }

    /**
     * DefaultV1 is pinned explicitly by the analytics and advertising log repositories, and it is
     * also the interceptor source shared with the web client.
     */
    @HttpLocate(HttpLocateType.DefaultV1)
    @Provides
    @Singleton
    internal fun provideHttpClientLocatorV1(
        requestHeaderInterceptor: RequestHeaderInterceptorV1,
        objectMapper: ObjectMapper,
        stubInterceptorForNpLog: StubInterceptorForNpLog,
        stubInterceptorForLike: StubInterceptorForLike,
        stubInterceptorForEnterprise: StubInterceptorForEnterprise,
        stubInterceptorForFeed: StubInterceptorForFeed,
        stubInterceptorForUserFollow: StubInterceptorForUserFollow,
        environmentManager: EnvironmentManager
    ): HttpClientLocator {
        return RetrofitHttpClientDefaultV1(
            requestHeaderInterceptor = requestHeaderInterceptor,
            objectMapper = objectMapper,
            stubInterceptorForNpLog = stubInterceptorForNpLog,
            stubInterceptorForLike = stubInterceptorForLike,
            stubInterceptorForEnterprise = stubInterceptorForEnterprise,
            stubInterceptorForFeed = stubInterceptorForFeed,
            stubInterceptorForUserFollow = stubInterceptorForUserFollow,
            environmentManager = environmentManager
        )
    }

    /**
     * Within this module, DefaultV2 is injected as a second locator into NewsFeed, Self and
     * Payment repositories, and as the only locator into ProgramRepository.
     */
    @HttpLocate(HttpLocateType.DefaultV2)
    @Provides
    @Singleton
    internal fun provideHttpClientLocatorV2(
        requestHeaderInterceptor: RequestHeaderInterceptorV2,
        objectMapper: ObjectMapper,
        stubInterceptorForNpLog: StubInterceptorForNpLog,
        stubInterceptorForLike: StubInterceptorForLike,
        stubInterceptorForEnterprise: StubInterceptorForEnterprise,
        stubInterceptorForFeed: StubInterceptorForFeed,
        stubInterceptorForUserFollow: StubInterceptorForUserFollow,
        environmentManager: EnvironmentManager
    ): HttpClientLocator {
        return RetrofitHttpClientDefaultV2(
            requestHeaderInterceptor = requestHeaderInterceptor,
            objectMapper = objectMapper,
            stubInterceptorForNpLog = stubInterceptorForNpLog,
            stubInterceptorForLike = stubInterceptorForLike,
            stubInterceptorForEnterprise = stubInterceptorForEnterprise,
            stubInterceptorForFeed = stubInterceptorForFeed,
            stubInterceptorForUserFollow = stubInterceptorForUserFollow,
            environmentManager = environmentManager
        )
    }

    /**
     * Of the five stub interceptors, the web client receives only the NpLog one. It reuses the V1
     * header interceptor instance.
     */
    @HttpLocate(HttpLocateType.WebDefaultV1)
    @Provides
    @Singleton
    internal fun provideWebHttpClient(
        requestHeaderInterceptor: RequestHeaderInterceptorV1,
        objectMapper: ObjectMapper,
        stubInterceptorForNpLog: StubInterceptorForNpLog,
        environmentManager: EnvironmentManager,
    ): HttpClientLocator {
        return WebHttpClientDefaultV1(
            requestHeaderInterceptor = requestHeaderInterceptor,
            objectMapper = objectMapper,
            stubInterceptorForNpLog = stubInterceptorForNpLog,
            environmentManager = environmentManager
        )
    }

    @Provides
    internal fun provideSentLogCacheHolder(): SentLogCacheHolder {
        return SentLogCacheHolderImpl()
    }

    // --- Manager ---

    @Provides
    @Singleton
    fun provideCookieManager(
        @ApplicationContext context: Context,
        authRepository: AuthRepository,
        envManager: EnvironmentManager,
    ): CookieManager {
        // CookieManagerImpl is built from AuthRepository and EnvironmentManager. The same
        // singleton is injected into all three header interceptors and into LogoutManagerImpl.
        return CookieManagerImpl(authRepository, envManager)
    }

    @Provides
    @Singleton
    fun provideHeaderManager(
        device: Device,
        repository: AuthRepository,
    ): HeaderManager {
        // HeaderManagerImpl receives the same AuthRepository instance used by the interceptors and
        // the cookie manager.
        return HeaderManagerImpl(device, repository)
    }

    @Provides
    @Singleton
    fun provideLogoutManager(
        @ApplicationContext context: Context,
        cookieManager: CookieManager,
        authRepository: AuthRepository,
        featureToggle: FeatureToggle,
    ): LogoutManager {
        // LogoutManagerImpl gets the same CookieManager and AuthRepository singletons as the
        // header interceptors. Any change it makes through them is therefore what those
        // interceptors see the next time they use them.
        return LogoutManagerImpl(context, cookieManager, authRepository, featureToggle)
    }

    @Provides
    @Singleton
    fun provideMigration(
        migrationDataDao: MigrationDataDao,
        featureToggle: FeatureToggle,
        authRepository: AuthRepository,
        appConfig: AppConfig,
    ): Migration {
        // MigrationImpl combines MigrationDataDao with FeatureToggle, AuthRepository and
        // AppConfig, all resolved from the graph before it is built.
        return MigrationImpl(migrationDataDao, featureToggle, authRepository, appConfig)
    }

    @Provides
    @Singleton
    internal fun provideDownloadDirectory(
        @ApplicationContext context: Context,
    ): DownloadDirectoryManager {
        // Within this module, the download directory manager exists only as an input to
        // ExoRepositoryImpl.
        return DownloadDirectoryManagerImpl(context)
    }

    @Provides
    @Singleton
    internal fun provideNpExoDatabaseProvider(
        @ApplicationContext context: Context,
    ): NpExoDatabaseProvider {
        // The NpExoDatabaseProvider is built from the application context alone and is injected
        // only into ExoRepositoryImpl. It is separate from the Room database above.
        return NpExoDatabaseProviderImpl(context)
    }

    // --- Repository ---

    @Provides
    @Singleton
    internal fun provideExoRepository(
        device: Device,
        envManager: EnvironmentManager,
        dir: DownloadDirectoryManager,
        dbProvider: NpExoDatabaseProvider,
    ): ExoRepository {
        // ExoRepositoryImpl uses no HTTP locator. It is assembled from Device, EnvironmentManager,
        // the download directory manager and the NpExoDatabaseProvider.
        return ExoRepositoryImpl(device, envManager, dir, dbProvider)
    }

    @Provides
    @Singleton
    internal fun provideAuthRepository(
        dao: AuthDao,
        appConfig: AppConfig
    ): AuthRepository {
        // This singleton AuthRepository is shared by the header interceptors and by the cookie,
        // header, logout and migration managers, so all of them work against one instance.
        return AuthRepositoryImpl(dao, appConfig)
    }

    @Provides
    @Singleton
    internal fun provideEnvRepository(
        dao: EnvironmentDao
    ): EnvironmentManager {
        // Despite its name, this provider binds EnvironmentManager, implemented by
        // EnvironmentManagerImpl over EnvironmentDao.
        return EnvironmentManagerImpl(dao)
    }

    @Provides
    @Singleton
    internal fun provideAnalyticsLogRepository(
        caller: HttpClientCaller,
        @HttpLocate(HttpLocateType.DefaultV1) locator: HttpClientLocator,
        sentLogCacheHolder: SentLogCacheHolder
    ): AnalyticsLogRepository {
        // Both log repositories explicitly request the DefaultV1 locator rather than the bare
        // qualifier. Because the cache binding is unscoped, each receives its own
        // SentLogCacheHolder.
        return AnalyticsLogRepositoryImpl(caller, locator, sentLogCacheHolder)
    }

    @Provides
    @Singleton
    internal fun provideAdvertisingLogRepository(
        caller: HttpClientCaller,
        @HttpLocate(HttpLocateType.DefaultV1) locator: HttpClientLocator,
        sentLogCacheHolder: SentLogCacheHolder
    ): AdvertisingLogRepository {
        return AdvertisingLogRepositoryImpl(caller, locator, sentLogCacheHolder)
    }

    @Provides
    @Singleton
    fun provideNewsFeedRepository(
        @ApplicationContext context: Context,
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
        @HttpLocate(HttpLocateType.DefaultV2) locatorV2: HttpClientLocator,
        databaseCaller: DatabaseCaller,
        articleReadDao: ArticleReadDao,
    ): NewsFeedRepository {
        return NewsFeedRepositoryImpl(caller, locator, locatorV2, databaseCaller, articleReadDao)
    }

    @Provides
    @Singleton
    fun provideFollowFeedRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): FollowFeedRepository {
        // Like most repositories here, it is built from the shared caller and the
        // default-qualified locator only.
        return FollowFeedRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    fun providePickRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): PickRepository {
        return PickRepositoryImpl(caller, locator)
    }

    /**
     * UserRepositoryImpl pairs network calls through the default locator with local profile
     * storage reached through DatabaseCaller and ProfileDao.
     */
    @Provides
    @Singleton
    internal fun provideUserRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
        databaseCaller: DatabaseCaller,
        dao: ProfileDao
    ): UserRepository {
        return UserRepositoryImpl(caller, locator, databaseCaller, dao)
    }

    /**
     * EnterpriseBizDRepository is the only repository here that injects the WebDefaultV1 locator,
     * which it takes alongside the default one.
     */
    @Provides
    @Singleton
    internal fun provideEnterpriseBizDRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
        @HttpLocate(HttpLocateType.WebDefaultV1) webLocator: HttpClientLocator,
    ): EnterpriseBizDRepository {
        return EnterpriseBizDRepositoryImpl(caller, locator, webLocator)
    }

    /**
     * SelfRepositoryImpl receives both the default and DefaultV2 locators.
     */
    @Provides
    @Singleton
    internal fun provideSelfRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
        @HttpLocate(HttpLocateType.DefaultV2) locatorV2: HttpClientLocator
    ): SelfRepository {
        return SelfRepositoryImpl(caller, locator, locatorV2)
    }

    /**
     * This binding is unscoped and binds SelfSettingsRepository. Each consumer therefore gets its
     * own SelfSettingsRepositoryImpl instead of a shared one.
     */
    @Provides
    internal fun provideThemeFollowRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): SelfSettingsRepository {
        return SelfSettingsRepositoryImpl(caller, locator)
    }

    /**
     * ProgramRepositoryImpl is built with DefaultV2 as its only locator, unlike the repositories
     * that use the default one.
     */
    @Provides
    @Singleton
    internal fun provideProgramTopRepository(
        caller: HttpClientCaller,
        @HttpLocate(HttpLocateType.DefaultV2) locator: HttpClientLocator
    ): ProgramRepository {
        return ProgramRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideGoogleSignInRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): GoogleSignInRepository {
        return GoogleSignInRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideCommunityCommentRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): CommunityCommentRepository {
        return CommunityCommentRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideCommentActionRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): CommentActionRepository {
        return CommentActionRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideUsersConnectionRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): UsersConnectionRepository {
        return UsersConnectionRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideEnterpriseArchiveRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): EnterpriseArchiveRepository {
        return EnterpriseArchiveRepositoryImpl(caller, locator)
    }


    @Provides
    @Singleton
    internal fun provideLikeHistoryRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): LikeHistoryRepository {
        return LikeHistoryRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideTopicRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
        databaseCaller: DatabaseCaller,
        dao: TopicCommentDao
    ): TopicRepository {
        // TopicRepositoryImpl combines the default locator with TopicCommentDao accessed through
        // DatabaseCaller.
        return TopicRepositoryImpl(caller, locator, databaseCaller, dao)
    }

    @Provides
    @Singleton
    internal fun provideReportRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): ReportRepository {
        return ReportRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideNotificationsStatusRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): NotificationsStatusRepository {
        return NotificationsStatusRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun providePaymentRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
        @HttpLocate(HttpLocateType.DefaultV2) locatorV2: HttpClientLocator
    ): PaymentRepository {
        // PaymentRepositoryImpl receives both the default and DefaultV2 locators.
        return PaymentRepositoryImpl(caller, locator, locatorV2)
    }

    @Provides
    @Singleton
    fun provideMoviePlayPositionCacheManager(): MoviePlayPositionCacheRepository {
        // MoviePlayPositionCacheRepositoryImpl takes no dependencies. Being a singleton, one
        // instance is shared by every consumer for the lifetime of the component.
        return MoviePlayPositionCacheRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideLiveMoviesRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): LiveMoviesRepository {
        return LiveMoviesRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    fun provideQueryRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): QueryRepository {
        return QueryRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    internal fun provideSelfCoverRepository(
        caller: HttpClientCaller,
        @HttpLocate(HttpLocateType.Image) imageLocator: HttpClientLocator
    ): SelfCoverRepository {
        // SelfCoverRepositoryImpl uses the Image locator, so its requests pass through
        // RequestHeaderInterceptorForImage rather than the V1 or V2 interceptors.
        return SelfCoverRepositoryImpl(caller, imageLocator)
    }

    @Provides
    @Singleton
    fun provideFeatureToggleRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
        featureToggleDao: FeatureToggleDao,
        updateDecisionDao: UpdateDecisionDao
    ): FeatureToggleRepository {
         // FeatureToggleRepositoryImpl is the only repository here that reaches the Room database,
         // through FeatureToggleDao. It also uses the context-built UpdateDecisionDao and the
         // default locator.
         return FeatureToggleRepositoryImpl(caller, locator, featureToggleDao, updateDecisionDao)
    }

    @Provides
    @Singleton
    internal fun provideFirebaseTokenRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator
    ): FirebaseTokenRepository {
        // FirebaseTokenRepositoryImpl is built from the shared caller and the default-qualified
        // locator only.
        return FirebaseTokenRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    fun providePinpointRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): PinpointRepository {
        return PinpointRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): DeviceRepository {
        return DeviceRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    fun provideCommunityNewsRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): CommunityNewsRepository {
        return CommunityNewsRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    fun provideAnnouncementRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): AnnouncementRepository {
        return AnnouncementRepositoryImpl(caller, locator)
    }

    @Provides
    @Singleton
    fun provideNpCmpRepository(
        caller: HttpClientCaller,
        @HttpLocate locator: HttpClientLocator,
    ): NpCmpRepository {
        // NpCmpRepositoryImpl follows the same pattern: the shared HttpClientCaller and the
        // default-qualified locator, with no local storage.
        return NpCmpRepositoryImpl(caller, locator)
    }
}
