/*
 * Dagger members injector for FacebookActivity. It holds four providers and resolves each one with
 * get() on every injectMembers call. CommLogic, AuthRepository and CookieManager go into fields
 * declared higher up, through SocialActivity_MembersInjector's static setters. FeatureToggle goes
 * into FacebookActivity's public featureToggle field through the static setter here, after the
 * inherited fields. The create method only wraps the providers in a new injector.
 */
package com.mellatro.view.activity.social;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookActivity_MembersInjector implements MembersInjector<FacebookActivity> {
  private final Provider<CommLogic> commLogicProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public FacebookActivity_MembersInjector(Provider<CommLogic> commLogicProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.commLogicProvider = commLogicProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<FacebookActivity> create(Provider<CommLogic> commLogicProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new FacebookActivity_MembersInjector(commLogicProvider, authRepositoryProvider, cookieManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(FacebookActivity instance) {
    SocialActivity_MembersInjector.injectCommLogic(instance, commLogicProvider.get());
    SocialActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    SocialActivity_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  public static void injectFeatureToggle(FacebookActivity instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
