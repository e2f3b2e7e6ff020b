/*
 * Event with no fields of its own; it carries only the class given to the Event constructor.
 */
package com.mellatro.bus.event.encourage;

import com.mellatro.bus.event.common.Event;

public class EncouragePremiumEventAfterRead extends Event {
    public EncouragePremiumEventAfterRead(Class fromClazz) {
        super(fromClazz);
    }
}
