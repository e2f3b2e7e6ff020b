/*
 * Typed to Void responses and adds nothing beyond the inherited request methods.
 */
package com.mellatro.comm;

public class SocialTwitterComm extends CommBase<Void> {

    public SocialTwitterComm() {
        super(Void.class);
    }
}
