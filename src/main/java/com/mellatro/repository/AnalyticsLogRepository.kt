package com.mellatro.repository

import com.mellatro.model.dto.log.NewsLogRequestDto
import com.mellatro.model.valueobject.common.ScreenNameType
import kotlinx.coroutines.flow.Flow

/**
 * Unlike AdvertisingLogRepository, this interface has no removeLogKeyInCache. A single key cannot
 * be unmarked here; only a whole screen and log type can be cleared.
 */
interface AnalyticsLogRepository {
    /**
     * Search and common logs take a free-form action name and a string-only query map, so numbers
     * must be converted first.
     */
    fun sendLogsSearch(
        actionName: String,
        queryMap: Map<String, String>
    ) : Flow<Unit>

    /**
     * newsId is passed beside the dto, as in sendBodyLog.
     */
    fun sendSummaryLog(
        newsId: Int,
        dto: NewsLogRequestDto
    ) : Flow<Unit>

    fun sendBodyLog(
        newsId: Int,
        dto: NewsLogRequestDto
    ) : Flow<Unit>

    fun sendLogsCommon(
        actionName: String,
        queryMap: Map<String, String>
    ) : Flow<Unit>

    /**
     * [SentLogCacheHolder]
     * */
    /**
     * 特定のログのキャッシュをクリアする
     * @param screenNameType 画面名
     * @param logType 送信したログ種別
     * */
    fun clearLogKeyInCache(
        screenNameType: ScreenNameType,
        logType: String
    )

    /**
     * 特定のキーのログが送信済みかを返す
     * @param screenNameType 画面名
     * @param logType 送信したログ種別
     * @param keys ログのキー(広告ログ場合はAdId等)
     * @return ログ送信済みかどうか
     * */
    fun containsKeyInCache(
        screenNameType: ScreenNameType,
        logType: String,
        vararg keys: Any?
    ) : Boolean

    /**
     * 画面を閉じるまで特定のログが一度のみ送信されるようキャッシュをチェックする
     * @param logType 送信したログ種別
     * @param keys ログのキー(広告ログ場合はAdId等)
     * @return ログ送信済みかどうか
     * */
    fun containsKeyInCacheOnlyOnce(
        logType: String,
        vararg keys: Any?
    ) : Boolean

    /**
     * 特定のキーのログを送信済みとしてキャッシュする
     * @param screenNameType 画面名
     * @param logType 送信したログ種別
     * @param keys ログのキー(広告ログ場合はAdId等)
     * */
    fun putLogKeySentInCache(
        screenNameType: ScreenNameType,
        logType: String,
        vararg keys: Any?
    )

    /**
     * 画面を閉じるまで特定のログが一度のみ送信されるようキャッシュする
     * @param logType 送信したログ種別
     * @param keys ログのキー(広告ログ場合はAdId等)
     * */
    fun putLogKeySentInCacheOnlyOnce(
        logType: String,
        vararg keys: Any?
    )
}
