/*
 * Dagger members injector for DaccountActivity. It holds six providers and resolves each one with
 * get() on every injectMembers call. Three of them fill fields declared higher up, through
 * SocialActivity_MembersInjector's static setters. The other three fill DaccountActivity's own
 * fields through the static setters here, which assign the fields directly and so require them to
 * be visible from this package. Two of the providers supply CookieManager: one for the
 * SocialActivity field and one for DaccountActivity's own cookieManager field.
 */
package com.mellatro.view.activity.social;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.EnterpriseBizDRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaccountActivity_MembersInjector implements MembersInjector<DaccountActivity> {
  private final Provider<CommLogic> commLogicProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<EnterpriseBizDRepository> enterpriseBizDRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CookieManager> cookieManagerProvider2;

  public DaccountActivity_MembersInjector(Provider<CommLogic> commLogicProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<EnterpriseBizDRepository> enterpriseBizDRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<CookieManager> cookieManagerProvider2) {
    this.commLogicProvider = commLogicProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.enterpriseBizDRepositoryProvider = enterpriseBizDRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.cookieManagerProvider2 = cookieManagerProvider2;
  }

  public static MembersInjector<DaccountActivity> create(Provider<CommLogic> commLogicProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<EnterpriseBizDRepository> enterpriseBizDRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<CookieManager> cookieManagerProvider2) {
    return new DaccountActivity_MembersInjector(commLogicProvider, authRepositoryProvider,
        cookieManagerProvider, enterpriseBizDRepositoryProvider, featureToggleProvider, cookieManagerProvider2);
  }

  @Override
  public void injectMembers(DaccountActivity instance) {
    // Fields inherited from SocialActivity are filled first, then this class's own fields.
    SocialActivity_MembersInjector.injectCommLogic(instance, commLogicProvider.get());
    SocialActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    SocialActivity_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
    injectEnterpriseBizDRepository(instance, enterpriseBizDRepositoryProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCookieManager(instance, cookieManagerProvider2.get());
  }

  public static void injectEnterpriseBizDRepository(DaccountActivity instance,
      EnterpriseBizDRepository enterpriseBizDRepository) {
    instance.enterpriseBizDRepository = enterpriseBizDRepository;
  }

  public static void injectFeatureToggle(DaccountActivity instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectCookieManager(DaccountActivity instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
