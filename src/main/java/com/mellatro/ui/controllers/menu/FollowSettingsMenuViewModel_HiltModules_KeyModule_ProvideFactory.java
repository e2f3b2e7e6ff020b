/*
 * Exposes the view model's key string as a Dagger Factory. get() delegates to the static provide,
 * which null-checks KeyModule.provide() and throws if the result is null.
 */
package com.mellatro.ui.controllers.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowSettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowSettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory is stateless, so a single shared instance serves every caller. The holder class
    // builds it lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowSettingsMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FollowSettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowSettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
