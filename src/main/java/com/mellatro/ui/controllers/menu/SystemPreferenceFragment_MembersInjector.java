/*
 * Fills the five Router<Unit> fields of a SystemPreferenceFragment, each a navigation route that
 * takes no argument. The constructor or create stores one Provider per route. injectMembers then
 * asks each provider for a value and writes it through the matching static inject method. Those
 * static methods assign the fields directly, so the fragment's fields must be non-private and
 * reachable from this package.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.ui.controllers.Router;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class SystemPreferenceFragment_MembersInjector implements MembersInjector<SystemPreferenceFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks them again instead
   * of reusing earlier results.
   */
  private final Provider<Router<Unit>> toEditMuteProvider;

  private final Provider<Router<Unit>> toFontSizeSettingsProvider;

  private final Provider<Router<Unit>> toNetworkSettingsProvider;

  private final Provider<Router<Unit>> toAdSettingsProvider;

  private final Provider<Router<Unit>> toPrivacySettingsProvider;

  public SystemPreferenceFragment_MembersInjector(Provider<Router<Unit>> toEditMuteProvider,
      Provider<Router<Unit>> toFontSizeSettingsProvider,
      Provider<Router<Unit>> toNetworkSettingsProvider,
      Provider<Router<Unit>> toAdSettingsProvider,
      Provider<Router<Unit>> toPrivacySettingsProvider) {
    this.toEditMuteProvider = toEditMuteProvider;
    this.toFontSizeSettingsProvider = toFontSizeSettingsProvider;
    this.toNetworkSettingsProvider = toNetworkSettingsProvider;
    this.toAdSettingsProvider = toAdSettingsProvider;
    this.toPrivacySettingsProvider = toPrivacySettingsProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface that callers depend on.
   */
  public static MembersInjector<SystemPreferenceFragment> create(
      Provider<Router<Unit>> toEditMuteProvider,
      Provider<Router<Unit>> toFontSizeSettingsProvider,
      Provider<Router<Unit>> toNetworkSettingsProvider,
      Provider<Router<Unit>> toAdSettingsProvider,
      Provider<Router<Unit>> toPrivacySettingsProvider) {
    return new SystemPreferenceFragment_MembersInjector(toEditMuteProvider, toFontSizeSettingsProvider, toNetworkSettingsProvider, toAdSettingsProvider, toPrivacySettingsProvider);
  }

  /**
   * Each field is set independently. If a provider throws, the fields after it in this sequence
   * stay unset.
   */
  @Override
  public void injectMembers(SystemPreferenceFragment instance) {
    injectToEditMute(instance, toEditMuteProvider.get());
    injectToFontSizeSettings(instance, toFontSizeSettingsProvider.get());
    injectToNetworkSettings(instance, toNetworkSettingsProvider.get());
    injectToAdSettings(instance, toAdSettingsProvider.get());
    injectToPrivacySettings(instance, toPrivacySettingsProvider.get());
  }

  @Named("toEditMute")
  public static void injectToEditMute(SystemPreferenceFragment instance,
      Router<Unit> toEditMute) {
    instance.toEditMute = toEditMute;
  }

  /**
   * Qualified by the name toFontSizeSettings, which must match the name on the providing binding.
   */
  @Named("toFontSizeSettings")
  public static void injectToFontSizeSettings(SystemPreferenceFragment instance,
      Router<Unit> toFontSizeSettings) {
    instance.toFontSizeSettings = toFontSizeSettings;
  }

  @Named("toNetworkSettings")
  public static void injectToNetworkSettings(SystemPreferenceFragment instance,
      Router<Unit> toNetworkSettings) {
    instance.toNetworkSettings = toNetworkSettings;
  }

  @Named("toAdSettings")
  public static void injectToAdSettings(SystemPreferenceFragment instance,
      Router<Unit> toAdSettings) {
    instance.toAdSettings = toAdSettings;
  }

  /**
   * Like the other setters, this overwrites the field with no null check, so a null from the
   * provider is stored as is.
   */
  @Named("toPrivacySettings")
  public static void injectToPrivacySettings(SystemPreferenceFragment instance,
      Router<Unit> toPrivacySettings) {
    instance.toPrivacySettings = toPrivacySettings;
  }
}
