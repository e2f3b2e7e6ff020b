/*
 * Holds a single policy entry as one description string; PolicyDtos collects these entries.
 */
package com.mellatro.comm2.payment.repository.dto

data class PolicyDto(val description: String)
