/*
 * Event carrying a PromoteAuthorizationDialogFragment.Type and a tracking Register value, together
 * with the class passed to Event. Both fields are final and are set only in the constructor, with
 * no null checks, so the getters return exactly what was passed.
 */
package com.mellatro.bus.event.timeline;

import com.mellatro.bus.event.common.Event;
import com.mellatro.util.tracking.Register;
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment;

public class ShowCreateAccountDialogEvent extends Event {
    private final PromoteAuthorizationDialogFragment.Type type;
    private final Register registerFrom;

    public ShowCreateAccountDialogEvent(Class fromClazz, PromoteAuthorizationDialogFragment.Type type, Register registerFrom) {
        super(fromClazz);
        this.type = type;
        this.registerFrom = registerFrom;
    }

    public PromoteAuthorizationDialogFragment.Type getType() {
        return type;
    }

    public Register getRegisterFrom() {
        return registerFrom;
    }
}
