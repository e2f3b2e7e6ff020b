/*
 * Sets the two navigation routers of a FollowSettingsMenuFragment. The constructor or create keeps
 * one provider per destination, and injectMembers pulls a Router from each provider and writes it
 * through the matching static setter.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.ui.controllers.Router;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class FollowSettingsMenuFragment_MembersInjector implements MembersInjector<FollowSettingsMenuFragment> {
  private final Provider<Router<Unit>> toRecommendUserProvider;

  private final Provider<Router<Unit>> toSearchInterestProvider;

  public FollowSettingsMenuFragment_MembersInjector(
      Provider<Router<Unit>> toRecommendUserProvider,
      Provider<Router<Unit>> toSearchInterestProvider) {
    this.toRecommendUserProvider = toRecommendUserProvider;
    this.toSearchInterestProvider = toSearchInterestProvider;
  }

  public static MembersInjector<FollowSettingsMenuFragment> create(
      Provider<Router<Unit>> toRecommendUserProvider,
      Provider<Router<Unit>> toSearchInterestProvider) {
    return new FollowSettingsMenuFragment_MembersInjector(toRecommendUserProvider, toSearchInterestProvider);
  }

  @Override
  public void injectMembers(FollowSettingsMenuFragment instance) {
    // Routers are assigned in this order, with one get() per provider per call. Injecting again
    // replaces both fields with whatever the providers return at that point.
    injectToRecommendUser(instance, toRecommendUserProvider.get());
    injectToSearchInterest(instance, toSearchInterestProvider.get());
  }

  /**
   * Both setters take Router<Unit>, so the name qualifier is the only thing tying each one to its
   * binding. Swapping the names still compiles but assigns the wrong router.
   */
  @Named("toRecommendUser")
  public static void injectToRecommendUser(FollowSettingsMenuFragment instance,
      Router<Unit> toRecommendUser) {
    instance.toRecommendUser = toRecommendUser;
  }

  @Named("toSearchInterest")
  public static void injectToSearchInterest(FollowSettingsMenuFragment instance,
      Router<Unit> toSearchInterest) {
    instance.toSearchInterest = toSearchInterest;
  }
}
