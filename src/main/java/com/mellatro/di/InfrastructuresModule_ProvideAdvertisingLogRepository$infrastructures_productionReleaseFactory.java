/*
 * Supplies an AdvertisingLogRepository built from an HTTP caller, an HTTP locator and a
 * SentLogCacheHolder. The factory stores the InfrastructuresModule and three providers; each get()
 * resolves the providers and passes their values to the static provider method, which calls the
 * module and rejects a null result. Nothing is cached here, so every get() asks the module for a
 * repository again.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.AdvertisingLogRepository;
import com.mellatro.repository.cache.SentLogCacheHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideAdvertisingLogRepository$infrastructures_productionReleaseFactory implements Factory<AdvertisingLogRepository> {

    /**
     * Held as a plain reference rather than a Provider, so the same module object serves every
     * get() call.
     */
    private final InfrastructuresModule module;

    private final Provider<HttpClientCaller> callerProvider;

    private final Provider<HttpClientLocator> locatorProvider;

    private final Provider<SentLogCacheHolder> sentLogCacheHolderProvider;

    public InfrastructuresModule_ProvideAdvertisingLogRepository$infrastructures_productionReleaseFactory(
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
    public AdvertisingLogRepository get() {
        // Argument order fixes the call order: caller, then locator, then the cache holder; an
        // exception from one provider means the later ones are never asked.
        return provideAdvertisingLogRepository$infrastructures_productionRelease(
                module,
                callerProvider.get(),
                locatorProvider.get(),
                sentLogCacheHolderProvider.get());
    }

    /**
     * Only stores its arguments; no provider is resolved until get() runs, so the factory can be
     * built before its dependencies can be.
     */
    public static
    InfrastructuresModule_ProvideAdvertisingLogRepository$infrastructures_productionReleaseFactory
    create(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider,
            Provider<SentLogCacheHolder> sentLogCacheHolderProvider) {
        return new InfrastructuresModule_ProvideAdvertisingLogRepository$infrastructures_productionReleaseFactory(
                module, callerProvider, locatorProvider, sentLogCacheHolderProvider);
    }

    /**
     * Usable without a factory when all three dependencies are already at hand; throws
     * NullPointerException if the module returns null.
     */
    public static
    AdvertisingLogRepository provideAdvertisingLogRepository$infrastructures_productionRelease(
            InfrastructuresModule instance,
            HttpClientCaller caller,
            HttpClientLocator locator,
            SentLogCacheHolder sentLogCacheHolder) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideAdvertisingLogRepository$infrastructures_productionRelease(caller,
                        locator, sentLogCacheHolder));
    }
}
