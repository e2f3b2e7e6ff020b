/*
 * Base for the REST clients. Each subclass fixes a response DTO class and a path. Each public get,
 * put, patch, post or del overload gets a MellaTroRequest.Builder from the matching requestOf
 * method, then builds and enqueues a request. Every builder passes through configureBuilder, which
 * applies the overridable API version and priority. Results reach the caller only through the
 * CommListener, and failure handling is shared: exceptions are recorded with Analytics, and a 401
 * clears caches and restarts the app unless a subclass turns that off.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.model.Analytics;
import com.mellatro.model.HttpStatus;
import com.mellatro.util.Preferences;

import java.util.Map;

public abstract class CommBase<T> {
    /**
     * Response type given to every builder; clients such as AdLogComm pass Void.class.
     */
    protected Class<T> dtoClass;

    protected CommBase(Class<T> dtoClass) {
        this.dtoClass = dtoClass;
    }

    /*****************************************************************************
     * RequestBuilder
     *****************************************************************************/

    protected String getPath() {
        // Splits the runtime simple class name before each capital that follows a lowercase
        // letter, so BookLibraryComm gives Book, Library, Comm; because getClass() is used, the
        // subclass name decides the path.
        String[] namePart = getClass().getSimpleName().split("(?<=[a-z])(?=[A-Z])");
        StringBuilder path = new StringBuilder();
        // The last part is skipped, so the example yields /book/library. A one-part name, or an
        // anonymous class whose simple name is empty, yields an empty path.
        for (int i = 0; i < namePart.length - 1; i++) {
            String part = namePart[i];
            path.append('/');
            path.append(part.toLowerCase());
        }
        return new String(path);
    }

    /**
     * Subclasses may override this; LogsCommonComm returns LOW.
     */
    protected Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }

    protected final MellaTroRequest.Builder<T> requestOfGet() {
        return requestOfGet(null);
    }

    protected final MellaTroRequest.Builder<T> requestOfGet(Map<String, Object> params) {
        MellaTroRequest.Builder<T> builder = configureBuilder(new MellaTroRequest.Builder<>(dtoClass, getPath()).withMethod(Request.Method.GET));
        // A null map adds no parameters; otherwise each entry is added in the map's iteration
        // order.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    protected final MellaTroRequest.Builder<T> requestOfPut() {
        return configureBuilder(new MellaTroRequest.Builder<>(dtoClass, getPath()).withMethod(Request.Method.PUT));
    }

    protected final MellaTroRequest.Builder<T> requestOfPatch() {
        return configureBuilder(new MellaTroRequest.Builder<>(dtoClass, getPath()).withMethod(Request.Method.PATCH));
    }

    protected final MellaTroRequest.Builder<T> requestOfPost() {
        return configureBuilder(new MellaTroRequest.Builder<>(dtoClass, getPath()).withMethod(Request.Method.POST));
    }

    protected final MellaTroRequest.Builder<T> requestOfDel() {
        return configureBuilder(new MellaTroRequest.Builder<>(dtoClass, getPath()).withMethod(Request.Method.DELETE));
    }

    /**
     * Every requestOf method goes through here. The API version is set only when getAPIVersion is
     * non-null, and the default returns null.
     */
    protected MellaTroRequest.Builder<T> configureBuilder(MellaTroRequest.Builder builder) {
        if (getAPIVersion() != null) builder.setAPIVersion(getAPIVersion());
        builder.setPriority(getPriority());
        return builder;
    }

    /*****************************************************************************
     * get
     *****************************************************************************/

    public void get(CommListener<T> listener) {
        get(requestOfGet(null), listener);
    }

    public void get(boolean useCache, CommListener<T> listener) {
        get(useCache, null, listener);
    }

    /**
     * Only this overload, and the one that delegates to it, call useCacheResult; the other get
     * overloads leave that builder setting untouched.
     */
    public void get(boolean useCache, Map<String, Object> params, CommListener<T> listener) {
        get(requestOfGet(params).useCacheResult(useCache), listener);
    }

    public void get(CommListener<T> listener, Map<String, Object> params) {
        get(requestOfGet(params), listener);
    }

    /**
     * Subclasses call the protected overloads for each method with a builder they have extended
     * with path arguments, parameters or a body; each one builds and enqueues at once.
     */
    protected void get(MellaTroRequest.Builder<T> builder, CommListener<T> listener) {
        buildRequest(builder, listener).enqueue();
    }

    /*****************************************************************************
     * put
     *****************************************************************************/

    public void put(T body, CommListener<T> listener) {
        put(requestOfPut().withBody(body), listener);
    }

    public void put(CommListener<T> listener) {
        put(requestOfPut(), listener);
    }

    protected void put(MellaTroRequest.Builder<T> builder, CommListener<T> listener) {
        buildRequest(builder, listener).enqueue();
    }

    /*****************************************************************************
     * patch
     *****************************************************************************/

    public void patch(CommListener<T> listener) {
        patch(requestOfPatch(), listener);
    }

    public void patch(T body, CommListener<T> listener) {
        patch(requestOfPatch().withBody(body), listener);
    }

    protected void patch(MellaTroRequest.Builder<T> builder, CommListener<T> listener) {
        buildRequest(builder, listener).enqueue();
    }

    /*****************************************************************************
     * post
     *****************************************************************************/

    public void post(T body, CommListener<T> listener) {
        post(requestOfPost().withBody(body), listener);
    }

    public void post(CommListener<T> listener) {
        post(requestOfPost(), listener);
    }

    protected void post(MellaTroRequest.Builder<T> builder, CommListener<T> listener) {
        buildRequest(builder, listener).enqueue();
    }

    /*****************************************************************************
     * del
     *****************************************************************************/

    public void del(CommListener<T> listener) {
        del(requestOfDel(), listener);
    }

    protected void del(MellaTroRequest.Builder<T> builder, CommListener<T> listener) {
        buildRequest(builder, listener).enqueue();
    }

    /*****************************************************************************
     * Build Request
     *****************************************************************************/

    private MellaTroRequest<T> buildRequest(MellaTroRequest.Builder<T> builder, CommListener<T> listener) {
        // Both callbacks check the listener first, so a null listener turns a failure into a
        // no-op: nothing is recorded and no restart happens.
        return builder.build(t -> {
            if (listener != null) listener.onSuccess(t);
        }, e -> {
            if (listener != null) {
                // Only errors that carry an HTTP response are checked for 401; a null error, or
                // one with no networkResponse, goes to the else branch.
                if (e != null && e.networkResponse != null) {
                    // The 401 branch runs only while isForceRestartUnauthorized returns true;
                    // other status codes fall through to recording and onFailure.
                    if (e.networkResponse.statusCode == HttpStatus.UNAUTHORIZED.value()
                        && isForceRestartUnauthorized()) { // 401を受けたら再起動する
                        if (e instanceof MellaTroCommError) {
                            // Only the first logout reason is kept, and an existing message is not
                            // overwritten. Errors that are not MellaTroCommError store no reason.
                            if (Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance()).isEmpty()) {
                                String errorMsg = ((MellaTroCommError) e).getDisplayMessage();
                                // An empty display message is replaced with a fixed fallback text,
                                // so the stored reason is never empty.
                                if (errorMsg.isEmpty()) {
                                    errorMsg = "ログイン情報が確認できない為ログイン画面へ戻ります";
                                }
                                Preferences.setLogoutReasonMessage(errorMsg, MellaTroApplication.getInstance().getApplicationContext());
                            }
                        }
                        Analytics.Companion.recordException(e);
                        MellaTroApplication.getInstance().clearAllCaches();
                        MellaTroApplication.getInstance().restart();
                    }
                    // Execution continues after a restart is requested, so on that path the
                    // exception is recorded again here and onFailure is still called with null
                    // error data.
                    Analytics.Companion.recordException(e);
                    listener.onFailure(e, null);
                } else {
                    Analytics.Companion.recordException(e);
                    listener.onFailure(e, null);
                }
            }
        });
    }

    /**
     * パスとstatusCodeとメッセージとヘッダーを返す.
     *
     * @param error 通信の戻り値
     * @return ログ
     */
    public String errorLogMessage(VolleyError error) {
        try {
            StringBuilder headers = new StringBuilder();
            for (Map.Entry<String, String> entry : error.networkResponse.headers.entrySet()) {
                // Header entries are joined as key=value with no separator between them; for
                // example, a=1 and b=2 give a=1b=2.
                headers.append(entry.getKey()).append("=").append(entry.getValue());
            }
            return "path:" + getPath() + " statusCode:" + error.networkResponse.statusCode + " message: " + error.getMessage() + " headers:" + headers;
        } catch (Exception e) {
            // Any exception while reading the response, for example a null networkResponse, falls
            // back to Object's toString of this client.
            return super.toString();
        }
    }

    /*****************************************************************************
     * Extends option
     *****************************************************************************/

    protected Integer getAPIVersion() {
        // Subclasses return a version here to have configureBuilder set it on every request they
        // build.
        return null;
    }

    // ===== override this func =======================
    // 401を受けたときにアプリを再起動するかどうか
    protected boolean isForceRestartUnauthorized() {
        // Subclasses return false to keep a 401 from clearing caches and restarting; the failure
        // then still reaches the listener.
        return true;
    }
}
