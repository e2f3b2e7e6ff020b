/*
 * Gives BaseFollowComm a followings path with one %d slot, and the constructor hands it the user
 * id.
 */
package com.mellatro.comm;

public class UsersFollowingsComm extends BaseFollowComm {

    @Override
    protected String getPath() {
        return "/users/%d/followings";
    }

    public UsersFollowingsComm(Integer userId) {
        super(userId);
    }
}
