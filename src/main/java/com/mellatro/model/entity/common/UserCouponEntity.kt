package com.mellatro.model.entity.common

import com.mellatro.model.valueobject.common.EnterpriseCouponType
import java.io.Serializable

/**
 * ユーザーのクーポン情報
 */
data class UserCouponEntity(
        var type: EnterpriseCouponType? = EnterpriseCouponType.UNKNOWN
): Serializable
