/*
 * Turns a Context into a DownloadDirectoryManager by delegating to the module's
 * provideDownloadDirectory$infrastructures_productionRelease method. It is wrapped as a Dagger
 * Factory so the component can request it lazily.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.DownloadDirectoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideDownloadDirectory$infrastructures_productionReleaseFactory implements Factory<DownloadDirectoryManager> {
  private final InfrastructuresModule module;

  /**
   * Queried only inside get(), not in the constructor, so the Context is obtained at the moment a
   * manager is requested.
   */
  private final Provider<Context> contextProvider;

  public InfrastructuresModule_ProvideDownloadDirectory$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadDirectoryManager get() {
    return provideDownloadDirectory$infrastructures_productionRelease(module, contextProvider.get());
  }

  public static InfrastructuresModule_ProvideDownloadDirectory$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<Context> contextProvider) {
    return new InfrastructuresModule_ProvideDownloadDirectory$infrastructures_productionReleaseFactory(module, contextProvider);
  }

  /**
   * Static entry point that needs no factory instance; a null from the module becomes a
   * NullPointerException instead of being injected.
   */
  public static DownloadDirectoryManager provideDownloadDirectory$infrastructures_productionRelease(
      InfrastructuresModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDirectory$infrastructures_productionRelease(context));
  }
}
