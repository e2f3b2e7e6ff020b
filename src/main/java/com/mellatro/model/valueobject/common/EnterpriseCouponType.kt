/*
 * Converts enterprise coupon kinds to and from JSON strings, each identical to its entry name.
 */
package com.mellatro.model.valueobject.common

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

enum class EnterpriseCouponType(@JsonValue val value: String) {
    ENTERPRISE_PREMIUM("ENTERPRISE_PREMIUM"),           //法人向けプレミアム記事有効化
    ENTERPRISE_COMMUNITY("ENTERPRISE_COMMUNITY"),       //企業コミュニティ利用
    ENTERPRISE_MOOC("ENTERPRISE_MOOC"),                 //企業MOOC利用
    BIZD_FREE("BIZD_FREE"),                             //ビジD1,500プラン利用
    BIZD_ESSENTIAL("BIZD_ESSENTIAL"),                   //ビジD1,500プラン（essential）利用
    /**
     * UNKNOWN is what toEnum returns for unmatched input, so it can appear after parsing.
     */
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Compares ignoring case, so "bizd_free" gives BIZD_FREE; any string matching no entry
         * yields UNKNOWN instead of an exception.
         */
        @JvmStatic
        @JsonCreator
        fun toEnum(value: String): EnterpriseCouponType {
            return values().firstOrNull {
                StringUtils.equalsIgnoreCase(
                    it.value,
                    value
                )
            } ?: UNKNOWN
        }
    }
}
