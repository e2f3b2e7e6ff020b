/*
 * Shows the featured article list by placing a FeaturedArticleListFragment into the layout's
 * container on first creation; start opens it from any activity.
 */
package com.mellatro.ui.featured

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

class FeaturedArticleListActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_featured_article_list)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(com.mellatro.legacy.R.id.container, FeaturedArticleListFragment.create())
            .commitNow()
    }

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, FeaturedArticleListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
