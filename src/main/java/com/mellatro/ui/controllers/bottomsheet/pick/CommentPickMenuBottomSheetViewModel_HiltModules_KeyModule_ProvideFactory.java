/*
 * Serves the KeyModule name string as a Factory. get() and the static provide() both return
 * KeyModule.provide() after checking it is not null, and create() always returns the same shared
 * instance.
 */
package com.mellatro.ui.controllers.bottomsheet.pick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentPickMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentPickMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommentPickMenuBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this nested class, since class
   * initialization is lazy and runs once.
   */
  private static final class InstanceHolder {
    private static final CommentPickMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentPickMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
