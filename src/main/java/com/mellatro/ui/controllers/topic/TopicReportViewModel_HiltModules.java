/*
 * Registers TopicReportViewModel with Hilt's view model lookup in two ways. KeyModule adds the
 * class's fully qualified name to a set of strings, and BindsModule enters the view model into a
 * ViewModel map under that same name.
 */
package com.mellatro.ui.controllers.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicReportViewModel_HiltModules {
  private TopicReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.topic.TopicReportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's set entry are the same literal; keep them equal if the class is
     * moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.topic.TopicReportViewModel")
    public abstract ViewModel binds(TopicReportViewModel vm);
  }
}
