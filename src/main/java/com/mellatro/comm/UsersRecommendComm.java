/*
 * Fetches recommended users by GET, passing the limit argument as a parameter.
 */
package com.mellatro.comm;

import com.mellatro.model.list.UserList;

/**
 * GET	おすすめ拾い主取得
 */
public class UsersRecommendComm extends CommBase<UserList> {

	public UsersRecommendComm() {
		super(UserList.class);
	}

	public void get(Integer limit, CommListener<UserList> listener) {
		super.get(requestOfGet().addParameter("limit", limit), listener);
	}
}
