/*
 * Builds a query string, so a=1 and b=2 give ?a=1&b=2, with values not encoded.
 */
package com.mellatro.util

import kotlin.jvm.JvmStatic

class ParameterUtils {
    companion object {
        @JvmStatic
        fun mapToParamString(params: Map<String, Any>): String {
            val paramList = params.map { (k, v) -> "$k=$v" }
            return "?" + paramList.reduce { acc, s -> "$acc&$s" }
        }
    }
}
