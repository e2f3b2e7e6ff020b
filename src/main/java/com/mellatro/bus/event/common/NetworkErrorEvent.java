package com.mellatro.bus.event.common;

/**
 * Posted on a failed request; ActivityBase shows the error dialog for it.
 */
public class NetworkErrorEvent {
    private final Throwable error;

    public NetworkErrorEvent(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
