// Stand-in for AWS Mobile Client's Callback (not served here).
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
