/*
 * Plugs into OkHttp's logging interceptor so that JSON-looking lines are pretty-printed with Gson
 * before they reach OkHttp's platform log, and all other lines pass through unchanged.
 */
package com.mellatro.common.infrastructures.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

/**
 * ログを目視でチェックし易くするためリクエスト/レスポンスのjsonをdebugビルド時に整形して出力する.
 */
object HttpJsonFormatLogger : HttpLoggingInterceptor.Logger {

    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    override fun log(message: String) {
        if (message.isJsonOrArray) {
            Platform.get().log(gson.toJson(JsonParser.parseString(message)))
        } else {
            Platform.get().log(message)
        }
    }

    /**
     * Only the first character is checked. For example, {"a":1} is treated as JSON, but the same
     * text with a leading space is not.
     */
    private val String.isJsonOrArray: Boolean
        get() = this.startsWith('{') || this.startsWith('[')

}
