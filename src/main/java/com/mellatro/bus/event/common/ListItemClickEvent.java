/*
 * Carries the sender class, the clicked ModelBase and a UserFrom value. It calls only Event(from),
 * so its resource id stays 0 and its action stays null.
 */
package com.mellatro.bus.event.common;

import com.mellatro.constants.UserFrom;
import com.mellatro.model.ModelBase;

public class ListItemClickEvent extends Event {
	private ModelBase model;
	private UserFrom userFrom;

	public ListItemClickEvent(Class from, UserFrom userFrom, ModelBase model) {
		super(from);
		this.model = model;
		this.userFrom = userFrom;
	}

	public ModelBase getModel() {
		return model;
	}

	public UserFrom getUserFrom() {
		return userFrom;
	}
}
