package com.mellatro.comm;

/**
 * Callback pair for one request; errorData is null except where CommBaseWithResponse parses an
 * error body.
 */
public interface CommListener<T> {

    void onSuccess(T result);

    void onFailure(Throwable e, T errorData);
}
