/*
 * Provides the KeyModule name string as a Factory. get() and the static provide() both return
 * KeyModule.provide() after a null check, and create() returns one shared instance.
 */
package com.mellatro.ui.controllers.bottomsheet.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentMenuBottomSheetTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentMenuBottomSheetTopicViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommentMenuBottomSheetTopicViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is constructed only when create() first reads this nested class, and the JVM
   * initializes the class once.
   */
  private static final class InstanceHolder {
    private static final CommentMenuBottomSheetTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentMenuBottomSheetTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
