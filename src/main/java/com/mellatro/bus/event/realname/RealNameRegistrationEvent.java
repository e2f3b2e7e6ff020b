/*
 * ButtonClickEvent with a request code plus an isEdit flag; the two-argument constructor sets the
 * flag false, and the three-argument one takes it from the caller.
 */
package com.mellatro.bus.event.realname;

import com.mellatro.bus.event.common.ButtonClickEvent;

public class RealNameRegistrationEvent extends ButtonClickEvent {
    private boolean isEdit;

    public RealNameRegistrationEvent(Class fromClazz, int requestCode) {
        super(fromClazz, requestCode);
        isEdit = false;
    }

    public RealNameRegistrationEvent(Class fromClazz, int requestCode, boolean isEdit) {
        super(fromClazz, requestCode);
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }

}
