/*
 * Lists the payment screen variants, each paired with a fixed trackingName string.
 */
package com.mellatro.comm2.payment.model

enum class ScreenType(val trackingName: String) {
    FREE_TRIAL("freeTrial"),
    UPGRADE("upgrade"),
    STANDARD("standard"),
    YEARLY_STANDARD("yearly_standard"),
    RESTORE("restore"),
    DISABLE("disable")
}
