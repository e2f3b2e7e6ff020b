/*
 * Dagger members injector for BootstrapActivity. It holds one provider for each of the four
 * dependencies, and injectMembers asks each provider once and writes the result into the
 * activity's matching field. Each static inject method writes one field, so it can also set a
 * single dependency directly, and create only forwards to the constructor.
 */
package com.mellatro.view.activity.main;

import com.mellatro.logic.CmpLogic;
import com.mellatro.model.Analytics;
import com.mellatro.model.AppConfig;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapActivity_MembersInjector implements MembersInjector<BootstrapActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CmpLogic> cmpLogicProvider;

  public BootstrapActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AppConfig> appConfigProvider, Provider<CmpLogic> cmpLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.cmpLogicProvider = cmpLogicProvider;
  }

  public static MembersInjector<BootstrapActivity> create(Provider<Analytics> analyticsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AppConfig> appConfigProvider, Provider<CmpLogic> cmpLogicProvider) {
    return new BootstrapActivity_MembersInjector(analyticsProvider, authRepositoryProvider, appConfigProvider, cmpLogicProvider);
  }

  @Override
  public void injectMembers(BootstrapActivity instance) {
    // Fields are set in a fixed order, analytics first and cmpLogic last. Each get may return a
    // new or a shared instance, depending on the provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectCmpLogic(instance, cmpLogicProvider.get());
  }

  public static void injectAnalytics(BootstrapActivity instance, Analytics analytics) {
    // The activity's fields must not be private for this direct assignment.
    instance.analytics = analytics;
  }

  public static void injectAuthRepository(BootstrapActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAppConfig(BootstrapActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectCmpLogic(BootstrapActivity instance, CmpLogic cmpLogic) {
    instance.cmpLogic = cmpLogic;
  }
}
