/*
 * Creates a SelectImageAction by calling the LegacyModule's provideSelectImageAction on every
 * get(). The class stores only the module and returns the result unchanged once it passes a null
 * check.
 */
package com.mellatro.di;

import com.mellatro.ui.legacy.SelectImageAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideSelectImageActionFactory implements Factory<SelectImageAction> {
  private final LegacyModule module;

  public LegacyModule_ProvideSelectImageActionFactory(LegacyModule module) {
    this.module = module;
  }

  @Override
  public SelectImageAction get() {
    return provideSelectImageAction(module);
  }

  public static LegacyModule_ProvideSelectImageActionFactory create(LegacyModule module) {
    return new LegacyModule_ProvideSelectImageActionFactory(module);
  }

  public static SelectImageAction provideSelectImageAction(LegacyModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectImageAction());
  }
}
