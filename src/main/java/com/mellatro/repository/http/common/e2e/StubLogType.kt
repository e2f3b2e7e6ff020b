/*
 * Lists the log endpoints the log stub recognises, each with a URL regex, the HTTP method it is
 * treated as, and a prefix for event names. The companion collects all regexes in declaration
 * order and finds the first constant whose regex occurs anywhere in a given string. For POST-type
 * constants it also builds an event name from the prefix and the upper-cased last path segment.
 * Because lookup takes the first match, reordering constants can change which type a URL resolves
 * to.
 */
package com.mellatro.repository.http.common.e2e

import android.net.Uri
import java.util.Locale

enum class StubLogType {

    /**
     * GET type with no prefix; any URL containing /logs/common/ matches, and the trailing slash is
     * required because .* may match nothing.
     */
    LOGS_COMMON {
        override fun getPattern(): String = "/logs/common/.*"
        override fun getMethodType(): String = "GET"
        override fun getAddEventNamePrefixIfNeeded(): String = ""
    },

    /**
     * GET type with no prefix; matches any URL containing /logs/search/.
     */
    LOGS_SEARCH {
        override fun getPattern(): String = "/logs/search/.*"
        override fun getMethodType(): String = "GET"
        override fun getAddEventNamePrefixIfNeeded(): String = ""
    },

    /**
     * Only numeric ids and only the summary or body endings match; for example
     * /news/12/log/summary gives the event name PV_SUMMARY.
     */
    PV_NEWS_LOG {
        override fun getPattern(): String = "/news/[0-9]+/log/(summary|body)"
        override fun getMethodType(): String = "POST"
        override fun getAddEventNamePrefixIfNeeded(): String = "PV_"
    },

    /**
     * /logs/adv/ never matches AD_LOG's /logs/ad/ because that pattern needs a slash straight
     * after ad, so the two types do not compete; /logs/adv/click gives ADV_CLICK.
     */
    ADV_LOG {
        override fun getPattern(): String = "/logs/adv/.*"
        override fun getMethodType(): String = "POST"
        override fun getAddEventNamePrefixIfNeeded(): String = "ADV_"
    },

    /**
     * Unanchored and without a wildcard, so any URL containing /logs/news matches, /logs/newsfeed
     * included.
     */
    NEWS_LOG {
        override fun getPattern(): String = "/logs/news"
        override fun getMethodType(): String = "GET"
        override fun getAddEventNamePrefixIfNeeded(): String = ""
    },

    /**
     * POST type with prefix AD_; for example /logs/ad/imp gives AD_IMP.
     */
    AD_LOG {
        override fun getPattern(): String = "/logs/ad/.*"
        override fun getMethodType(): String = "POST"
        override fun getAddEventNamePrefixIfNeeded(): String = "AD_"
    };

    /**
     * A regex string, matched with containsMatchIn rather than a full match.
     */
    abstract fun getPattern(): String
    /**
     * The method the type is treated as; generateEventNameIfNeeded compares it with POST, and the
     * request's real method plays no part.
     */
    abstract fun getMethodType(): String
    /**
     * Empty for the GET types, whose prefix is never read.
     */
    abstract fun getAddEventNamePrefixIfNeeded(): String


    companion object {
        /**
         * One regex per constant, six in all, in declaration order.
         */
        fun getPatterns(): List<String> {
            return StubLogType.values().map { v -> v.getPattern() }
        }

        /**
         * containsMatchIn lets the regex hit anywhere in the string, host and query included; the
         * first constant in declaration order wins, and no match throws a plain Exception with the
         * message unknown type.
         */
        fun getType(targetPath: String): StubLogType {
            return StubLogType.values()
                .firstOrNull { Regex(it.getPattern()).containsMatchIn(targetPath) }
                ?: throw Exception("unknown type")
        }

        /**
         * Throws through getType when the URL matches no constant.
         */
        fun generateEventNameIfNeeded(targetUrl: String): String {
            val logType = getType(targetUrl)


            // Decided by the constant's declared method type, so a GET request to a POST-type URL
            // still gets an event name.
            if (logType.getMethodType() == "POST") {
                val prefix = logType.getAddEventNamePrefixIfNeeded()
                // Upper-cased with the device's default locale; a null last segment becomes the
                // empty string, leaving only the prefix.
                val lastPath = Uri.parse(targetUrl).lastPathSegment?.uppercase(Locale.getDefault()) ?: ""
                return "$prefix$lastPath"
            }

            // GET types return the empty string, which the log stub takes as the signal to save
            // the bare URL.
            return ""
        }
    }
}
