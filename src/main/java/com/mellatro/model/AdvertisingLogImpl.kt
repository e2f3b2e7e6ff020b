/*
 * Sends advertising log events through the repository as fire-and-forget flows, and keeps viewable
 * logs from being sent twice by tracking sent keys per screen. Each send method collects the
 * repository's flow in this class's own scope. A success is logged for each emitted value. A
 * failure is logged and passed to Analytics. Viewable sends mark their keys before the request and
 * unmark them on failure, and clearCache resets the keys for a screen.
 */
package com.mellatro.model

import com.mellatro.common.Logger
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.repository.AdvertisingLogRepository
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AdvertisingLogImpl @Inject constructor(
  private val repository: AdvertisingLogRepository,
  override val coroutineContext: CoroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
) : AdvertisingLog, CoroutineScope {

  override fun clearCache(screenNameType: ScreenNameType) {
    repository.clearLogKeyInCache(screenNameType, LOG_TYPE_NAME)
  }

  override fun containsViewableCache(screenNameType: ScreenNameType, vararg keys: Any): Boolean {
    return repository.containsKeyInCache(screenNameType, LOG_TYPE_NAME, *keys)
  }

  override fun sendViewableLog(dto: AdvertisingLogRequestDto, screenNameType: ScreenNameType, vararg keys: Any) {
    if (repository.containsKeyInCache(screenNameType, LOG_TYPE_NAME, *keys)) {
      return
    }
    // The key is stored before the request starts, so a repeat call for the same keys made while
    // this send is still running returns early instead of sending twice.
    repository.putLogKeySentInCache(screenNameType, LOG_TYPE_NAME, *keys)

    repository.sendViewableLog(dto)
        .onEach { Logger.i("広告ログ送信成功： viewable: $dto") }
        .catch {
          Logger.e(it, "広告ログ送信失敗： viewable: $dto")
          // Removing the key after a failure lets a later call with the same keys send again.
          repository.removeLogKeyInCache(screenNameType, LOG_TYPE_NAME, *keys)
          Analytics.recordException(it)
        }
        .launchIn(this)
  }

  override fun sendClickLog(dto: AdvertisingLogRequestDto) {
    repository.sendClickLog(dto)
        .onEach { Logger.i("広告ログ送信成功： click: $dto") }
        .catch {
          Logger.e(it, "広告ログ送信失敗： click: $dto")
          Analytics.recordException(it)
        }
        .launchIn(this)
  }

  override fun sendReadLog(dto: AdvertisingLogRequestDto) {
    repository.sendReadLog(dto)
        .onEach { Logger.i("広告ログ送信成功： read: $dto") }
        .catch {
          Logger.e(it, "広告ログ送信失敗： read: $dto")
          Analytics.recordException(it)
        }
        .launchIn(this)
  }

  override fun sendFollowLog(dto: AdvertisingLogRequestDto) {
    repository.sendFollowLog(dto)
        .onEach { Logger.i("広告ログ送信成功： follow: $dto") }
        .catch {
          Logger.e(it, "広告ログ送信失敗： follow: $dto")
          Analytics.recordException(it)
        }
        .launchIn(this)
  }

  override fun sendVideoProgressLog(dto: AdvertisingMovieLogRequestDto) {
    repository.sendVideoProgressLog(dto)
        .onEach { Logger.i("広告ログ送信成功： movie: $dto") }
        .catch {
          Logger.e(it, "広告ログ送信失敗： movie: $dto")
          Analytics.recordException(it)
        }
        .launchIn(this)
  }

  companion object {
    /**
     * Fixed type name under which this class stores viewable keys for each screen.
     */
    const val LOG_TYPE_NAME = "AdvertisingLog"
  }
}
