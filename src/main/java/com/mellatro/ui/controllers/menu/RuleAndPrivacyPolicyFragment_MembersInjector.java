/*
 * Sets two routers on a RuleAndPrivacyPolicyFragment. The community-standard router takes a
 * Fragment argument and the delete-account router takes Unit. The constructor or create stores one
 * provider for each, and injectMembers reads both providers and passes the results to the static
 * setters.
 */
package com.mellatro.ui.controllers.menu;

import androidx.fragment.app.Fragment;

import com.mellatro.ui.controllers.Router;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class RuleAndPrivacyPolicyFragment_MembersInjector implements MembersInjector<RuleAndPrivacyPolicyFragment> {
  private final Provider<Router<Fragment>> toCommunityStandardProvider;

  private final Provider<Router<Unit>> toDeleteAccountProvider;

  public RuleAndPrivacyPolicyFragment_MembersInjector(
      Provider<Router<Fragment>> toCommunityStandardProvider,
      Provider<Router<Unit>> toDeleteAccountProvider) {
    this.toCommunityStandardProvider = toCommunityStandardProvider;
    this.toDeleteAccountProvider = toDeleteAccountProvider;
  }

  public static MembersInjector<RuleAndPrivacyPolicyFragment> create(
      Provider<Router<Fragment>> toCommunityStandardProvider,
      Provider<Router<Unit>> toDeleteAccountProvider) {
    return new RuleAndPrivacyPolicyFragment_MembersInjector(toCommunityStandardProvider, toDeleteAccountProvider);
  }

  @Override
  public void injectMembers(RuleAndPrivacyPolicyFragment instance) {
    // The community-standard router is assigned before the delete-account one. Each call asks the
    // providers again, so repeated injection overwrites both fields.
    injectToCommunityStandard(instance, toCommunityStandardProvider.get());
    injectToDeleteAccount(instance, toDeleteAccountProvider.get());
  }

  /**
   * The two routers differ in type argument, so swapping them would not compile. Each name
   * qualifier must still match its binding, or the wrong or a missing binding is used.
   */
  @Named("toCommunityStandard")
  public static void injectToCommunityStandard(RuleAndPrivacyPolicyFragment instance,
      Router<Fragment> toCommunityStandard) {
    instance.toCommunityStandard = toCommunityStandard;
  }

  @Named("toDeleteAccount")
  public static void injectToDeleteAccount(RuleAndPrivacyPolicyFragment instance,
      Router<Unit> toDeleteAccount) {
    instance.toDeleteAccount = toDeleteAccount;
  }
}
