/*
 * Supplies DownloadDirectoryManagerImpl instances from a Context provider. create() only wraps the
 * provider, and get() reads it on every call and constructs a new object.
 */
package com.mellatro.infra;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadDirectoryManagerImpl_Factory implements Factory<DownloadDirectoryManagerImpl> {
  private final Provider<Context> contextProvider;

  public DownloadDirectoryManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadDirectoryManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadDirectoryManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new DownloadDirectoryManagerImpl_Factory(contextProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a Context.
   */
  public static DownloadDirectoryManagerImpl newInstance(Context context) {
    return new DownloadDirectoryManagerImpl(context);
  }
}
