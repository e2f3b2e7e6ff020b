/*
 * Event subclass that records only its sender class.
 */
package com.mellatro.bus.event.common;

public class RefreshMainEvent extends Event{

	public RefreshMainEvent(Class from) {
		super(from);
	}
}
