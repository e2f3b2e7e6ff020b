/*
 * Lists my-tab kinds and tells which of them allow the update dialog.
 */
package com.mellatro.model.valueobject.common

/**
 * マイタブ種別
 */
enum class TabType {
    TIMELINE,
    ORIGINAL,
    THEME,
    USER,
    COMMUNITY,
    EDITORS,
    SEIKO;

    /**
     * True for USER, COMMUNITY, EDITORS and SEIKO; false for TIMELINE, ORIGINAL and THEME.
     */
    fun canShowUpdateDialogType(): Boolean {
        return (this == USER || this == COMMUNITY
                || this == EDITORS || this == SEIKO)
    }
}
