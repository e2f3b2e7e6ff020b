/*
 * Fetches one user by id or posts to the users collection, switching the endpoint through a
 * mutable path field that getPath returns.
 */
package com.mellatro.comm;

import com.mellatro.model.UserModel;

public class UsersComm extends CommBase<UserModel> {

    @Override
    protected String getPath() {
        return path;
    }

    /**
     * Holds whichever path the last call set, and it is read by getPath when the request is built.
     */
    private String path;

    public UsersComm() {
        super(UserModel.class);
    }

    public void getUser(final Integer userId, final CommListener<UserModel> listener) {
        // Set before the request is built, because getPath reads this field, and its %d pairs with
        // the userId given to withArgs.
        this.path = "/users/%d";
        super.get(requestOfGet()
                .withArgs(userId),
                listener);
    }

    public void postUser(final CommListener<UserModel> listener) {
        this.path = "/users";
        super.post(listener);
    }

}
