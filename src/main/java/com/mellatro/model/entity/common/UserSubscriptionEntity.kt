/*
 * Serializable holder of a user's subscription details, where every field is nullable and defaults
 * to null.
 */
package com.mellatro.model.entity.common

import java.io.Serializable

data class UserSubscriptionEntity(
    var subscriptionId: Int? = null,

    var subscriptionPlan: String? = null,

    var platformType: String? = null,

    var subscriptionStatus: String? = null,

    var isTrial: Boolean? = null
) : Serializable
