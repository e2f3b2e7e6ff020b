/*
 * Fills the injectable fields of a GoogleActivity from five Dagger providers held since
 * construction. injectMembers asks each provider for one value. The three fields GoogleActivity
 * inherits from SocialActivity are written through SocialActivity_MembersInjector's static
 * setters, and the Google sign-in repository and feature toggle through the setters here. The
 * setters assign the activity's fields directly, so those fields must stay non-private and visible
 * from this package.
 */
package com.mellatro.view.activity.social;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.GoogleSignInRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleActivity_MembersInjector implements MembersInjector<GoogleActivity> {
    private final Provider<CommLogic> commLogicProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<CookieManager> cookieManagerProvider;

    private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

    private final Provider<FeatureToggle> featureToggleProvider;

    public GoogleActivity_MembersInjector(Provider<CommLogic> commLogicProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
            Provider<FeatureToggle> featureToggleProvider) {
        this.commLogicProvider = commLogicProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    /**
     * Same as calling the constructor; the providers are kept, not queried, until injectMembers
     * runs.
     */
    public static MembersInjector<GoogleActivity> create(Provider<CommLogic> commLogicProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
            Provider<FeatureToggle> featureToggleProvider) {
        return new GoogleActivity_MembersInjector(commLogicProvider, authRepositoryProvider, cookieManagerProvider, googleSignInRepositoryProvider, featureToggleProvider);
    }

    /**
     * Inherited fields are written first, then the two declared outside SocialActivity; if a
     * provider's get throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(GoogleActivity instance) {
        SocialActivity_MembersInjector.injectCommLogic(instance, commLogicProvider.get());
        SocialActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        SocialActivity_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
        injectGoogleSignInRepository(instance, googleSignInRepositoryProvider.get());
        injectFeatureToggle(instance, featureToggleProvider.get());
    }

    /**
     * Static, so this field can be set without building an injector; it assigns whatever it is
     * given, null included.
     */
    public static void injectGoogleSignInRepository(GoogleActivity instance,
            GoogleSignInRepository googleSignInRepository) {
        instance.googleSignInRepository = googleSignInRepository;
    }

    public static void injectFeatureToggle(GoogleActivity instance, FeatureToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }
}
