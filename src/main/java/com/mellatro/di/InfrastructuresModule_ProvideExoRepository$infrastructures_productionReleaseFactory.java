/*
 * Assembles an ExoRepository from four inputs, a Device, an EnvironmentManager, a
 * DownloadDirectoryManager and an NpExoDatabaseProvider, each drawn from its own provider and
 * handed to the module. Other factories in this package also produce EnvironmentManager and
 * DownloadDirectoryManager, from an EnvironmentDao and from a Context.
 */
package com.mellatro.di;

import com.mellatro.infra.NpExoDatabaseProvider;
import com.mellatro.model.Device;
import com.mellatro.model.DownloadDirectoryManager;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.repository.ExoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideExoRepository$infrastructures_productionReleaseFactory implements Factory<ExoRepository> {
  private final InfrastructuresModule module;

  private final Provider<Device> deviceProvider;

  private final Provider<EnvironmentManager> envManagerProvider;

  private final Provider<DownloadDirectoryManager> dirProvider;

  /**
   * This is an NpExoDatabaseProvider, a different type from the MellaTroDatabase supplied
   * elsewhere in this package.
   */
  private final Provider<NpExoDatabaseProvider> dbProvider;

  public InfrastructuresModule_ProvideExoRepository$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<Device> deviceProvider,
      Provider<EnvironmentManager> envManagerProvider,
      Provider<DownloadDirectoryManager> dirProvider, Provider<NpExoDatabaseProvider> dbProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
    this.envManagerProvider = envManagerProvider;
    this.dirProvider = dirProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ExoRepository get() {
    // All four providers are resolved on every call in argument order: device, environment
    // manager, download directory, then database provider. An exception from one leaves the later
    // ones unqueried.
    return provideExoRepository$infrastructures_productionRelease(module, deviceProvider.get(), envManagerProvider.get(), dirProvider.get(), dbProvider.get());
  }

  public static InfrastructuresModule_ProvideExoRepository$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<Device> deviceProvider,
      Provider<EnvironmentManager> envManagerProvider,
      Provider<DownloadDirectoryManager> dirProvider, Provider<NpExoDatabaseProvider> dbProvider) {
    return new InfrastructuresModule_ProvideExoRepository$infrastructures_productionReleaseFactory(module, deviceProvider, envManagerProvider, dirProvider, dbProvider);
  }

  public static ExoRepository provideExoRepository$infrastructures_productionRelease(
      InfrastructuresModule instance, Device device, EnvironmentManager envManager,
      DownloadDirectoryManager dir, NpExoDatabaseProvider db) {
    // Arguments reach the module in the same order as the constructor's providers. All four types
    // differ, so a reorder would fail to compile rather than quietly mix values. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoRepository$infrastructures_productionRelease(device, envManager, dir, db));
  }
}
