/*
 * Holds a timeline progress value and an unread count.
 */
package com.mellatro.comm.dto;

import java.io.Serializable;

public class TimelineStatusDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private long progress;

	public void setUnreadCount(long unreadCount) {
		this.unreadCount = unreadCount;
	}

	private long unreadCount;

	public long getProgress() {
		return progress;
	}

	public void setProgress(long progress) {
		this.progress = progress;
	}

	/**
	 * unreadCount has a setter but no getter, so only whether it is positive is exposed; 0 and
	 * negative values both mean no unread items.
	 */
	public boolean hasUnread() {
		return unreadCount > 0;
	}
}
