/*
 * Carries the churn and spend group strings read from remote config.
 */
package com.mellatro.comm2.firebase

data class FirebasePredictionsAdvertisement(
    val churnGroupValue: String,
    val spendGroupValue: String
) {
    /**
     * Each check accepts exactly two literal group values; anything else, including an empty
     * string, fails.
     */
    fun isValidChurnGroupValue(): Boolean {
        return churnGroupValue == "churn_group_a" || churnGroupValue == "churn_group_b"
    }

    fun isValidSpendGroupValue(): Boolean {
        return spendGroupValue == "spend_group_a" || spendGroupValue == "spend_group_b"
    }
}
