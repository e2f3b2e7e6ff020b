/*
 * Gives BaseFollowComm a followers path with one %d slot, and the constructor hands it the user
 * id.
 */
package com.mellatro.comm;

public class UsersFollowersComm extends BaseFollowComm {

    @Override
    protected String getPath() {
        return "/users/%d/followers";
    }

    public UsersFollowersComm(Integer userId) {
        super(userId);
    }
}
