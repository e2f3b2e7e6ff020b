/*
 * Sends a common log string at LOW queue priority as a GET whose path argument is the log text;
 * the response is ignored.
 */
package com.mellatro.comm;

import com.android.volley.Request;

public class LogsCommonComm extends CommBase<Void> {

    public LogsCommonComm() {
        super(Void.class);
    }

    @Override
    protected Request.Priority getPriority() {
        return Request.Priority.LOW;
    }

    @Override
    protected String getPath() {
        return "/logs/common/%s";
    }

    public void putLog(String body) {
        // An empty listener rather than null keeps CommBase's failure handling active, so failures
        // are still recorded and a 401 can still restart the app.
        super.get(requestOfGet().withArgs(body), new CommListener<Void>() {
            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFailure(Throwable e, Void errorData) {

            }
        });
    }

}
