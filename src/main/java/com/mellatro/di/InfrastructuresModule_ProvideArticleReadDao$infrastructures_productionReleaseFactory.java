/*
 * Supplies an ArticleReadDao from a Context: each get() fetches the Context from its provider and
 * passes it, with the stored InfrastructuresModule, to the static provider method, which calls the
 * module and rejects a null result. The factory caches nothing, so every call asks the module
 * again.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.repository.local.ArticleReadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideArticleReadDao$infrastructures_productionReleaseFactory implements Factory<ArticleReadDao> {

    private final InfrastructuresModule module;

    private final Provider<Context> contextProvider;

    public InfrastructuresModule_ProvideArticleReadDao$infrastructures_productionReleaseFactory(
            InfrastructuresModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ArticleReadDao get() {
        // The Context is taken at call time, not at construction, so the provider only has to be
        // ready when a DAO is first requested.
        return provideArticleReadDao$infrastructures_productionRelease(
                module, contextProvider.get());
    }

    public static InfrastructuresModule_ProvideArticleReadDao$infrastructures_productionReleaseFactory create(
            InfrastructuresModule module, Provider<Context> contextProvider) {
        return new InfrastructuresModule_ProvideArticleReadDao$infrastructures_productionReleaseFactory(
                module, contextProvider);
    }

    /**
     * Throws NullPointerException if the module returns null for the given Context.
     */
    public static ArticleReadDao provideArticleReadDao$infrastructures_productionRelease(
            InfrastructuresModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideArticleReadDao$infrastructures_productionRelease(context));
    }
}
