/*
 * Registers OrganizationWelcomeAnnouncementViewModel with Hilt in two parts. BindsModule adds it
 * to a map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a
 * set of string keys.
 */
package com.mellatro.ui.announcement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Dagger modules to construct an instance of the {@link dagger.hilt.android.lifecycle.HiltViewModel} annotated
 * {@link com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel}.
 */
public final class OrganizationWelcomeAnnouncementViewModel_HiltModules {
  private OrganizationWelcomeAnnouncementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string and the string returned by KeyModule.provide must stay identical, since
     * both name the same view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel")
    public abstract ViewModel binds(OrganizationWelcomeAnnouncementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel";
    }
  }
}
