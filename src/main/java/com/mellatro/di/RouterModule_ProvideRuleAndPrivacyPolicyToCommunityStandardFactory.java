/*
 * Supplies a Router typed on androidx Fragment from
 * RouterModule.provideRuleAndPrivacyPolicyToCommunityStandard. The factory stores a module and
 * calls the static provider on every get, with a null check on the result.
 */
package com.mellatro.di;

import androidx.fragment.app.Fragment;

import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideRuleAndPrivacyPolicyToCommunityStandardFactory implements Factory<Router<Fragment>> {
  private final RouterModule module;

  /**
   * The module is stored as given; a null module is not rejected here and would show up as a
   * NullPointerException only when get runs.
   */
  public RouterModule_ProvideRuleAndPrivacyPolicyToCommunityStandardFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<Fragment> get() {
    return provideRuleAndPrivacyPolicyToCommunityStandard(module);
  }

  public static RouterModule_ProvideRuleAndPrivacyPolicyToCommunityStandardFactory create(
      RouterModule module) {
    return new RouterModule_ProvideRuleAndPrivacyPolicyToCommunityStandardFactory(module);
  }

  public static Router<Fragment> provideRuleAndPrivacyPolicyToCommunityStandard(
      RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuleAndPrivacyPolicyToCommunityStandard());
  }
}
