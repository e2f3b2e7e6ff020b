/*
 * Fills the authRepository field of a SecurityLockFragment. The constructor and create keep only
 * the provider. injectMembers fetches one repository from it at call time and hands it to the
 * static setter, which assigns the field directly.
 */
package com.mellatro.ui.login;

import com.mellatro.repository.AuthRepository;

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
public final class SecurityLockFragment_MembersInjector implements MembersInjector<SecurityLockFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SecurityLockFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<SecurityLockFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SecurityLockFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(SecurityLockFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  // The annotation records the target field; the setter may also be called alone with a repository
  // already in hand.
  @InjectedFieldSignature("com.mellatro.ui.login.SecurityLockFragment.authRepository")
  public static void injectAuthRepository(SecurityLockFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
