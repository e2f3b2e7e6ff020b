/*
 * Decides, once per video and milestone, whether a playback-progress event should be sent, for
 * feed movies keyed by an Int id and for ads keyed by a String id. checkProgressSendNecessity and
 * checkAdProgressSendNecessity match a reported progress value to a milestone (start, 25, 50, 75
 * or end). The matching shouldSend helper then returns true only the first time its key is seen,
 * recording the key in that milestone's map. Later calls with the same key return false until
 * removeHandledVideoProgress, removeHandledAdVideoProgress or clear drops the entry. The remove
 * methods therefore have to rebuild exactly the keys the check methods stored.
 */
package com.mellatro.model

import com.mellatro.model.valueobject.video.VideoProgressType
import kotlin.math.floor

class FeedVideoProgressSendManagerImpl : FeedVideoProgressSendManager {
    /**
     * One map per feed milestone. Each key is the movie id followed by that milestone's fixed
     * progress value, stored as both key and value. Only containsKey is ever read, so the maps act
     * as sets of events already sent.
     */
    private val handledVideoProgressStartMap = mutableMapOf<String, String>()
    private val handledVideoProgress25Map = mutableMapOf<String, String>()
    private val handledVideoProgress50Map = mutableMapOf<String, String>()
    private val handledVideoProgress75Map = mutableMapOf<String, String>()
    private val handledVideoProgressEndMap = mutableMapOf<String, String>()

    /**
     * Ad counterparts of the maps above. Apart from start, their keys end with a number computed
     * from the ad's totalSec, so the same uniqueId with a different totalSec gives a different
     * key.
     */
    private val handledAdVideoProgressStartMap = mutableMapOf<String, String>()
    private val handledAdVideoProgress25Map = mutableMapOf<String, String>()
    private val handledAdVideoProgress50Map = mutableMapOf<String, String>()
    private val handledAdVideoProgress75Map = mutableMapOf<String, String>()
    private val handledAdVideoProgressEndMap = mutableMapOf<String, String>()

    /**
     * Forgets every recorded event for movies and ads alike, so each milestone can be reported
     * once more.
     */
    override fun clear() {
        handledVideoProgressStartMap.clear()
        handledVideoProgress25Map.clear()
        handledVideoProgress50Map.clear()
        handledVideoProgress75Map.clear()
        handledVideoProgressEndMap.clear()
        handledAdVideoProgressStartMap.clear()
        handledAdVideoProgress25Map.clear()
        handledAdVideoProgress50Map.clear()
        handledAdVideoProgress75Map.clear()
        handledAdVideoProgressEndMap.clear()
    }

    /**
     * Builds the same strings as generateKeyString, because String + Int appends the number's
     * text: movie 12 with progress 3 gives "123" both ways. Only this movie's five entries are
     * removed.
     */
    override fun removeHandledVideoProgress(movieId: Int) {
        handledVideoProgressStartMap.remove(movieId.toString() + VideoProgressType.PROGRESS_START.progress)
        handledVideoProgress25Map.remove(movieId.toString() + VideoProgressType.PROGRESS_25.progress)
        handledVideoProgress50Map.remove(movieId.toString() + VideoProgressType.PROGRESS_50.progress)
        handledVideoProgress75Map.remove(movieId.toString() + VideoProgressType.PROGRESS_75.progress)
        handledVideoProgressEndMap.remove(movieId.toString() + VideoProgressType.PROGRESS_COMPLETE.progress)
    }

    /**
     * Recomputes the ad thresholds exactly as checkAdProgressSendNecessity does, so totalSec must
     * equal the value passed there; otherwise the floored numbers differ and the stored entries
     * stay. The end key ends with totalSec because the end branch fires only when videoProgress
     * equals totalSec.
     */
    override fun removeHandledAdVideoProgress(uniqueId: String, totalSec: Int) {
        handledAdVideoProgressStartMap.remove(uniqueId + VideoProgressType.PROGRESS_START.progress)
        handledAdVideoProgress25Map.remove(uniqueId + floor(totalSec * VideoProgressType.PROGRESS_25.multiplier).toInt())
        handledAdVideoProgress50Map.remove(uniqueId + floor(totalSec * VideoProgressType.PROGRESS_50.multiplier).toInt())
        handledAdVideoProgress75Map.remove(uniqueId + floor(totalSec * VideoProgressType.PROGRESS_75.multiplier).toInt())
        handledAdVideoProgressEndMap.remove(uniqueId + totalSec)
    }

    /**
     * Branches are tried in order and the first equal milestone wins. A value matching no
     * milestone returns false without recording anything, so intermediate ticks never fill the
     * maps.
     */
    override fun checkProgressSendNecessity(movieId: Int, videoProgress: Int): Boolean {
        return when {
            videoProgress == VideoProgressType.PROGRESS_START.progress -> {
                shouldSendVideoProgressStart(movieId, videoProgress)
            }
            videoProgress == VideoProgressType.PROGRESS_25.progress -> {
                shouldSendVideoProgress25(movieId, videoProgress)
            }
            videoProgress == VideoProgressType.PROGRESS_50.progress -> {
                shouldSendVideoProgress50(movieId, videoProgress)
            }
            videoProgress == VideoProgressType.PROGRESS_75.progress -> {
                shouldSendVideoProgress75(movieId, videoProgress)
            }
            videoProgress == VideoProgressType.PROGRESS_COMPLETE.progress -> {
                shouldSendVideoProgressEnd(movieId, videoProgress)
            }
            else -> {
                false
            }
        }
    }

    /**
     * The 25, 50 and 75 thresholds are floor(multiplier * totalSec), so only that exact whole
     * number matches: a product of 7.5 gives 7, and a report of 8 falls through to false. Start is
     * compared with its fixed progress value and end with totalSec itself. When two thresholds
     * coincide, as a short ad can cause, only the earlier branch is reached for that value.
     */
    override fun checkAdProgressSendNecessity(uniqueId: String, videoProgress: Int, totalSec: Int): Boolean {
        return when {
            videoProgress == VideoProgressType.PROGRESS_START.progress -> {
                shouldSendAdVideoProgressStart(uniqueId, videoProgress)
            }
            videoProgress == floor(VideoProgressType.PROGRESS_25.multiplier * totalSec).toInt() -> {
                shouldSendAdVideoProgress25(uniqueId, videoProgress)
            }
            videoProgress == floor(VideoProgressType.PROGRESS_50.multiplier * totalSec).toInt() -> {
                shouldSendAdVideoProgress50(uniqueId, videoProgress)
            }
            videoProgress == floor(VideoProgressType.PROGRESS_75.multiplier * totalSec).toInt() -> {
                shouldSendAdVideoProgress75(uniqueId, videoProgress)
            }
            videoProgress == totalSec -> {
                shouldSendAdVideoProgressEnd(uniqueId, videoProgress)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Concatenates with no separator. Within one milestone map the keys stay distinct per movie,
     * because each map only ever receives one fixed progress value.
     */
    private fun generateKeyString(movieId: Int, videoProgress: Int): String {
        return movieId.toString() + videoProgress.toString()
    }

    /**
     * Ad keys likewise join uniqueId and the progress number with no separator.
     */
    private fun generateAdKeyString(uniqueId: String, videoProgress: Int): String {
        return uniqueId + videoProgress.toString()
    }

    /**
     * Check-and-record: the first call for a key stores it and returns true, and every later call
     * returns false until the key is removed. The four movie helpers below repeat this pattern,
     * each against its own map.
     */
    private fun shouldSendVideoProgressStart(movieId: Int, videoProgress: Int): Boolean {
        return if (handledVideoProgressStartMap.containsKey(generateKeyString(movieId, videoProgress))) {
            false
        } else {
            handledVideoProgressStartMap[generateKeyString(movieId, videoProgress)] = generateKeyString(movieId, videoProgress)
            true
        }
    }

    private fun shouldSendVideoProgress25(movieId: Int, videoProgress: Int): Boolean {
        return if (handledVideoProgress25Map.containsKey(generateKeyString(movieId, videoProgress))) {
            false
        } else {
            handledVideoProgress25Map[generateKeyString(movieId, videoProgress)] = generateKeyString(movieId, videoProgress)
            true
        }
    }

    private fun shouldSendVideoProgress50(movieId: Int, videoProgress: Int): Boolean {
        return if (handledVideoProgress50Map.containsKey(generateKeyString(movieId, videoProgress))) {
            false
        } else {
            handledVideoProgress50Map[generateKeyString(movieId, videoProgress)] = generateKeyString(movieId, videoProgress)
            true
        }
    }

    private fun shouldSendVideoProgress75(movieId: Int, videoProgress: Int): Boolean {
        return if (handledVideoProgress75Map.containsKey(generateKeyString(movieId, videoProgress))) {
            false
        } else {
            handledVideoProgress75Map[generateKeyString(movieId, videoProgress)] = generateKeyString(movieId, videoProgress)
            true
        }
    }

    private fun shouldSendVideoProgressEnd(movieId: Int, videoProgress: Int): Boolean {
        return if (handledVideoProgressEndMap.containsKey(generateKeyString(movieId, videoProgress))) {
            false
        } else {
            handledVideoProgressEndMap[generateKeyString(movieId, videoProgress)] = generateKeyString(movieId, videoProgress)
            true
        }
    }

    private fun shouldSendAdVideoProgressStart(uniqueId: String, videoProgress: Int): Boolean {
        return if (handledAdVideoProgressStartMap.containsKey(generateAdKeyString(uniqueId, videoProgress))) {
            false
        } else {
            handledAdVideoProgressStartMap[generateAdKeyString(uniqueId, videoProgress)] = generateAdKeyString(uniqueId, videoProgress)
            true
        }
    }

    /**
     * Here videoProgress is the floored threshold that matched, which is the same number
     * removeHandledAdVideoProgress recomputes from totalSec.
     */
    private fun shouldSendAdVideoProgress25(uniqueId: String, videoProgress: Int): Boolean {
        return if (handledAdVideoProgress25Map.containsKey(generateAdKeyString(uniqueId, videoProgress))) {
            false
        } else {
            handledAdVideoProgress25Map[generateAdKeyString(uniqueId, videoProgress)] = generateAdKeyString(uniqueId, videoProgress)
            true
        }
    }

    private fun shouldSendAdVideoProgress50(uniqueId: String, videoProgress: Int): Boolean {
        return if (handledAdVideoProgress50Map.containsKey(generateAdKeyString(uniqueId, videoProgress))) {
            false
        } else {
            handledAdVideoProgress50Map[generateAdKeyString(uniqueId, videoProgress)] = generateAdKeyString(uniqueId, videoProgress)
            true
        }
    }

    private fun shouldSendAdVideoProgress75(uniqueId: String, videoProgress: Int): Boolean {
        return if (handledAdVideoProgress75Map.containsKey(generateAdKeyString(uniqueId, videoProgress))) {
            false
        } else {
            handledAdVideoProgress75Map[generateAdKeyString(uniqueId, videoProgress)] = generateAdKeyString(uniqueId, videoProgress)
            true
        }
    }

    private fun shouldSendAdVideoProgressEnd(uniqueId: String, videoProgress: Int): Boolean {
        return if (handledAdVideoProgressEndMap.containsKey(generateAdKeyString(uniqueId, videoProgress))) {
            false
        } else {
            handledAdVideoProgressEndMap[generateAdKeyString(uniqueId, videoProgress)] = generateAdKeyString(uniqueId, videoProgress)
            true
        }
    }
}
