/*
 * Registers SimplifiedProfileDialogViewModel with Hilt's view model lookup. BindsModule maps the
 * view model as a ViewModel under its class-name string. KeyModule contributes that same string to
 * a key set. Both strings must match exactly for the lookup to work.
 */
package com.mellatro.ui.profile.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SimplifiedProfileDialogViewModel_HiltModules {
  private SimplifiedProfileDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value type is ViewModel, so any lookup by this key yields the concrete profile
     * dialog view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel")
    public abstract ViewModel binds(SimplifiedProfileDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel";
    }
  }
}
