/*
 * Fills the authRepository field of a FormFragment. injectMembers takes one AuthRepository from
 * the provider and passes it to the static setter, which writes the field directly.
 */
package com.mellatro.ui.form;

import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public FormFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<FormFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new FormFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    // A Provider may return a new object or a shared one on each get(), depending on how it is
    // bound.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(FormFragment instance, AuthRepository authRepository) {
    // This assigns the field directly, so the field must be visible from this package.
    instance.authRepository = authRepository;
  }
}
