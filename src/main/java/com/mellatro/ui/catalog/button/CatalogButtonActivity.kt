/*
 * Hosts CatalogButtonFragment under a toolbar that shows a fixed title and an up button. The
 * extras of the launching intent are handed to the fragment as its arguments.
 */
package com.mellatro.ui.catalog.button

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.mellatro.legacy.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding

class CatalogButtonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is recreated, the fragment manager restores the existing fragment.
        // Adding it only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CatalogButtonFragment.newInstance().apply {
                    // The arguments are null when the intent carries no extras, as with the intent
                    // built by intent() below.
                    arguments = intent.extras
                })
                .commit()
        }

        // commit() only schedules the transaction above, so the transaction runs after this
        // content view has been set.
        DataBindingUtil.setContentView<ActivityDetailBinding>(this, com.mellatro.R.layout.activity_detail).apply {
            toolbarTitle.setText(com.mellatro.R.string.catalog_sample_button)
            this@CatalogButtonActivity.setToolBarWithUpButton(toolbar)
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras. Callers add any extras they need before
         * starting it.
         */
        @JvmStatic
        fun intent(context: Context) = Intent(context, CatalogButtonActivity::class.java)
    }
}
