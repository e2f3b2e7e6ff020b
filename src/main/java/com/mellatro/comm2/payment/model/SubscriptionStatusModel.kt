/*
 * Turns a subscription status entity with nullable fields into a display model and renders its
 * fields as UI strings. Callers build it through the companion's from, which fills absent values
 * with defaults, then read the boolean flags and formatted text. The dates stay nullable, and each
 * formatter returns an empty string when its date is absent.
 */
package com.mellatro.comm2.payment.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.entity.payment.SubscriptionStatusEntity
import com.mellatro.model.valueobject.payment.SubscriptionStatusType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class SubscriptionStatusModel(
        val statusType: SubscriptionStatusType,
        val memberTypeOfSubscription: String,
        val isStudentPlan: Boolean,
        val isVerifiedStudent: Boolean,
        val studentExpirationDate: Date?,
        val platformType: String,
        val platformTypeName: String,
        val updateDate: Date? = null,
        val endDate: Date? = null,
) {
    companion object {
        /**
         * An absent status becomes INACTIVE and absent booleans become false, so an empty response
         * reads as an inactive non-student plan.
         */
        fun from(subscriptionStatusResponse: SubscriptionStatusEntity): SubscriptionStatusModel {
            return SubscriptionStatusModel(
                    statusType = subscriptionStatusResponse.statusType ?: SubscriptionStatusType.INACTIVE,
                    memberTypeOfSubscription = subscriptionStatusResponse.memberTypeOfSubscription ?: "",
                    isStudentPlan = subscriptionStatusResponse.isStudentPlan ?: false,
                    isVerifiedStudent = subscriptionStatusResponse.isVerifiedStudent ?: false,
                    studentExpirationDate = subscriptionStatusResponse.studentExpirationDate,
                    platformType = subscriptionStatusResponse.platformType ?: "",
                    platformTypeName = subscriptionStatusResponse.platformTypeName ?: "",
                    updateDate = subscriptionStatusResponse.updateDate,
                    endDate = subscriptionStatusResponse.endDate
            )
        }
    }

    fun isCancelableByApp(): Boolean = platformType == "GOOGLE_PLAY"

    fun isStudentExpirationDate(): Boolean = studentExpirationDate != null

    fun isUpdateDateEnabled(): Boolean = updateDate != null

    /**
     * The update date takes priority: when both dates are set, only the update date is enabled, so
     * at most one of the two flags is true.
     */
    fun isEndDateEnabled(): Boolean = updateDate == null && endDate != null

    fun getStatus(context: Context): String {
        // Any status other than ACTIVE puts its localized label before the plan name, joined by a
        // full-width colon.
        return if (statusType == SubscriptionStatusType.ACTIVE) {
            memberTypeOfSubscription
        } else {
            "${ context.getString(statusType.stringResId) } ： $memberTypeOfSubscription"
        }
    }

    fun getStudentExpirationDate(context: Context): String {
        // With no expiration date the result is an empty string instead of formatted text.
        val date = studentExpirationDate ?: return ""
        val calendar = Calendar.getInstance().apply {
            timeInMillis = date.time
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based
        val month = calendar.get(Calendar.MONTH) + 1
        // Only the year and the one-based month go into the string, e.g. a Calendar.MONTH of 2 is
        // passed as 3.
        return context.getString(R.string.setting_premium_subscription_student_verification_expired, year, month)
    }

    /**
     * End dates use slashes and update dates use hyphens, so the two outputs differ in separator.
     */
    fun getEndDateFormatted(): String = convertDateFormat(endDate, "yyyy/MM/dd")

    fun getUpdateDateFormatted(): String = convertDateFormat(updateDate, "yyyy-MM-dd")

    /**
     * Formats in the JVM default time zone with the Japanese locale, and a null date yields an
     * empty string.
     */
    private fun convertDateFormat(date: Date?, format: String = "yyyy/MM/dd"): String =
        date?.let { SimpleDateFormat(format, Locale.JAPAN).format(it) } ?: ""
}
