/*
 * Event subclass that records only its sender class.
 */
package com.mellatro.bus.event.common;

public class FirstPickDialogEvent extends Event {
	public FirstPickDialogEvent(Class from) {
		super(from);
	}
}
