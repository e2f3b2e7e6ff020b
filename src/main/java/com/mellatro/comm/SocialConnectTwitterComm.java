/*
 * Posts Twitter credentials as the request body through connect, and the listener only learns of
 * success or failure because the response type is Void.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialTwitterCredentialsModel;

public class SocialConnectTwitterComm extends CommBase<Void> {

    public SocialConnectTwitterComm() {
        super(Void.class);
    }

    public void connect(SocialTwitterCredentialsModel credentials,
            CommListener<Void> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
