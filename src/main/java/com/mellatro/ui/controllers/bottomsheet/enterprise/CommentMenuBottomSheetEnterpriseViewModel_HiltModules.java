/*
 * Registers CommentMenuBottomSheetEnterpriseViewModel with Hilt through two Dagger modules.
 * BindsModule adds the view model to the map of ViewModel bindings, and KeyModule adds its name to
 * a set of keys.
 */
package com.mellatro.ui.controllers.bottomsheet.enterprise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentMenuBottomSheetEnterpriseViewModel_HiltModules {
  private CommentMenuBottomSheetEnterpriseViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule are both the class's fully qualified name.
     * If the class is renamed or moved, both strings must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel")
    public abstract ViewModel binds(CommentMenuBottomSheetEnterpriseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel";
    }
  }
}
