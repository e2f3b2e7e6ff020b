/*
 * Builds a CookieManager for injection by pulling a Context, an AuthRepository and an
 * EnvironmentManager from their providers and passing them to
 * InfrastructuresModule.provideCookieManager. The instance get() path and the static create and
 * provideCookieManager pair both lead to the same null-checked module call, so a null from the
 * module shows up here as a NullPointerException.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.CookieManager;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EnvironmentManager> envManagerProvider;

  public InfrastructuresModule_ProvideCookieManagerFactory(InfrastructuresModule module,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentManager> envManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.envManagerProvider = envManagerProvider;
  }

  @Override
  public CookieManager get() {
    // Resolves all three providers on every call, in argument order: Context, then AuthRepository,
    // then EnvironmentManager. An exception from an earlier provider stops the later ones from
    // being asked, and no CookieManager is kept between calls.
    return provideCookieManager(module, contextProvider.get(), authRepositoryProvider.get(), envManagerProvider.get());
  }

  public static InfrastructuresModule_ProvideCookieManagerFactory create(InfrastructuresModule module,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentManager> envManagerProvider) {
    return new InfrastructuresModule_ProvideCookieManagerFactory(module, contextProvider, authRepositoryProvider, envManagerProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
   * callers never receive a null CookieManager.
   */
  public static CookieManager provideCookieManager(InfrastructuresModule instance, Context context,
      AuthRepository authRepository, EnvironmentManager envManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(context, authRepository, envManager));
  }
}
