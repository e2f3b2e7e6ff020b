/*
 * Event asking the My News tab to update, optionally carrying a TimelineStatusDto.
 */
package com.mellatro.bus.event.common;

import com.mellatro.comm.dto.TimelineStatusDto;

public class UpdateMyNewsTabEvent extends Event {

    private TimelineStatusDto status;

    public UpdateMyNewsTabEvent(Class classType, TimelineStatusDto status) {
        super(classType);

        this.status = status;
    }

    /**
     * Leaves status null, so callers of getStatus must handle null.
     */
    public UpdateMyNewsTabEvent(Class classType) {
        super(classType);
    }

    public TimelineStatusDto getStatus() {
        return status;
    }
}
