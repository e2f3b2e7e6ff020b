/*
 * Assigns five navigation routers to a SettingsAndPrivacyFragment. The constructor or create
 * stores one provider per destination. injectMembers then calls each provider once and passes the
 * result to the static setter of the same name, which writes the fragment's field. The setters are
 * public and static, so a caller with ready routers can skip the providers.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.ui.controllers.Router;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class SettingsAndPrivacyFragment_MembersInjector implements MembersInjector<SettingsAndPrivacyFragment> {
  private final Provider<Router<Unit>> toAccountSettingProvider;

  private final Provider<Router<Unit>> toPremiumSettingProvider;

  private final Provider<Router<Unit>> toNotificationSettingProvider;

  private final Provider<Router<Unit>> toSnsAndOtherServiceSettingProvider;

  private final Provider<Router<Unit>> toUrlPickSettingProvider;

  /**
   * The parameters run account, premium, notification, SNS-and-other-service, URL pick, and create
   * forwards them in that same order. Because all five share one type, a misordered call still
   * compiles.
   */
  public SettingsAndPrivacyFragment_MembersInjector(
      Provider<Router<Unit>> toAccountSettingProvider,
      Provider<Router<Unit>> toPremiumSettingProvider,
      Provider<Router<Unit>> toNotificationSettingProvider,
      Provider<Router<Unit>> toSnsAndOtherServiceSettingProvider,
      Provider<Router<Unit>> toUrlPickSettingProvider) {
    this.toAccountSettingProvider = toAccountSettingProvider;
    this.toPremiumSettingProvider = toPremiumSettingProvider;
    this.toNotificationSettingProvider = toNotificationSettingProvider;
    this.toSnsAndOtherServiceSettingProvider = toSnsAndOtherServiceSettingProvider;
    this.toUrlPickSettingProvider = toUrlPickSettingProvider;
  }

  public static MembersInjector<SettingsAndPrivacyFragment> create(
      Provider<Router<Unit>> toAccountSettingProvider,
      Provider<Router<Unit>> toPremiumSettingProvider,
      Provider<Router<Unit>> toNotificationSettingProvider,
      Provider<Router<Unit>> toSnsAndOtherServiceSettingProvider,
      Provider<Router<Unit>> toUrlPickSettingProvider) {
    return new SettingsAndPrivacyFragment_MembersInjector(toAccountSettingProvider, toPremiumSettingProvider, toNotificationSettingProvider, toSnsAndOtherServiceSettingProvider, toUrlPickSettingProvider);
  }

  @Override
  public void injectMembers(SettingsAndPrivacyFragment instance) {
    // Fields are filled in the order written here, with one get() per provider per call. A second
    // injectMembers call overwrites all five with whatever the providers return then.
    injectToAccountSetting(instance, toAccountSettingProvider.get());
    injectToPremiumSetting(instance, toPremiumSettingProvider.get());
    injectToNotificationSetting(instance, toNotificationSettingProvider.get());
    injectToSnsAndOtherServiceSetting(instance, toSnsAndOtherServiceSettingProvider.get());
    injectToUrlPickSetting(instance, toUrlPickSettingProvider.get());
  }

  /**
   * Every setter takes Router<Unit>, so its name qualifier is the only thing linking it to the
   * right binding. Each name must match the name of its binding.
   */
  @Named("toAccountSetting")
  public static void injectToAccountSetting(SettingsAndPrivacyFragment instance,
      Router<Unit> toAccountSetting) {
    instance.toAccountSetting = toAccountSetting;
  }

  @Named("toPremiumSetting")
  public static void injectToPremiumSetting(SettingsAndPrivacyFragment instance,
      Router<Unit> toPremiumSetting) {
    instance.toPremiumSetting = toPremiumSetting;
  }

  @Named("toNotificationSetting")
  public static void injectToNotificationSetting(SettingsAndPrivacyFragment instance,
      Router<Unit> toNotificationSetting) {
    instance.toNotificationSetting = toNotificationSetting;
  }

  @Named("toSnsAndOtherServiceSetting")
  public static void injectToSnsAndOtherServiceSetting(SettingsAndPrivacyFragment instance,
      Router<Unit> toSnsAndOtherServiceSetting) {
    instance.toSnsAndOtherServiceSetting = toSnsAndOtherServiceSetting;
  }

  @Named("toUrlPickSetting")
  public static void injectToUrlPickSetting(SettingsAndPrivacyFragment instance,
      Router<Unit> toUrlPickSetting) {
    instance.toUrlPickSetting = toUrlPickSetting;
  }
}
