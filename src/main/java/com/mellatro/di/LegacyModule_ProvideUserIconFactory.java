/*
 * Supplies a UserIcon by calling the LegacyModule's no-argument provideUserIcon on each get().
 * Only the module is kept between calls.
 */
package com.mellatro.di;

import com.mellatro.model.UserIcon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideUserIconFactory implements Factory<UserIcon> {
  private final LegacyModule module;

  public LegacyModule_ProvideUserIconFactory(LegacyModule module) {
    this.module = module;
  }

  @Override
  public UserIcon get() {
    return provideUserIcon(module);
  }

  public static LegacyModule_ProvideUserIconFactory create(LegacyModule module) {
    return new LegacyModule_ProvideUserIconFactory(module);
  }

  public static UserIcon provideUserIcon(LegacyModule instance) {
    // A null UserIcon from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserIcon());
  }
}
