/*
 * Top-level helpers that hide app-wide singletons behind short calls: error dialogs, event bus
 * posts, JSON mapping, user agent and HTTP client. The remaining helpers are small checks for
 * lifecycle state, feed content types, picture-in-picture permission and URL rewriting, plus
 * unwrapping of Hilt fragment contexts.
 */
package com.mellatro.extensions

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Process
import com.fasterxml.jackson.core.JsonProcessingException
import com.google.firebase.database.DatabaseError
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.comm.client.OkHttpClientHolder
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.util.UserAgentUtils
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.fragment.FragmentBase
import dagger.hilt.android.internal.managers.ViewComponentManager
import okhttp3.OkHttpClient
import org.apache.commons.lang3.StringUtils

/**
 * FirebaseDatabase等のエラーをそのまま渡す
 *
 * @param e Firebaseから受け取ったエラー
 */
fun error(e: DatabaseError?) {
    // A null error is ignored, so callers can pass a callback's error unchecked.
    if (e != null) {
        MellaTroApplication.getInstance().showErrorDialog(e)
    }
}

/**
 * Exception等のエラーをそのまま渡す
 *
 * @param e エラー
 */
fun error(e: Throwable?) {
    e ?: return
    MellaTroApplication.getInstance().showErrorDialog(e)
}

/**
 * Null events are dropped instead of reaching the bus.
 */
fun postEvent(event: Any?) {
    if (event != null) {
        BusHolder.getBus().post(event)
    }
}

/**
 * Uses the fragment's flag first, then the activity's; any other object, or null, counts as
 * created.
 */
fun isCreated(any: Any?): Boolean =
    (any as? FragmentBase)?.isCreated
            ?: (any as? ActivityBase)?.isCreated
            ?: true

/**
 * Asks the factory for a mapper on each call; serialization failures surface as
 * JsonProcessingException.
 */
@Throws(JsonProcessingException::class)
fun Any.toJson(): String =
    ObjectMapperFactory.getInstance().createMapperInstance().writeValueAsString(this)

@Throws(JsonProcessingException::class)
fun <T> String.fromJson(valueType: Class<T>): T =
    ObjectMapperFactory.getInstance().createMapperInstance().readValue(this, valueType)

fun userAgent(): String = UserAgentUtils.getUserAgent()

fun okHttpClient(): OkHttpClient = OkHttpClientHolder.getInstance().client

/**
 * Null counts as empty.
 */
fun Collection<*>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

/**
 * The receiver is a string resource id resolved through the context's resources.
 */
fun Int.toString(context: Context): String = context.resources.getString(this)

/**
 * Every "preview3." is removed, so "preview3.host/a" becomes "host/a"; an empty string returns "".
 */
fun String.previewToProductionUrl(): String {
    if (StringUtils.isEmpty(this)) return ""
    return this.replace("preview3.", "")
}

/**
 * True for four content types only; every other type is not feed content.
 */
fun isFeedContents(contentType: OneFeedFragment.ContentType) =
        contentType == OneFeedFragment.ContentType.NORMAL
                || contentType == OneFeedFragment.ContentType.MOCK
                || contentType == OneFeedFragment.ContentType.IMPORTANT_NEWS
                || contentType == OneFeedFragment.ContentType.NORMAL_B

/**
 * Below Android O, or without an AppOpsManager, this reports no permission.
 */
fun hasPIPPermission(context: Context): Boolean {
    val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
    if (SDK_INT < Build.VERSION_CODES.O || appOpsManager == null) return false
    // From Q the unsafe variant is used; older versions fall back to checkOpNoThrow.
    val mode: Int = if (SDK_INT >= Build.VERSION_CODES.Q) {
        appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                context.packageName
        )
    } else {
        appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                context.packageName
        )
    }
    // Only MODE_ALLOWED counts; default, ignored or errored modes return false.
    return mode == AppOpsManager.MODE_ALLOWED
}

/**
 * Hilt wraps fragment contexts, so the base context is taken to reach the activity; others return
 * unchanged.
 */
fun activityContext(context: Context): Context = when (context) {
    is ViewComponentManager.FragmentContextWrapper -> context.baseContext
    else -> context
}

/**
 * Both functions would otherwise compile to the same static JVM signature.
 */
@JvmName("activityContextOf")
fun Context.activityContext(): Context = activityContext(this)
