/*
 * Supplies a CommunityCommentRepository built from an HTTP caller and an HTTP locator. get() pulls
 * a value from each provider on every call and passes them, with the stored InfrastructuresModule,
 * to the static provider method, which delegates to the module and rejects a null result. The
 * factory holds no repository of its own, so each get() asks the module again.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.CommunityCommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideCommunityCommentRepository$infrastructures_productionReleaseFactory implements Factory<CommunityCommentRepository> {

    /**
     * Stored as a plain reference, so every get() uses the same module object while the caller and
     * locator are looked up fresh.
     */
    private final InfrastructuresModule module;

    private final Provider<HttpClientCaller> callerProvider;

    private final Provider<HttpClientLocator> locatorProvider;

    public InfrastructuresModule_ProvideCommunityCommentRepository$infrastructures_productionReleaseFactory(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        this.module = module;
        this.callerProvider = callerProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public CommunityCommentRepository get() {
        // Java's left-to-right argument evaluation fetches the caller first, then the locator; an
        // exception from callerProvider stops the call before locatorProvider is touched.
        return provideCommunityCommentRepository$infrastructures_productionRelease(
                module, callerProvider.get(), locatorProvider.get());
    }

    public static InfrastructuresModule_ProvideCommunityCommentRepository$infrastructures_productionReleaseFactory create(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        return new InfrastructuresModule_ProvideCommunityCommentRepository$infrastructures_productionReleaseFactory(
                module, callerProvider, locatorProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so a missing repository fails here
     * rather than at first use.
     */
    public static CommunityCommentRepository provideCommunityCommentRepository$infrastructures_productionRelease(
            InfrastructuresModule instance,
            HttpClientCaller caller,
            HttpClientLocator locator) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideCommunityCommentRepository$infrastructures_productionRelease(caller,
                        locator));
    }
}
