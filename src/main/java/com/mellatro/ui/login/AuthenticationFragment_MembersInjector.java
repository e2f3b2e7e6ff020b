/*
 * Fills the analytics field of an AuthenticationFragment. create and the constructor only keep the
 * provider. injectMembers takes one value from it at call time and passes it to the static setter,
 * which assigns the field directly.
 */
package com.mellatro.ui.login;

import com.mellatro.model.Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<Analytics> analyticsProvider;

  public AuthenticationFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new AuthenticationFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Can also be called on its own with an existing Analytics value, without going through the
  // provider.
  @InjectedFieldSignature("com.mellatro.ui.login.AuthenticationFragment.analytics")
  public static void injectAnalytics(AuthenticationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
