/*
 * Requests the current user's muted list as a UserList, sending the given from value as a query
 * parameter and reporting through the listener.
 */
package com.mellatro.comm;

import com.mellatro.model.list.UserList;

public final class SelfSettingsMutedComm extends CommBase<UserList> {

    public SelfSettingsMutedComm() {
        super(UserList.class);
    }

    public void get(CommListener<UserList> listener, Integer from) {

        super.get(requestOfGet()
                .addParameter("from", from),
                listener);
    }
}
