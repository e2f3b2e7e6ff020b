/*
 * Builds LoginByMailLoginViewModel instances from seven providers. create and the constructor only
 * store the providers. Each get() call pulls one value from every provider and passes them, in
 * constructor parameter order, to newInstance, which calls the view model's constructor. Because
 * every get() builds a new object, the factory keeps no view model itself.
 */
package com.mellatro.ui.login;

import com.mellatro.logic.CommLogic;
import com.mellatro.model.CookieManager;
import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.AuthRepository;
import com.mellatro.repository.DeviceRepository;
import com.mellatro.repository.SelfRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginByMailLoginViewModel_Factory implements Factory<LoginByMailLoginViewModel> {
  // One final provider per view model constructor parameter, set once in the constructor.
  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SelfRepository> selfRepositoryProvider;

  private final Provider<CommLogic> commLogicProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public LoginByMailLoginViewModel_Factory(Provider<FeatureToggle> featureToggleProvider,
      Provider<SelfRepository> selfRepositoryProvider, Provider<CommLogic> commLogicProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ApiErrorState> errorStateProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.selfRepositoryProvider = selfRepositoryProvider;
    this.commLogicProvider = commLogicProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public LoginByMailLoginViewModel get() {
    // Providers are queried here rather than at construction, so dependencies are resolved each
    // time a view model is requested; the argument order matches newInstance.
    return newInstance(featureToggleProvider.get(), selfRepositoryProvider.get(), commLogicProvider.get(), deviceRepositoryProvider.get(), authRepositoryProvider.get(), cookieManagerProvider.get(), errorStateProvider.get());
  }

  public static LoginByMailLoginViewModel_Factory create(
      Provider<FeatureToggle> featureToggleProvider,
      Provider<SelfRepository> selfRepositoryProvider, Provider<CommLogic> commLogicProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ApiErrorState> errorStateProvider) {
    return new LoginByMailLoginViewModel_Factory(featureToggleProvider, selfRepositoryProvider, commLogicProvider, deviceRepositoryProvider, authRepositoryProvider, cookieManagerProvider, errorStateProvider);
  }

  // The only place in this class that calls the view model constructor, so a change to that
  // constructor's parameters must be matched here and in get().
  public static LoginByMailLoginViewModel newInstance(FeatureToggle featureToggle,
      SelfRepository selfRepository, CommLogic commLogic, DeviceRepository deviceRepository,
      AuthRepository authRepository, CookieManager cookieManager, ApiErrorState errorState) {
    return new LoginByMailLoginViewModel(featureToggle, selfRepository, commLogic, deviceRepository, authRepository, cookieManager, errorState);
  }
}
