/*
 * Fetches the current user's muted-user list as a UserList from a fixed settings path, with the
 * boolean system flag sent as a request parameter.
 */
package com.mellatro.comm;

import com.mellatro.model.list.UserList;

public final class SelfSettingsMutedUserComm extends CommBase<UserList> {

    @Override
    protected String getPath() {
        return "/self/settings/muted-users";
    }

    public SelfSettingsMutedUserComm() {
        super(UserList.class);
    }

    public void get(CommListener<UserList> listener, boolean system) {

        super.get(requestOfGet()
                .addParameter("system", system),
                listener);
    }
}
