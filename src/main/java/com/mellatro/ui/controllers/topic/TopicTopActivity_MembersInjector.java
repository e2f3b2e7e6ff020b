/*
 * Fills in TopicTopActivity's selfLogic field. injectMembers asks the stored provider for a
 * SelfLogicInterface and passes it to the static injectSelfLogic, which writes the field directly.
 */
package com.mellatro.ui.controllers.topic;

import com.mellatro.model.SelfLogicInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTopActivity_MembersInjector implements MembersInjector<TopicTopActivity> {
  private final Provider<SelfLogicInterface> selfLogicProvider;

  public TopicTopActivity_MembersInjector(Provider<SelfLogicInterface> selfLogicProvider) {
    this.selfLogicProvider = selfLogicProvider;
  }

  public static MembersInjector<TopicTopActivity> create(
      Provider<SelfLogicInterface> selfLogicProvider) {
    return new TopicTopActivity_MembersInjector(selfLogicProvider);
  }

  @Override
  public void injectMembers(TopicTopActivity instance) {
    injectSelfLogic(instance, selfLogicProvider.get());
  }

  /**
   * The field is written directly from this package, so it cannot be private, and no null check is
   * made here.
   */
  public static void injectSelfLogic(TopicTopActivity instance, SelfLogicInterface selfLogic) {
    instance.selfLogic = selfLogic;
  }
}
