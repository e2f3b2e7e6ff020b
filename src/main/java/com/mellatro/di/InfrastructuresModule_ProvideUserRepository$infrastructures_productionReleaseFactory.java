/*
 * Builds a UserRepository from an HttpClientCaller, an HttpClientLocator, a DatabaseCaller and a
 * ProfileDao, all taken from providers held since construction. get() resolves the four providers
 * in that order and passes them to the static method. That method forwards them to
 * InfrastructuresModule and throws NullPointerException if the module returns null.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.common.infrastructures.local.DatabaseCaller;
import com.mellatro.repository.UserRepository;
import com.mellatro.repository.local.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideUserRepository$infrastructures_productionReleaseFactory implements Factory<UserRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  private final Provider<DatabaseCaller> databaseCallerProvider;

  /**
   * The dao comes through a Provider, so each get() asks for a ProfileDao again. Whether the same
   * one comes back each time depends on scoping outside this class.
   */
  private final Provider<ProfileDao> daoProvider;

  public InfrastructuresModule_ProvideUserRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider,
      Provider<DatabaseCaller> databaseCallerProvider, Provider<ProfileDao> daoProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
    this.databaseCallerProvider = databaseCallerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments resolve left to right: caller, locator, databaseCaller, dao. A provider that
    // throws stops the later ones and the module call. No result is cached, so each call produces
    // a new build through the module.
    return provideUserRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get(), databaseCallerProvider.get(), daoProvider.get());
  }

  public static InfrastructuresModule_ProvideUserRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<HttpClientCaller> callerProvider,
      Provider<HttpClientLocator> locatorProvider,
      Provider<DatabaseCaller> databaseCallerProvider, Provider<ProfileDao> daoProvider) {
    return new InfrastructuresModule_ProvideUserRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider, databaseCallerProvider, daoProvider);
  }

  public static UserRepository provideUserRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator,
      DatabaseCaller databaseCaller, ProfileDao dao) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException, so
    // callers always receive a non-null UserRepository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository$infrastructures_productionRelease(caller, locator, databaseCaller, dao));
  }
}
