/*
 * Supplies an AuthRepository built from an AuthDao and an AppConfig. get() resolves both providers
 * on each call and passes their values, with the stored InfrastructuresModule, to the static
 * provider method, which delegates to the module and rejects a null result. No repository is kept
 * between calls.
 */
package com.mellatro.di;

import com.mellatro.model.AppConfig;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.local.AuthDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideAuthRepository$infrastructures_productionReleaseFactory implements Factory<AuthRepository> {

    private final InfrastructuresModule module;

    private final Provider<AuthDao> daoProvider;

    private final Provider<AppConfig> appConfigProvider;

    public InfrastructuresModule_ProvideAuthRepository$infrastructures_productionReleaseFactory(
            InfrastructuresModule module,
            Provider<AuthDao> daoProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public AuthRepository get() {
        // The DAO is fetched before the AppConfig because arguments are evaluated left to right;
        // if daoProvider throws, appConfigProvider is never asked.
        return provideAuthRepository$infrastructures_productionRelease(
                module, daoProvider.get(), appConfigProvider.get());
    }

    /**
     * Stores the module and providers only; neither the DAO nor the AppConfig is built until get()
     * is called.
     */
    public static InfrastructuresModule_ProvideAuthRepository$infrastructures_productionReleaseFactory create(
            InfrastructuresModule module,
            Provider<AuthDao> daoProvider,
            Provider<AppConfig> appConfigProvider) {
        return new InfrastructuresModule_ProvideAuthRepository$infrastructures_productionReleaseFactory(
                module, daoProvider, appConfigProvider);
    }

    /**
     * Throws NullPointerException when the module returns null, so get() never yields a null
     * AuthRepository.
     */
    public static AuthRepository provideAuthRepository$infrastructures_productionRelease(
            InfrastructuresModule instance, AuthDao dao, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideAuthRepository$infrastructures_productionRelease(dao, appConfig));
    }
}
