/*
 * Builds CmpRequest instances: Volley requests handed straight to RequestBase, with null as its
 * fourth argument and result caching turned off. Callers set fields on the nested Builder in any
 * order, then call build. build turns the stored path, format arguments and query parameters into
 * the final URL.
 */
package com.mellatro.comm.cmp.request

import com.android.volley.Request
import com.android.volley.Response
import com.mellatro.comm.request.RequestBase
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.UrlUtils
import org.apache.commons.lang3.StringUtils

class CmpRequest<T>(
        method: Int,
        url: String,
        clazz: Class<T>,
        headers: Map<String, String>,
        body: Any?,
        priority: Request.Priority,
        useCacheResult: Boolean,
        listener: Response.Listener<T>,
        errorListener: Response.ErrorListener
) : RequestBase<T>(method, url, clazz, null, headers, body, priority, useCacheResult, listener, errorListener) {

    /**
     * Takes the response DTO class and a path. The path is a String.format pattern appended to
     * NPUrl.cmp(), so a literal percent sign in it must be written as %%.
     */
    class Builder<T>(val dtoClass: Class<T>, val path: String) {

        /**
         * Stays 0, which is Volley's Request.Method.GET, when method is never called.
         */
        private var method: Int = 0
        private var body: Any? = null
        private var args: Array<Any> = arrayOf()
        private var priority = Request.Priority.NORMAL
        private var parameters: Map<String, Any> = LinkedHashMap()
        /**
         * headers() stores the caller's map itself rather than a copy.
         */
        private var headers: MutableMap<String, String> = LinkedHashMap()

        fun method(value: Int): Builder<T> {
            method = value
            return this
        }

        fun body(value: Any?): Builder<T> {
            body = value
            return this
        }

        fun args(value: Array<Any>): Builder<T> {
            args = value
            return this
        }

        fun priority(value: Request.Priority): Builder<T> {
            priority = value
            return this
        }

        fun parameters(value: Map<String, Any>): Builder<T> {
            parameters = value
            return this
        }

        fun headers(value: MutableMap<String, String>): Builder<T> {
            headers = value
            return this
        }

        /**
         * For path "/items/%d", args [5] and parameters page=2, this returns the cmp base followed
         * by "/items/5?page=2". With no parameters, nothing follows the formatted path.
         */
        private fun getUrl(vararg args: Any): String {
            val url = NPUrl.cmp()
            val format = url + path

            if (parameters.isEmpty()) {
                return String.format(format, *args)
            }

            val formatted = String.format(format, *args)
            return formatted + "?" + createQueryParameters()
        }

        private fun createQueryParameters(): String {
            val keyValues = mutableListOf<String>()

            for (parameter in parameters) {
                val key = UrlUtils.encode(parameter.key)
                // String values are URL-encoded, other values go in through toString unencoded,
                // and entries whose encoded key is null or empty are dropped.
                val value = parameter.value.let { if (it is String) UrlUtils.encode(it) else it }
                if (!key.isNullOrEmpty() && value != null) {
                    val keyValue = "$key=$value"
                    keyValues.add(keyValue)
                }
            }

            return StringUtils.join(keyValues, "&")
        }

        /**
         * The URL is formatted here, so a path with more placeholders than args throws when build
         * is called.
         */
        fun build(listener: Response.Listener<T>, errorListener: Response.ErrorListener): CmpRequest<T> {
            return CmpRequest(
                method,
                getUrl(*args),
                dtoClass,
                headers,
                body,
                priority,
                false,
                listener,
                errorListener
            )
        }
    }

}
