/*
 * Supplies HttpClientCaller objects through Dagger's Factory interface: create() returns one
 * shared factory built lazily in a holder class, and both get() and newInstance() construct a new
 * HttpClientCaller on every call.
 */
package com.mellatro.common.infrastructures.http;

import dagger.internal.Factory;

public final class HttpClientCaller_Factory implements Factory<HttpClientCaller> {
  @Override
  public HttpClientCaller get() {
    return newInstance();
  }

  public static HttpClientCaller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpClientCaller newInstance() {
    return new HttpClientCaller();
  }

  private static final class InstanceHolder {
    private static final HttpClientCaller_Factory INSTANCE = new HttpClientCaller_Factory();
  }
}
