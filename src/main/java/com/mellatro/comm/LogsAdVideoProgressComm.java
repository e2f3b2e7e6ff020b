/*
 * Posts ad video progress logs to /logs/ad/video/progress, the path derived from the class name,
 * with a null listener, so results and failures are ignored.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.AdVideoProgressLog;

public class LogsAdVideoProgressComm extends CommBase<Void> {

    public LogsAdVideoProgressComm() {
        super(Void.class);
    }

    public void post(AdVideoProgressLog body) {
        super.post(requestOfPost().withBody(body), null);
    }
}
