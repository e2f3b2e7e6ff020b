/*
 * Event subclass that records only its sender class.
 */
package com.mellatro.bus.event.common;

public class UserRankUpdateNotificationDialogEvent extends Event {

    public UserRankUpdateNotificationDialogEvent(Class from) {
        super(from);
    }
}
