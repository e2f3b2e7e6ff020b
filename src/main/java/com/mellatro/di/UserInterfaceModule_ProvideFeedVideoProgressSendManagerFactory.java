/*
 * Supplies a FeedVideoProgressSendManager from the module's no-argument
 * provideFeedVideoProgressSendManager; the factory needs only the module and keeps no other state.
 */
package com.mellatro.di;

import com.mellatro.model.FeedVideoProgressSendManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInterfaceModule_ProvideFeedVideoProgressSendManagerFactory implements Factory<FeedVideoProgressSendManager> {
  private final UserInterfaceModule module;

  public UserInterfaceModule_ProvideFeedVideoProgressSendManagerFactory(UserInterfaceModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so any sharing of one manager across dependents is not done
   * by this class.
   */
  @Override
  public FeedVideoProgressSendManager get() {
    return provideFeedVideoProgressSendManager(module);
  }

  public static UserInterfaceModule_ProvideFeedVideoProgressSendManagerFactory create(
      UserInterfaceModule module) {
    return new UserInterfaceModule_ProvideFeedVideoProgressSendManagerFactory(module);
  }

  public static FeedVideoProgressSendManager provideFeedVideoProgressSendManager(
      UserInterfaceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedVideoProgressSendManager());
  }
}
