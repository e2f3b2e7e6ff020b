/*
 * Realm-stored log entry that splits a raw log string at "?" into a name part and a value part,
 * stamped with a fresh UUID and the current time. The companion's helpers work on the same raw
 * text: from builds an entry, format puts each "&"-joined parameter on its own line, and
 * removeCommonParameter also strips the plan, membership and name-verification parameters.
 */
package com.mellatro.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

open class CommonLogModel(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var logName: String = "", // ?の前
    var logValue: String = "", // ?の後
    var timeStamp: Date = Date(System.currentTimeMillis())
) : RealmObject() {

    companion object {

        /**
         * For example "screen?a=1?b=2" gives logName "screen" and logValue "a=1", so anything
         * after a second "?" is not kept.
         */
        fun from(logText: String): CommonLogModel {
            return CommonLogModel(
                id = UUID.randomUUID().toString(),
                logName = generateLogName(logText),
                logValue = generateLogValue(logText),
                timeStamp = Date(System.currentTimeMillis())
            )
        }

        /**
         * Turns "a=1&b=2" into "a=1" and "b=2" on separate lines.
         */
        fun format(logText: String): String {
            return logText.replace("&", System.getProperty("line.separator") ?: "")
        }

        /**
         * The free-plan pattern needs a line separator on both sides, so it matches only when that
         * parameter sits between two others, and it takes both separators with it. The paid-plan
         * and membership patterns take only the separator that follows them. The name-verification
         * patterns take no separator.
         */
        fun removeCommonParameter(logText: String): String {
            val formattedParameter = logText.replace("&", System.getProperty("line.separator") ?: "")

            val removedSubscriptionPlanFree = formattedParameter.replace(
                System.getProperty("line.separator")
                    + "subscriptionPlan=free"
                    + System.getProperty("line.separator"), ""
            )
            val removedSubscriptionPlanPaid = removedSubscriptionPlanFree.replace(
                "subscriptionPlan=paid" + System.getProperty("line.separator"), "")

            val removedMembershipGuest = removedSubscriptionPlanPaid.replace(
                "membership=guest" + System.getProperty("line.separator"), "")
            val removedMembershipTemporary = removedMembershipGuest.replace(
                "membership=temporary" + System.getProperty("line.separator"), "")
            val removedMembershipMember = removedMembershipTemporary.replace(
                "membership=member" + System.getProperty("line.separator"), "")
            val removedNameVerificationTrue = removedMembershipMember.replace("nameVerified=true", "")
            val removedNameVerificationFalse = removedNameVerificationTrue.replace("nameVerified=false", "")
            // 最後の文字列が改行だったら削除する
            if (removedNameVerificationFalse.endsWith(System.getProperty("line.separator") ?: "")) {
                // Drops one trailing character.
                return removedNameVerificationFalse.dropLast(1)
            }
            return removedNameVerificationFalse
        }

        /**
         * Returns the text before the first "?", or the whole text when it contains no "?".
         */
        private fun generateLogName(logText: String): String {
            if(logText.split("?").isEmpty()) {
                return logText
            }
            return logText.split("?")[0]
        }

        /**
         * Returns the text between the first and second "?", or "" when there is no "?".
         */
        private fun generateLogValue(logText: String): String {
            val splitText = logText.split("?")
            if(splitText.isEmpty() || logText.split("?").size == 1){
                return ""
            }
            return logText.split("?")[1]
        }
    }
}
