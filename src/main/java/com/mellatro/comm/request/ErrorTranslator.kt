/*
 * Reads the HTTP status from a Volley error, and isUnauthorized is true only for status 401.
 */
package com.mellatro.comm.request

import com.android.volley.VolleyError
import java.net.HttpURLConnection

object ErrorTranslator {

    /**
     * Any other Throwable, or a VolleyError without a network response, gives null, which
     * isUnauthorized treats as false.
     */
    fun statusCode(error: Throwable): Int? {
        return (error as? VolleyError)?.networkResponse?.statusCode
    }

    fun isUnauthorized(error: Throwable): Boolean = statusCode(error) == HttpURLConnection.HTTP_UNAUTHORIZED
}
