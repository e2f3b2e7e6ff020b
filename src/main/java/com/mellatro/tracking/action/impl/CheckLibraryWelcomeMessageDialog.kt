/*
 * Holds premium, temporary, verified and firsttime flags as an immutable LogsCommonEvent value,
 * with a factory that reads three of them from a UserAttribute.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.UserAttribute
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CheckLibraryWelcomeMessageDialog(
        val premium: Boolean,
        val temporary: Boolean,
        val verified: Boolean,
        val firsttime: Boolean
) : LogsCommonEvent {
    companion object {
        /**
         * Maps isPaid to premium, isTemporary to temporary and isVerified to verified; firsttime
         * comes from the caller, not from attr.
         */
        @JvmStatic
        fun of(
                attr: UserAttribute,
                firsttime: Boolean
        ) = CheckLibraryWelcomeMessageDialog(
                premium = attr.isPaid,
                temporary = attr.isTemporary,
                verified = attr.isVerified,
                firsttime = firsttime
        )
    }
}
