/*
 * Single-method interface that takes a NotificationFragment to be injected.
 */
package com.mellatro.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
