/*
 * Builds and launches a share chooser for a plain-text ACTION_SEND that carries the model's title
 * and web URL. Both invoke overloads go through createIntent and differ only in what context they
 * use and what the chooser is started from. On Android 10 and later the chooser is returned
 * straight away, with a broadcast IntentSender attached. On older versions each matching activity
 * gets its own explicit intent, with Facebook and Twitter given their own text, and the URL is
 * first stored as the last shared one. The companion reads and writes that URL through
 * Preferences.
 */
package com.mellatro.logic

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.extensions.start
import com.mellatro.model.ShareModel
import com.mellatro.util.Preferences

class ShareLogic constructor(
    private val twitterFacade: TwitterShareLogic,
) {
    /**
     * The intent is built with the application context, but the chooser is started from the
     * activity itself.
     */
    operator fun invoke(activity: Activity, model: ShareModel) {
        val intent = createIntent(activity.applicationContext, model)
        intent.start(activity)
    }

    operator fun invoke(fragment: Fragment, model: ShareModel) {
        // If the fragment is not attached, its context is null and the method returns without
        // sharing anything.
        val intent = createIntent(fragment.context ?: return, model)
        intent.start(fragment)
    }

    /**
     * Each resolved activity's package name is compared exactly with these values to decide
     * whether that app gets its own text.
     */
    private enum class TargetApps(val packageName: String) {
        FACEBOOK("com.facebook.katana"),
        TWITTER("com.twitter.android")
    }

    private fun createIntent(context: Context, model: ShareModel): Intent {
        val bubbleChooserTitle = context.getString(R.string.pick_sns_share)
        val chooserIntent: Intent
        val pm = context.packageManager
        val targetIntent = Intent(Intent.ACTION_SEND)
        targetIntent.type = "text/plain"

        // URL付き
        targetIntent.putExtra(Intent.EXTRA_SUBJECT, model.title.toString())
        // This combined text is what every target receives unless a package case below replaces
        // it; for example, title "News" and URL "u" give "News u".
        targetIntent.putExtra(Intent.EXTRA_TEXT, model.title + " " + model.webUrl)

        // 共有先が選ばれたときにブロードキャストを受け取るためのPendingIntent
        val tokenIntent = Intent("com.mellatro.share.receiverToken")
        // Limiting the broadcast to this app's package means only this app's own receiver can get
        // the token.
        tokenIntent.setPackage(context.packageName)
        // FLAG_MUTABLE lets the system fill in the chosen component when it fires the broadcast;
        // request code 0 with the same action makes every call refer to the same PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context, 0, tokenIntent,
            PendingIntent.FLAG_MUTABLE
        )
        // This early return skips the per-app text and setLastSharedUrl, so on API 29 and above
        // every target gets the combined text and the last shared URL is not updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intentSender = pendingIntent.intentSender

            chooserIntent = Intent.createChooser(targetIntent, bubbleChooserTitle, intentSender)
            return chooserIntent
        }

        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is what an
        // implicit start would reach.
        val activityList = pm.queryIntentActivities(targetIntent, PackageManager.MATCH_DEFAULT_ONLY)

        // With no handler, a plain chooser is returned, and the URL is not stored as last shared.
        if (activityList.isEmpty()) {
            chooserIntent = Intent.createChooser(targetIntent, bubbleChooserTitle)
            return chooserIntent
        }

        setLastSharedUrl(context, model.webUrl)

        // Sorting by display label fixes the order of the initial intents, so the alphabetically
        // last app becomes the chooser's base intent.
        val comparator = ResolveInfo.DisplayNameComparator(pm)
        val mutableListSys = activityList.sortedWith(comparator)

        // Each copy is made explicit for one resolved activity; packages other than the two below
        // keep the combined text.
        val filteredTwList = mutableListSys.map {
            val packageName = it.activityInfo.packageName
            val intent = Intent(targetIntent)
            intent.setClassName(packageName, it.activityInfo.name)
            when (packageName) {
                TargetApps.FACEBOOK.packageName -> {
                    intent.putExtra(Intent.EXTRA_TEXT, model.webUrl)
                }
                // The tail " url hashTag" is always kept: with a 130-character title and a
                // 20-character tail, 150 is over 140, so only the tail is sent.
                TargetApps.TWITTER.packageName -> {
                    val tweetContent = model.title
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        twitterFacade.shorten(tweetContent.toString(), " " + model.webUrl + " " + model.hashTag)
                    )
                }
            }
            intent
        }

        // 生成したリストの最後尾のインテントをベースにする
        // apiバージョンが22以上はcreateChooserの引数にIntentSenderを指定できる
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The list is not empty because of the isEmpty check above, so last() cannot throw;
            // the IntentSender overload is used only from API 22.
            val intentSender = pendingIntent.intentSender
            Intent.createChooser(filteredTwList.last(), bubbleChooserTitle, intentSender)
        } else {
            Intent.createChooser(filteredTwList.last(), bubbleChooserTitle)
        }
        // 最後尾をintent生成にも利用しているので、最後尾から一つ前までにつめる
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, filteredTwList.dropLast(1).toTypedArray())
        // Because the last intent is the base and the rest were set as EXTRA_INITIAL_INTENTS, each
        // resolved activity appears exactly once in the chooser.
        return intent
    }

    companion object {
        /**
         * These are companion members, so other code can read or write the last shared URL without
         * a ShareLogic instance.
         */
        fun setLastSharedUrl(context: Context, url: String) {
            Preferences.setLastSharedUrl(context, url)
        }

        fun getLastSharedUrl(context: Context): String {
            return Preferences.getLastSharedUrl(context)
        }
    }
}
