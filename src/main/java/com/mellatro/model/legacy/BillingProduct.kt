/*
 * Builds a Serializable billing product from a Google Play product DTO, copying every field
 * directly except the color. from passes the DTO's color string to parseHex, which adds a '#'
 * prefix and hands it to parseColor. An empty, null or unparsable color falls back to Color.BLUE,
 * so the stored color is always a usable ARGB int.
 */
package com.mellatro.model.legacy

import android.graphics.Color
import com.mellatro.model.dto.legacy.payment.GooglePlayProductInfoDto
import java.io.Serializable
import org.apache.commons.lang3.StringUtils

data class BillingProduct(val id: String,
                          val priority: Int,
                          val isAllowedToSubscribe: Boolean,
                          val name: String,
                          val disableReason: String,
                          val heading: String,
                          val color: Int,
                          val viewable: Boolean,
                          val amountBeforeDiscount: Int?,
                          val verificationUrl: String?) : Serializable {
    companion object {

        fun from(googlePlayProductInfoDto: GooglePlayProductInfoDto): BillingProduct {
            return BillingProduct(googlePlayProductInfoDto.productId,
                    googlePlayProductInfoDto.priority,
                    googlePlayProductInfoDto.isAllowedToSubscribe,
                    googlePlayProductInfoDto.name,
                    googlePlayProductInfoDto.disableReason,
                    googlePlayProductInfoDto.heading,
                    parseHex(googlePlayProductInfoDto.color, Color.BLUE),
                    googlePlayProductInfoDto.viewable,
                    googlePlayProductInfoDto.amountBeforeDiscount,
                    googlePlayProductInfoDto.verificationUrl)
        }

        /**
         * Empty or null input returns defaultColor without parsing; otherwise "FF0000" becomes
         * "#FF0000" before parsing.
         */
        private fun parseHex(hexString: String?, defaultColor: Int): Int {
            return if(StringUtils.isEmpty(hexString)) defaultColor else parseColor("#$hexString", defaultColor)
        }

        /**
         * Color.parseColor throws IllegalArgumentException on bad formats such as "#12345", and
         * this catch turns that into defaultColor instead of letting it propagate.
         */
        private fun parseColor(colorString: String?, defaultColor: Int): Int {
            return try {
                if(colorString != null) Color.parseColor(colorString) else defaultColor
            } catch (e: IllegalArgumentException) {
                defaultColor
            }
        }

    }
}
