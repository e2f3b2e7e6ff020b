/*
 * Lists the account page tabs, each with a label string resource and a flag for whether it scrolls
 * without end. The companion picks which tabs an account page shows, and which tab holds its
 * profile details, from the account type and whether the viewer owns the account.
 */
package com.mellatro.account.data

import androidx.annotation.StringRes

import com.mellatro.R
import com.mellatro.account.data.AccountType.COMPANY
import com.mellatro.account.data.AccountType.GENERAL

enum class Tab(
        @StringRes val displayStringResourceId: Int,
        val infiniteScroll: Boolean
) {

    HOME(R.string.account_page_tab_home, true),
    ACTIVITY(R.string.account_page_tab_activity, false),
    BASIC_INFO(R.string.account_page_tab_basic_info, false),
    COMPANY_OVERVIEW(R.string.account_page_tab_company, false),
    RECRUITS(R.string.account_page_tab_recruits, false),
    ;

    companion object {
        /**
         * For example, GENERAL with isMySelf false gives HOME and BASIC_INFO, because ACTIVITY is
         * added only for the viewer's own account; COMPANY ignores isMySelf.
         */
        fun valuesBy(type: AccountType, isMySelf: Boolean) =
                when (type) {
                    GENERAL -> if (isMySelf) listOf(HOME, ACTIVITY, BASIC_INFO) else listOf(HOME, BASIC_INFO)
                    COMPANY -> listOf(HOME, COMPANY_OVERVIEW, RECRUITS)
                }

        fun profileTab(type: AccountType) =
                when (type) {
                    GENERAL -> BASIC_INFO
                    COMPANY -> COMPANY_OVERVIEW
                }
    }
}
