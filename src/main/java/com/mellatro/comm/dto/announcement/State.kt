package com.mellatro.comm.dto.announcement

/**
 * The values an AnnouncementPutDto can report for an announcement.
 */
enum class State {
    DISPLAYED/** 表示された */,
    AGREE /** ダイアログで同意ボタンが押された */,
    DISAGREE/** ダイアログで破棄ボタンが押された */,
    IGNORE /** ダイアログ外の領域が押された */
}
