/*
 * Posts Facebook credentials and returns a SocialSignModel, keeping the inherited
 * isForceRestartUnauthorized answer, and it is marked @Deprecated, so every use raises a
 * deprecation warning.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialFacebookCredentialsModel;
import com.mellatro.model.SocialSignModel;

@Deprecated
public class SocialSigninFacebookComm extends CommBase<SocialSignModel> {

    public SocialSigninFacebookComm() {
        super(SocialSignModel.class);
    }

    public void signIn(SocialFacebookCredentialsModel credentials,
            CommListener<SocialSignModel> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
