/*
 * Hosts one CatalogDetailFragment for a CatalogModuleType: start puts the type into the intent,
 * the lazy type property reads it back, and onCreate passes it on through
 * CatalogDetailFragment.create.
 */
package com.mellatro.ui.catalog

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

class CatalogDetailActivity : ActivityBase() {

    /**
     * Falls back to NEWS_PICK when the extra is missing or not a CatalogModuleType.
     */
    private val type: CatalogModuleType by lazy {
        intent?.getSerializableExtra(EXTRA_TYPE) as? CatalogModuleType ?: CatalogModuleType.NEWS_PICK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_catalog_detail)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(com.mellatro.legacy.R.id.container, CatalogDetailFragment.create(type))
            .commitNow()
    }

    companion object {

        private const val EXTRA_TYPE = "catalog_module_type"

        @JvmStatic
        fun start(activity: AppCompatActivity, type: CatalogModuleType) {
            Intent(activity, CatalogDetailActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
            }.run {
                activity.startActivity(this)
            }
        }
    }
}
