/*
 * Supplies, through Dagger's Factory interface, the String returned by
 * SocialViewModel_HiltModules.KeyModule.provide(), passing it through
 * Preconditions.checkNotNullFromProvides so a null result is rejected. create() returns one shared
 * instance, built when the nested holder class is first initialized.
 */
package com.mellatro.view.activity.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SocialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SocialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
