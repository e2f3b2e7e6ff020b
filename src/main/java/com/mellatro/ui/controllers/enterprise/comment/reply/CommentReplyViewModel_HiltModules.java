/*
 * Registers CommentReplyViewModel with Hilt through two modules: KeyModule contributes the class
 * name to a string set, and BindsModule places the view model into a ViewModel map keyed by that
 * name.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentReplyViewModel_HiltModules {
  private CommentReplyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string below, or the set entry and the map key disagree.
      return "com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel")
    public abstract ViewModel binds(CommentReplyViewModel vm);
  }
}
