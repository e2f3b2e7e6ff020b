/*
 * Returns the WorkHistoryMenuBottomSheetViewModel key from KeyModule.provide as a Dagger Factory
 * of String and fails if that key is null.
 */
package com.mellatro.ui.controllers.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkHistoryMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkHistoryMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared stateless instance, created by the nested holder class when first requested.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide returns null, which its constant string return
    // never is.
    return Preconditions.checkNotNullFromProvides(WorkHistoryMenuBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkHistoryMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkHistoryMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
