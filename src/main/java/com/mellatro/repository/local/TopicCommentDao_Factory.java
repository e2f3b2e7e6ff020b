/*
 * Builds TopicCommentDao instances from a Context and a Jackson ObjectMapper. Both are read from
 * providers when get() is called and passed to the constructor by newInstance, and create wraps
 * the two providers in a factory for Dagger to hold.
 */
package com.mellatro.repository.local;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicCommentDao_Factory implements Factory<TopicCommentDao> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public TopicCommentDao_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public TopicCommentDao get() {
    // The ObjectMapper is taken from its provider on every call, so whether successive DAOs share
    // one mapper depends on how that provider is bound.
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  public static TopicCommentDao_Factory create(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new TopicCommentDao_Factory(contextProvider, objectMapperProvider);
  }

  public static TopicCommentDao newInstance(Context context, ObjectMapper objectMapper) {
    return new TopicCommentDao(context, objectMapper);
  }
}
