/*
 * Supplies a CommunityNewsRepository from an HTTP caller and an HTTP locator. Each get() resolves
 * both providers and passes them, with the stored InfrastructuresModule, to the static
 * provideCommunityNewsRepository, which calls the module and refuses a null result; no repository
 * is cached between calls.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.CommunityNewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideCommunityNewsRepositoryFactory implements Factory<CommunityNewsRepository> {

    private final InfrastructuresModule module;

    private final Provider<HttpClientCaller> callerProvider;

    private final Provider<HttpClientLocator> locatorProvider;

    public InfrastructuresModule_ProvideCommunityNewsRepositoryFactory(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        this.module = module;
        this.callerProvider = callerProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public CommunityNewsRepository get() {
        // Providers are asked in argument order, caller then locator, and only when get() runs,
        // never at construction.
        return provideCommunityNewsRepository(
                module, callerProvider.get(), locatorProvider.get());
    }

    /**
     * Only captures the module and the two providers; nothing is built until get() is called.
     */
    public static InfrastructuresModule_ProvideCommunityNewsRepositoryFactory create(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        return new InfrastructuresModule_ProvideCommunityNewsRepositoryFactory(
                module, callerProvider, locatorProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies; throws
     * NullPointerException when the module returns null.
     */
    public static CommunityNewsRepository provideCommunityNewsRepository(
            InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideCommunityNewsRepository(caller, locator));
    }
}
