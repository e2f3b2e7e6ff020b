/*
 * Supplies AppConfig objects to the dependency graph: get() fetches a Context from the injected
 * provider at call time and passes it, with the stored DomainModule, to the static
 * provideAppConfig, which calls the module and rejects a null result.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAppConfigFactory implements Factory<AppConfig> {

    private final DomainModule module;

    private final Provider<Context> contextProvider;

    public DomainModule_ProvideAppConfigFactory(
            DomainModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppConfig get() {
        // The Context is resolved on every call rather than at construction, and no AppConfig is
        // kept here, so each get() runs the module method again.
        return provideAppConfig(
                module, contextProvider.get());
    }

    public static DomainModule_ProvideAppConfigFactory create(
            DomainModule module, Provider<Context> contextProvider) {
        return new DomainModule_ProvideAppConfigFactory(module, contextProvider);
    }

    /**
     * Static so code that already holds a module and a Context can get an AppConfig without a
     * factory; checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static AppConfig provideAppConfig(
            DomainModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(context));
    }
}
