/*
 * Immutable carrier of a single int news id; it is not an Event subclass.
 */
package com.mellatro.bus.event.common;

public class RemovePickEvent {
	private int news;

	public RemovePickEvent(int news) {
		this.news = news;
	}

	public int getNewsId() {
		return news;
	}
}
