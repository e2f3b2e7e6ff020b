/*
 * Fetches the news a user commented on, at HIGH priority, with a from value and a cache option.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.model.list.PickedNewsList;

/**
 * GET	コメントしたニュース取得	/users/{id}/mellatro
 */
public class UsersMellaTroComm extends CommBase<PickedNewsList> {

	private Integer user;

	public UsersMellaTroComm() {
		super(PickedNewsList.class);
	}

	@Override
	protected Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}

	public void get(Integer user, String from, boolean isUseCache, CommListener<PickedNewsList> listener) {
		this.user = user;

		// Unlike SummariesNewsUsersComm, this adds from even when it is null, and it sends no
		// limit.
		super.get(requestOfGet().withArgs(user).useCacheResult(isUseCache).addParameter("from", from), listener);
	}

	@Override
	protected String getPath() {
		return "/users/%d/mellatro";
	}
}
