/*
 * Supplies the dialog view model's key string as a Dagger Factory. get() and provide() both end in
 * KeyModule.provide(), and create() hands back one shared instance.
 */
package com.mellatro.ui.controllers.enterprise.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommunityCommentDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the JVM builds INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final CommunityCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityCommentDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
