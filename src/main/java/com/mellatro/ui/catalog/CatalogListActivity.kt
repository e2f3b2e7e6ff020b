/*
 * Hosts a CatalogListFragment; start opens it with no extras, and onCreate adds the fragment only
 * on first creation, leaving later restoration to the fragment manager.
 */
package com.mellatro.ui.catalog

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

class CatalogListActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_catalog_list)
        // Recreation restores the fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(com.mellatro.legacy.R.id.container, CatalogListFragment.create())
            .commitNow()
    }

    companion object {

        @JvmStatic
        fun start(activity: AppCompatActivity) {
            Intent(activity, CatalogListActivity::class.java).run {
                activity.startActivity(this)
            }
        }

    }
}
