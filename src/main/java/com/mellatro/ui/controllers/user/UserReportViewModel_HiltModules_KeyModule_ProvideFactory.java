/*
 * Exposes the UserReportViewModel key string as a Factory<String>. Both get() and provide()
 * delegate to KeyModule.provide(), with a null check that throws if it returns null.
 */
package com.mellatro.ui.controllers.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared instance, created lazily because the factory is stateless.
   */
  private static final class InstanceHolder {
    private static final UserReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
