/*
 * Holds a subscription's status details; every field is nullable, so any may be absent.
 */
package com.mellatro.model.entity.payment

import com.mellatro.model.valueobject.payment.SubscriptionStatusType
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, so SubscriptionStatusType must also be serializable for an instance to
 * serialize.
 */
data class SubscriptionStatusEntity(
    val statusType: SubscriptionStatusType?,
    val memberTypeOfSubscription: String?,
    val isStudentPlan: Boolean?,
    val isVerifiedStudent: Boolean?,
    val studentExpirationDate: Date?,
    val platformType: String?,
    val platformTypeName: String?,
    val updateDate: Date?,
    val endDate: Date?
) : Serializable
