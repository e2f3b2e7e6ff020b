/*
 * Immutable data holder for one Google Play product's display and subscription state, with no
 * behaviour.
 */
package com.mellatro.comm2.dto

data class GooglePlayProductInfoDto(

    val productId: String,

    val priority: Int,

    val isAllowedToSubscribe: Boolean,

    val name: String,

    val disableReason: String,

    val heading: String,

    val color: String,

    val viewable: Boolean

)
