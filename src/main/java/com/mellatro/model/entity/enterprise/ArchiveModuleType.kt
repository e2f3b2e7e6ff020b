/*
 * Lists archive page module kinds; Jackson builds each one from its string through toEnum.
 */
package com.mellatro.model.entity.enterprise

import com.fasterxml.jackson.annotation.JsonCreator
import org.apache.commons.lang3.StringUtils
import kotlin.jvm.JvmStatic

/**
 * アーカイブページにあるモジュールの種類。
 */
enum class ArchiveModuleType(val value: String) {
    FEATURED("FEATURED"),
    CATEGORY("CATEGORY"),
    CATEGORIES("CATEGORIES");

    companion object {
        /**
         * Matching ignores case, so "featured" gives FEATURED; input matching no value makes first
         * throw NoSuchElementException.
         */
        @JsonCreator
        @JvmStatic
        fun toEnum(value: String) = ArchiveModuleType.values().first { StringUtils.equalsIgnoreCase(it.value, value) }
    }
}
