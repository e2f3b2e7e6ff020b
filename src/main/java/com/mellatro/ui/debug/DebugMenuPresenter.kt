/*
 * Backs a debug screen: it reads the device UUID, the signed-in user ID and, off the main thread,
 * the advertising ID, shows them on the view's buttons, and copies each to the clipboard with a
 * toast when tapped. onCreate must run before the copy handlers, since it fills the uuid, adId and
 * userId fields they read. The push-test handlers build fixed NotificationParams and post them
 * through NotificationUtils to exercise each notification type on the device. The remaining
 * handlers only forward navigation and toggle events to the view.
 */
package com.mellatro.ui.debug

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.iid.FirebaseInstanceId
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UUIDLogic
import com.mellatro.util.Devices
import com.mellatro.util.UrlUtils
import com.mellatro.util.logger.DLog
import com.mellatro.util.notification.NotificationParams
import com.mellatro.util.notification.NotificationUtils
import com.mellatro.util.notification.PushNotificationType
import java.io.IOException

class DebugMenuPresenter(
    private val context: Context,
    private val debugMenuView: DebugMenuContract.View,
    private val uuidLogic: UUIDLogic,
    private val selfLogic: SelfLogic,
) : DebugMenuContract.Presenter {
    companion object {
        private val TAG = "DebugMenuPresenter"
    }

    /**
     * These three are filled by onCreate and read by the copy handlers; until then each is null,
     * and string concatenation or toString turns null into the text "null".
     */
    private var uuid: String? = null
    private var adId: String? = null
    private var userId: Int? = null

    override fun onCreate(isCreated: Boolean) {
        // uuid and userId are read synchronously so the two buttons below can be labelled at once,
        // without waiting for the background ad ID lookup.
        uuid = uuidLogic[context]
        userId = selfLogic.selfId
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and may not be called on the main
        // thread, so the lookup runs on the application's shared executor.
        MellaTroApplication.getInstance().executorService.execute {
            // AdID取得のデバッグ
            if (!isCreated) {
                // When isCreated is false the ad ID is never fetched, so adId stays null and the
                // ad ID button keeps its current label.
                return@execute
            }
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                adId = adInfo.id
                // This runs on the executor thread, not the main thread, after the UUID and user
                // ID buttons have usually already been set.
                debugMenuView.setAdIdButton(
                    "Copy Advertiser ID" + "\n" + adId
                )
            } catch (e: Exception) {
                // Any failure of the lookup is only logged; adId then stays null and the button is
                // not updated.
                DLog.e(TAG, e.localizedMessage)
            }
        }
        debugMenuView.setUuidButton("Copy UUID" + "\n" + uuid)
        debugMenuView.setUserIdButton("Copy UserID" + "\n" + userId)
    }

    override fun onClickClean() {
        try {
            // Runs the package manager's clear command for this app's package; an IOException from
            // starting the process is ignored and the method returns normally.
            Runtime.getRuntime()
                .exec("pm clear com.mellatro")
        } catch (e: IOException) {
            // no-op
        }
    }

    override fun onClickCopyUserID() {
        // userId is Int?, so a missing ID is copied and shown as the text "null".
        Devices.toClipboard(context, userId.toString())
        debugMenuView.showToast(userId.toString() + "\n" + context.getString(R.string.copy_complete))
    }

    override fun onClickCopyUUID() {
        Devices.toClipboard(context, uuid)
        debugMenuView.showToast(uuid + "\n" + context.getString(R.string.copy_complete))
    }

    override fun onClickCopyAdID() {
        // Advertising IDをCopyする
        Devices.toClipboard(context, adId)
        // adId is only set once the background lookup in onCreate succeeds; before that, the
        // copied and shown value is null.
        debugMenuView.showToast(adId + "\n" + context.getString(R.string.copy_complete))
    }

    override fun onClickCopyFirebaseToken() {
        // The token arrives asynchronously, and only a success listener is registered, so a failed
        // lookup copies nothing and shows no toast.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            val deviceToken = instanceIdResult.token
            Devices.toClipboard(context, deviceToken)
            debugMenuView.showToast(
                deviceToken + "\n" + context.getString(R.string.copy_complete)
            )
        }
    }

    override fun onClickPushTest() {
        // Builds a NEWS notification with a big image whose URL comes from
        // UrlUtils.convertNewsImageUrl for the same news ID, with no tab, page or user set.
        NotificationUtils.notifyMessage(
            context, NotificationParams.builder()
                .type(PushNotificationType.NEWS)
                .title("Test notification title normal push")
                .message("Test notification title normal push")
                .newsId(2079189)
                .imageUrl(UrlUtils.convertNewsImageUrl(2079189))
                .tabId(null)
                .imageType("big")
                .build()
        )
    }

    override fun onClickPushTest2() {
        // Same NEWS payload as onClickPushTest plus page "body" and a userId, which is what
        // separates this case from the plain one.
        NotificationUtils.notifyMessage(
            context, NotificationParams.builder()
                .type(PushNotificationType.NEWS)
                .title("Test notification title open comment mode")
                .message("Test notification title open comment mode")
                .newsId(2079189)
                .imageUrl(UrlUtils.convertNewsImageUrl(2079189))
                .tabId(null)
                .imageType("big")
                .page("body")
                .userId(5967238)
                .build()
        )
    }

    override fun onClickPushTest3() {
        // Adds seq and pickerId to the page and user fields of onClickPushTest2, for another news
        // ID; onClickPushTest4 differs from this only in its news ID and seq 0.
        NotificationUtils.notifyMessage(
            context, NotificationParams.builder()
                .type(PushNotificationType.NEWS)
                .title("Test notification title movie")
                .message("Test notification title movie")
                .newsId(5044074)
                .imageUrl(UrlUtils.convertNewsImageUrl(5044074))
                .tabId(null)
                .imageType("big")
                .page("body")
                .userId(6403011)
                .seq(30)
                .pickerId(6403011)
                .build()
        )
    }

    override fun onClickPushTest4() {
        NotificationUtils.notifyMessage(
            context, NotificationParams.builder()
                .type(PushNotificationType.NEWS)
                .title("Test notification title 4B reply")
                .message("Test notification title 4B reply")
                .newsId(5044076)
                .imageUrl(UrlUtils.convertNewsImageUrl(5044076))
                .tabId(null)
                .imageType("big")
                .page("body")
                .userId(6403011)
                .seq(0)
                .pickerId(6403011)
                .build()
        )
    }

    override fun onClickPushTopicComment() {
        // TOPIC notifications carry no title here; they are addressed by nameId, topicId and the
        // post and comment sequence IDs.
        NotificationUtils.notifyMessage(
            context, NotificationParams.builder()
                .type(PushNotificationType.TOPIC)
                .message("Test notification title topic comment")
                .nameId("topic7")
                .topicId(7)
                .postSequenceId(12)
                .commentSequenceId(160)
                .build()
        )
    }

    override fun onClickPushQueryTest() {
        // QUERY and LIVE_MOVIE notifications need only a title, a message and their own ID,
        // queryId or liveMovieId.
        NotificationUtils.notifyMessage(
            context, NotificationParams.builder()
                .type(PushNotificationType.QUERY)
                .title("Test query notification title")
                .message("Query push のテストだよ!")
                .queryId(10)
                .build()
        )
    }

    override fun onClickPushLiveTest() {
        NotificationUtils.notifyMessage(
            context, NotificationParams.builder()
                .type(PushNotificationType.LIVE_MOVIE)
                .title("Test live notification title")
                .message("Live push のテストだよ！")
                .liveMovieId(15)
                .build()
        )
    }

    override fun onClickSearchInterest() {
        debugMenuView.startSearchInterestActivity()
    }

    override fun onClickTestRoom() {
        debugMenuView.startTestRoomActivity()
    }

    override fun onClickFeedBackPage() {
        debugMenuView.startFeedBackActivity()
    }

    /**
     * The toggle handlers keep no state in the presenter; the checked value goes straight to the
     * view.
     */
    override fun onClickMockApiToggle(isChecked: Boolean) {
        debugMenuView.setMockApiToggled(isChecked)
    }

    override fun onClickIsFeedBackForTeamToggle(isChecked: Boolean) {
        debugMenuView.setIsFeedBackForTeamToggled(isChecked)
    }
}
