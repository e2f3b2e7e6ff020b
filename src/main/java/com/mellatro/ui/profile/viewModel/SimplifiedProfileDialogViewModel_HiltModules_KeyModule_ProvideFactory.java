/*
 * Exposes the SimplifiedProfileDialogViewModel key string as a Dagger Factory. get() and provide()
 * both return KeyModule's string after a null check. create always returns one shared instance
 * held in a nested class.
 */
package com.mellatro.ui.profile.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimplifiedProfileDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimplifiedProfileDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, since provides methods may not yield
    // null in Dagger.
    return Preconditions.checkNotNullFromProvides(SimplifiedProfileDialogViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on the first create call, so no locking is needed here.
  private static final class InstanceHolder {
    private static final SimplifiedProfileDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimplifiedProfileDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
