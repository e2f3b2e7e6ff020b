/*
 * Names an organization's default tab and tells whether it is NEWS.
 */
package com.mellatro.model.valueobject.common

/**
 * 組織のデフォルトタブ種別
 */
@Suppress("EnumEntryName")
enum class DefaultTabType {
    ENTERPRISE,
    NEWS;

    fun isNews(): Boolean {
        return this == NEWS
    }
}
