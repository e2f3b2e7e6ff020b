/*
 * Typed to Void responses and adds nothing beyond the inherited request methods.
 */
package com.mellatro.comm;

public class SocialFacebookComm extends CommBase<Void> {

    public SocialFacebookComm() {
        super(Void.class);
    }
}
