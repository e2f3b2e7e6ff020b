/*
 * Kinds of tab; only USER, COMMUNITY, EDITORS and SEIKO allow the update dialog.
 */
package com.mellatro.model

enum class TabType {
    TIMELINE,
    ORIGINAL,
    THEME,
    USER,
    COMMUNITY,
    EDITORS,
    SEIKO;

    fun canShowUpdateDialogType(): Boolean {
        return this == USER || this == COMMUNITY || this == EDITORS || this == SEIKO
    }
}
