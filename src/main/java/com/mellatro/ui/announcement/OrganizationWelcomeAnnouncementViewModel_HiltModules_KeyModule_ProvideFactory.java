/*
 * Supplies KeyModule's class-name string as a Dagger factory, sharing one stateless instance that
 * the holder class creates on the first call to create.
 */
package com.mellatro.ui.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationWelcomeAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizationWelcomeAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null; here provide
    // returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(OrganizationWelcomeAnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrganizationWelcomeAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationWelcomeAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
