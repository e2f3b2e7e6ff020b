/*
 * Singleton that keeps the notification list's display position and read position in memory and
 * forwards notification and subscription-setting requests to communication classes. Each request
 * creates a new Comm object and wraps the optional listener in LogicToCommListener, so the caller
 * receives results through that wrapper. Both positions start at Long.MAX_VALUE, clear restores
 * that value, and progressToState copies progress into state. A single settings update is routed
 * through the bulk update, so both share one request path.
 */
package com.mellatro.logic

import com.mellatro.comm.QueriesSubscriptionsComm
import com.mellatro.comm.dto.EventStreamStatusDto
import com.mellatro.comm.dto.EventStreamSubsetDto
import com.mellatro.comm.dto.EventStreamUpdateRequestDto
import com.mellatro.comm.dto.QuerySubscriptionDto
import com.mellatro.comm.dto.QuerySubscriptionListDto
import com.mellatro.comm.notification.SelfNotificationsComm
import com.mellatro.comm.notification.SelfNotificationsStatusComm
import com.mellatro.comm.self.SelfSettingsQueriesSubscriptionsComm
import com.mellatro.core.LogicToCommListener

/**
 * お知らせ機能
 */
object NotificationLogic {
    /**
     * お知らせリスト表示の際の表示位置
     */
    var progress: Long = Long.MAX_VALUE

    /**
     * 既読位置
     */
    var state: Long = Long.MAX_VALUE

    /**
     * progressをstateに反映
     */
    fun progressToState() {
        // state keeps whatever value progress holds at the moment of this call; later changes to
        // progress do not carry over until it is called again.
        state = progress
    }

    fun clear() {
        // Long.MAX_VALUE is also the initial value of both fields, so after clear they match a
        // fresh start.
        progress = Long.MAX_VALUE
        state = Long.MAX_VALUE
    }

    // 取得時の件数
    private const val NOTIFICATION_LIMIT_COUNT = 20

    /**
     * 自分向け通知の取得
     */
    fun getNotifications(from: Long?, to: Long?, listener: LogicListener<EventStreamSubsetDto>?) {
        // Fixes the page size at 20; from and to pass through unchanged, including null.
        getNotifications(from, to, NOTIFICATION_LIMIT_COUNT, listener)
    }

    fun getNotifications(from: Long?, to: Long?, limit: Int, listener: LogicListener<EventStreamSubsetDto>?) {
        SelfNotificationsComm().get(from, to, limit, LogicToCommListener(listener))
    }

    /**
     * 通知ステーテス（最終通知日、既読位置など）の取得
     */
    fun checkNotificationStatus(listener: LogicListener<EventStreamStatusDto>?) {
        SelfNotificationsStatusComm().checkStatus(LogicToCommListener(listener))
    }

    /**
     * 通知ステーテス（最終通知日、既読位置など）の更新
     */
    fun updateNotificationStatus(progress: Long?, listener: LogicListener<EventStreamStatusDto>?) {
        // A null progress skips the request entirely, so the listener is never called in that
        // case.
        progress?.let {
            SelfNotificationsStatusComm().updateStatus(EventStreamUpdateRequestDto.of(it), LogicToCommListener(listener))
        }
    }

    /**
     * 通知設定
     */
    fun getSubscribeQuerySetting(queryId: Int, listener: LogicListener<QuerySubscriptionDto>?) {
        QueriesSubscriptionsComm().get(queryId, LogicToCommListener(listener))
    }

    /**
     * 通知設定
     */
    fun getSubscribeQuerySettings(listener: LogicListener<QuerySubscriptionListDto>?) {
        SelfSettingsQueriesSubscriptionsComm().get(LogicToCommListener(listener))
    }

    /**
     * 通知設定の個別更新
     */
    fun updateScribeQuerySetting(dto: QuerySubscriptionDto, listener: LogicListener<QuerySubscriptionListDto>? = null) {
        // Wraps the single dto in a new one-element list, so one-item and bulk updates send the
        // same kind of payload.
        updateSubscribeQuerySettings(QuerySubscriptionListDto().apply {
            add(dto)
        }, listener)
    }

    /**
     * 通知設定の一括更新
     */
    fun updateSubscribeQuerySettings(list: QuerySubscriptionListDto, listener: LogicListener<QuerySubscriptionListDto>? = null) {
        SelfSettingsQueriesSubscriptionsComm().put(list, LogicToCommListener(listener))
    }
}
