/*
 * Updates the user's profile by PUTting the ProfileModel as the body, with the response typed
 * ProfileModel.
 */
package com.mellatro.comm;

import com.mellatro.model.ProfileModel;

/**
 * 自分の プロフィール編集用
 */
public class SelfProfileComm extends CommBase<ProfileModel> {

    public SelfProfileComm() {
        super(ProfileModel.class);
    }

    public void putProfile(final ProfileModel profile, CommListener<ProfileModel> listener) {
        super.put(requestOfPut().withBody(profile), listener);
    }
}
