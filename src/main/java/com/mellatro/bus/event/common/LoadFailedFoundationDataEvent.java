package com.mellatro.bus.event.common;

/**
 * Posted when the foundation data (self) could not be loaded; carries the failure.
 */
public class LoadFailedFoundationDataEvent {
    private final Throwable error;

    public LoadFailedFoundationDataEvent(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
