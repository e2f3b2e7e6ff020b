/*
 * Carries no data; the explicit super() call reaches only Object's constructor.
 */
package com.mellatro.bus.event.profile;

public class ModifySelfEvent {

    public ModifySelfEvent() {
        super();
    }
}
