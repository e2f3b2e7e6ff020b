/*
 * Builds a Migration from four inputs: a MigrationDataDao, a FeatureToggle, an AuthRepository and
 * an AppConfig. The MigrationDataDao is the same type the ProvideMigrationDao factory produces.
 * get pulls each input from its provider and delegates to the static provideMigration, which calls
 * the module and rejects a null result.
 */
package com.mellatro.di;

import com.mellatro.model.AppConfig;
import com.mellatro.model.FeatureToggle;
import com.mellatro.model.Migration;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.local.MigrationDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideMigrationFactory implements Factory<Migration> {
  private final InfrastructuresModule module;

  /**
   * Resolved on every get call, so the Migration sees whatever DAO instance this provider
   * currently yields.
   */
  private final Provider<MigrationDataDao> migrationDataDaoProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the module and providers; resolving any of them here would fix their values at
   * construction time.
   */
  public InfrastructuresModule_ProvideMigrationFactory(InfrastructuresModule module, Provider<MigrationDataDao> migrationDataDaoProvider, Provider<FeatureToggle> featureToggleProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.migrationDataDaoProvider = migrationDataDaoProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Migration get() {
    // The four providers are asked in parameter order, DAO first and AppConfig last, and the
    // module is invoked once per get.
    return provideMigration(module, migrationDataDaoProvider.get(), featureToggleProvider.get(), authRepositoryProvider.get(), appConfigProvider.get());
  }

  public static InfrastructuresModule_ProvideMigrationFactory create(InfrastructuresModule module, Provider<MigrationDataDao> migrationDataDaoProvider, Provider<FeatureToggle> featureToggleProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AppConfig> appConfigProvider) {
    return new InfrastructuresModule_ProvideMigrationFactory(module, migrationDataDaoProvider, featureToggleProvider, authRepositoryProvider, appConfigProvider);
  }

  public static Migration provideMigration(InfrastructuresModule instance, MigrationDataDao migrationDataDao, FeatureToggle featureToggle, AuthRepository authRepository, AppConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMigration(migrationDataDao, featureToggle, authRepository, appConfig));
  }
}
