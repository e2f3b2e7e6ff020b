/*
 * Supplies a PagingExecutor by calling the module's no-argument providePagingExecutor. The call
 * goes through the static method, so the same null check applies whether this factory or a direct
 * caller uses it.
 */
package com.mellatro.di;

import com.mellatro.ui.coroutines.PagingExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInterfaceModule_ProvidePagingExecutorFactory implements Factory<PagingExecutor> {
  private final UserInterfaceModule module;

  public UserInterfaceModule_ProvidePagingExecutorFactory(UserInterfaceModule module) {
    this.module = module;
  }

  @Override
  public PagingExecutor get() {
    return providePagingExecutor(module);
  }

  public static UserInterfaceModule_ProvidePagingExecutorFactory create(
      UserInterfaceModule module) {
    return new UserInterfaceModule_ProvidePagingExecutorFactory(module);
  }

  public static PagingExecutor providePagingExecutor(UserInterfaceModule instance) {
    // A null result from the module becomes an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePagingExecutor());
  }
}
