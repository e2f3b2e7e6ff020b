/*
 * Fills a TwitterActivity's injected fields from four Providers. The constructor and create() only
 * store the providers, and nothing is fetched until injectMembers runs. Each call to injectMembers
 * fetches one fresh value from every provider, passes three of them to
 * SocialActivity_MembersInjector's static setters, and assigns featureToggle itself.
 */
package com.mellatro.view.activity.social;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterActivity_MembersInjector implements MembersInjector<TwitterActivity> {
  private final Provider<CommLogic> commLogicProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public TwitterActivity_MembersInjector(Provider<CommLogic> commLogicProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.commLogicProvider = commLogicProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<TwitterActivity> create(Provider<CommLogic> commLogicProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new TwitterActivity_MembersInjector(commLogicProvider, authRepositoryProvider, cookieManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(TwitterActivity instance) {
    SocialActivity_MembersInjector.injectCommLogic(instance, commLogicProvider.get());
    SocialActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    SocialActivity_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
    // featureToggle is the only field this class writes directly, through the public field on
    // TwitterActivity.
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  public static void injectFeatureToggle(TwitterActivity instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
