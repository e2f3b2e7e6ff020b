/*
 * Fills three fields of a PromoteAuthorizationDialogFragment2 from Dagger providers. create or the
 * constructor stores the providers. injectMembers calls each provider in turn and passes the value
 * to a static setter that writes the fragment field directly. The two Router fields are told apart
 * by their @Named qualifiers.
 */
package com.mellatro.ui.controllers.dialog;

import com.mellatro.model.Analytics;
import com.mellatro.model.valueobject.auth.AuthorizationType;
import com.mellatro.model.valueobject.common.ScreenNameType;
import com.mellatro.ui.controllers.Router;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;

public final class PromoteAuthorizationDialogFragment2_MembersInjector implements MembersInjector<PromoteAuthorizationDialogFragment2> {
  /**
   * Supplies a Router whose payload pairs an AuthorizationType with a ScreenNameType.
   */
  private final Provider<Router<Pair<AuthorizationType, ScreenNameType>>> toAuthenticationProvider;

  /**
   * Supplies a Router whose payload is Unit, so navigating with it passes no data.
   */
  private final Provider<Router<Unit>> toDAccountProvider;

  private final Provider<Analytics> analyticsProvider;

  public PromoteAuthorizationDialogFragment2_MembersInjector(
      Provider<Router<Pair<AuthorizationType, ScreenNameType>>> toAuthenticationProvider,
      Provider<Router<Unit>> toDAccountProvider, Provider<Analytics> analyticsProvider) {
    this.toAuthenticationProvider = toAuthenticationProvider;
    this.toDAccountProvider = toDAccountProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PromoteAuthorizationDialogFragment2> create(
      Provider<Router<Pair<AuthorizationType, ScreenNameType>>> toAuthenticationProvider,
      Provider<Router<Unit>> toDAccountProvider, Provider<Analytics> analyticsProvider) {
    return new PromoteAuthorizationDialogFragment2_MembersInjector(toAuthenticationProvider, toDAccountProvider, analyticsProvider);
  }

  /**
   * Overwrites all three fields on each call with fresh provider results.
   */
  @Override
  public void injectMembers(PromoteAuthorizationDialogFragment2 instance) {
    injectToAuthentication(instance, toAuthenticationProvider.get());
    injectToDAccount(instance, toDAccountProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The qualifier picks the "toAuthentication" Router binding.
   */
  @Named("toAuthentication")
  public static void injectToAuthentication(PromoteAuthorizationDialogFragment2 instance,
      Router<Pair<AuthorizationType, ScreenNameType>> toAuthentication) {
    instance.toAuthentication = toAuthentication;
  }

  /**
   * The qualifier picks the "toDAccount" Router binding, which shares the raw Router type with the
   * field above.
   */
  @Named("toDAccount")
  public static void injectToDAccount(PromoteAuthorizationDialogFragment2 instance,
      Router<Unit> toDAccount) {
    instance.toDAccount = toDAccount;
  }

  public static void injectAnalytics(PromoteAuthorizationDialogFragment2 instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
