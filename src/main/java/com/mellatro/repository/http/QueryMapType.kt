package com.mellatro.repository.http

/**
 * Query parameters as PagingParameter builds them.
 */
typealias QueryMapType = Map<String, String>
