/*
 * Sets the two navigation routers of a CustomizeNewsFragment. The constructor or create stores one
 * provider per field, and each injectMembers call takes one Router from each provider and passes
 * it to the static setter for that field.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.ui.controllers.Router;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class CustomizeNewsFragment_MembersInjector implements MembersInjector<CustomizeNewsFragment> {
  private final Provider<Router<Unit>> toRecommendUserProvider;

  private final Provider<Router<Unit>> toSearchInterestProvider;

  public CustomizeNewsFragment_MembersInjector(Provider<Router<Unit>> toRecommendUserProvider,
      Provider<Router<Unit>> toSearchInterestProvider) {
    this.toRecommendUserProvider = toRecommendUserProvider;
    this.toSearchInterestProvider = toSearchInterestProvider;
  }

  public static MembersInjector<CustomizeNewsFragment> create(
      Provider<Router<Unit>> toRecommendUserProvider,
      Provider<Router<Unit>> toSearchInterestProvider) {
    return new CustomizeNewsFragment_MembersInjector(toRecommendUserProvider, toSearchInterestProvider);
  }

  @Override
  public void injectMembers(CustomizeNewsFragment instance) {
    // The recommend-user router is set first, then the search-interest one. Each call asks the
    // providers again, so a second injection overwrites both fields.
    injectToRecommendUser(instance, toRecommendUserProvider.get());
    injectToSearchInterest(instance, toSearchInterestProvider.get());
  }

  /**
   * Both fields have the type Router<Unit>, so only the name qualifier keeps the two bindings
   * apart. A swap would still compile but would assign the wrong router.
   */
  @Named("toRecommendUser")
  public static void injectToRecommendUser(CustomizeNewsFragment instance,
      Router<Unit> toRecommendUser) {
    instance.toRecommendUser = toRecommendUser;
  }

  @Named("toSearchInterest")
  public static void injectToSearchInterest(CustomizeNewsFragment instance,
      Router<Unit> toSearchInterest) {
    instance.toSearchInterest = toSearchInterest;
  }
}
