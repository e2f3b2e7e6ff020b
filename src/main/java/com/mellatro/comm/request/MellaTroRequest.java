/*
 * Builds requests against the NPUrl.api() base. The Builder collects the method, path format
 * arguments, query parameters, headers and body, then build() formats the URL once and hands
 * everything to RequestBase. needsCredentials narrows the base rule so that only API URLs carry
 * credentials, and even then not for session creation, account creation or system endpoints.
 */
package com.mellatro.comm.request;

import android.net.Uri;

import androidx.collection.ArrayMap;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.util.DateTimeUtils;
import com.mellatro.util.UrlUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MellaTroRequest<T> extends RequestBase<T> {

    private MellaTroRequest(int method, String url, Class<T> t, Integer apiVersion,
                     Map<String, String> headers, Object body, Request.Priority priority,
                     boolean useCacheResult, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, t, apiVersion, headers, body, priority, useCacheResult, listener, errorListener);
    }

    @Override
    protected boolean needsCredentials() {
        int method = getMethod();
        Uri uri = Uri.parse(getUrl());

        // A URL outside the API base gets no Authorization, Cookie or XSRF header, because
        // RequestBase.getHeaders checks this method before adding each of them.
        if (!uri.toString().startsWith(NPUrl.api())) {
            return false;
        }

        // セッション作成(/self への POST)時は不要
        if (uri.getPath().equals("/self") && method == Method.POST) return false;

        // system API はcookieが不要
        if (uri.getPath().startsWith("/system")) return false;

        // アカウント作成(/users への POST)時はcookieが不要
        if (uri.getPath().equals("/users") && method == Method.POST) return false;

        return true;
    }

    /**
     * method stays 0 unless withMethod is called, and 0 is Volley's Method.GET, so an unconfigured
     * builder issues a GET.
     */
    public static class Builder<T> {
        private int method;
        private Class<T> dtoClass;
        private Integer apiVersion;
        private String path;
        private Object[] args;
        private Object body;
        private Request.Priority priority;
        private boolean useCacheResult = false;
        private final Map<String, Object> parameters = new ArrayMap<>();
        private final Map<String, String> headers = new ArrayMap<>();

        public Builder(Class<T> dtoClass, String path) {
            this.dtoClass = dtoClass;
            this.path = path;
            // args starts empty so that a path without format specifiers formats unchanged;
            // withArgs ignores null so that it never becomes null.
            this.args = new Object[0];
        }

        public Builder<T> withMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder<T> withBody(Object body) {
            if (body == null) return this;
            this.body = body;
            return this;
        }

        public Builder<T> withArgs(Object... args) {
            if (args != null) {
                this.args = args;
            }
            return this;
        }
        public Builder<T> useCacheResult(boolean useCacheResult) {
            this.useCacheResult = useCacheResult;
            return this;
        }

        public Builder<T> setAPIVersion(Integer apiVersion) {
            if (apiVersion != null) {
                this.apiVersion = apiVersion;
            }
            return this;
        }

        public Builder<T> setPriority(Request.Priority priority) {
            if (priority != null) {
                this.priority = priority;
            }
            return this;
        }

        public Builder<T> addParameter(String name, Object value) {
            // Null values are dropped, so a parameter never reaches the query string as the text
            // "null". Adding the same name again overwrites the earlier value.
            if (value == null) return this;
            this.parameters.put(name,value);
            return this;
        }

        public Builder<T> addParameters(Map<String, Object> params) {
            if (params == null) return this;
            this.parameters.putAll(params);
            return this;
        }

        public Builder<T> addHeader(String key, String value) {
            if (value != null) {
                headers.put(key, value);
            }
            return this;
        }

        /**
         * The path is a String.format pattern appended to the API base: path "/users/%d" with args
         * 5 gives base + "/users/5". Any parameters follow after a single "?".
         */
        private String getUrl(final Object... args) {
            String url = NPUrl.api() + path;
            if (parameters.isEmpty()) {
                return String.format(url, args);
            } else {
                return String.format(url, args) + "?" + createQueryParameters();

            }
        }

        /**
         * Keys and String values are URL-encoded and Dates become ISO 8601 text. Any other value,
         * such as a number or boolean, is appended through its toString. A pair is skipped when
         * its encoded key is empty, and the remaining pairs are joined with "&".
         */
        private String createQueryParameters() {
            List<String> params = new ArrayList<>();
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                String encodedKey = UrlUtils.encode(entry.getKey());
                Object value = entry.getValue();
                Object encodedValue;
                if (value instanceof String) {
                    encodedValue = UrlUtils.encode((String) value);
                } else if (value instanceof Date) {
                    encodedValue = DateTimeUtils.toISO8601((Date) value);
                } else {
                    encodedValue = value;
                }

                if (StringUtils.isNotEmpty(encodedKey) && encodedValue != null) {
                    params.add(encodedKey + "=" + encodedValue);
                }
            }
            return StringUtils.join(params, "&");
        }

        /**
         * The URL is fixed at build time, so args or parameters added afterwards only affect later
         * build calls. The builder's own header map is passed to the request, which adds its
         * headers to it in getHeaders.
         */
        public MellaTroRequest<T> build(Response.Listener<T> listener, Response.ErrorListener errorListener) {
            return new MellaTroRequest<>(method, getUrl(args), dtoClass, apiVersion, headers, body,
                    priority, useCacheResult, listener, errorListener);
        }
    }
}
