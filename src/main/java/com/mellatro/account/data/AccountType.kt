/*
 * Marks an account COMPANY whenever the summary has a non-null creatorId, otherwise GENERAL.
 */
package com.mellatro.account.data

import com.mellatro.model.UserSummary

enum class AccountType {
    GENERAL, COMPANY;

    companion object {
        fun of(summary: UserSummary): AccountType {
            return summary.creatorId?.let { COMPANY } ?: GENERAL
        }
    }
}
