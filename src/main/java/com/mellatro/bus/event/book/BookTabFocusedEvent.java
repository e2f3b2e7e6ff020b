/*
 * Event subclass that records only its sender class; subscribers tell it apart by type.
 */
package com.mellatro.bus.event.book;

import com.mellatro.bus.event.common.Event;

public class BookTabFocusedEvent extends Event{
	public BookTabFocusedEvent(final Class from){
		super(from);
	}
}
