/*
 * Supplies the view model key string from KeyModule.provide as a Factory. create returns one
 * shared instance held in a nested class that is loaded on first use. get() and the static provide
 * both call KeyModule.provide and check that the result is not null before returning it.
 */
package com.mellatro.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginByMailLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginByMailLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginByMailLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginByMailLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginByMailLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
