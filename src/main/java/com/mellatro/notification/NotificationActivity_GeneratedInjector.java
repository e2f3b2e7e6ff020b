/*
 * Single-method interface that takes a NotificationActivity to be injected.
 */
package com.mellatro.notification;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
