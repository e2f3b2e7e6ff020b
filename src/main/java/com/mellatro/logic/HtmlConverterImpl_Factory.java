/*
 * Dagger factory for HtmlConverterImpl, which takes no dependencies. create returns one shared
 * factory held lazily in a nested holder class, while get builds a new converter on each call.
 */
package com.mellatro.logic;

import dagger.internal.Factory;

public final class HtmlConverterImpl_Factory implements Factory<HtmlConverterImpl> {
  @Override
  public HtmlConverterImpl get() {
    return newInstance();
  }

  public static HtmlConverterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlConverterImpl newInstance() {
    return new HtmlConverterImpl();
  }

  private static final class InstanceHolder {
    private static final HtmlConverterImpl_Factory INSTANCE = new HtmlConverterImpl_Factory();
  }
}
