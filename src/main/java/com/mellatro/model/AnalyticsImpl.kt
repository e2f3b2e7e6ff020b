/*
 * Sends analytics events to Firebase Analytics, to a server log repository and to Braze, and reads
 * boolean flags from Firebase Remote Config. Construction initializes Firebase, sets Remote Config
 * defaults and starts a fetch that activates the fetched values when it succeeds. Each send method
 * reads an event's properties by reflection into a Bundle, a string map or AppboyProperties. It
 * then either calls the SDK directly or launches the repository's flow in this class's own
 * coroutine scope, logging success or failure without rethrowing. sendLog also adds attributes of
 * the current user from SelfLogicInterface and sends nothing when there is no user.
 */
package com.mellatro.model

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.mellatro.common.Logger
import com.mellatro.model.dto.log.NewsLogRequestDto
import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.FirebaseEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.log.LogsSearchEvent
import com.mellatro.repository.AnalyticsLogRepository
import java.util.Date
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * By default the scope runs on a dispatcher over one newly created thread, so every repository
 * flow started with launchIn(this) below is collected on that thread.
 */
@Singleton
class AnalyticsImpl @Inject constructor(
  private val app: Context,
  private val repository: AnalyticsLogRepository,
  private val selfLogicInterface: SelfLogicInterface,
  override val coroutineContext: CoroutineContext = Executors.newSingleThreadExecutor()
    .asCoroutineDispatcher()
) : Analytics, CoroutineScope {

  private val firebaseAnalytics: FirebaseAnalytics by lazy {
    FirebaseAnalytics.getInstance(app)
  }

  /**
   * Although lazy, it is first read in init, so it is created during construction.
   */
  private val remoteConfig: FirebaseRemoteConfig by lazy {
    Firebase.remoteConfig
  }

  /**
   * FirebaseApp.initializeApp runs before remoteConfig is first touched, because
   * Firebase.remoteConfig reads the default FirebaseApp.
   */
  init {
    FirebaseApp.initializeApp(app)

    // リモートコンフィグ
    remoteConfig.setConfigSettingsAsync(
      remoteConfigSettings {
      }
    )
    // Until fetched values are activated, getBoolean returns these defaults; a key missing from
    // both the defaults and the fetched values reads as false.
    remoteConfig.setDefaultsAsync(
      mapOf(
        "dialog_button_standard" to true,
        "limit_facebook_functionality" to false
      )
    )
    // Values are activated only when the fetch succeeds, so a failed fetch leaves the defaults in
    // force. booleanRemoteConfigValue may still see the defaults shortly after construction,
    // because the fetch and activation complete asynchronously.
    remoteConfig.fetch().addOnCompleteListener { task ->
      if (task.isSuccessful) {
        remoteConfig.activate()
      }
    }
  }

  private fun displayTestDeviceToken() {
  }

  private fun displayTestDeviceToken(task: Task<InstallationTokenResult>) {
    // The token is read only after the success check, because reading the result of a failed Task
    // throws.
    if (task.isSuccessful) {
      Logger.d("Installation auth token: " + task.result?.token)
    } else {
      Logger.e("Unable to get Installation auth token")
    }
  }

  override fun setUserProperty(dto: UserPropertyDto) {
    // A null subscription plan is sent as the literal string "null", not as an absent property.
    firebaseAnalytics.setUserProperty(
      "subscriptionPlanDetail",
      dto.userSubscriptionDto?.subscriptionPlan?.let { it } ?: "null"
    )
    @Suppress("UnnecessaryVariable")
    val organizationCouponValue = if (dto.enterpriseCouponTypes.isEmpty()) {
      "none"
    } else {
      // The separator is also used as prefix and postfix, so types ["a","b"] become "-a-b-"; an
      // empty list is sent as "none".
      dto.enterpriseCouponTypes.joinToString("-", "-", "-")
    }
    firebaseAnalytics.setUserProperty(
      "enterpriseCouponTypes",
      organizationCouponValue
    )
    @Suppress("UnnecessaryVariable")
    val organizationValue = if (dto.organizationIds.isEmpty()) {
      "none"
    } else {
      // For example, ids [3, 7] become "_3_7_"; community ids below use the same format.
      dto.organizationIds.joinToString("_", "_", "_")
    }
    firebaseAnalytics.setUserProperty(
      "organizationIds",
      organizationValue
    )
    @Suppress("UnnecessaryVariable")
    val communityValue = if (dto.communityIds.isEmpty()) {
      "none"
    } else {
      dto.communityIds.joinToString("_", "_", "_")
    }
    firebaseAnalytics.setUserProperty(
      "communityIds",
      communityValue
    )
    firebaseAnalytics.setUserProperty(
      "isTemporaryUser",
      dto.isTemporaryUser.toString()
    )
    firebaseAnalytics.setUserProperty(
      "isNameVerifiedUser",
      dto.isNameVerifiedUser.toString()
    )
    firebaseAnalytics.setUserProperty(
      "isMailAddressConfirmed",
      dto.isMailAddressConfirmed.toString()
    )
  }

  override fun booleanRemoteConfigValue(key: String): Boolean {
    return remoteConfig.getBoolean(key)
  }

  /**
   * サーバーログ送信
   * @param action LogsCommonEvent
   * @param excludeFA Boolean FAにlogEventしない場合true
   */
  override fun sendLog(
    action: LogsCommonEvent,
    excludeFA: Boolean
  ) {
    // Without a current user, neither Firebase nor the server receives anything.
    val selfUser = selfLogicInterface.selfUserOrNull ?: return
    val bundle = Bundle()
    val properties = mutableMapOf<String, String>()
    action.getProperties().forEach { property ->
      @Suppress("NAME_SHADOWING")
      val property = property
      property.isAccessible = true
      // Null properties are skipped here, and values whose toString is "null" are skipped below,
      // so neither reaches the bundle or the map.
      val value = property.get(action) ?: return@forEach
      val stringValue = value.toString()
      if (stringValue != "null") {
        bundle.putString(property.name, stringValue)
        properties[property.name] = stringValue
      }
    }
    // excludeFA only suppresses the Firebase event; the server log is sent regardless.
    if (!excludeFA) {
      firebaseAnalytics.logEvent(action.getActionName(), bundle)
      Logger.i("sendFirebase： ${action.getActionName()}: $bundle")
    }
    // The user attributes are added after the bundle is built, so Firebase never receives them,
    // and they replace any event property with the same name.
    properties["subscriptionPlan"] = if (selfUser.paid == true) "paid" else "free"
    properties["membership"] = if (selfUser.temporary) "temporary" else "member"
    properties["nameVerified"] = (selfUser.nameVerified ?: false).toString()
    // If Adjust has no adid yet, the adjustId key is left out and only an error is logged.
    val adid = Adjust.getAdid()
    if (!adid.isNullOrEmpty()) {
      properties["adjustId"] = adid
    } else {
      Logger.e("adjustIdがnull or emptyです")
    }
    properties["mailAddressConfirmed"] = (selfUser.mailAddressConfirmed ?: false).toString()
    selfUser.userSubscriptionDto?.subscriptionPlan?.let {
      properties["subscriptionPlanDetail"] = it
    }
    repository
      .sendLogsCommon(action.getActionName(), properties)
      .onEach {
        // adjustId is removed from the map before it is printed, in both the success and the
        // failure path.
        properties.remove("adjustId")
        Logger.i("LogsCommon送信成功： ${action.getActionName()}: $properties")
      }
      .catch { exception ->
        properties.remove("adjustId")
        Logger.e(exception, "LogsCommon送信失敗： ${action.getActionName()}: $properties")
        // The exception is recorded and swallowed, so the caller of sendLog never learns that the
        // send failed.
        Analytics.recordException(exception)
      }
      .launchIn(this)
  }

  /**
   * サマリログ送信
   * @param newsId Int 記事ID
   * @param dto NewsLogRequestDto
   * @param excludeFA Boolean FAにlogEventしない場合true
   */
  override fun sendSummaryLog(
    newsId: Int,
    dto: NewsLogRequestDto,
    excludeFA: Boolean
  ) {
    // The summary request goes to the repository unchanged, without the reflection or user
    // attributes that sendLog uses.
    repository.sendSummaryLog(newsId, dto)
      .onEach {
        Logger.i("LogsSummary送信成功： newsId: $newsId : $dto")
      }
      .catch { exception ->
        Logger.i("LogsSummary送信失敗： newsId: $newsId : $dto")
        Analytics.recordException(exception)
      }
      .launchIn(this)
  }

  /**
   * 本文ログ送信
   * @param newsId Int 記事ID
   * @param dto NewsLogRequestDto
   * @param excludeFA Boolean FAにlogEventしない場合true
   */
  override fun sendBodyLog(
    newsId: Int,
    dto: NewsLogRequestDto,
    excludeFA: Boolean
  ) {
    repository.sendBodyLog(newsId, dto)
      .onEach {
        Logger.i("LogsBody送信成功： newsId: $newsId : $dto")
      }
      .catch { exception ->
        Logger.i("LogsBody送信失敗： newsId: $newsId : $dto")
        Analytics.recordException(exception)
      }
      .launchIn(this)
  }

  /**
   * Same filtering as sendLog, but the event goes only to the server, without Firebase or the user
   * attributes.
   */
  override fun sendSearchLog(event: LogsSearchEvent) {
    val properties = mutableMapOf<String, String>()
    event.getProperties().forEach { property ->
      @Suppress("NAME_SHADOWING")
      val property = property
      property.isAccessible = true
      val value = property.get(event) ?: return@forEach
      val stringValue = value.toString()
      if (stringValue != "null") {
        properties[property.name] = stringValue
      }
    }
    repository
      .sendLogsSearch(
        event.getActionName(),
        properties
      )
      .onEach {
        Logger.i("LogsSearch送信成功： ${event.getActionName()}: $properties")
      }
      .catch { exception ->
        Logger.e(exception, "LogsSearch送信失敗： ${event.getActionName()}: $properties")
        Analytics.recordException(exception)
      }
      .launchIn(this)
  }

  override fun sendLogOnlyToFirebase(event: FirebaseEvent) {
    val bundle = Bundle()
    event.getProperties().forEach { property ->
      @Suppress("NAME_SHADOWING")
      val property = property
      property.isAccessible = true
      val value = property.get(event) ?: return@forEach
      // Unlike sendLog, a value whose toString is "null" is still put into the bundle; only actual
      // nulls are skipped.
      bundle.putString(property.name, value.toString())
    }
    firebaseAnalytics.logEvent(event.getActionName(), bundle)
    Logger.i("sendFirebase： $event")
  }

  override fun sendBrazeLog(event: BrazeEvent) {
    val properties = AppboyProperties()
    event.getProperties().forEach { property ->
      @Suppress("NAME_SHADOWING")
      val property = property
      property.isAccessible = true
      val value = property.get(event) ?: return@forEach
      // Only String, Int, Long, Double, Boolean and Date values are forwarded to Braze; properties
      // of any other type are dropped without a log.
      when (value) {
        is String -> properties.addProperty(property.name, value)
        is Int -> properties.addProperty(property.name, value)
        is Long -> properties.addProperty(property.name, value)
        is Double -> properties.addProperty(property.name, value)
        is Boolean -> properties.addProperty(property.name, value)
        is Date -> properties.addProperty(property.name, value)
        else -> {
        }
      }
    }
    // The Braze event is logged on the calling thread, not in this class's coroutine scope.
    Appboy.getInstance(app).logCustomEvent(
      event.getActionName(),
      properties
    )
    Logger.i("Braze送信： ${event.getActionName()}: $properties")
  }
}
