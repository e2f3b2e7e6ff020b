/*
 * Plain holder, not an Event subclass, for whether new feature notifications exist.
 */
package com.mellatro.bus.event.notification;

/**
 * 新着ステータスの更新
 */
public class FeatureNotificationStatusUpdateEvent {

    private Boolean hasNew;

    public FeatureNotificationStatusUpdateEvent(Boolean hasNew) {
        this.hasNew = hasNew;
    }

    public Boolean getHasNew() {
        return hasNew;
    }
}
