/*
 * Gathers the live-movie rules behind one stateless singleton. Server comm objects fetch movie,
 * schedule, archive and meta data and report back through LogicToCommListener. Firebase database
 * comm objects send and stream messages, likes, reactions, telops and room status to listeners the
 * caller supplies. Every call builds a fresh comm object for the given liveMovieId, so nothing is
 * held here between an attach and its matching detach. Pure helpers decode telop snapshots, format
 * counts, pick a stream or image URL for a room status, and derive free viewing time from the paid
 * flag, sharing and watched time stored in Realm.
 */
package com.mellatro.logic

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm.live.ArchivedLiveMoviesComm
import com.mellatro.comm.live.LiveMovieMetaComm
import com.mellatro.comm.live.LiveMoviesComm
import com.mellatro.comm.live.LiveMoviesSchedulesComm
import com.mellatro.core.LogicToCommListener
import com.mellatro.firebase.comm.LiveMembersDatabaseComm
import com.mellatro.firebase.comm.LiveMessageHighlightsDatabaseComm
import com.mellatro.firebase.comm.LiveMessagesDatabaseComm
import com.mellatro.firebase.comm.LiveReactionsDatabaseComm
import com.mellatro.firebase.comm.LiveRecentReactionsDatabaseComm
import com.mellatro.firebase.comm.LiveStatusDatabaseComm
import com.mellatro.firebase.comm.LiveTelopsDatabaseComm
import com.mellatro.firebase.comm.LiveUserLikesDatabaseComm
import com.mellatro.firebase.dto.LiveMemberStatusType
import com.mellatro.firebase.dto.LiveReactionType
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.firebase.dto.LiveTelopDto
import com.mellatro.firebase.dto.LiveTelopType
import com.mellatro.firebase.dto.LiveUserLikesDto
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.LiveMovieSchedulesModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.valueobject.video.LiveMovieType
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.model.valueobject.video.MoviePlayModeType
import com.mellatro.realm.RealmFactory
import com.mellatro.realm.model.FreeViewedLiveMovieModel
import com.mellatro.util.NetworkUtils
import com.mellatro.util.Preferences
import java.math.BigDecimal
import java.util.Date

object LiveMovieLogic {

    /**
     * Stream quality choice; handleMovieCallBack maps each value to one URL on the model, and AUTO
     * is the fallback when no preference is saved.
     */
    enum class Quality {
        AUTO, HIGH, LOW, SOUND;

        fun isSoundOnly() = this == SOUND
    }

    /**
     * Each entry carries its playback speed multiplier as rate, from 0.75 for SLOW up to 2.0 for
     * HIGH.
     */
    enum class PlayBackRateType(val rate: Float) {
        SLOW(0.75f),
        NORMAL(1.0f),
        ONE_POINT_TWENTY_FIVE(1.25f),
        ONE_POINT_FIFTY(1.5f),
        ONE_POINT_SEVENTY_FIVE(1.75f),
        HIGH(2.0f)
    }

    /**
     * LogicToCommListener adapts the caller's LogicListener to the comm callback;
     * handleUpdateModel reuses this path to reload a movie.
     */
    fun get(liveMovieId: Int, listener: LogicListener<PickedModel>) {
        LiveMoviesComm(liveMovieId).get(LogicToCommListener(listener))
    }

    /**
     * type and baseDate may be null and are forwarded unchanged; limit defaults to 5.
     */
    fun getSchedules(type: LiveMovieType?, baseDate: Date?, limit: Int = 5, listener: LogicListener<LiveMovieSchedulesModel>) {
        LiveMoviesSchedulesComm().get(type, baseDate, limit, LogicToCommListener(listener))
    }

    /**
     * type and previousLastMovieId are forwarded as given; limit defaults to 5.
     */
    fun getArchivedMovies(liveMovieId: Int, type: LiveMovieType?, previousLastMovieId: Int?, limit: Int = 5, listener: LogicListener<ArchivedLiveMoviesModel>) {
        ArchivedLiveMoviesComm(liveMovieId).get(type, previousLastMovieId, limit, LogicToCommListener(listener))
    }

    /**
     * Decides from the saved play mode: WIFI needs a Wi-Fi connection at call time, STOP never
     * allows it, and ALWAYS or an unset mode always does.
     */
    fun isAutoPlayAvailable(context: Context): Boolean {
        return when (SelfLogic.getInstance().settings.moviePlayMode) {
            MoviePlayModeType.WIFI -> NetworkUtils.isWifiConnected(context)
            MoviePlayModeType.STOP -> false
            MoviePlayModeType.ALWAYS,
            null -> true
        }
    }

    /**
     * Stored in Preferences separately from the play mode read by isAutoPlayAvailable; the two are
     * not combined here.
     */
    fun setIsAutoPlayEnabled(context: Context, check: Boolean) {
        Preferences.setIsAutoPlayEnabled(context, check)
    }

    fun isAutoPlayEnabled(context: Context): Boolean {
        return Preferences.getIsAutoPlayEnabled(context)
    }

    fun setIsNotifyOnStartPlayback(context: Context, check: Boolean) {
        Preferences.setIsNotifyOnStartPlayback(context, check)
    }

    fun isNotifyOnStartPlayback(context: Context): Boolean {
        return Preferences.getIsNotifyOnStartPlayback(context)
    }

    fun getMeta(liveMovieId: Int, listener: LogicListener<LiveMovieMetaDto>) {
        LiveMovieMetaComm(liveMovieId).get(LogicToCommListener(listener))
    }

    // live_presenter

    fun updateLiveMemberStatus(liveMovieId: Int, type: LiveMemberStatusType) {
        LiveMembersDatabaseComm(liveMovieId).updateStatus(type)
    }

    fun contribute(liveMovieId: Int, comment: String) {
        LiveMessagesDatabaseComm(liveMovieId).contribute(comment)
    }

    /**
     * Writes the like status for one message key through LiveUserLikesDto.of; unlikeComment writes
     * the same key with the opposite flag.
     */
    fun likeComment(liveMovieId: Int, commentKey: String) {
        LiveUserLikesDatabaseComm(liveMovieId).updateLikeStatus(commentKey, LiveUserLikesDto.of(false))
    }

    fun unlikeComment(liveMovieId: Int, commentKey: String) {
        LiveUserLikesDatabaseComm(liveMovieId).updateLikeStatus(commentKey, LiveUserLikesDto.of(true))
    }

    fun getLikedComments(liveMovieId: Int, listener: ValueEventListener) {
        LiveUserLikesDatabaseComm(liveMovieId).get(listener)
    }

    fun getHihglightedMessages(liveMovieId: Int, listener: ChildEventListener) {
        LiveMessageHighlightsDatabaseComm(liveMovieId).getAtNow(listener)
    }

    fun getTelops(liveMovieId: Int, listener: ValueEventListener) {
        LiveTelopsDatabaseComm(liveMovieId).get(listener)
    }

    /**
     * Pairs with detachTelops; because no comm object is kept here, the caller must pass the
     * startAt and listener again to detach.
     */
    fun attachTelops(liveMovieId: Int, startAt: Date, listener: ChildEventListener?) {
        LiveTelopsDatabaseComm(liveMovieId).attach(startAt, listener)
    }

    fun detachTelops(liveMovieId: Int, startAt: Date, listener: ChildEventListener?) {
        LiveTelopsDatabaseComm(liveMovieId).detach(startAt, listener)
    }

    fun getRecentReactions(liveMovieId: Int, thresholdTime: Long, listener: ValueEventListener?) {
        LiveRecentReactionsDatabaseComm(liveMovieId).get(thresholdTime, listener)
    }

    fun getMessages(liveMovieId: Int, listener: ValueEventListener) {
        LiveMessagesDatabaseComm(liveMovieId).get(listener)
    }

    /**
     * Shorthand for the range read with no lower bound: beginMilliTime is passed as null.
     */
    fun getMessages(liveMovieId: Int, endMilliTime: Long?, listener: ValueEventListener?) {
        getMessages(liveMovieId, null, endMilliTime, listener)
    }

    fun getMessages(liveMovieId: Int, beginMilliTime: Long?, endMilliTime: Long?, listener: ValueEventListener?) {
        LiveMessagesDatabaseComm(liveMovieId).get(beginMilliTime, endMilliTime, listener)
    }

    /**
     * endAt is a message key rather than a time and goes to the String overload of get.
     */
    fun loadMoreMessages(liveMovieId: Int, endAt: String, listener: ValueEventListener?) {
        LiveMessagesDatabaseComm(liveMovieId).get(endAt, listener)
    }

    fun attachNewMessages(liveMovieId: Int, from: String?, listener: ChildEventListener?) {
        LiveMessagesDatabaseComm(liveMovieId).attach(from, listener)
    }

    fun detachNewMessages(liveMovieId: Int, from: String?, listener: ChildEventListener?) {
        LiveMessagesDatabaseComm(liveMovieId).detach(from, listener)
    }

    fun attachChangeMessages(liveMovieId: Int, listener: ChildEventListener?) {
        LiveMessagesDatabaseComm(liveMovieId).attach(listener)
    }

    fun detachChangeMessage(liveMovieId: Int, listener: ChildEventListener?) {
        LiveMessagesDatabaseComm(liveMovieId).detach(listener)
    }

    /**
     * postMilliTime defaults to null and is forwarded unchanged to the comm send.
     */
    fun sendReaction(liveMovieId: Int, type: LiveReactionType, postMilliTime: Date? = null) {
        LiveReactionsDatabaseComm(liveMovieId).send(type, postMilliTime)
    }

    fun getRoomReactions(liveMovieId: Int, beginMilliTime: Long?, endMilliTime: Long?, listener: ValueEventListener?) {
        LiveReactionsDatabaseComm(liveMovieId).get(beginMilliTime, endMilliTime, listener)
    }

    /**
     * A telop counts as shown only when it exists and its deleted flag is false.
     */
    fun isEnableTelop(dto: LiveTelopDto?): Boolean {
        if (dto == null) {
            return false
        }

        return !dto.deleted
    }

    /**
     * Yields the body only for an enabled FEED_TITLE telop; every other case, including a snapshot
     * that does not decode, yields the literal below instead of null.
     */
    fun analyzeFeedTelop(dataSnapshot: DataSnapshot): String? {
        val telopDto = dataSnapshot.getValue(object : GenericTypeIndicator<LiveTelopDto>() {})

        return if (isEnableTelop(telopDto) && telopDto?.telopType == LiveTelopType.FEED_TITLE) {
            telopDto?.telopBody
        } else {
            ""
        }
    }

    /**
     * Picks the newest live telop of the given type: undecodable children are skipped, then type
     * and deleted flag are filtered, and the highest createDate wins. A null snapshot or no match
     * gives null.
     */
    fun analyzeTelopList(type: LiveTelopType, dataSnapshot: DataSnapshot?): String? {
        val filteredFeed = mutableListOf<LiveTelopDto>()
        dataSnapshot?.children?.forEach {
            val child = it.getValue(object : GenericTypeIndicator<LiveTelopDto>() {}) ?: return@forEach

            filteredFeed.add(child)
        }

        val body = filteredFeed
            .filter { it.telopType == type }
            .filter { !it.deleted }
            .sortedByDescending { it.createDate }
            .firstOrNull()?.telopBody
        return body
    }

    /**
     * Returns every decodable child in snapshot order, deleted ones included; a null snapshot
     * gives an empty list.
     */
    fun analyzeTelopList(dataSnapshot: DataSnapshot?): List<LiveTelopDto> {
        return mutableListOf<LiveTelopDto>().also { list ->
            dataSnapshot?.children?.forEach {
                val child = it.getValue(object : GenericTypeIndicator<LiveTelopDto>() {}) ?: return@forEach

                list.add(child)
            }
        }
    }

    /**
     * Shortens a count by truncation, never rounding up, via BigDecimal ROUND_DOWN: 999 stays 999,
     * 1234 gives 1.23K, 12345 gives 12.3K, 123456 gives 0.12M and 1234567 gives 1.2M. Negative
     * counts fall into the first branch and print as they are.
     */
    fun createStatsCount(countNumber: Int): String {
        val numberText: String

        when {
            countNumber < 1000 -> {
                numberText = countNumber.toString()
            }

            // Exactly 1000 gives 1.00K, since setScale keeps trailing zeros.
            countNumber in 1000..9999 -> {
                numberText =
                    (BigDecimal((countNumber / 1000.0)).setScale(2, BigDecimal.ROUND_DOWN)).toString() + "K"
            }

            countNumber in 10000..99999 -> {
                numberText =
                    BigDecimal((countNumber / 1000.0)).setScale(1, BigDecimal.ROUND_DOWN).toString() + "K"
            }

            countNumber in 100000..999999 -> {
                numberText =
                    (BigDecimal((countNumber / 1000000.0)).setScale(2, BigDecimal.ROUND_DOWN)).toString() + "M"
            }

            else -> {
                numberText =
                    (BigDecimal((countNumber / 1000000.0)).setScale(1, BigDecimal.ROUND_DOWN)).toString() + "M"
            }
        }

        return numberText
    }

    /**
     * Reloads the movie when the room is ON_DEMAND or the status version is newer than the one the
     * caller holds. Otherwise, and also on failure, callback gets null. A null status counts as
     * version 0, so it reloads only when currentStatusVersion is negative.
     */
    fun handleUpdateModel(
        context: Context,
        liveMovieId: Int,
        currentStatusVersion: Int,
        status: LiveStatusDto?,
        callback: (liveMovie: PickedLiveMovieModel?) -> Unit
    ) {
        if (status?.status == LiveRoomStatusType.ON_DEMAND || currentStatusVersion < (status?.version ?: 0)) {
            get(liveMovieId, SimpleLogicListener<PickedModel>(context)
                .success {
                    // as? turns any other PickedModel subtype into null rather than throwing.
                    val liveMovieModel = it as? PickedLiveMovieModel
                    callback(liveMovieModel)
                }
                .failure {
                    callback(null)
                })
        } else {
            callback(null)
        }
    }

    /**
     * Routes a room status to a stream URL or an image URL. ONAIR and ON_DEMAND always go to the
     * stream, and OPEN does so only when videoStreamingCoincideWithOpen is set. NOT_READY shows
     * imageUrl, CLOSE shows closeImageUrl, and a null status does nothing. Both callbacks are
     * optional and are skipped when null.
     */
    fun handleUpdateStatus(
        context: Context,
        model: PickedLiveMovieModel?,
        status: LiveStatusDto?,
        currentMovieUri: String?,
        movieCallback: ((String?) -> Unit)? = null,
        imageCallback: ((String?) -> Unit)? = null
    ) {
        // A null model counts as not coinciding, so OPEN then shows the image.
        val coincide = model?.videoStreamingCoincideWithOpen ?: false

        when (status?.status) {
            LiveRoomStatusType.ONAIR,
            LiveRoomStatusType.ON_DEMAND -> {
                handleMovieCallBack(context, model, currentMovieUri, movieCallback)
            }

            LiveRoomStatusType.OPEN -> {
                if (coincide) {
                    handleMovieCallBack(context, model, currentMovieUri, movieCallback)
                } else {
                    imageCallback?.invoke(model?.imageUrl)
                }
            }

            LiveRoomStatusType.NOT_READY -> {
                if (coincide) {
                    imageCallback?.invoke(model?.imageUrl)
                } else {
                    imageCallback?.invoke(model?.imageUrl)
                }
            }

            LiveRoomStatusType.CLOSE -> {
                imageCallback?.invoke(model?.closeImageUrl)
            }

            null -> {}
        }
    }

    /**
     * Picks the URL for the saved quality and calls back only when it differs from
     * currentMovieUri, so repeated status events with an unchanged URL, or both null, produce no
     * call.
     */
    private fun handleMovieCallBack(
        context: Context,
        model: PickedLiveMovieModel?,
        currentMovieUri: String?,
        movieCallback: ((String?) -> Unit)? = null
    ) {
        val quality = Preferences.getLiveMovieQuality(context) ?: Quality.AUTO
        val movieUri = when (quality) {
            Quality.AUTO -> model?.movieUrl
            Quality.HIGH -> model?.movieUrlHigh
            Quality.LOW -> model?.movieUrlLow
            Quality.SOUND -> model?.soundUrl
        }

        if (currentMovieUri != movieUri) {
            if (movieCallback != null) {
                movieCallback(movieUri)
            }
        }
    }

    /**
     * Plays four stages in sequence. The card slides to translationX 550 over 150 ms. After 200
     * ms, the count and icon grow to twice their size and the icon tilts 15 degrees over 200 ms.
     * They shrink back over 200 ms, then after 2000 ms the card slides to -550 over 250 ms, about
     * 3000 ms in all.
     */
    fun runHighlightedCommentCardAnimation(cardView: View, likeCountView: View, likeIconView: View, listener: Animator.AnimatorListener) {
        // With a single value, ObjectAnimator animates from the view's current translationX, so
        // the slide starts wherever the card sits now.
        val appearSystem = ObjectAnimator.ofFloat(cardView, "translationX", 550f)
        val disappearSystem = ObjectAnimator.ofFloat(cardView, "translationX", -550f)
        val scaleXOfCount = ObjectAnimator.ofFloat(likeCountView, "scaleX", 1f, 2f)
        val scaleXOfCountToOrigin = ObjectAnimator.ofFloat(likeCountView, "scaleX", 2f, 1f)
        val scaleYOfCount = ObjectAnimator.ofFloat(likeCountView, "scaleY", 1f, 2f)
        val scaleYOfCountToOrigin = ObjectAnimator.ofFloat(likeCountView, "scaleY", 2f, 1f)
        val rotationOfIcon = ObjectAnimator.ofFloat(likeIconView, "rotation", 0f, 15f)
        val rotationOfIconToOrigin = ObjectAnimator.ofFloat(likeIconView, "rotation", 15f, 0f)
        val scaleXOfIcon = ObjectAnimator.ofFloat(likeIconView, "scaleX", 1f, 2f)
        val scaleXOfIconToOrigin = ObjectAnimator.ofFloat(likeIconView, "scaleX", 2f, 1f)
        val scaleYOfIcon = ObjectAnimator.ofFloat(likeIconView, "scaleY", 1f, 2f)
        val scaleYOfIconToOrigin = ObjectAnimator.ofFloat(likeIconView, "scaleY", 2f, 1f)

        val set1 = AnimatorSet()
        set1.setDuration(150)
            .play(appearSystem)

        val set2 = AnimatorSet()
        set2.startDelay = 200
        set2.setDuration(200)
            .playTogether(
                scaleXOfCount,
                scaleYOfCount,
                rotationOfIcon,
                scaleXOfIcon,
                scaleYOfIcon
            )

        val set3 = AnimatorSet()
        set3.setDuration(200)
            .playTogether(
                scaleXOfCountToOrigin,
                scaleYOfCountToOrigin,
                rotationOfIconToOrigin,
                scaleXOfIconToOrigin,
                scaleYOfIconToOrigin
            )

        val set4 = AnimatorSet()
        set4.startDelay = 2000
        set4.setDuration(250)
            .play(disappearSystem)

        // listener is attached to the outer set, so its end callback fires once after the final
        // slide-out rather than after each stage.
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(set1, set2, set3, set4)
        animatorSet.addListener(listener)
        animatorSet.start()
    }

    /**
     * Returns the whole free window in milliseconds for an unpaid user on a restricted movie:
     * freeViewableSeconds 300 gives 300000. A paid user, a shared SHARE movie or type NONE gives
     * Long.MAX_VALUE, and a null model gives 0.
     */
    fun analyzeFreeViewableTime(context: Context, model: PickedLiveMovieModel?): Long {
        if (model == null) {
            return 0
        }

        val freeViewableMillSeconds: Long = if (!UserLogic.getInstance().getSelfAttribute().isPaid
            && !isShared(context, model)
            && !isAnybodyViewable(model)
        ) {
            model.freeViewableSeconds * 1000L
        } else {
            Long.MAX_VALUE
        }

        return freeViewableMillSeconds
    }

    /**
     * Uses the same gate as analyzeFreeViewableTime but subtracts the milliseconds already
     * watched, as stored in Realm, and clamps at 0. With 300 seconds allowed and 120000 ms
     * watched, 180000 remains; with 400000 ms watched, 0 remains.
     */
    fun analyzeFreeViewableTimeOnAir(context: Context, model: PickedLiveMovieModel?): Long {
        if (model == null) {
            return 0
        }

        val remainingFreeViewableMillSeconds: Long = if (!UserLogic.getInstance().getSelfAttribute().isPaid
            && !isShared(context, model)
            && !isAnybodyViewable(model)
        ) {
            val freeViewableMillSeconds = model.freeViewableSeconds * 1000L
            val freeViewedMillSeconds =
                getFreeViewedLiveMovieModel(
                    context,
                    model.id
                ).viewedMilliSeconds
            val time: Long = freeViewableMillSeconds - freeViewedMillSeconds

            if (time > 0) time else 0
        } else {
            Long.MAX_VALUE
        }

        return remainingFreeViewableMillSeconds
    }

    /**
     * use closes the Realm on return, so a found row is copied out with copyFromRealm to stay
     * readable afterwards. A missing row yields a new unsaved model with 0 ms viewed.
     */
    fun getFreeViewedLiveMovieModel(context: Context, liveMovieId: Int): FreeViewedLiveMovieModel {
        return RealmFactory.getInstance().create(context).use {
            val model = it.where(FreeViewedLiveMovieModel::class.java)
                .equalTo("liveMovieId", liveMovieId)
                .findFirst()
            if (model == null) {
                FreeViewedLiveMovieModel(liveMovieId, 0)
            } else {
                it.copyFromRealm(model)
            }
        }
    }

    /**
     * Stores viewedMillSeconds as the total given, not added to any stored value, inside one
     * transaction.
     */
    fun insertOrUpdateFreeViewedLiveMovieModel(context: Context, liveMovieId: Int, viewedMillSeconds: Long) {
        RealmFactory.getInstance().create(context).use {
            it.executeTransaction {
                val temp = FreeViewedLiveMovieModel(liveMovieId, viewedMillSeconds)
                it.insertOrUpdate(temp)
            }
        }
    }

    /**
     * True only for a SHARE movie whose id is marked shared in Preferences.
     */
    private fun isShared(context: Context, freeLiveMovieModel: PickedLiveMovieModel): Boolean {
        return freeLiveMovieModel.viewableType == LiveMovieViewableType.SHARE
                && Preferences.isSharedMovie(freeLiveMovieModel.id, context)
    }

    /**
     * Type NONE is treated as open to everyone, which lifts the free-time limit in both analyze
     * methods.
     */
    private fun isAnybodyViewable(freeLiveMovieModel: PickedLiveMovieModel): Boolean {
        return freeLiveMovieModel.viewableType == LiveMovieViewableType.NONE
    }

    private fun getTargetX(target: View): Int {
        val location = IntArray(2)
        target.getLocationInWindow(location)
        return location[0]
    }

    /**
     * value is a percentage of max: 25f of 600000 gives 150000, truncated toward zero by toLong.
     */
    fun getOnGoingMoviePosition(value: Float, max: Long): Long {
        return (max * value / 100).toLong()
    }

    /**
     * Streams room status to listener; detachRoomSummary takes the same listener to stop it.
     */
    fun attachRoomSummary(liveMovieId: Int, listener: ValueEventListener?) {
        LiveStatusDatabaseComm(liveMovieId).attach(listener)
    }

    fun detachRoomSummary(liveMovieId: Int, listener: ValueEventListener?) {
        LiveStatusDatabaseComm(liveMovieId).detach(listener)
    }

    /**
     * Groups four ImageView lists into one value so they travel together.
     */
    data class IconPool(
        val goodIconPool: List<ImageView>,
        val badIconPool: List<ImageView>,
        val myGoodIconPool: List<ImageView>,
        val myBadIconPool: List<ImageView>
    )
}
