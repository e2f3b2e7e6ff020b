/*
 * Shared contract for feed items that send a module tap log.
 */
package com.mellatro.renewal.onefeed.log

interface FeedViewTapAction {
    fun sendTapModuleLog()
}
