/*
 * Variant of CommBase whose postWithResponse passes an error response body to the listener: on
 * failure, the raw response bytes are parsed into the same DTO class used for success and handed
 * over as errorData. Its failure handling is separate from CommBase's private buildRequest and
 * records nothing with Analytics. U is the request body type.
 */
package com.mellatro.comm;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.mapper.ObjectMapperFactory;
import com.mellatro.model.HttpStatus;

import java.io.IOException;

/**
 * エラー時にレスポンスを取得できるようにする。
 */
public abstract class CommBaseWithResponse<T, U> extends CommBase<T> {

    protected CommBaseWithResponse(Class<T> dtoClass) {
        super(dtoClass);
    }

    public void postWithResponse(U body, CommListener<T> listener) {
        postWithResponse(requestOfPost().withBody(body), listener);
    }

    protected void postWithResponse(MellaTroRequest.Builder<T> builder, CommListener<T> listener) {
        buildRequest(builder, listener, dtoClass).enqueue();
    }

    private MellaTroRequest<T> buildRequest(MellaTroRequest.Builder<T> builder, CommListener<T> listener, Class<T> dtoClass) {
        return builder.build(t -> {
            if (listener != null) listener.onSuccess(t);
        }, e -> {
            if (listener != null) {
                if (e != null && e.networkResponse != null) {
                    // When this restart branch runs, the listener gets no callback at all, unlike
                    // in CommBase.
                    if (e.networkResponse.statusCode == HttpStatus.UNAUTHORIZED.value() && isForceRestartUnauthorized()) {
                        MellaTroApplication.getInstance().clearAllCaches();
                        MellaTroApplication.getInstance().restart();
                    } else {
                        // The bytes are decoded with the platform default charset.
                        String responseBody = new String(e.networkResponse.data);
                        try {
                            T result = ObjectMapperFactory.getInstance().createMapperInstance().readValue(responseBody, dtoClass);
                            listener.onFailure(e, result); // エラーレスポンスの内容を渡す
                        } catch (IOException ex) {
                            listener.onFailure(e, null);
                        }
                    }
                } else {
                    listener.onFailure(e, null);
                }
            }
        });
    }
}
