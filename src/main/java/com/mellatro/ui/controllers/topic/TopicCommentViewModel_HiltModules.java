/*
 * Registers TopicCommentViewModel in two Dagger multibindings. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicCommentViewModel_HiltModules {
  private TopicCommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule.provide returns, so the set entry and the map
     * entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.topic.TopicCommentViewModel")
    public abstract ViewModel binds(TopicCommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.topic.TopicCommentViewModel";
    }
  }
}
