/*
 * Supplies the view model key string from KeyModule.provide through a single shared Factory.
 * create returns the one instance that InstanceHolder creates on first use. Both get and provide
 * return the key after checkNotNullFromProvides rejects a null.
 */
package com.mellatro.renewal.onefeed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterpriseFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterpriseFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnterpriseFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterpriseFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
