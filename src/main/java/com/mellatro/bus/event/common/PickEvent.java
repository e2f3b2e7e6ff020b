/*
 * Pairs an int news id with a Pick and a UserLevel, without extending Event. All three fields have
 * setters, so the object can be altered after it has been handed out.
 */
package com.mellatro.bus.event.common;

import com.mellatro.model.Pick;
import com.mellatro.model.valueobject.common.UserLevel;

public class PickEvent {
	/**
	 * Marks a missing news id. Nothing in this class checks it, so callers must compare getNewsId
	 * against it themselves.
	 */
	public static final int INVALID_NEWSID = -1;
	
	private int news;
	private Pick pick;
	private UserLevel level;

	public PickEvent(final int news, final Pick pick, final UserLevel level) {
		this.news = news;
		this.pick = pick;
		this.level = level;
	}

	public int getNewsId() {
		return news;
	}

	public void setNews(int news) {
		this.news = news;
	}

	public Pick getPick() {
		return pick;
	}

	public void setPick(Pick pick) {
		this.pick = pick;
	}

	public UserLevel getLevel() {
		return this.level;
	}

	public void setLevel(UserLevel level) {
		this.level = level;
	}
}
