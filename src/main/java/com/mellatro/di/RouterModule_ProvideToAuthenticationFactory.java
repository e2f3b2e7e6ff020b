/*
 * Supplies a Router typed on a kotlin Pair of AuthorizationType and ScreenNameType from
 * RouterModule.provideToAuthentication. get forwards the stored module to the static provider,
 * which checks the result for null.
 */
package com.mellatro.di;

import com.mellatro.model.valueobject.auth.AuthorizationType;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

/**
 * The type argument is the whole Pair, so whatever consumes this router works with both values
 * together as one object.
 */
public final class RouterModule_ProvideToAuthenticationFactory implements Factory<Router<Pair<AuthorizationType, ScreenNameType>>> {
  private final RouterModule module;

  public RouterModule_ProvideToAuthenticationFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Pair<AuthorizationType, ScreenNameType>> get() {
    return provideToAuthentication(module);
  }

  public static RouterModule_ProvideToAuthenticationFactory create(RouterModule module) {
    return new RouterModule_ProvideToAuthenticationFactory(module);
  }

  public static Router<Pair<AuthorizationType, ScreenNameType>> provideToAuthentication(
      RouterModule instance) {
    // Throws NullPointerException if provideToAuthentication returns null, so the injection that
    // asked for it fails at once.
    return Preconditions.checkNotNullFromProvides(instance.provideToAuthentication());
  }
}
