/*
 * Client for the user's own data at API version 2 and IMMEDIATE priority. get fetches the data,
 * while post and put send a UserModel body.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.comm.dto.SelfDto;
import com.mellatro.model.UserModel;

/**
 * 自分の情報
 */
public class SelfComm extends CommBase<SelfDto> {

    /**
     * Read back through isForceRestartUnauthorized. Every request method sets it before calling
     * CommBase: get turns it off, and post and put turn it on.
     */
    private boolean isForceRestartUnAuthorized = true;

    public SelfComm() {
        super(SelfDto.class);
    }

    @Override
    protected boolean isForceRestartUnauthorized() {
        return isForceRestartUnAuthorized;
    }

    @Override
    protected Request.Priority getPriority() {
        return Request.Priority.IMMEDIATE;
    }

    @Override
    protected Integer getAPIVersion() {
        return 2;
    }

    @Override
    public void get(CommListener<SelfDto> listener) {
        // The flag is one instance field shared by all three methods, so each call sets it anew
        // rather than relying on the previous call.
        isForceRestartUnAuthorized = false;
        super.get(requestOfGet(), listener);
    }

    public void post(UserModel userModel, CommListener<SelfDto> listener) {
        isForceRestartUnAuthorized = true;
        super.post(requestOfPost().withBody(userModel), listener);
    }

    public void put(final UserModel userModel, CommListener<SelfDto> listener) {
        isForceRestartUnAuthorized = true;
        super.put(requestOfPut().withBody(userModel), listener);
    }
}
