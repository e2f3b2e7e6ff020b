/*
 * Registers MyPicksBottomSheetViewModel with Hilt. BindsModule puts it in the ViewModel map under
 * its class name, and KeyModule contributes the same name to a set of keys.
 */
package com.mellatro.ui.controllers.bottomsheet.mypicks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyPicksBottomSheetViewModel_HiltModules {
  private MyPicksBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay identical to the string in KeyModule.provide, since both identify
     * this view model by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel")
    public abstract ViewModel binds(MyPicksBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.bottomsheet.mypicks.MyPicksBottomSheetViewModel";
    }
  }
}
