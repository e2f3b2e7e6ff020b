/*
 * Sends an unfollow request for one user by POST, with userId paired with the %d in the path, and
 * returns the resulting UserModel.
 */
package com.mellatro.comm;

import com.mellatro.model.UserModel;

public class UsersUnfollowComm extends CommBase<UserModel> {

    @Override
    protected String getPath() {
        return "/users/%d/unfollow";
    }

    public UsersUnfollowComm() {
        super(UserModel.class);
    }

    public void putUser(int userId, final CommListener<UserModel> listener) {
        super.post(requestOfPost()
                .withArgs(userId),
                listener);
    }
}
