/*
 * Holds a flat set of app settings as one immutable, Java-serializable value; most fields fall
 * back to -1, false, an empty string or list, or NONE when not passed.
 */
package com.mellatro.model.entity.common

import com.mellatro.model.WSJSettingModel
import com.mellatro.model.entity.comment.CommentPickReasonEntity
import com.mellatro.model.valueobject.common.OnboardingType2
import java.io.Serializable

/**
 * topicSubscriptionLimit, topicInitialTab and freeTrialDays have no default, so every constructor
 * call must supply them; wsjSetting alone may be null.
 */
data class PropertyEntity(
  val mobileCurrentRevision: Int = -1,
  val minimumFollowOnCreateTimeline: Int = -1,
  val pollingIntervalSeconds: Int = -1,
  val urlPickPermit: Boolean = false,
  val tabUpdateNoticeEnabled: Boolean = false,
  val commentPickReasons: List<CommentPickReasonEntity> = emptyList(),
  val onboardingType2: OnboardingType2 = OnboardingType2.NONE,
  val premiumBannerImageUrl: String = "",
  val isTopicAvailable: Boolean = false,
  val topicSubscriptionLimit: Int,
  val topicInitialTab: String,
  val studentAppPaymentEnabled: Boolean = false,
  val allocationSettingsLastUpdatedAt: String = "",
  val freeTrialDays: Int,
  val freeTrialEnabled: Boolean = false,
  val pickPlaceholderMessage: String = "",
  val wsjSetting: WSJSettingModel? = null,
) : Serializable
