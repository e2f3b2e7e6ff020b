/*
 * Assembles a SelfLogicInterface from five dependencies, each held as a Provider next to the
 * LegacyModule: a FeatureToggle, a FollowManager, and the self, Firebase token and auth
 * repositories. On every get(), each Provider is read and the five values go to the module's
 * provideSelfLogicInterface, whose result must not be null. A FollowManager is also what
 * LegacyModule_ProvideFollowManagerFactory yields, so that factory can serve as the
 * followManagerProvider here.
 */
package com.mellatro.di;

import com.mellatro.model.FeatureToggle;
import com.mellatro.model.FollowManager;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.FirebaseTokenRepository;
import com.mellatro.repository.SelfRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideSelfLogicInterfaceFactory implements Factory<SelfLogicInterface> {
  private final LegacyModule module;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<SelfRepository> selfRepositoryProvider;

  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LegacyModule_ProvideSelfLogicInterfaceFactory(LegacyModule module,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<SelfRepository> selfRepositoryProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.featureToggleProvider = featureToggleProvider;
    this.followManagerProvider = followManagerProvider;
    this.selfRepositoryProvider = selfRepositoryProvider;
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SelfLogicInterface get() {
    // Values are fetched left to right, feature toggle first and auth repository last. If a
    // Provider throws, the later Providers are not read and the module is not called. Because
    // every get() repeats all five reads, the module sees whatever each Provider returns at that
    // moment.
    return provideSelfLogicInterface(module, featureToggleProvider.get(), followManagerProvider.get(), selfRepositoryProvider.get(), firebaseTokenRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static LegacyModule_ProvideSelfLogicInterfaceFactory create(LegacyModule module,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<SelfRepository> selfRepositoryProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LegacyModule_ProvideSelfLogicInterfaceFactory(module, featureToggleProvider, followManagerProvider, selfRepositoryProvider, firebaseTokenRepositoryProvider, authRepositoryProvider);
  }

  public static SelfLogicInterface provideSelfLogicInterface(LegacyModule instance,
      FeatureToggle featureToggle, FollowManager followManager, SelfRepository selfRepository,
      FirebaseTokenRepository firebaseTokenRepository, AuthRepository authRepository) {
    // A null from the module becomes a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfLogicInterface(featureToggle, followManager, selfRepository, firebaseTokenRepository, authRepository));
  }
}
