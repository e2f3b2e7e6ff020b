/*
 * Firebase messaging service that registers each new push token and turns incoming data messages
 * into local notifications. A new token is sent to the backend with the device UUID, then handed
 * to Pinpoint and Adjust, but only for a user who has authenticated. An incoming message is
 * offered to Braze first; if Braze does not claim it, the string fields of the payload are
 * checked, parsed and built into NotificationParams for NotificationUtils. Hilt injects the fields
 * before use, and the backend call runs as a coroutine tied to a job that onDestroy cancels.
 */
package com.mellatro.service

import com.adjust.sdk.Adjust
import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UUIDLogic
import com.mellatro.model.Analytics
import com.mellatro.model.dto.self.FcmTokenRequestDto
import com.mellatro.model.valueobject.log.event.ErrorDeviceTokenRegister
import com.mellatro.repository.DeviceRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import com.mellatro.util.notification.NotificationParams
import com.mellatro.util.notification.NotificationUtils
import com.mellatro.util.notification.PushNotificationType
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import org.apache.commons.lang3.StringUtils
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class MyFcmListenerService : Hilt_MyFcmListenerService(), CoroutineScope {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var deviceRepository: DeviceRepository
    @Inject
    lateinit var errorState: ApiErrorState

    /**
     * This is the parent of every coroutine the service launches, so cancelling it in onDestroy
     * stops any token post still in flight.
     */
    private val job: CompletableJob = Job()
    /**
     * Each read builds a new single-thread dispatcher, but each is combined with the same job, so
     * cancellation still covers every launch.
     */
    override val coroutineContext: CoroutineContext
        get() = Executors.newSingleThreadExecutor().asCoroutineDispatcher() + job

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // A blank token or a user who has not authenticated skips all three registrations:
        // backend, Pinpoint and Adjust.
        if (token.isBlank()) return
        if (!SelfLogic.getInstance().hadAuthenticated()) return

        // UUID使って、トークンを登録
        val uuid = UUIDLogic.getInstance().get(this)
        val request = FcmTokenRequestDto(uuid, token)
        // A failed post is logged as ErrorDeviceTokenRegister with the exception message;
        // launchIn(this) runs it on the service's own scope.
        deviceRepository.postFcmToken(request)
            .catching(errorState) {
                analytics.sendLog(ErrorDeviceTokenRegister(it.message), true)
                true
            }
            .launchIn(this)

        // Pinpointにもトークンを登録する
        val pinpointManager = MellaTroApplication.getInstance().pinpointManager
        // If either the manager or its notification client is null, Pinpoint registration is
        // skipped silently.
        pinpointManager?.notificationClient?.registerDeviceToken(token)

        Adjust.setPushToken(token, applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // A message with no data payload produces no notification here.
        if (data.isEmpty()) return

        // Brazeからの通知は専用のライブラリで処理する
        if (AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) return

        // Every field is read as a nullable string; a key that is missing yields null.
        val type = data["type"]
        var title = data["title"]
        val message = data["message"]
        val newsId = data["newsId"]
        val queryId = data["queryId"]
        val userId = data["userId"]
        val liveMovieId = data["liveMovieId"]
        val creatorId = data["creatorId"]
        var tabId = data["tabId"]
        var imageUrl = data["liveMovieImage"]
        val newsImage = data["newsImage"]
        val imageType = data["imageType"]
        val page = data["page"]
        val bookId = data["bookId"]
        val seq = data["seq"]
        val pickerId = data["pickerId"]
        val topicId = data["topicId"]
        val nameId = data["nameId"]
        val postSequenceId = data["postSequenceId"]
        val commentSequenceId = data["commentSequenceId"]
        val commentReplySequenceId = data["commentReplySequenceId"]
        val topicImageUrl = data["topicImageUrl"]

        // The message is the only required field: if it is null or empty, nothing is shown.
        if (StringUtils.isEmpty(message)) return
        title = if (StringUtils.isEmpty(title)) getString(R.string.app_name) else title
        // tabId stays a string, but only when it is all digits: "12" is kept, while "abc", "" or
        // null become null.
        tabId = if (StringUtils.isNumeric(tabId)) tabId else null
        // isNumeric accepts digits only, so "-5" or "1.0" become null; a digit string beyond Int
        // range makes Integer.valueOf throw.
        val idNewsId = if (StringUtils.isNumeric(newsId)) Integer.valueOf(newsId) else null
        val idQueryId = if (StringUtils.isNumeric(queryId)) Integer.valueOf(queryId) else null
        val idUserId = if (StringUtils.isNumeric(userId)) Integer.valueOf(userId) else null
        val idLiveMovieId = if (StringUtils.isNumeric(liveMovieId)) Integer.valueOf(liveMovieId) else null
        val idCreatorId = if (StringUtils.isNumeric(creatorId)) Integer.valueOf(creatorId) else null
        val idBookId = if (StringUtils.isNumeric(bookId)) Integer.valueOf(bookId) else null
        // Image priority is newsImage, then liveMovieImage, then topicImageUrl. For example, if
        // both newsImage and liveMovieImage are set, newsImage wins.
        imageUrl = when {
            StringUtils.isNotEmpty(newsImage) -> newsImage
            StringUtils.isNotEmpty(imageUrl) -> imageUrl
            StringUtils.isNotEmpty(topicImageUrl) -> topicImageUrl
            else -> null
        }
        val intSeq = if (StringUtils.isNumeric(seq)) Integer.valueOf(seq) else null
        val idPickerId = if (StringUtils.isNumeric(pickerId)) Integer.valueOf(pickerId) else null
        val idTopicId = if (StringUtils.isNumeric(topicId)) Integer.valueOf(topicId) else null
        val idPostSequenceId = if (StringUtils.isNumeric(postSequenceId)) Integer.valueOf(postSequenceId) else null
        val idCommentSequenceId = if (StringUtils.isNumeric(commentSequenceId)) Integer.valueOf(commentSequenceId) else null
        val idCommentReplySequenceId = if (StringUtils.isNumeric(commentReplySequenceId)) Integer.valueOf(commentReplySequenceId) else null

        // The raw type string goes to PushNotificationType.create unchecked, and page, imageType
        // and nameId are passed through unparsed.
        val params = NotificationParams.builder()
            .type(PushNotificationType.create(type))
            .title(title)
            .message(message)
            .newsId(idNewsId)
            .queryId(idQueryId)
            .liveMovieId(idLiveMovieId)
            .userId(idUserId)
            .imageUrl(imageUrl)
            .imageType(imageType)
            .tabId(tabId)
            .page(page)
            .creatorId(idCreatorId)
            .bookId(idBookId)
            .seq(intSeq)
            .pickerId(idPickerId)
            .topicId(idTopicId)
            .nameId(nameId)
            .postSequenceId(idPostSequenceId)
            .commentSequenceId(idCommentSequenceId)
            .commentReplySequenceId(idCommentReplySequenceId)
            .build()

        NotificationUtils.notifyMessage(applicationContext, params)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled after the framework teardown, which ends any pending token
        // registration.
        job.cancel()
    }
}
