/*
 * Populates five dependency fields of a MovieView2, each from its own provider. injectMembers
 * fetches the values in a fixed order and passes each to a static setter. Each setter assigns a
 * package-visible field on the view directly. The setters can also be called on their own to
 * replace a single dependency without resolving the rest.
 */
package com.mellatro.ui.views.customview;

import com.mellatro.model.AdMovieLogSendLogic;
import com.mellatro.model.MovieLogSender;
import com.mellatro.model.Network;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.MoviePlayPositionCacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieView2_MembersInjector implements MembersInjector<MovieView2> {
  private final Provider<Network> networkProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<MoviePlayPositionCacheRepository> playPositionCacheRepositoryProvider;

  private final Provider<AdMovieLogSendLogic> adLogSendLogicProvider;

  private final Provider<MovieLogSender> logSenderProvider;

  /**
   * Only stores the providers; no dependency is created here, so construction costs nothing until
   * injectMembers is called.
   */
  public MovieView2_MembersInjector(Provider<Network> networkProvider,
      Provider<SelfLogicInterface> selfLogicProvider,
      Provider<MoviePlayPositionCacheRepository> playPositionCacheRepositoryProvider,
      Provider<AdMovieLogSendLogic> adLogSendLogicProvider,
      Provider<MovieLogSender> logSenderProvider) {
    this.networkProvider = networkProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.playPositionCacheRepositoryProvider = playPositionCacheRepositoryProvider;
    this.adLogSendLogicProvider = adLogSendLogicProvider;
    this.logSenderProvider = logSenderProvider;
  }

  /**
   * Mirrors the constructor but returns the injector typed as MembersInjector, so callers depend
   * only on that interface.
   */
  public static MembersInjector<MovieView2> create(Provider<Network> networkProvider,
      Provider<SelfLogicInterface> selfLogicProvider,
      Provider<MoviePlayPositionCacheRepository> playPositionCacheRepositoryProvider,
      Provider<AdMovieLogSendLogic> adLogSendLogicProvider,
      Provider<MovieLogSender> logSenderProvider) {
    return new MovieView2_MembersInjector(networkProvider, selfLogicProvider, playPositionCacheRepositoryProvider, adLogSendLogicProvider, logSenderProvider);
  }

  @Override
  public void injectMembers(MovieView2 instance) {
    // Each provider is queried once per injection, in field declaration order; an exception from
    // one provider leaves the later fields as they were.
    injectNetwork(instance, networkProvider.get());
    injectSelfLogic(instance, selfLogicProvider.get());
    injectPlayPositionCacheRepository(instance, playPositionCacheRepositoryProvider.get());
    injectAdLogSendLogic(instance, adLogSendLogicProvider.get());
    injectLogSender(instance, logSenderProvider.get());
  }

  /**
   * Overwrites whatever the field already held, so running injectMembers twice replaces every
   * dependency with fresh provider results.
   */
  public static void injectNetwork(MovieView2 instance, Network network) {
    instance.network = network;
  }

  public static void injectSelfLogic(MovieView2 instance, SelfLogicInterface selfLogic) {
    instance.selfLogic = selfLogic;
  }

  public static void injectPlayPositionCacheRepository(MovieView2 instance,
      MoviePlayPositionCacheRepository playPositionCacheRepository) {
    instance.playPositionCacheRepository = playPositionCacheRepository;
  }

  public static void injectAdLogSendLogic(MovieView2 instance,
      AdMovieLogSendLogic adLogSendLogic) {
    instance.adLogSendLogic = adLogSendLogic;
  }

  public static void injectLogSender(MovieView2 instance, MovieLogSender logSender) {
    instance.logSender = logSender;
  }
}
