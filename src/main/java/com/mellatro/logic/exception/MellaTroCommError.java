/*
 * Wraps a Volley error's network response and turns its body into readable forms. getBody decodes
 * the raw bytes, gunzipping them when the response declares gzip, using the header charset or
 * UTF-8. Every other reader starts from that string and parses it as JSON with a mapper from
 * ObjectMapperFactory. The typed checks go through getHttpError, whose error code decides the
 * conflict text, the subscription flags and the status. Parse failures mostly become empty
 * strings, empty maps, false or null rather than exceptions.
 */
package com.mellatro.logic.exception;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mellatro.R;
import com.mellatro.comm.CommErrorObject;
import com.mellatro.mapper.ObjectMapperFactory;
import com.mellatro.model.HttpError;
import com.mellatro.model.HttpStatus;
import com.mellatro.util.GzipUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MellaTroCommError extends VolleyError {

    private final static String GZIP_CONTENT_ENCODING = "gzip";

    /**
     * Only the response is carried over; the wrapped error's message and cause are not passed to
     * the new instance.
     */
    public static MellaTroCommError create(VolleyError error) {
        return new MellaTroCommError(error.networkResponse);
    }

    private MellaTroCommError(NetworkResponse response) {
        super(response);
    }

    public String getBody() {
        if (this.networkResponse != null && this.networkResponse.data != null) {
            try {
                // The header value is compared ignoring case, so "GZIP" is also treated as
                // compressed.
                final String contentEncoding = this.networkResponse.headers.get("Content-Encoding");
                //gzipで圧縮したレスポンスの場合は自力でgzip解凍する
                if (StringUtils.isNotEmpty(contentEncoding) && contentEncoding.equalsIgnoreCase(GZIP_CONTENT_ENCODING)) {
                    final byte[] extractData = GzipUtils.extract(this.networkResponse.data);
                    // If decompression yields null, the body is empty rather than the raw
                    // compressed bytes.
                    if (extractData == null) {
                        return "";
                    }
                    // parseCharset takes the charset parameter of Content-Type and falls back to
                    // utf-8 when none is given.
                    return new String(extractData, HttpHeaderParser.parseCharset(this.networkResponse.headers, "utf-8"));
                }
                return new String(this.networkResponse.data, HttpHeaderParser.parseCharset(this.networkResponse.headers, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Copies the parsed JSON object into a fresh HashMap; an unparseable body, including an empty
     * one, gives an empty map.
     */
    public Map<String, Object> getResponseMap() {
        Map<String, Object> map = null;
        Map<String, Object> responseMap = new HashMap<String, Object>();
        try {
            map = ObjectMapperFactory.getInstance().createMapperInstance().readValue(this.getBody(), Map.class);

            for (Map.Entry<String, Object> objectObjectEntry : map.entrySet()) {
                responseMap.put(objectObjectEntry.getKey(), objectObjectEntry.getValue());
            }
        } catch (JsonProcessingException e) {
            responseMap = new HashMap<String, Object>();
        }
        return responseMap;
    }

    public String getDisplayMessage() {
        final String body = this.getBody();
        if (body.isEmpty()) return "";
        final ObjectMapper mapper = ObjectMapperFactory.getInstance().createMapperInstance();
        try {
            CommErrorObject object = mapper.readValue(body, CommErrorObject.class);
            // Unlike getMessageText, the value is returned without a null check.
            return object.getDisplayMessage();
        } catch (IOException e) {
            return "";
        }
    }

    public String getMessageText() {
        final String body = this.getBody();
        if (body.isEmpty()) return "";
        final ObjectMapper mapper = ObjectMapperFactory.getInstance().createMapperInstance();
        try {
            CommErrorObject object = mapper.readValue(body, CommErrorObject.class);
            final String messageText = object.getMessageText();
            if (messageText == null) return "";
            return messageText;
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Error code E00021 maps to the localized exist_social_account string and any other code to
     * the server's own message; no parsed error or no code gives "".
     */
    public String causeOfConflict(Context context) {
        final HttpError error = getHttpError();
        if (error == null) return "";
        if (error.code == null) return "";
        if (error.code.equals("E00021"))
            return context.getString(R.string.exist_social_account);
        return error.message;
    }

    /**
     * True only for error code E00012; a missing error or code gives false.
     */
    public boolean isPremiumSubscriptionExpired() {
        final HttpError error = getHttpError();
        if (error == null) return false;
        if (error.code == null) return false;
        return (error.code.equals("E00012"));
    }

    /**
     * True only for error code E00035; a missing error or code gives false.
     */
    public boolean isPurchasedOnMultiPlatforms() {
        final HttpError error = getHttpError();
        if (error == null) return false;
        if (error.code == null) return false;
        return (error.code.equals("E00035"));
    }

    public HttpStatus getStatus() {
        final HttpError error = getHttpError();
        // With no parseable error body, the status defaults to BAD_REQUEST, looked up again
        // through valueOf on its own code.
        if (error == null) return HttpStatus.valueOf(HttpStatus.BAD_REQUEST.value());
        return error.asHttpStatus();
    }

    /**
     * Returns null when there is no response, no data, an empty decoded body, or a body that
     * cannot be read as HttpError.
     */
    public HttpError getHttpError() {
        if (this.networkResponse == null) return null;
        if (this.networkResponse.data == null) return null;

        try {
            final String body = this.getBody();
            if (StringUtils.isEmpty(body)) return null;

            return ObjectMapperFactory.getInstance().createMapperInstance().readValue(body, HttpError.class);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            StringBuilder str = new StringBuilder();
            for (Map.Entry<String, String> entry : this.networkResponse.headers.entrySet()) {
                str.append(entry.getKey()).append("=").append(entry.getValue());
            }
            return "statusCode:" + this.networkResponse.statusCode +
                    " message: " + getMessage() +
                    " headers:" + str;
        } catch (Exception e) {
            return super.toString();
        }
    }

}
