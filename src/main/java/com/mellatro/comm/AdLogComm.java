/*
 * Posts ad log bodies to action endpoints under a path template with a %s placeholder; each public
 * method differs only in the action name passed to withArgs, and conversion sends convert.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.AdLog;
import com.mellatro.comm.dto.MovieAdLog;

public class AdLogComm extends CommBase<Void> {

    public AdLogComm() {
        super(Void.class);
    }

    @Override
    protected String getPath() {
        return "/logs/ad/%s";
    }

    public void click(AdLog body) {
        post(body, "click");
    }

    public void view(AdLog body) {
        post(body, "view");
    }

    public void read(AdLog body) {
        post(body, "read");
    }

    public void follow(AdLog body) {
        post(body, "follow");
    }

    public void conversion(AdLog body) {
        post(body, "convert");
    }

    public void movie(MovieAdLog body) {
        post(body, "movie");
    }

    private void post(Object body, String actionName) {
        // The listener is null, so CommBase ignores both the response and any failure, with no
        // Analytics recording and no restart on 401.
        super.post(requestOfPost().withArgs(actionName).withBody(body), null);
    }
}
