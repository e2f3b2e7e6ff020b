package com.mellatro.repository

import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.model.valueobject.common.ScreenNameType
import kotlinx.coroutines.flow.Flow

/**
 * The cache methods below must keep the same signatures as in SentLogCacheHolder.
 * AdvertisingLogRepositoryImpl gets them only through delegation, so changing one here alone stops
 * that class compiling.
 */
interface AdvertisingLogRepository {
    fun sendClickLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit>

    fun sendViewableLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit>

    fun sendReadLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit>

    fun sendFollowLog(
        dto: AdvertisingLogRequestDto
    ) : Flow<Unit>

    /**
     * Video progress is the only send that takes AdvertisingMovieLogRequestDto. The other four
     * share AdvertisingLogRequestDto.
     */
    fun sendVideoProgressLog(
        dto: AdvertisingMovieLogRequestDto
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
     * putLogKeySentInCacheでキャッシュに追加したキーを削除する
     * @param screenNameType 画面名
     * @param logType 送信したログ種別
     * @param keys ログのキー(広告ログ場合はAdId等)
     * */
    fun removeLogKeyInCache(
        screenNameType: ScreenNameType,
        logType: String,
        vararg keys: Any?
    )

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
}
