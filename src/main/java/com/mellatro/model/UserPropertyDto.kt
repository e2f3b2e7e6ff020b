/*
 * Bundles a user's subscription entity, enterprise coupon types, organization and community ids,
 * and three account-state flags in read-only properties; only the subscription may be null.
 */
package com.mellatro.model

import com.mellatro.model.entity.common.UserSubscriptionEntity
import com.mellatro.model.valueobject.common.EnterpriseCouponType

data class UserPropertyDto(
    // 購入済みサブスクの種類
    val userSubscriptionDto: UserSubscriptionEntity?,
    // エンタープライズの種類
    val enterpriseCouponTypes: List<EnterpriseCouponType>,
    val organizationIds: List<Int>,
    val communityIds: List<Int>,
    // 一時ユーザーかどうか
    val isTemporaryUser: Boolean,
    // 実名登録が済んでいるか
    val isNameVerifiedUser: Boolean,
    // メールアドレス認証が済んでいるか
    val isMailAddressConfirmed: Boolean
)
