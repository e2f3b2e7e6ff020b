/*
 * Registers TopicDetailMemberListViewModel with Dagger in two parts. BindsModule puts the instance
 * into a map of ViewModel keyed by its class-name string, and KeyModule adds that same string to a
 * set of strings.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicDetailMemberListViewModel_HiltModules {
  private TopicDetailMemberListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel")
    public abstract ViewModel binds(TopicDetailMemberListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the StringKey in BindsModule, since both name the same view model.
      return "com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel";
    }
  }
}
