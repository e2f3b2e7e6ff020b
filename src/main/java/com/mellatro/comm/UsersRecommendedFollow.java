/*
 * Sends a PUT to follow a recommended user, with userId paired with the %d in the path, and
 * returns a RecommendedFollowDto to the listener.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.RecommendedFollowDto;

public class UsersRecommendedFollow extends CommBase<RecommendedFollowDto> {

    @Override
    protected String getPath() {
        return "/users/recommended/%d/follow";
    }

    public UsersRecommendedFollow() {
        super(RecommendedFollowDto.class);
    }

    public void put(int userId, CommListener<RecommendedFollowDto> listener) {

        super.put(requestOfPut().withArgs(userId),
                listener);
    }
}
