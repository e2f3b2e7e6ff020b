/*
 * Posts an after-read premium-encouragement event on the shared bus through a process-wide
 * singleton, tagging the event with this class as its source.
 */
package com.mellatro.logic;

import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.encourage.EncouragePremiumEventAfterRead;

public class EncourageLogic {

    private static final EncourageLogic INSTANCE = new EncourageLogic();

    public static EncourageLogic getInstance() {
        return INSTANCE;
    }

    public void encouragePremiumServiceAfterRead() {
        EncouragePremiumEventAfterRead event = new EncouragePremiumEventAfterRead(this.getClass());
        BusHolder.getBus().post(event);
    }
}
