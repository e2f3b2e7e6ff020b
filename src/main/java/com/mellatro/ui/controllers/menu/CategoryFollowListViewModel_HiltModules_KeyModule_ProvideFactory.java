/*
 * Supplies the CategoryFollowListViewModel key string through one shared factory object. create
 * returns the holder's single instance, and get and provide both return KeyModule's string after a
 * non-null check that throws if it were null.
 */
package com.mellatro.ui.controllers.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryFollowListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryFollowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryFollowListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE on first access from create; class initialization runs once,
   * so all callers share it.
   */
  private static final class InstanceHolder {
    private static final CategoryFollowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryFollowListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
