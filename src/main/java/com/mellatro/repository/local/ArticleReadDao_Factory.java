/*
 * Builds ArticleReadDao objects for Dagger, resolving the single Context provider each time get()
 * runs and passing the result to the constructor through newInstance.
 */
package com.mellatro.repository.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReadDao_Factory implements Factory<ArticleReadDao> {
  private final Provider<Context> contextProvider;

  public ArticleReadDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleReadDao get() {
    // Every call creates a fresh ArticleReadDao, so reuse must be arranged outside this factory.
    return newInstance(contextProvider.get());
  }

  public static ArticleReadDao_Factory create(Provider<Context> contextProvider) {
    return new ArticleReadDao_Factory(contextProvider);
  }

  public static ArticleReadDao newInstance(Context context) {
    return new ArticleReadDao(context);
  }
}
