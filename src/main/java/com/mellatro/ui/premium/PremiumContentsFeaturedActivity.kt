/*
 * Shows a screen with a header back button above a LibraryFragment set up with four fixed library
 * section types. start launches the screen, onCreate inflates the layout, and initUIComponents
 * then wires the header and adds the fragment.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mellatro.R
import com.mellatro.comm.dto.LibrarySectionType
import com.mellatro.ui.library.LibraryFragment
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.widget.header.Header

class PremiumContentsFeaturedActivity : ActivityBase() {

    companion object {

        @JvmStatic
        fun start(context: Context, from: String) {
            val intent = Intent(context, PremiumContentsFeaturedActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_premium_contents_featured)

        initUIComponents()
    }

    fun initUIComponents() {
        findViewById<Header>(R.id.header).showBackButton(this)
        // These section types, in this order, are passed to LibraryFragment.newInstance together
        // with true.
        val librarySectionTypes = listOf(
            LibrarySectionType.FEATURED_NEWS,
            LibrarySectionType.NEWS_RANKING,
            LibrarySectionType.FEATURED_MOVIE,
            LibrarySectionType.MOVIE_RANKING
        )
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, LibraryFragment.newInstance(true, librarySectionTypes))
            .commit()
    }

}
