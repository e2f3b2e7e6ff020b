/*
 * Timeline event carrying no data beyond the class type passed to Event.
 */
package com.mellatro.bus.event.timeline;

import com.mellatro.bus.event.common.Event;

public class ChangeTemporaryFollowIdEvent extends Event {

    public ChangeTemporaryFollowIdEvent(Class classType) {
        super(classType);
    }
}
