/*
 * Records which feed modules, slides and articles have already been logged, and sends analytics
 * events only for the first sighting of each, while tap events are sent every time. Each sender
 * reads a FeedItemAttribute, checks it against the instance's sets and maps, records the new key,
 * and then passes a log object to the application's analytics. The sets and maps are shared
 * between methods: the vertical and horizontal article checks read and write the same
 * handledNewsSet and handledHorizontalNewsSet. The sets keep growing until clear() is called, so a
 * key seen once stays suppressed until then.
 */
package com.mellatro.logic

import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.isFeedContents
import com.mellatro.model.dto.legacy.onefeed.FeedModuleType
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.log.event.ThemeViewShowModule
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.tracking.action.impl.FeedViewTapModule
import com.mellatro.tracking.action.impl.ThemeViewShowSlideContents
import com.mellatro.tracking.action.impl.ThemeViewShowTopicRecommend
import com.mellatro.tracking.action.impl.ThemeViewTapModule

/**
 * One instance holds all the deduplication state, so two instances track shown items independently
 * of each other.
 */
class FeedTrackLogic {
    private val handledAdNewsSet = HashSet<String>()
    private val handledClickAdInfoMap = HashMap<String, String>()
    private val handledVerticalAdInfoMap = HashMap<String, String>()
    private val handledHorizontalAdInfoMap = HashMap<String, String>()
    private val handledVerticalNewsSetForFeed = HashMap<String, String>()
    private val handledVerticalNewsSetForImportant = HashMap<String, String>()
    private val handledNewsSet = HashSet<String>()
    /**
     * Keys are the string form of an attribute's newsIds; both article checks add to it.
     */
    var handledHorizontalNewsSet = HashSet<String>()
    private val handledShowSlideSet = HashSet<String>()
    /**
     * Module ids whose show log has been sent; checked with a linear contains, in the order they
     * were first seen.
     */
    var moduleIds: MutableList<String> = mutableListOf()
    /**
     * Sentinel used as the default position and carousel position, and also compared against
     * videoId to mean "no video".
     */
    private val INVALID_POSITION = -1

    /**
     * After this runs, every module, slide and article can be logged once more, because each dedup
     * key is gone.
     */
    fun clear() {
        handledNewsSet.clear()
        handledAdNewsSet.clear()
        handledClickAdInfoMap.clear()
        handledHorizontalAdInfoMap.clear()
        handledVerticalNewsSetForFeed.clear()
        handledVerticalNewsSetForImportant.clear()
        handledVerticalAdInfoMap.clear()
        handledHorizontalNewsSet.clear()
        handledShowSlideSet.clear()
        moduleIds.clear()
    }

    /**
     * モジュール毎に初回表示時のみ表示ログを送信
     */
    fun sendShownIfNeeded(attribute: FeedItemAttribute?, position: Int, type: OneFeedFragment.ContentType?) {
        // A null attribute, module type or module id ends the call before anything is recorded.
        attribute ?: return

        val moduleType: String = attribute.moduleType ?: return
        val moduleId: String = attribute.moduleId ?: return
        val premium: Boolean = attribute.premium
        val adInfo: String? = attribute.adInfo
        // Whitespace-only adInfo counts as not an ad, because isNotBlank is false for it.
        val isAd: Boolean = adInfo != null && adInfo.isNotBlank()
        val place = type?.place
        // An empty id returns before it is recorded, so such modules are never logged and never
        // added to moduleIds.
        if (moduleId.isEmpty()) return
        // The id is recorded before the log is sent, so a later call for the same module sends
        // nothing, even from a different position or content type.
        if (moduleIds.contains(moduleId)) return
        moduleIds.add(moduleId)
        // The feed branch sends the place and the topic and user fields; the other branch sends a
        // null place and only the comment count and themeId beyond the core fields.
        if (isFeedContents(attribute.contentType)) {
            MellaTroApplication.getInstance().analytics.sendLog(
                ThemeViewShowModule(
                    moduleId,
                    moduleType,
                    isAd,
                    premium,
                    position,
                    place,
                    attribute.commentCount,
                    attribute.userGuideKey,
                    attribute.topicId,
                    attribute.topicPostSequenceId,
                    attribute.likeUserId,
                    attribute.themeId
                )
            )
            // 先頭4件までのトピックの表示ログを送信
            attribute.topicIds?.let {
                for ((index, item: Int) in it.withIndex()) {
                    // Indices 0 to 3 pass, so a list of six topic ids sends four
                    // ThemeViewShowTopicRecommend logs; the loop still walks the remaining items.
                    if (index > 3) continue
                    MellaTroApplication.getInstance().analytics.sendLog(
                        ThemeViewShowTopicRecommend(
                            item,
                            attribute.themeId
                        )
                    )
                }
            }
        } else {
            MellaTroApplication.getInstance().analytics.sendLog(
                ThemeViewShowModule(
                    moduleId,
                    moduleType,
                    isAd,
                    premium,
                    position,
                    null,
                    attribute.commentCount,
                    themeId = attribute.themeId
                )
            )
        }
    }

    /**
     * モジュールタップのイベント送信
     */
    fun sendTapModule(
        attribute: FeedItemAttribute?,
        type: FeedViewTapModule.Type? = null,
        position: Int = INVALID_POSITION,
        carouselPosition: Int? = null
    ) {
        // Unlike the show methods, taps are not deduplicated: each call that gets past the null
        // checks sends one log.
        attribute ?: return
        val moduleType: String = attribute.moduleType ?: return
        val moduleId: String = attribute.moduleId ?: return
        val selectedCategory: String? = type?.mode
        val premium: Boolean = attribute.premium
        val adInfo: String? = attribute.adInfo
        val isAd: Boolean = adInfo != null && adInfo.isNotBlank()
        // Safe calls keep absent ids as null instead of turning them into text.
        val newsIdsStr: String? = attribute.newsIds?.toString()
        val videoIdStr: String? = attribute.videoId?.toString()
        val audioIdStr: String? = attribute.audioId?.toString()
        val pickerIdStr: String? = attribute.pickerId?.toString()
        val userIdStr: String? = attribute.userId?.toString()
        val queryIdStr: String? = attribute.queryId?.toString()
        val articleUrl: String? = attribute.link
        val userGuideKey: String? = attribute.userGuideKey
        val topicId:Int? = attribute.topicId
        val topicPostSequenceId:Int? = attribute.topicPostSequenceId
        val likeUserId:Int? = attribute.likeUserId
        // Only the feed branch passes the article link, comment count, guide key, topic fields and
        // themeId; the other branch passes a null link and leaves the rest to the constructor's
        // defaults.
        if (isFeedContents(attribute.contentType)) {
            MellaTroApplication.getInstance().analytics.sendLog(
                ThemeViewTapModule(
                    moduleId,
                    selectedCategory,
                    newsIdsStr,
                    videoIdStr,
                    audioIdStr,
                    pickerIdStr,
                    userIdStr,
                    queryIdStr,
                    moduleType,
                    isAd,
                    premium,
                    position + 1,
                    carouselPosition,
                    articleUrl,
                    attribute.commentCount,
                    userGuideKey,
                    topicId,
                    topicPostSequenceId,
                    likeUserId,
                    attribute.themeId
                )
            )
        } else {
            MellaTroApplication.getInstance().analytics.sendLog(
                ThemeViewTapModule(
                    moduleId,
                    selectedCategory,
                    newsIdsStr,
                    videoIdStr,
                    audioIdStr,
                    pickerIdStr,
                    userIdStr,
                    queryIdStr,
                    moduleType,
                    isAd,
                    premium,
                    position + 1,
                    carouselPosition,
                    null,
                )
            )
        }
    }

    /**
     * Only SLIDE_PICK modules are logged; any other module type returns at once.
     */
    fun sendShowSlideIfNeeded(attribute: FeedItemAttribute?, carouselPosition: Int = INVALID_POSITION) {
        attribute ?: return
        val moduleType: String = attribute.moduleType ?: return
        if (moduleType != FeedModuleType.SLIDE_PICK.name) return
        // Pages are logged one-based: carousel position 2 gives page 3, and a missing position
        // gives page 1.
        var loggedCarouselPosition = 1
        if (carouselPosition != INVALID_POSITION) {
            loggedCarouselPosition = carouselPosition + 1
        }
        val showSlideLog =
            if (isFeedContents(attribute.contentType)) {
                ThemeViewShowSlideContents(
                    id = attribute.moduleId, currentPage = loggedCarouselPosition,
                    pageCount = attribute.pageCount,
                    themeId = attribute.themeId
                )
            } else {
                // Outside feed contents the themeId is deliberately sent as null.
                ThemeViewShowSlideContents(
                    id = attribute.moduleId, currentPage = loggedCarouselPosition,
                    pageCount = attribute.pageCount,
                    themeId = null
                )
            }
        // The dedup key is the log object's string form, so a repeat is suppressed only when that
        // string equals one seen before, for example the same module and page.
        if (shouldSendShowSlideLog(showSlideLog.toString())) {
            MellaTroApplication.getInstance().analytics.sendLog(showSlideLog)
        }
    }

    fun sendShowArticleIfNeeded(
        attribute: FeedItemAttribute?,
        position: Int,
        carouselPosition: Int = INVALID_POSITION
    ) {
        attribute ?: return
        val moduleType: String = attribute.moduleType ?: return
        // The elvis above has already ruled out null, so only an empty module type ends the call
        // here.
        if (moduleType.isNullOrEmpty()) {
            return
        } else if (moduleType == FeedModuleType.ON_AIR_VIDEO.name
            || moduleType == FeedModuleType.VIDEO_TRAILER.name
            || moduleType == FeedModuleType.VIDEO.name
            || moduleType == FeedModuleType.COMMENT_RANKING.name
            || moduleType == FeedModuleType.TREND_COMMENT.name
            || moduleType == FeedModuleType.TREND_WORD.name
            || moduleType == FeedModuleType.PRO_PICKER.name
            && moduleType != FeedModuleType.USER_RANKING.name
        ) {
            return
        }
        // Stays null when no carousel position is given, so the ShowArticle log carries no
        // carousel value in that case.
        var loggedCarouselPosition: String? = null
        if (carouselPosition != INVALID_POSITION) {
            loggedCarouselPosition = carouselPosition.toString()
        }
        val sendModuleType = moduleType
        // A videoId equal to -1 is sent as null; any other value is sent as its string form.
        val id =
            if (attribute.videoId == INVALID_POSITION) null else attribute.videoId.toString()
        val sendData =
            SendLogData(
                moduleId = attribute.moduleId,
                moduleType = sendModuleType,
                newsIds = attribute.newsIds?.toString() ?: "",
                videoId = id,
                audioId = attribute.audioId.toString(),
                sponsored = attribute.sponsored,
                sendType = attribute.sendType,
                pickerId = attribute.pickerId.toString(),
                userId = attribute.userId.toString(),
                queryId = attribute.queryId.toString(),
                adInfo = attribute.adInfo,
                adId = attribute.adId,
                index = attribute.index,
                place = attribute.contentType.place,
                themeId = attribute.themeId
            )

        // Null newsIds and place become empty strings so they can serve as map keys and comparison
        // values in the checks below.
        val newsIds = sendData.newsIds ?: ""
        val place = sendData.place ?: ""
        // The vertical check runs first and also handles HORIZONTAL_CHAIN, recording newsIds and
        // the module id in the same sets that the horizontal check reads next.
        if (shouldSendVerticalLog(sendData, newsIds, place)) {
            MellaTroApplication.getInstance().analytics.sendLog(
                ShowArticle(
                    newsIds,
                    sendData.videoId,
                    position.toString(),
                    sendData.sponsored,
                    UserLogic.getInstance().isPaidUser(),
                    UserLogic.getInstance().isTemporary(),
                    sendData.moduleType,
                    loggedCarouselPosition,
                    sendData.adId,
                    sendData.index,
                    sendData.moduleId,
                    sendData.place,
                    sendData.themeId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
        // The horizontal check sees whatever the vertical check has just recorded, so the order of
        // these two calls decides which one can send.
        if (shouldSendHorizontalLog(sendData, newsIds)) {
            MellaTroApplication.getInstance().analytics.sendLog(
                ShowArticle(
                    newsIds,
                    sendData.videoId,
                    position.toString(),
                    sendData.sponsored,
                    UserLogic.getInstance().isPaidUser(),
                    UserLogic.getInstance().isTemporary(),
                    sendData.moduleType,
                    loggedCarouselPosition,
                    sendData.adId,
                    sendData.index,
                    sendData.moduleId,
                    sendData.place,
                    sendData.themeId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }


    /**
     * 横積み(HORIZONTAL_CHAIN)の記事表示ログを送信すべきか判定
     */
    private fun shouldSendHorizontalLog(data: SendLogData?, newsIds: String): Boolean {
        // Sends when either the newsIds or the module id is new. For example, module m1 shown with
        // newsIds n1 and later with n2 sends twice, while a second n1 sighting under m1 sends
        // nothing.
        data ?: return false
        val id: String = data.moduleId ?: return false
        if (data.sendType != SendLogData.TYPE.HORIZONTAL_CHAIN) {
            return false
        } else if (!handledHorizontalNewsSet.contains(newsIds) || !handledNewsSet.contains(id)) {
            handledHorizontalNewsSet.add(newsIds)
            handledNewsSet.add(id)
            return true
        }
        return false
    }

    /**
     * Returns true only when a log should go out, and records the key as it does, so each answer
     * changes the state for the next call.
     */
    private fun shouldSendVerticalLog(data: SendLogData?, newsIds: String, place: String): Boolean {
        data ?: return false
        val id: String = data.moduleId ?: return false
        when (data.sendType) {
            SendLogData.TYPE.HORIZONTAL_CHAIN -> {
                if (!handledHorizontalNewsSet.contains(newsIds)
                    || !handledNewsSet.contains(id)
                ) {
                    handledNewsSet.add(id)
                    handledHorizontalNewsSet.add(newsIds)
                    return true
                }
            }
            SendLogData.TYPE.VERTICAL_ONCE -> {
                // VERTICAL_ONCE deduplicates by module id alone, so one log is sent per module
                // whatever newsIds it carries.
                if (!handledNewsSet.contains(id)) {
                    handledNewsSet.add(id)
                    return true
                }
            }
            // VERTICAL_CHAIN keeps feed places and important-news places in separate maps keyed by
            // newsIds, so the same news can be logged once in each.
            SendLogData.TYPE.VERTICAL_CHAIN -> {
                // フィード(NORMAL/NORMAL_B)と大事なニュース(IMPORTANT_NEWS)で
                // 送信済みのnewsIdsを別々のMapで保持する
                if (place == OneFeedFragment.ContentType.NORMAL.place
                    || place == OneFeedFragment.ContentType.NORMAL_B.place
                ) {
                    // フィードで送信済みなら送らない
                    val handledPlaces = handledVerticalNewsSetForFeed[newsIds]
                    // The stored value is a single place string, and contains is a substring test
                    // on it, not an equality test.
                    if (handledPlaces != null && handledPlaces.contains(place)) {
                        return false
                    }
                }
                // 大事なニュースで送信済みなら送らない
                if ((place == OneFeedFragment.ContentType.IMPORTANT_NEWS.place)) {
                    val handledPlaces = handledVerticalNewsSetForImportant[newsIds]
                    if (handledPlaces != null && handledPlaces.contains(place)) {
                        return false
                    }
                }
                // 大事なニュースか？
                if (place == OneFeedFragment.ContentType.IMPORTANT_NEWS.place) {
                    // ビュータイプ毎にチェック リストに入れる(既に入れられ済なら送信禁止)
                    val handledPlaces = handledVerticalNewsSetForImportant[newsIds]
                    if (handledPlaces == null || !handledPlaces.contains(place)) {
                        // Storing overwrites any earlier place for this newsIds, so each key keeps
                        // only the last place recorded.
                        handledVerticalNewsSetForImportant[newsIds] = place // キャッシュ追加
                        return true
                    } else {
                        // [ニュースIDに対してplace(大事なニュース)がある場合] → 送信禁止
                        return false
                    }
                }
                if (place == OneFeedFragment.ContentType.NORMAL.place
                    || place == OneFeedFragment.ContentType.NORMAL_B.place
                ) {
                    val handledPlaces = handledVerticalNewsSetForFeed[newsIds]
                    if (handledPlaces == null || !handledPlaces.contains(place)) {
                        // Sends the first time this newsIds is seen in a feed place and remembers
                        // the place; the repeat case has already returned false above.
                        handledVerticalNewsSetForFeed[newsIds] = place
                        return true
                    } else {
                        return true
                    }
                }
                // Places that are neither feed nor important news are not recorded, so each call
                // for them sends a log.
                return true
            }
            else -> {
            }
        }
        // Send types not handled above, and repeats of HORIZONTAL_CHAIN and VERTICAL_ONCE, fall
        // through to false.
        return false
    }

    private fun shouldSendShowSlideLog(element: String): Boolean {
        if (handledShowSlideSet.contains(element)) {
            return false
        }
        // The key is stored on the first call only, so the caller sends that slide log once until
        // clear().
        handledShowSlideSet.add(element)
        return true
    }
}
