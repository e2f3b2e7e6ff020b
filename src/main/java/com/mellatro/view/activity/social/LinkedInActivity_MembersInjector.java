/*
 * Fills a LinkedInActivity's injectable fields from four stored providers. injectMembers pulls one
 * value from each provider. It writes the three inherited SocialActivity fields through
 * SocialActivity_MembersInjector's static setters, then the feature toggle through this class's
 * own setter, which assigns the field directly.
 */
package com.mellatro.view.activity.social;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedInActivity_MembersInjector implements MembersInjector<LinkedInActivity> {
    private final Provider<CommLogic> commLogicProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<CookieManager> cookieManagerProvider;

    /**
     * The only provider not shared with SocialActivity_MembersInjector; it feeds a field that
     * SocialActivity does not declare.
     */
    private final Provider<FeatureToggle> featureToggleProvider;

    public LinkedInActivity_MembersInjector(Provider<CommLogic> commLogicProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<FeatureToggle> featureToggleProvider) {
        this.commLogicProvider = commLogicProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    /**
     * Factory method equal to the constructor; no provider is queried here.
     */
    public static MembersInjector<LinkedInActivity> create(Provider<CommLogic> commLogicProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<FeatureToggle> featureToggleProvider) {
        return new LinkedInActivity_MembersInjector(commLogicProvider, authRepositoryProvider, cookieManagerProvider, featureToggleProvider);
    }

    /**
     * One get per provider per call; if one throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(LinkedInActivity instance) {
        SocialActivity_MembersInjector.injectCommLogic(instance, commLogicProvider.get());
        SocialActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        SocialActivity_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
        injectFeatureToggle(instance, featureToggleProvider.get());
    }

    /**
     * Static so the toggle can be set without an injector instance; any value, null included, is
     * assigned as given.
     */
    public static void injectFeatureToggle(LinkedInActivity instance, FeatureToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }
}
