/*
 * Shows a WebViewFragment inside a toolbar layout chosen by the web view type. Callers build the
 * launch Intent with the companion's factory, which stores the type, its url, an optional payload
 * and the origin as extras. onCreate passes those same extras to the fragment as its arguments,
 * then picks a modal, detail or title-only layout from the type's concrete class.
 */
package com.mellatro.ui.controllers.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBar
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import com.mellatro.ui.databinding.ActivityModalBinding
import com.mellatro.ui.databinding.ActivityTitleOnlyBinding
import com.mellatro.ui.valueobject.WebViewDetailType
import com.mellatro.ui.valueobject.WebViewModalType
import com.mellatro.ui.valueobject.WebViewSettingsType
import com.mellatro.ui.valueobject.WebViewStudentVerificationRedirectType
import com.mellatro.ui.valueobject.WebViewStudentVerificationType
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.valueobject.WebViewType
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    companion object {

        @JvmStatic
        fun intent(context: Context, type: WebViewType, data: Serializable? = null, shouldNewTask: Boolean = true, from: String? = null): Intent {
            return Intent(context, WebViewActivity::class.java).also { intent ->
                if (shouldNewTask) {
                    // Set only when shouldNewTask is true, which is the default. NEW_TASK lets a
                    // non-activity Context start this screen, and CLEAR_TOP removes any activities
                    // above an existing instance.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                val bundle = Bundle().also {
                    it.putSerializable("type", type)
                    // The url goes onto the Intent directly rather than into the bundle, but
                    // putExtras merges them, so intent.extras still carries all five keys.
                    intent.putExtra("url", type.url as Serializable?)
                    it.putSerializable("serializable", data)
                    it.putSerializable("key_from", from)
                }
                intent.putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself. The commit is asynchronous, so R.id.container exists from
        // setContentView below before the fragment attaches.
        savedInstanceState ?: supportFragmentManager.beginTransaction().replace(R.id.container, WebViewFragment().apply { arguments = intent.extras }).commit()

        // A missing extra, or one that is not a WebViewType, fails the safe cast and throws.
        when (val type = intent.extras?.getSerializable("type") as? WebViewType ?: throw IllegalArgumentException("WebViewTypeが設定されていません")) {
            is WebViewModalType -> {
                DataBindingUtil.setContentView<ActivityModalBinding>(this, R.layout.activity_modal).apply {
                    setToolBar(toolbar)
                    // The modal's click handler closes the screen.
                    setOnClick { finish() }
                }
            }
            is WebViewDetailType, is WebViewStudentVerificationType, is WebViewStudentVerificationRedirectType -> {
                DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail).apply {
                    setToolBarWithUpButton(toolbar)
                }
            }
            is WebViewSettingsType -> {
                DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail).apply {
                    setToolBarWithUpButton(toolbar)
                }
            }
            is WebViewTopicType -> {
                // Plain toolbar with no up button.
                DataBindingUtil.setContentView<ActivityTitleOnlyBinding>(this, R.layout.activity_title_only).apply {
                    setToolBar(toolbar)
                }
            }
        }
    }


}
