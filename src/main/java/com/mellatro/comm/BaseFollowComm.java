/*
 * Abstract GET client for a user list tied to one user id, which is sent as the path argument with
 * every collected parameter. The path comes from the subclass's class name through CommBase.
 */
package com.mellatro.comm;

import androidx.collection.ArrayMap;

import com.mellatro.model.list.UserList;

import java.util.Map;

public abstract class BaseFollowComm extends CommBase<UserList> {

    protected Integer user;
    protected Map<String, Object> parameters;

    public BaseFollowComm(Integer user) {
        super(UserList.class);
        this.user = user;
        this.parameters = new ArrayMap<>();
    }

    /**
     * Parameters accumulate across calls, and a repeated key replaces its earlier value; the map
     * is never cleared.
     */
    public BaseFollowComm addParameter(String key, Object value) {
        parameters.put(key, value);
        return this;
    }

    @Override
    public void get(CommListener<UserList> listener) {
        super.get(requestOfGet().withArgs(user).addParameters(parameters), listener);
    }
}
