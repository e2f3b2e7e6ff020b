/*
 * Supplies an AnnouncementRepository built from an HTTP caller and an HTTP locator. get() resolves
 * both providers on each call and passes them, with the stored InfrastructuresModule, to the
 * static provideAnnouncementRepository, which calls the module and rejects a null result; no
 * repository is cached in this factory.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.AnnouncementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideAnnouncementRepositoryFactory implements Factory<AnnouncementRepository> {

    private final InfrastructuresModule module;

    private final Provider<HttpClientCaller> callerProvider;

    private final Provider<HttpClientLocator> locatorProvider;

    public InfrastructuresModule_ProvideAnnouncementRepositoryFactory(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        this.module = module;
        this.callerProvider = callerProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public AnnouncementRepository get() {
        // The caller is fetched before the locator because of left-to-right argument evaluation; a
        // failure in callerProvider leaves locatorProvider untouched.
        return provideAnnouncementRepository(
                module, callerProvider.get(), locatorProvider.get());
    }

    public static InfrastructuresModule_ProvideAnnouncementRepositoryFactory create(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        return new InfrastructuresModule_ProvideAnnouncementRepositoryFactory(
                module, callerProvider, locatorProvider);
    }

    /**
     * Throws NullPointerException if the module's method returns null, so callers of get() can
     * rely on a non-null repository.
     */
    public static AnnouncementRepository provideAnnouncementRepository(
            InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideAnnouncementRepository(caller, locator));
    }
}
