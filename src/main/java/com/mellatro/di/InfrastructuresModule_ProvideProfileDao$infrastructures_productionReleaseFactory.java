/*
 * Supplies a ProfileDao that the module builds from a Context through
 * provideProfileDao$infrastructures_productionRelease. get resolves the Context and the static
 * method performs the module call and null check.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.repository.local.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideProfileDao$infrastructures_productionReleaseFactory implements Factory<ProfileDao> {
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  /**
   * The Context provider is held, not called.
   */
  public InfrastructuresModule_ProvideProfileDao$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileDao get() {
    // The Context is looked up and the module invoked again on every get.
    return provideProfileDao$infrastructures_productionRelease(module, contextProvider.get());
  }

  public static InfrastructuresModule_ProvideProfileDao$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<Context> contextProvider) {
    return new InfrastructuresModule_ProvideProfileDao$infrastructures_productionReleaseFactory(module, contextProvider);
  }

  public static ProfileDao provideProfileDao$infrastructures_productionRelease(InfrastructuresModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDao$infrastructures_productionRelease(context));
  }
}
