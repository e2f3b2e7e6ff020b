/*
 * Supplies a TopicCommentDao from InfrastructuresModule, given an Android Context and a Jackson
 * ObjectMapper. get() resolves the Context first and the ObjectMapper second, then passes both
 * through the static method to the module. The static method throws NullPointerException if the
 * module returns null.
 */
package com.mellatro.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mellatro.repository.local.TopicCommentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideTopicCommentDao$infrastructures_productionReleaseFactory implements Factory<TopicCommentDao> {
  private final InfrastructuresModule module;

  /**
   * Which Context arrives here is decided by the graph's Context binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public InfrastructuresModule_ProvideTopicCommentDao$infrastructures_productionReleaseFactory(
      InfrastructuresModule module, Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public TopicCommentDao get() {
    // No instance is cached, so each call resolves both providers and asks the module for a dao
    // again.
    return provideTopicCommentDao$infrastructures_productionRelease(module, contextProvider.get(), objectMapperProvider.get());
  }

  public static InfrastructuresModule_ProvideTopicCommentDao$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module, Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new InfrastructuresModule_ProvideTopicCommentDao$infrastructures_productionReleaseFactory(module, contextProvider, objectMapperProvider);
  }

  public static TopicCommentDao provideTopicCommentDao$infrastructures_productionRelease(
      InfrastructuresModule instance, Context context, ObjectMapper objectMapper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicCommentDao$infrastructures_productionRelease(context, objectMapper));
  }
}
