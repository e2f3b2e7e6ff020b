/*
 * Fetches the users the current user follows, as a UserList.
 */
package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.list.UserList;

/**
 * 自分の情報
 */
public class SelfFollowingsComm extends CommBase<UserList> {

    public SelfFollowingsComm() {
        super(UserList.class);
    }

    @Override
    public void get(CommListener<UserList> listener) {
        // Overrides the plain get so that every fetch sends limit -1.
        MellaTroRequest.Builder<UserList> builder = requestOfGet().addParameter("limit", -1);
        super.get(builder, listener);
    }
}
