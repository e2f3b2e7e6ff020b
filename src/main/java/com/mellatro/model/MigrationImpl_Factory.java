/*
 * Supplies MigrationImpl to Dagger from four providers: the migration data DAO, the FeatureToggle,
 * the auth repository and AppConfig. The providers are stored by the constructor or by create(),
 * and nothing is resolved until get(). get() fetches all four in that order and passes them to
 * newInstance, the single place here that calls the MigrationImpl constructor.
 */
package com.mellatro.model;

import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.local.MigrationDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class MigrationImpl_Factory implements Factory<MigrationImpl> {
  private final Provider<MigrationDataDao> migrationDataDaoProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  public MigrationImpl_Factory(Provider<MigrationDataDao> migrationDataDaoProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AppConfig> appConfigProvider) {
    this.migrationDataDaoProvider = migrationDataDaoProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MigrationImpl get() {
    // Each call constructs a new MigrationImpl; if a provider throws, get() fails before any
    // construction happens.
    return newInstance(migrationDataDaoProvider.get(), featureToggleProvider.get(), authRepositoryProvider.get(), appConfigProvider.get());
  }

  public static MigrationImpl_Factory create(Provider<MigrationDataDao> migrationDataDaoProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<AppConfig> appConfigProvider) {
    return new MigrationImpl_Factory(migrationDataDaoProvider, featureToggleProvider, authRepositoryProvider, appConfigProvider);
  }

  /**
   * Builds from values that are already resolved; the arguments follow the constructor's order.
   */
  public static MigrationImpl newInstance(MigrationDataDao migrationDataDao,
      FeatureToggle featureToggle, AuthRepository authRepository, AppConfig appConfig) {
    return new MigrationImpl(migrationDataDao, featureToggle, authRepository, appConfig);
  }
}
