/*
 * Supplies the Router whose argument is a Pair of ThemeEntity and Boolean by calling the
 * RouterModule's provideCategoryFollowToCategoryDetail on every get(). This class needs only the
 * RouterModule, not the LegacyModule that the Legacy factories use.
 */
package com.mellatro.di;

import com.mellatro.model.entity.common.ThemeEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class RouterModule_ProvideCategoryFollowToCategoryDetailFactory implements Factory<Router<Pair<ThemeEntity, Boolean>>> {
  private final RouterModule module;

  public RouterModule_ProvideCategoryFollowToCategoryDetailFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Pair<ThemeEntity, Boolean>> get() {
    return provideCategoryFollowToCategoryDetail(module);
  }

  public static RouterModule_ProvideCategoryFollowToCategoryDetailFactory create(
      RouterModule module) {
    return new RouterModule_ProvideCategoryFollowToCategoryDetailFactory(module);
  }

  public static Router<Pair<ThemeEntity, Boolean>> provideCategoryFollowToCategoryDetail(
      RouterModule instance) {
    // A null Router from the module is rejected with a NullPointerException, so get() always
    // returns a non-null Router.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryFollowToCategoryDetail());
  }
}
