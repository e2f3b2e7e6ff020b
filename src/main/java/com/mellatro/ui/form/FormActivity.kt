/*
 * Shows one form screen. start() puts the form ID into the launch intent. onCreate reads it back,
 * adds a FormFragment for that ID and gives the header a back button.
 */
package com.mellatro.ui.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mellatro.R
import com.mellatro.view.widget.header.Header
import dagger.hilt.android.AndroidEntryPoint

/**
 * フォームを開く.
 */
@AndroidEntryPoint
class FormActivity : Hilt_FormActivity() {
    /** フォームID. */
    private val formId by lazy { intent.getStringExtra(EXTRA_FORM_ID)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form)
        setupHeader()

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would give two. commitNow attaches
        // the fragment before onCreate returns.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.form_fragment, FormFragment.newInstance(formId))
            .commitNow()
    }

    // 戻るを表示
    private fun setupHeader() {
        findViewById<Header>(R.id.header).showBackButton(this)
    }

    companion object {
        private const val EXTRA_FORM_ID = "formId"

        /** 開く. */
        @JvmStatic
        fun start(activity: Activity, formId: String) {
            val intent = Intent(activity, FormActivity::class.java)
            intent.putExtra(EXTRA_FORM_ID, formId)
            activity.startActivity(intent)
        }
    }
}
