/*
 * Supplies the view-model key string to Dagger. get() delegates to provide(), which calls
 * KeyModule.provide and checks that the result is not null. create() always returns one shared
 * instance.
 */
package com.mellatro.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded only on the first create(), so the instance is built on first use
   * without locking.
   */
  private static final class InstanceHolder {
    private static final AccountPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
