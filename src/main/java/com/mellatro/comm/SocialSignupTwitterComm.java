/*
 * Signs up by posting Twitter credentials as the body, keeping the inherited
 * isForceRestartUnauthorized answer, unlike the login class.
 */
package com.mellatro.comm;

import com.mellatro.model.SocialSignModel;
import com.mellatro.model.SocialTwitterCredentialsModel;

public class SocialSignupTwitterComm extends CommBase<SocialSignModel> {

    public SocialSignupTwitterComm() {
        super(SocialSignModel.class);
    }

    public void signUp(SocialTwitterCredentialsModel credentials,
            CommListener<SocialSignModel> listener) {
        super.post(requestOfPost()
                .withBody(credentials),
                listener);
    }
}
