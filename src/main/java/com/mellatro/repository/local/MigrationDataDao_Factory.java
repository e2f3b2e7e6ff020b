/*
 * Constructs MigrationDataDao for Dagger from three dependencies, a Context, a Device and a
 * UuidDao, each read from its provider when get() runs. UuidDao arrives through a provider like
 * the others, so this factory depends on a UuidDao binding being available wherever it is used.
 */
package com.mellatro.repository.local;

import android.content.Context;

import com.mellatro.model.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationDataDao_Factory implements Factory<MigrationDataDao> {
  private final Provider<Context> contextProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<UuidDao> uuidDaoProvider;

  public MigrationDataDao_Factory(Provider<Context> contextProvider,
      Provider<Device> deviceProvider, Provider<UuidDao> uuidDaoProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.uuidDaoProvider = uuidDaoProvider;
  }

  @Override
  public MigrationDataDao get() {
    // Providers are resolved in constructor-argument order, and each call builds a new
    // MigrationDataDao.
    return newInstance(contextProvider.get(), deviceProvider.get(), uuidDaoProvider.get());
  }

  public static MigrationDataDao_Factory create(Provider<Context> contextProvider,
      Provider<Device> deviceProvider, Provider<UuidDao> uuidDaoProvider) {
    return new MigrationDataDao_Factory(contextProvider, deviceProvider, uuidDaoProvider);
  }

  public static MigrationDataDao newInstance(Context context, Device device, UuidDao uuidDao) {
    return new MigrationDataDao(context, device, uuidDao);
  }
}
