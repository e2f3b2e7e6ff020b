/*
 * Binds CommBase to a Void response and adds nothing else.
 */
package com.mellatro.comm;

/** ログイン情報 */
public class SelfSessionComm extends CommBase<Void> {

    /** Constructor. */
    public SelfSessionComm() {
        super(Void.class);
    }

}
