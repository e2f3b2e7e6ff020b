/*
 * Deletes the signed-in user's account, and the listener only learns of success or failure because
 * the response type is Void.
 */
package com.mellatro.comm;

public class SelfUserComm extends CommBase<Void> {

    public SelfUserComm() {
        super(Void.class);
    }

    public void deleteAccount(CommListener<Void> listener) {
        super.del(listener);
    }
}
