/*
 * Supplies an AnalyticsLogRepository from an HTTP caller, an HTTP locator and a
 * SentLogCacheHolder. The InfrastructuresModule and the three providers are fixed at construction;
 * get() pulls a fresh value from each provider and hands them to the static provider method, which
 * delegates to the module and refuses a null repository. No repository is kept between calls, so
 * each get() asks the module again.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.AnalyticsLogRepository;
import com.mellatro.repository.cache.SentLogCacheHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideAnalyticsLogRepository$infrastructures_productionReleaseFactory implements Factory<AnalyticsLogRepository> {

    /**
     * The module is stored directly and reused by every get(), while its inputs come through
     * providers.
     */
    private final InfrastructuresModule module;

    private final Provider<HttpClientCaller> callerProvider;

    private final Provider<HttpClientLocator> locatorProvider;

    private final Provider<SentLogCacheHolder> sentLogCacheHolderProvider;

    public InfrastructuresModule_ProvideAnalyticsLogRepository$infrastructures_productionReleaseFactory(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider,
            Provider<SentLogCacheHolder> sentLogCacheHolderProvider) {
        this.module = module;
        this.callerProvider = callerProvider;
        this.locatorProvider = locatorProvider;
        this.sentLogCacheHolderProvider = sentLogCacheHolderProvider;
    }

    @Override
    public AnalyticsLogRepository get() {
        // Providers are resolved in argument order, caller, locator, then cache holder; if an
        // earlier one throws, the later ones are not called and no repository is built.
        return provideAnalyticsLogRepository$infrastructures_productionRelease(
                module,
                callerProvider.get(),
                locatorProvider.get(),
                sentLogCacheHolderProvider.get());
    }

    /**
     * Builds the factory without resolving any provider, so constructing it has no side effects on
     * the dependencies.
     */
    public static
    InfrastructuresModule_ProvideAnalyticsLogRepository$infrastructures_productionReleaseFactory
    create(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider,
            Provider<SentLogCacheHolder> sentLogCacheHolderProvider) {
        return new InfrastructuresModule_ProvideAnalyticsLogRepository$infrastructures_productionReleaseFactory(
                module, callerProvider, locatorProvider, sentLogCacheHolderProvider);
    }

    /**
     * Static entry point for callers that already hold the dependencies; checkNotNullFromProvides
     * throws NullPointerException when the module returns null.
     */
    public static AnalyticsLogRepository provideAnalyticsLogRepository$infrastructures_productionRelease(
            InfrastructuresModule instance,
            HttpClientCaller caller,
            HttpClientLocator locator,
            SentLogCacheHolder sentLogCacheHolder) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideAnalyticsLogRepository$infrastructures_productionRelease(caller,
                        locator, sentLogCacheHolder));
    }
}
