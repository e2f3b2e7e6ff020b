package com.mellatro.model

/**
 * Headers may depend on the target, so callers pass each request's URL.
 */
interface HeaderManager {
    /**
     * リクエストに設定するヘッダーのMap
     * @param url リクエスト先のURL
     * @return ヘッダーのMap
     */
    fun simpleHeaders(
        url: String,
    ): Map<String, String>
}
