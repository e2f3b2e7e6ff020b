/*
 * Shows a full-screen lock that the back key cannot dismiss. launchIfNeeded decides whether to
 * show it, starts it for a result from the caller and keeps that caller in a companion field.
 * onCreate adds the lock fragment only on first creation.
 */
package com.mellatro.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.mellatro.R
import com.mellatro.constants.RequestCode
import com.mellatro.util.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityLockActivity : Hilt_SecurityLockActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_lock)
        // Skipped on restore because the fragment manager re-adds the saved fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.lock_container, SecurityLockFragment.create())
            .commitNow()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the press is swallowed; the release and all other keys still reach super.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // 忽略用户发送的 KEYCODE_BACK
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {
        var activity: Activity? = null

        /**
         * 在满足要求的条件时立即启动
         */
        @JvmStatic
        fun launchIfNeeded(activity: Activity) {
            // 只有在需要显示锁屏时才显示 Activity
            if (!SecurityModel().shouldShowLockScreen()) return
            // 获得认证后可忽略显示
            if (Preferences.getAuthorizedAppLock(activity)) return

            // Together these flags reuse a lock already in the task and clear activities above it,
            // instead of stacking a second lock.
            val intent = Intent(activity, SecurityLockActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // The caller receives the result under REQUEST_CODE_SECURITY_LOCK.
            activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_SECURITY_LOCK)
            SecurityLockActivity.activity = activity
        }
    }
}
