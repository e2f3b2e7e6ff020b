/*
 * Posts Facebook credentials as the request body, and the listener only learns of success or
 * failure because the response type is Void.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialFacebookCredentialsModel;

public class SocialConnectFacebookComm extends CommBase<Void> {

    public SocialConnectFacebookComm() {
        super(Void.class);
    }

    public void post(SocialFacebookCredentialsModel credentials, CommListener<Void> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
