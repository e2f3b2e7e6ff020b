/*
 * Sends a PUT with a pick request body to a live movie pick path; the movie id is supplied through
 * withArgs for the %d placeholder in the path.
 */
package com.mellatro.comm;

import com.mellatro.model.PickRequestModel;
import com.mellatro.model.PickResultModel;

public class LiveMoviePickComm extends CommBase<PickResultModel> {

    public LiveMoviePickComm() {
        super(PickResultModel.class);
    }

    @Override
    protected String getPath() {
        return "/live-movies/%d/pick";
    }

    public void putPick(Integer movieId, PickRequestModel body, CommListener<PickResultModel> listener) {
        super.put(requestOfPut().withArgs(movieId).withBody(body), listener);
    }

}
