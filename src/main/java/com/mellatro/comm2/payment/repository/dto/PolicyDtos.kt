/*
 * Wraps the ordered list of policy entries that PaymentInfoDto carries as its policy.
 */
package com.mellatro.comm2.payment.repository.dto

data class PolicyDtos(val items: List<PolicyDto>)
