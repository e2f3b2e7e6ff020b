/*
 * Lists the statuses an announcement can be given, four in all.
 */
package com.mellatro.model.valueobject.announcement

/**
 * お知らせステータス
 */
enum class State {
    DISPLAYED, AGREE, DISAGREE, IGNORE
}
