/*
 * Holds the sender class, an int resource id and an Actions value, with from overloads that let
 * subscribers filter by sender, by id, or by both. A constructor that omits the id leaves
 * resourceId at 0, and one that omits the action leaves it null.
 */
package com.mellatro.bus.event.common;

import com.mellatro.util.message.Actions;

import java.io.Serializable;

public class Event implements Serializable {
	private Class from;
	private int resourceId;
	private Actions actionName;

	public Event(Class from) {
		this.from = from;
	}

	public Event(Class from, int resId) {
		this.from = from;
		this.resourceId = resId;
	}

	public Event(Class from, int resId, Actions actionName) {
		this.from = from;
		this.resourceId = resId;
		this.actionName = actionName;
	}

	/**
	 * Compares Class objects by identity, so an event sent from a subclass of the given class does
	 * not match.
	 */
	public boolean from(Class from) {
		return this.from == from;
	}

	public boolean from(Class from, int resId) {
		return this.from == from && this.resourceId == resId;
	}

	/**
	 * An event built without an id has resourceId 0, so from(0) returns true for it.
	 */
	public boolean from(int resId) {
		return this.resourceId == resId;
	}

	/**
	 * getAction and getActionName return the same field.
	 */
	public Actions getAction() {
		return actionName;
	}

	public Class getFrom() {
		return from;
	}

	public void setFrom(Class from) {
		this.from = from;
	}

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public Actions getActionName() {
		return actionName;
	}

	public void setActionName(Actions actionName) {
		this.actionName = actionName;
	}
}
