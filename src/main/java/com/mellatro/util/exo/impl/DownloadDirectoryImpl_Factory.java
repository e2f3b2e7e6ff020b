/*
 * Creates DownloadDirectoryImpl objects for Dagger. get reads a Context from the stored provider
 * on every call and passes it to newInstance, so each call builds a new object. create and
 * newInstance offer the same two steps as static calls.
 */
package com.mellatro.util.exo.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadDirectoryImpl_Factory implements Factory<DownloadDirectoryImpl> {
  private final Provider<Context> contextProvider;

  public DownloadDirectoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadDirectoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadDirectoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DownloadDirectoryImpl_Factory(contextProvider);
  }

  public static DownloadDirectoryImpl newInstance(Context context) {
    return new DownloadDirectoryImpl(context);
  }
}
