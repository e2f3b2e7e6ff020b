/*
 * Mutable holder for a SelfEntity payload. It does not extend Event, so it has no sender class,
 * resource id or action.
 */
package com.mellatro.bus.event.common;

import com.mellatro.model.entity.common.SelfEntity;

public class LoadCompleteFoundationDataEvent{
    private SelfEntity self;

    public LoadCompleteFoundationDataEvent(SelfEntity self) {
        this.self = self;
    }

    public SelfEntity getSelf() {
        return self;
    }

    public void setSelf(SelfEntity self) {
        this.self = self;
    }
}
