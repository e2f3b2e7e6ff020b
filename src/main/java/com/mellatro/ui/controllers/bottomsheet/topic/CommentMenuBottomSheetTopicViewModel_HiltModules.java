/*
 * Registers CommentMenuBottomSheetTopicViewModel under its fully qualified class name in two
 * places. BindsModule adds the instance to a String-keyed map of ViewModel, and KeyModule
 * contributes the same name to a set of Strings.
 */
package com.mellatro.ui.controllers.bottomsheet.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentMenuBottomSheetTopicViewModel_HiltModules {
  private CommentMenuBottomSheetTopicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding exposes the concrete class as ViewModel. The key text is identical to the string
     * KeyModule returns, so moving or renaming the class requires updating both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel")
    public abstract ViewModel binds(CommentMenuBottomSheetTopicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel";
    }
  }
}
