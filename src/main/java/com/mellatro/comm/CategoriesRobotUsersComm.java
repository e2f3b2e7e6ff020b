/*
 * Fetches a user list from /categories/robot/users, the path derived from the class name,
 * optionally starting from a given value.
 */
package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.list.UserList;

/**
 * robotユーザー一覧
 */
public class CategoriesRobotUsersComm extends CommBase<UserList> {
    private static final int INVALID_USER = -1;

    public CategoriesRobotUsersComm() {
        super(UserList.class);
    }

    @Override
    public void get(CommListener<UserList> listener) {
        super.get(requestOfGet(), listener);
    }

    public void get(int from, CommListener<UserList> listener) {
        MellaTroRequest.Builder<UserList> builder = requestOfGet();
        // -1 means no starting point: from is sent only for other values, so get(-1, listener)
        // behaves like get(listener).
        if (from != INVALID_USER) {
            builder.addParameter("from", from);
        }
        super.get(builder, listener);
    }
}
