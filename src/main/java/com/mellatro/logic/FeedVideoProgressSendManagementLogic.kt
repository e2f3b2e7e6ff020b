/*
 * Deduplicates video progress analytics events. sendVideoProgressIfNeeded picks one of five
 * per-milestone maps by the event's progress value. The first event for a given movie and
 * milestone is recorded in that map and then forwarded to the application's analytics logger;
 * later repeats are dropped. Map keys are the movie id followed by the progress value, and only
 * the presence of a key matters. removeHandledVideoProgress forgets one movie's milestones so they
 * can be sent again, and clear forgets every movie's milestones. The maps are plain mutable maps
 * with no synchronization.
 */
package com.mellatro.logic

import com.mellatro.app.MellaTroApplication
import com.mellatro.model.VideoProgressType
import com.mellatro.tracking.action.impl.VideoProgress

/**
 * Sends each video progress milestone (start / 25 / 50 / 75 / complete) at most once per movie
 * until it is removed or cleared.
 */
class FeedVideoProgressSendManagementLogic {

    /**
     * Each map records the keys already sent for one milestone; only containsKey is consulted, and
     * the stored toString value is never read back.
     */
    private val handledVideoProgressStartMap: MutableMap<String, String> = mutableMapOf()
    private val handledVideoProgress25Map: MutableMap<String, String> = mutableMapOf()
    private val handledVideoProgress50Map: MutableMap<String, String> = mutableMapOf()
    private val handledVideoProgress75Map: MutableMap<String, String> = mutableMapOf()
    private val handledVideoProgressEndMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Empties all five maps, so any milestone of any movie is sent again the next time it arrives.
     */
    fun clear() {
        handledVideoProgressStartMap.clear()
        handledVideoProgress25Map.clear()
        handledVideoProgress50Map.clear()
        handledVideoProgress75Map.clear()
        handledVideoProgressEndMap.clear()
    }

    /**
     * Keys are rebuilt in the same movie-id-plus-progress format that generateKeyString produces,
     * so the entries stored by the should-send checks are the ones removed. Movies that were never
     * recorded are a no-op.
     */
    fun removeHandledVideoProgress(movieId: Int) {
        handledVideoProgressStartMap.remove("$movieId${VideoProgressType.PROGRESS_START.progress}")
        handledVideoProgress25Map.remove("$movieId${VideoProgressType.PROGRESS_25.progress}")
        handledVideoProgress50Map.remove("$movieId${VideoProgressType.PROGRESS_50.progress}")
        handledVideoProgress75Map.remove("$movieId${VideoProgressType.PROGRESS_75.progress}")
        handledVideoProgressEndMap.remove("$movieId${VideoProgressType.PROGRESS_COMPLETE.progress}")
    }

    /**
     * A progress value matching none of the five milestones falls through the when without sending
     * or recording anything.
     */
    fun sendVideoProgressIfNeeded(videoProgress: VideoProgress) {
        when (videoProgress.progress) {
            VideoProgressType.PROGRESS_START.progress -> {
                if (shouldSendVideoProgressStart(videoProgress)) {
                    sendVideoProgress(videoProgress)
                }
            }

            VideoProgressType.PROGRESS_25.progress -> {
                if (shouldSendVideoProgress25(videoProgress)) {
                    sendVideoProgress(videoProgress)
                }
            }

            VideoProgressType.PROGRESS_50.progress -> {
                if (shouldSendVideoProgress50(videoProgress)) {
                    sendVideoProgress(videoProgress)
                }
            }

            VideoProgressType.PROGRESS_75.progress -> {
                if (shouldSendVideoProgress75(videoProgress)) {
                    sendVideoProgress(videoProgress)
                }
            }

            VideoProgressType.PROGRESS_COMPLETE.progress -> {
                if (shouldSendVideoProgressEnd(videoProgress)) {
                    sendVideoProgress(videoProgress)
                }
            }
        }
    }

    /**
     * Reached only after the matching should-send check returned true and recorded the key.
     */
    private fun sendVideoProgress(videoProgress: VideoProgress) {
        MellaTroApplication.getInstance().analytics.sendLog(videoProgress)
    }

    /**
     * Within one map the progress suffix is always the same milestone value, so distinct movie ids
     * give distinct keys there.
     */
    private fun generateKeyString(videoProgress: VideoProgress): String {
        val movieId = videoProgress.movieId
        val progress = videoProgress.progress
        return "$movieId$progress"
    }

    /**
     * Check-and-record: returns true only on the first call per key. The key is stored before the
     * caller logs, so the milestone counts as handled even if sendLog afterwards throws.
     */
    private fun shouldSendVideoProgressStart(videoProgress: VideoProgress): Boolean {
        val shouldSend =
            !handledVideoProgressStartMap.containsKey(generateKeyString(videoProgress))
        when (shouldSend) {
            false -> {
                return false
            }

            else -> {
                handledVideoProgressStartMap[generateKeyString(videoProgress)] =
                    videoProgress.toString()
                return true
            }
        }
    }

    /**
     * Same check-and-record as the start milestone, against the 25 map.
     */
    private fun shouldSendVideoProgress25(videoProgress: VideoProgress): Boolean {
        val shouldSend =
            !handledVideoProgress25Map.containsKey(generateKeyString(videoProgress))
        when (shouldSend) {
            false -> {
                return false
            }

            else -> {
                handledVideoProgress25Map[generateKeyString(videoProgress)] =
                    videoProgress.toString()
                return true
            }
        }
    }

    /**
     * Same check-and-record as the start milestone, against the 50 map.
     */
    private fun shouldSendVideoProgress50(videoProgress: VideoProgress): Boolean {
        val shouldSend =
            !handledVideoProgress50Map.containsKey(generateKeyString(videoProgress))
        when (shouldSend) {
            false -> {
                return false
            }

            else -> {
                handledVideoProgress50Map[generateKeyString(videoProgress)] =
                    videoProgress.toString()
                return true
            }
        }
    }

    /**
     * Same check-and-record as the start milestone, against the 75 map.
     */
    private fun shouldSendVideoProgress75(videoProgress: VideoProgress): Boolean {
        val shouldSend =
            !handledVideoProgress75Map.containsKey(generateKeyString(videoProgress))
        when (shouldSend) {
            false -> {
                return false
            }

            else -> {
                handledVideoProgress75Map[generateKeyString(videoProgress)] =
                    videoProgress.toString()
                return true
            }
        }
    }

    /**
     * Same check-and-record as the start milestone, against the completion map; a completed movie
     * is not logged as complete again until it is removed or cleared.
     */
    private fun shouldSendVideoProgressEnd(videoProgress: VideoProgress): Boolean {
        val shouldSend =
            !handledVideoProgressEndMap.containsKey(generateKeyString(videoProgress))
        when (shouldSend) {
            false -> {
                return false
            }

            else -> {
                handledVideoProgressEndMap[generateKeyString(videoProgress)] =
                    videoProgress.toString()
                return true
            }
        }
    }
}
