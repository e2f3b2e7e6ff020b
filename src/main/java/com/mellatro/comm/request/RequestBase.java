/*
 * Base Volley request that parses JSON responses into instances of a given DTO class and keeps a
 * response cache for GET calls. enqueue either answers from that cache or adds the request to the
 * shared Volley queue. Volley then calls getHeaders and getBody to send it, parseNetworkResponse
 * to decompress, parse and cache, and deliverResponse or deliverError on completion. Subclasses
 * override needsCredentials to decide whether Authorization, Cookie and XSRF headers are attached.
 * Retries go through CustomRetryPolicy, which stops at once on 5xx, 401, 403 or cancellation.
 */
package com.mellatro.comm.request;

import androidx.collection.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.cache.ResponseCache;
import com.mellatro.logic.VolleyQueueHolder;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.mapper.ObjectMapperFactory;
import com.mellatro.model.Analytics;
import com.mellatro.model.HttpStatus;
import com.mellatro.util.CookieUtils;
import com.mellatro.util.GzipUtils;
import com.mellatro.util.HttpBasicAuthenticationUtils;
import com.mellatro.util.UserAgentUtils;
import com.mellatro.util.UserCredentials;
import com.mellatro.util.auth.AppHashGenerator;
import com.mellatro.util.logger.DLog;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class RequestBase<T> extends Request<T> {

    private final String TAG = getClass().getSimpleName();

    private final Class<T> dtoClass;

    private final Response.Listener<T> listener;
    private final String url;
    private final Object body;
    private final Request.Priority priority;
    private final Integer apiVersion;
    private final Map<String, String> headers;
    private boolean useCacheResult = false;
    /**
     * generate() is called on every getHeaders call, so X-App-Hash is computed at send time rather
     * than at construction.
     */
    private final AppHashGenerator hashGenerator = new AppHashGenerator();

    private final static String GZIP_CONTENT_ENCODING = "gzip";

    public final static int TIMEOUT_MILLIS = 60000;	// タイムアウト時間(ミリ秒)
    private final static int RETRY_INTERVAL = 1000;   // タイムアウト発生時に何ミリ秒後にリトライするか
    private final static int RETRY_COUNT = 3;         // リトライ回数

    /**
     * POST, PUT and PATCH without a body get an empty string. getBody serializes that string
     * through Jackson, and getHeaders then adds the JSON Content-Type because the body is
     * non-null. Other methods keep a null body.
     */
    protected RequestBase(int method, String url, Class<T> dtoClass, Integer apiVersion,
                          Map<String, String> headers, Object body, Request.Priority priority,
                          boolean useCacheResult, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.dtoClass = dtoClass;
        this.listener = listener;
        this.apiVersion = apiVersion;
        this.useCacheResult = useCacheResult;
        this.priority = priority;
        this.url = url;

        initRetryPolicy();

        if (headers == null) {
            this.headers = new ArrayMap<>();
        } else {
            this.headers = headers;
        }
        if (method == Method.POST || method == Method.PUT || method == Method.PATCH) {
            if (body == null) {
                this.body = "";
            } else {
                this.body = body;
            }
        } else {
            this.body = body;
        }

        // Without useCacheResult, the stored entry under this request's cache key is cleared at
        // construction, before anything is sent. A later cached lookup for that key then misses
        // until a GET result is stored again.
        if (!useCacheResult) {
            removeCache(getCacheKey());
        }

        initRetryPolicy();
    }

    @Override
    public Request.Priority getPriority() {
        return priority == null ? super.getPriority() : priority;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's default headers are merged into the request's own map, and that map is
        // returned. Accept, language, charset, User-Agent and Content-Type are added only when
        // absent. Credentials, version, hash and encoding headers are written over any value
        // already present.
        Map<String, String> returnHeaders = super.getHeaders();
        headers.putAll(returnHeaders);
        if (!headers.containsKey("User-Agent")) {
            headers.put("User-Agent", UserAgentUtils.getUserAgent());
        }
        if (!headers.containsKey("Accept-Language")) {
            headers.put("Accept-Language", Locale.getDefault().getLanguage());
        }
        if (!headers.containsKey("Accept")) {
            headers.put("Accept", "application/json");
        }
        if (!headers.containsKey("Accept-Charset")) {
            headers.put("Accept-Charset", "UTF-8");
        }
        if (body != null && !headers.containsKey("Content-Type")) {
            headers.put("Content-Type", "application/json; charset=utf-8");
        }

        // Basic authentication is sent only when the subclass allows credentials and a non-empty
        // username is stored.
        if (needsCredentials() && StringUtils.isNotEmpty(UserCredentials.getInstance().getUsername())) {
            headers.put("Authorization", HttpBasicAuthenticationUtils.getHeaderValue(UserCredentials.getInstance().getUsername(), UserCredentials.getInstance().getPassword()));
        }

        String cookie = CookieUtils.get();
        // The XSRF token is sent only together with the cookie, and only when the cookie manager
        // yields a non-null token.
        if (StringUtils.isNotEmpty(cookie) && needsCredentials()) {
            headers.put("Cookie", cookie);
            String xsrfToken = MellaTroApplication.getInstance().getCookieManager().csrfToken();
            if (xsrfToken != null) {
                headers.put("X-XSRF-TOKEN", xsrfToken);
            }
        }

        if (apiVersion != null) {
            headers.put("X-API-VERSION", String.valueOf(apiVersion));
        }
        headers.put("X-App-Hash", hashGenerator.generate());
        headers.put("X-MellaTro-Version", String.valueOf(MellaTroApplication.getInstance().getVersionCode()));
        headers.put("Accept-Encoding", "gzip,deflate");
        return headers;
    }

    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    public byte[] getPostBody() throws AuthFailureError {
        return getBody();
    }

    @Override
    public String getBodyContentType() {
        // Reads only the stored header map, so a caller's Content-Type wins. Otherwise it falls
        // back to JSON, even before getHeaders has run.
        String value = headers.get("Content-Type");
        if (value == null) {
            return "application/json; charset=utf-8";
        } else {
            return value;
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A byte[] body is sent as-is and any other object is serialized to JSON bytes. If
        // serialization fails, or there is no body, the result falls back to Volley's default
        // body.
        if (body == null) {
            return super.getBody();
        }
        if (body instanceof byte[]) {
            return (byte[]) body;
        }
        try {
            return ObjectMapperFactory.getInstance().createMapperInstance().writeValueAsBytes(this.body);
        } catch (JsonProcessingException e) {
            return super.getBody();
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // A response with no data succeeds with a null result, which deliverResponse passes on
            // to the listener.
            if (response.data == null) {
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }

            String json;
            // Only gzip is decoded. Any other encoding is read as raw bytes in the platform
            // default charset.
            String encoding = response.headers.get("Content-Encoding");
            if (StringUtils.isNotEmpty(encoding) && encoding.equalsIgnoreCase(GZIP_CONTENT_ENCODING)) {
                json = new String(GzipUtils.extract(response.data));
            } else {
                json = new String(response.data);
            }

            // The normalized copy only decides emptiness: "{ }\n" becomes "{}" and yields a null
            // result. Parsing always uses the original text.
            String normalizedJson = normalizeJson(json);
            if (isEmptyJson(normalizedJson)) {
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }

            T parsed = ObjectMapperFactory.getInstance().createMapperInstance().readValue(json, dtoClass);
            // Only parsed GET results are cached, and null results never reach this point. enqueue
            // can then answer later GETs built with useCacheResult from this entry.
            if (getMethod() == Method.GET) {
                saveCache(getCacheKey(), parsed);
            }
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            return Response.error(new ParseError(e));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    private void loadCache(String cacheKey, ResponseCache.ResponseCacheListener listener) {
        ResponseCache.getInstance().get(cacheKey, listener);
    }

    private void saveCache(String cacheKey, T value) {
        ResponseCache.getInstance().put(cacheKey, value);
    }

    private void removeCache(String cacheKey) {
        ResponseCache.getInstance().clear(cacheKey);
    }

    private String normalizeJson(String str) {
        if (StringUtils.isEmpty(str)) return "";
        return str.replace(" ", "").replace("\n", "");
    }

    private boolean isEmptyJson(String str) {
        return StringUtils.isEmpty(str) || StringUtils.equals(str, "{}");
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener == null) {
            return;
        }
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error listener receives the wrapped MellaTroCommError, which is also what gets
        // recorded. The log lines afterwards read the original error's response.
        MellaTroCommError newError = MellaTroCommError.create(error);

        Analytics.Companion.recordException(newError);
        super.deliverError(newError);

        if (error.networkResponse == null) {
            DLog.e(TAG, "NetworkError occurred URL: " + getUrl() + " method: " + getMethod() + " StatusCode: NULL Cause:" + error.getCause());
        } else {
            if (error.networkResponse.data == null) {
                DLog.e(TAG, "NetworkError occurred URL: " + getUrl() + " method: " + getMethod() + " StatusCode: " + error.networkResponse.statusCode + " data: NONE");
            } else {
                String encoding = error.networkResponse.headers.get("Content-Encoding");
                String data;
                if (StringUtils.isNotEmpty(encoding) && encoding.equalsIgnoreCase(GZIP_CONTENT_ENCODING)) {
                    data = new String(GzipUtils.extract(error.networkResponse.data));
                } else {
                    data = new String(error.networkResponse.data);
                }
                DLog.e(TAG, "NetworkError occurred URL: " + getUrl() + " method: " + getMethod() + " StatusCode: " + error.networkResponse.statusCode + " data:"+data);
            }
        }
    }

    public void enqueue() {
        // The cache is consulted only for GET requests with useCacheResult. A hit calls the
        // listener directly and sends nothing over the network, while a miss queues the request as
        // usual.
        if (useCacheResult && getMethod() == Method.GET) {
            loadCache(getCacheKey(), (ResponseCache.ResponseCacheListener<T>) response -> {
                if (response == null) {
                    VolleyQueueHolder.getInstance().getQueue(MellaTroApplication.getInstance()).add(RequestBase.this);
                } else {
                    listener.onResponse(response);
                }
            });
        } else {
            VolleyQueueHolder.getInstance().getQueue(MellaTroApplication.getInstance()).add(RequestBase.this);
        }
    }

    private void initRetryPolicy() {
        // With multiplier 1, Volley's DefaultRetryPolicy doubles the timeout on each retry (60000,
        // then 120000, then 240000 ms). RETRY_COUNT 3 allows up to four attempts in all.
        setRetryPolicy(new CustomRetryPolicy<>(TIMEOUT_MILLIS, RETRY_COUNT, 1, RETRY_INTERVAL, this));
    }

    public String errorLogMessage(VolleyError error) {
        try {
            StringBuilder sb = new StringBuilder();
            // Any failure while reading the response falls back to the request's toString. For
            // example, a timeout has a null networkResponse.
            for(java.util.Map.Entry<String, String> entry: error.networkResponse.headers.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue());
            }

            return "url:" + url + " statusCode:" + error.networkResponse.statusCode + " message: " + error.getMessage() + " headers:" + sb;
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Adds a fixed pause before each retry and refuses retries for server errors, auth failures
     * and cancelled requests. Rethrowing ends the attempts, and Volley then delivers the error.
     */
    private static class CustomRetryPolicy<T> extends DefaultRetryPolicy {

        private int interval;

        private RequestBase<T> request;

        CustomRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier, int interval, RequestBase<T> request) {
            super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
            this.request = request;
            this.interval = interval;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null) {
                int statusCode = networkResponse.statusCode;
                // 50x系エラーはリトライしない
                if (statusCode >= 500 && statusCode < 600) {
                    throw error;
                }
            }

            if (networkResponse != null && networkResponse.statusCode == HttpStatus.UNAUTHORIZED.value()) {
                throw error;
            }
            if (networkResponse != null && networkResponse.statusCode == HttpStatus.FORBIDDEN.value()) {
                throw error;
            }

            if (request != null && request.isCanceled()) {
                throw error;
            }

            // The sleep blocks the thread running the request for interval ms before it is resent.
            // An interrupt ends retrying with a new VolleyError.
            if (interval > 0) {
                try {
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                    throw new VolleyError(e);
                }
            }

            VolleyLog.d("Network Retry count : %d", getCurrentRetryCount());
            // The parent increments the count and throws once all retries are used. For example, a
            // timeout is retried after 1 s pauses at most three times.
            super.retry(error);
        }

    }

    /**
     * The default attaches credentials to every URL; MellaTroRequest overrides this to exclude
     * non-API URLs and a few endpoints.
     */
    protected boolean needsCredentials() {
        return true;
    }

}
