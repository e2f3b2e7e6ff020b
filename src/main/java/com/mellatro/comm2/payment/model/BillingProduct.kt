/*
 * Holds one Google Play plan as the server sends it and builds it from the server's product DTO,
 * copying each field across and turning the color string into an int.
 */
package com.mellatro.comm2.payment.model

import android.graphics.Color
import com.mellatro.comm2.dto.GooglePlayProductInfoDto
import com.mellatro.util.ColorUtil

/**
 * A plan offered on Google Play as the server describes it; id is the Play product id.
 */
data class BillingProduct(val id: String,
                          val priority: Int,
                          val isAllowedToSubscribe: Boolean,
                          val name: String,
                          val disableReason: String,
                          val heading: String,
                          val color: Int,
                          val viewable: Boolean) {
    companion object {

        /**
         * The only color handling is here: dto.color goes through ColorUtil.parseHex, with
         * Color.BLUE passed as its second argument.
         */
        fun from(dto: GooglePlayProductInfoDto): BillingProduct {
            // Arguments are positional, so name, disableReason and heading, all Strings, would
            // swap silently if reordered.
            return BillingProduct(dto.productId,
                    dto.priority,
                    dto.isAllowedToSubscribe,
                    dto.name,
                    dto.disableReason,
                    dto.heading,
                    ColorUtil.parseHex(dto.color, Color.BLUE),
                    dto.viewable)
        }
    }
}
