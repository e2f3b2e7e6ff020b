/*
 * Gives every caller greenrobot's shared default EventBus through one synchronized static getter.
 */
package com.mellatro.bus;

import org.greenrobot.eventbus.EventBus;

public class BusHolder {
	public static synchronized EventBus getBus() {
		return EventBus.getDefault();
	}
}
