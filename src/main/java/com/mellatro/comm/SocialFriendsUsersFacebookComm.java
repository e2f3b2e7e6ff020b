/*
 * Fetches Facebook friends who are users, as a UserList, with an optional from parameter.
 */
package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.list.UserList;

/**
 * GET	Facebookの友達ユーザ取得
 */
public class SocialFriendsUsersFacebookComm extends CommBase<UserList> {

	public SocialFriendsUsersFacebookComm() {
		super(UserList.class);
	}

	public void get(Integer from, final CommListener<UserList> listener) {
		MellaTroRequest.Builder<UserList> builder = requestOfGet();
		// A null from omits the parameter.
		if (from != null) {
			builder.addParameter("from", from);
		}
		super.get(builder, listener);
	}
}
