package com.mellatro.logic

/**
 * Returns both parts joined if the result fits in 140 characters, and otherwise only the second
 * part.
 */
class TwitterShareLogic {
    companion object {
        private const val limit: Int = 140
    }

    fun shorten(former: String, latter: String): String {
        val total = former + latter
        return if (limit < total.length) latter else total
    }
}
