/*
 * Extends Event with an optional message string and an optional Bundle of arguments. Each
 * constructor fills a different subset, and anything it does not set stays null, or 0 for the
 * resource id.
 */
package com.mellatro.bus.event.common;

import android.os.Bundle;

import com.mellatro.util.message.Actions;

public class ButtonClickEvent extends Event {
	private String message;
	private Bundle arguments;

	public ButtonClickEvent(Class from) {
		super(from);
	}

	public ButtonClickEvent(Class from, int resId) {
		super(from, resId);
	}

	public ButtonClickEvent(Class from, String message) {
		super(from);
		this.message = message;
	}

	public ButtonClickEvent(Class from, int resId, String message) {
		super(from, resId);
		this.message = message;
	}

	/**
	 * Only the Bundle variant below sets arguments; with this constructor both message and
	 * arguments remain null.
	 */
	public ButtonClickEvent(Class from, int resId, Actions actionName) {
		super(from, resId, actionName);
	}

	public ButtonClickEvent(Class from, int resId, Actions actionName, Bundle arguments) {
		super(from, resId, actionName);
		this.arguments = arguments;
	}

	public String getMessage() {
		return message;
	}

	public Bundle getArguments() {
		return arguments;
	}
}
