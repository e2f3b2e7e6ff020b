/*
 * Contract that checks whether video progress, keyed by movie id or by ad id with total seconds,
 * needs sending, and removes handled entries or clears all.
 */
package com.mellatro.model

interface FeedVideoProgressSendManager {

    fun checkProgressSendNecessity(movieId: Int, videoProgress: Int): Boolean

    fun checkAdProgressSendNecessity(uniqueId: String, videoProgress: Int, totalSec: Int): Boolean

    fun removeHandledVideoProgress(movieId: Int)

    fun removeHandledAdVideoProgress(uniqueId: String, totalSec: Int)

    fun clear()
}
