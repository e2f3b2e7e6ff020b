/*
 * Fetches one user's profile as a ProfileDto, with the user id as the single argument paired with
 * the %d in the path.
 */
package com.mellatro.comm;

import com.mellatro.model.dto.self.ProfileDto;

public class UsersProfileComm extends CommBase<ProfileDto> {

    @Override
    protected String getPath() {
        return "/users/%d/profile";
    }

    public UsersProfileComm() {

        super(ProfileDto.class);
    }

    public void get(Integer userId, CommListener<ProfileDto> listener) {

        super.get(requestOfGet()
                .withArgs(userId),
                listener);
    }
}
