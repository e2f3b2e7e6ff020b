/*
 * Reads the user's conversion data and deletes it.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.Conversion;

/**
 * 自分の情報
 */
public class SelfConversionsComm extends CommBase<Conversion> {

    public SelfConversionsComm() {
        super(Conversion.class);
    }

    public void getConversion(CommListener<Conversion> listener) {
        super.get(listener);
    }

    public void deleteConversions(final CommListener<Void> listener) {
        // del is typed for Conversion, so this wrapper adapts it to a Void listener. It passes
        // null for the success value and for the failure response, and skips the callback when
        // listener is null.
        super.del(new CommListener<Conversion>() {
            @Override
            public void onSuccess(Conversion response) {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable e, Conversion response) {
                if (listener != null) {
                    listener.onFailure(e, null);
                }
            }
        });
    }
}
