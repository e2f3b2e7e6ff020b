/*
 * Flattens the policy DTO's items into their description strings in item order; no items yields an
 * empty list.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.dto.legacy.payment.PolicyDtos

data class PolicyModel(
        val descriptions: List<String>
) {

    companion object {
        fun from(policyDtos: PolicyDtos): PolicyModel {
            return PolicyModel(policyDtos.items.map { it.description })
        }
    }
}
