/*
 * Hands out a MoviePlayPositionCacheRepository taken from the module's no-argument
 * provideMoviePlayPositionCacheManager, with no providers to resolve. The result is null-checked
 * before it is returned.
 */
package com.mellatro.di;

import com.mellatro.repository.MoviePlayPositionCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructuresModule_ProvideMoviePlayPositionCacheManagerFactory implements Factory<MoviePlayPositionCacheRepository> {
  private final InfrastructuresModule module;

  public InfrastructuresModule_ProvideMoviePlayPositionCacheManagerFactory(InfrastructuresModule module) {
    this.module = module;
  }

  @Override
  public MoviePlayPositionCacheRepository get() {
    // No caching: each get asks the module again.
    return provideMoviePlayPositionCacheManager(module);
  }

  public static InfrastructuresModule_ProvideMoviePlayPositionCacheManagerFactory create(InfrastructuresModule module) {
    return new InfrastructuresModule_ProvideMoviePlayPositionCacheManagerFactory(module);
  }

  public static MoviePlayPositionCacheRepository provideMoviePlayPositionCacheManager(InfrastructuresModule instance) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePlayPositionCacheManager());
  }
}
