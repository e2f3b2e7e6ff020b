/*
 * Fills the commLogic, authRepository and cookieManager fields of an InvitationWelcomeFragment.
 * injectMembers asks each of the three providers for a value, one after another. It passes each
 * value to a matching static setter that assigns the field directly. The static setters work
 * without an injector instance, so a single field can be set on its own.
 */
package com.mellatro.ui.invitation;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationWelcomeFragment_MembersInjector implements MembersInjector<InvitationWelcomeFragment> {
  private final Provider<CommLogic> commLogicProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public InvitationWelcomeFragment_MembersInjector(Provider<CommLogic> commLogicProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.commLogicProvider = commLogicProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<InvitationWelcomeFragment> create(
      Provider<CommLogic> commLogicProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new InvitationWelcomeFragment_MembersInjector(commLogicProvider, authRepositoryProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(InvitationWelcomeFragment instance) {
    // Values are fetched in this order. If a later provider throws, the fields already set keep
    // their new values.
    injectCommLogic(instance, commLogicProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  public static void injectCommLogic(InvitationWelcomeFragment instance, CommLogic commLogic) {
    // This is a plain field assignment, so the field cannot be private.
    instance.commLogic = commLogic;
  }

  public static void injectAuthRepository(InvitationWelcomeFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCookieManager(InvitationWelcomeFragment instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
