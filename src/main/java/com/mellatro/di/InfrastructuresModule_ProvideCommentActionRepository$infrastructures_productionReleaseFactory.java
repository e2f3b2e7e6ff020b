/*
 * Supplies a CommentActionRepository from an HTTP caller and an HTTP locator. The
 * InfrastructuresModule and both providers are fixed when the factory is created; each get()
 * resolves the providers and hands the values to the static provider method, which calls the
 * module and refuses a null repository. Nothing is cached here, so repeated get() calls ask the
 * module each time.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.CommentActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideCommentActionRepository$infrastructures_productionReleaseFactory implements Factory<CommentActionRepository> {

    private final InfrastructuresModule module;

    private final Provider<HttpClientCaller> callerProvider;

    /**
     * Resolved only inside get(), after callerProvider, so the locator is never requested if
     * obtaining the caller fails.
     */
    private final Provider<HttpClientLocator> locatorProvider;

    public InfrastructuresModule_ProvideCommentActionRepository$infrastructures_productionReleaseFactory(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        this.module = module;
        this.callerProvider = callerProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public CommentActionRepository get() {
        return provideCommentActionRepository$infrastructures_productionRelease(
                module, callerProvider.get(), locatorProvider.get());
    }

    /**
     * Creating the factory resolves no provider, so it can be set up before the caller or locator
     * can be built.
     */
    public static InfrastructuresModule_ProvideCommentActionRepository$infrastructures_productionReleaseFactory create(
            InfrastructuresModule module,
            Provider<HttpClientCaller> callerProvider,
            Provider<HttpClientLocator> locatorProvider) {
        return new InfrastructuresModule_ProvideCommentActionRepository$infrastructures_productionReleaseFactory(
                module, callerProvider, locatorProvider);
    }

    /**
     * Static path for code that already has a caller and locator; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static CommentActionRepository provideCommentActionRepository$infrastructures_productionRelease(
            InfrastructuresModule instance,
            HttpClientCaller caller,
            HttpClientLocator locator) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideCommentActionRepository$infrastructures_productionRelease(caller,
                        locator));
    }
}
