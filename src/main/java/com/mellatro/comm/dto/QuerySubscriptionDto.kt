/*
 * A subscription's id, defaulting to 0, with its name and SubscriptionType, both nullable.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

class QuerySubscriptionDto : ModelBase() {
    var id: Int = 0
    var name: String? = null
    var subscriptionType: SubscriptionType? = null
}
