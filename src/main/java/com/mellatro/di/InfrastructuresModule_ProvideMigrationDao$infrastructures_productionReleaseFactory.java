/*
 * Supplies a MigrationDataDao by resolving a Context, a Device and a UuidDao and passing them to
 * the module's provideMigrationDao$infrastructures_productionRelease method. get resolves the
 * inputs, and the static method then makes the module call and the null check.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.Device;
import com.mellatro.repository.local.MigrationDataDao;
import com.mellatro.repository.local.UuidDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideMigrationDao$infrastructures_productionReleaseFactory implements Factory<MigrationDataDao> {
  /**
   * The module does the real construction; this factory only gathers its arguments.
   */
  private final InfrastructuresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<UuidDao> uuidDaoProvider;

  /**
   * Providers are stored without being called, so no dependency is resolved until get runs.
   */
  public InfrastructuresModule_ProvideMigrationDao$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<Context> contextProvider, Provider<Device> deviceProvider, Provider<UuidDao> uuidDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.uuidDaoProvider = uuidDaoProvider;
  }

  @Override
  public MigrationDataDao get() {
    // Arguments evaluate left to right, so Context resolves before Device and UuidDao, and each
    // call resolves all three again because nothing is cached here.
    return provideMigrationDao$infrastructures_productionRelease(module, contextProvider.get(), deviceProvider.get(), uuidDaoProvider.get());
  }

  public static InfrastructuresModule_ProvideMigrationDao$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<Context> contextProvider, Provider<Device> deviceProvider, Provider<UuidDao> uuidDaoProvider) {
    return new InfrastructuresModule_ProvideMigrationDao$infrastructures_productionReleaseFactory(module, contextProvider, deviceProvider, uuidDaoProvider);
  }

  public static MigrationDataDao provideMigrationDao$infrastructures_productionRelease(InfrastructuresModule instance, Context context, Device device, UuidDao uuidDao) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationDao$infrastructures_productionRelease(context, device, uuidDao));
  }
}
