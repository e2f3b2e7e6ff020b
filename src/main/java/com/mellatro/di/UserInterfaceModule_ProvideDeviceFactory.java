/*
 * Supplies a Device to Dagger: get asks the Context provider for a Context and passes it, with the
 * stored module, to the static provideDevice, which calls the module's provideDevice.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInterfaceModule_ProvideDeviceFactory implements Factory<Device> {
  private final UserInterfaceModule module;

  private final Provider<Context> contextProvider;

  public UserInterfaceModule_ProvideDeviceFactory(UserInterfaceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    return provideDevice(module, contextProvider.get());
  }

  public static UserInterfaceModule_ProvideDeviceFactory create(UserInterfaceModule module,
      Provider<Context> contextProvider) {
    return new UserInterfaceModule_ProvideDeviceFactory(module, contextProvider);
  }

  public static Device provideDevice(UserInterfaceModule instance, Context context) {
    // Throws an exception if the module returns null, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevice(context));
  }
}
