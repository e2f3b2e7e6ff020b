/*
 * Fills the three injectable fields every SocialActivity has, from providers stored at
 * construction. injectMembers takes one value from each provider and hands it to a static setter.
 * The setters are public so that subclass injectors such as GoogleActivity_MembersInjector and
 * LinkedInActivity_MembersInjector reuse them for these inherited fields.
 */
package com.mellatro.view.activity.social;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialActivity_MembersInjector implements MembersInjector<SocialActivity> {
    private final Provider<CommLogic> commLogicProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<CookieManager> cookieManagerProvider;

    public SocialActivity_MembersInjector(Provider<CommLogic> commLogicProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<CookieManager> cookieManagerProvider) {
        this.commLogicProvider = commLogicProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    /**
     * Equivalent to the constructor; nothing is fetched until injectMembers.
     */
    public static MembersInjector<SocialActivity> create(Provider<CommLogic> commLogicProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<CookieManager> cookieManagerProvider) {
        return new SocialActivity_MembersInjector(commLogicProvider, authRepositoryProvider, cookieManagerProvider);
    }

    /**
     * Fetches in the order comm logic, auth repository, cookie manager; a throwing provider leaves
     * the later fields unset.
     */
    @Override
    public void injectMembers(SocialActivity instance) {
        injectCommLogic(instance, commLogicProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectCookieManager(instance, cookieManagerProvider.get());
    }

    /**
     * Assigns directly to the public field, so it works on any subclass instance without that
     * subclass's injector.
     */
    public static void injectCommLogic(SocialActivity instance, CommLogic commLogic) {
        instance.commLogic = commLogic;
    }

    public static void injectAuthRepository(SocialActivity instance,
            AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectCookieManager(SocialActivity instance, CookieManager cookieManager) {
        instance.cookieManager = cookieManager;
    }
}
