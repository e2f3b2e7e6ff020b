/*
 * Supplies a Router typed on kotlin Unit from
 * RouterModule.provideRuleAndPrivacyPolicyToDeleteAccount. get passes the stored module to the
 * static provider, which returns the module's router only if it is non-null.
 */
package com.mellatro.di;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class RouterModule_ProvideRuleAndPrivacyPolicyToDeleteAccountFactory implements Factory<Router<Unit>> {
  private final RouterModule module;

  public RouterModule_ProvideRuleAndPrivacyPolicyToDeleteAccountFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Unit> get() {
    return provideRuleAndPrivacyPolicyToDeleteAccount(module);
  }

  public static RouterModule_ProvideRuleAndPrivacyPolicyToDeleteAccountFactory create(
      RouterModule module) {
    return new RouterModule_ProvideRuleAndPrivacyPolicyToDeleteAccountFactory(module);
  }

  public static Router<Unit> provideRuleAndPrivacyPolicyToDeleteAccount(RouterModule instance) {
    // Throws NullPointerException instead of returning null, so a module method that yields null
    // stops the injection that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideRuleAndPrivacyPolicyToDeleteAccount());
  }
}
