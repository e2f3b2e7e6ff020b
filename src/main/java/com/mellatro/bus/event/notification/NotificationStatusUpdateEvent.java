/*
 * Wraps one EventStreamStatusDto given at construction; there is no setter, so the reference
 * cannot be replaced afterwards.
 */
package com.mellatro.bus.event.notification;

import com.mellatro.comm.dto.EventStreamStatusDto;

public class NotificationStatusUpdateEvent {

    private EventStreamStatusDto status;

    public NotificationStatusUpdateEvent(EventStreamStatusDto status) {
        this.status = status;
    }

    public EventStreamStatusDto getStatus() {
        return status;
    }
}
