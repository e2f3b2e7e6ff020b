/*
 * Exposes KeyModule.provide as a Dagger Factory of String. A single shared, stateless instance is
 * returned by create.
 */
package com.mellatro.ui.controllers.bottomsheet.enterprise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentMenuBottomSheetEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentMenuBottomSheetEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, because Dagger does not allow
    // null from an unannotated @Provides method.
    return Preconditions.checkNotNullFromProvides(CommentMenuBottomSheetEnterpriseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first use of INSTANCE. The JVM runs class initialization
   * once, so all callers share one lazily created factory.
   */
  private static final class InstanceHolder {
    private static final CommentMenuBottomSheetEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentMenuBottomSheetEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
