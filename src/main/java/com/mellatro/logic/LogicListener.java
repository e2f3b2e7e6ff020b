/*
 * Callback for a logic call: result on success, or error with init value.
 */
package com.mellatro.logic;

public interface LogicListener<T> {

    void onSuccess(T result);

    void onFailure(Throwable e, T init);

}
