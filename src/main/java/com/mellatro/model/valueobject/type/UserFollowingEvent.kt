package com.mellatro.model.valueobject.type

/**
 * ユーザーフォローイベントの種類
 */
interface UserFollowingEvent
