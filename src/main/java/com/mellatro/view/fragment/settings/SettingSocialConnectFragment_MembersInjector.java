/*
 * Dagger members injector for the fragment: on each injectMembers call it asks the provider for a
 * GoogleSignInRepository and stores it in the fragment's public field. Whether fragments share one
 * instance depends on the provider's scoping.
 */
package com.mellatro.view.fragment.settings;

import com.mellatro.repository.GoogleSignInRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSocialConnectFragment_MembersInjector implements MembersInjector<SettingSocialConnectFragment> {
  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  public SettingSocialConnectFragment_MembersInjector(
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
  }

  public static MembersInjector<SettingSocialConnectFragment> create(
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider) {
    return new SettingSocialConnectFragment_MembersInjector(googleSignInRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingSocialConnectFragment instance) {
    injectGoogleSignInRepository(instance, googleSignInRepositoryProvider.get());
  }

  /**
   * Plain field assignment, so the fragment's field must stay accessible from this package.
   */
  public static void injectGoogleSignInRepository(SettingSocialConnectFragment instance,
      GoogleSignInRepository googleSignInRepository) {
    instance.googleSignInRepository = googleSignInRepository;
  }
}
