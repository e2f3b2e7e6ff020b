/*
 * Returns a MainViewLogicInterface from the LegacyModule's provideMainViewLogicInterface on each
 * get() call. The module method takes no arguments, so this class holds no Providers and caches
 * nothing.
 */
package com.mellatro.di;

import com.mellatro.model.MainViewLogicInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideMainViewLogicInterfaceFactory implements Factory<MainViewLogicInterface> {
  private final LegacyModule module;

  public LegacyModule_ProvideMainViewLogicInterfaceFactory(LegacyModule module) {
    this.module = module;
  }

  @Override
  public MainViewLogicInterface get() {
    return provideMainViewLogicInterface(module);
  }

  public static LegacyModule_ProvideMainViewLogicInterfaceFactory create(LegacyModule module) {
    return new LegacyModule_ProvideMainViewLogicInterfaceFactory(module);
  }

  public static MainViewLogicInterface provideMainViewLogicInterface(LegacyModule instance) {
    // Callers that already hold the module can use this static form directly. A null result still
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewLogicInterface());
  }
}
