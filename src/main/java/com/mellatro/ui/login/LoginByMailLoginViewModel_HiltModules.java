/*
 * Registers LoginByMailLoginViewModel with Hilt's view model lookup in two parts keyed by the same
 * class-name string. KeyModule is installed in the activity-retained component and adds that name
 * to the key set. BindsModule is installed in the view model component and binds the view model
 * into the map under the identical key. The two strings must stay equal for the entry to be
 * matched.
 */
package com.mellatro.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = LoginByMailLoginViewModel.class
)
public final class LoginByMailLoginViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two modules.
   */
  private LoginByMailLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.mellatro.ui.login.LoginByMailLoginViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.login.LoginByMailLoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginByMailLoginViewModel vm);
  }
}
