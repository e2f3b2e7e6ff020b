/*
 * Sets the repository field of an ExoVideoView2 from a single provider: injectMembers fetches a
 * value and passes it to the static injectRepository, which assigns the field directly.
 */
package com.mellatro.ui.views.customview;

import com.mellatro.repository.ExoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExoVideoView2_MembersInjector implements MembersInjector<ExoVideoView2> {
  private final Provider<ExoRepository> repositoryProvider;

  public ExoVideoView2_MembersInjector(Provider<ExoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ExoVideoView2> create(Provider<ExoRepository> repositoryProvider) {
    return new ExoVideoView2_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ExoVideoView2 instance) {
    // get() is called on every injection, so whether views share one repository depends on the
    // provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ExoVideoView2 instance, ExoRepository repository) {
    instance.repository = repository;
  }
}
