package com.mellatro.model.entity.newsfeed

import java.io.Serializable

/**
 * いいねスタンプEntity
 * @param imageUrl イメージ画像URL
 */
data class BadgeEntity(val imageUrl: String) : Serializable
