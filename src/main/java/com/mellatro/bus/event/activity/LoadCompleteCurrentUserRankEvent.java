/*
 * Carries a UserRankEntity payload; it does not extend Event, so it records no sender class.
 */
package com.mellatro.bus.event.activity;

import com.mellatro.model.entity.account.UserRankEntity;

public class LoadCompleteCurrentUserRankEvent{
	public UserRankEntity getData() {
		return data;
	}

	UserRankEntity data;

	public LoadCompleteCurrentUserRankEvent(final UserRankEntity data) {
		this.data = data;
	}
}
