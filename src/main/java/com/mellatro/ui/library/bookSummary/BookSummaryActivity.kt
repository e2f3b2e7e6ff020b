/*
 * Hosts the book summary screen. The companion helpers log the open to analytics and Facebook,
 * then pass the book id, article id and source string as intent extras. onCreate restores or reads
 * those values and places a BookSummaryFragment in the container, and the fragment calls back to
 * install its toolbar as the action bar. The book and article ids are Pikkel state, so they
 * survive recreation through the save and restore calls.
 */
package com.mellatro.ui.library.bookSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.logic.UserLogic
import com.mellatro.tracking.action.impl.OpenBookSummary
import com.mellatro.view.activity.ActivityBase

class BookSummaryActivity : ActivityBase(), BookSummaryFragment.InitToolbarBackButtonListener,
        Pikkel by PikkelDelegate() {

    companion object {
        private const val KEY_BOOK_ID = "KEY_BOOK_ID"
        private const val KEY_ARTICLE_ID = "KEY_ARTICLE_ID"
        private const val KEY_FROM = "KEY_FROM"

        @JvmStatic
        fun start(context: Context, bookId: Int, from: String, articleId: Int = 0) {
            // The Facebook content id is the book id prefixed with b, so 42 becomes b42.
            val bundle = Bundle().apply {
                putString("fb_content_id", "b$bookId")
                putString("fb_content_type", "product")
            }
            MellaTroApplication.getInstance().analytics.sendLog(
                    OpenBookSummary(bookId, from, UserLogic.instance.selfAttribute.isPaid, UserLogic.instance.selfAttribute.isTemporary, UserLogic.instance.selfAttribute.isVerified), false)
            ThirdPartyTracker.getInstance().trackByFacebookWithBundle(context, bundle)
            context.startActivity(Intent(context, BookSummaryActivity::class.java).apply {
                putExtra(KEY_BOOK_ID, bookId)
                putExtra(KEY_ARTICLE_ID, articleId)
                putExtra(KEY_FROM, from)
            })
        }

        /**
         * Does the same logging and sets the same extras as start, but returns the Intent for the
         * caller to launch. The log is sent when the Intent is built, whether or not it is ever
         * started.
         */
        @JvmStatic
        fun intent(context: Context, bookId: Int, from: String, articleId: Int = 0): Intent {
            val bundle = Bundle().apply {
                putString("fb_content_id", "b$bookId")
                putString("fb_content_type", "product")
            }
            MellaTroApplication.getInstance().analytics.sendLog(
                    OpenBookSummary(bookId, from, UserLogic.instance.selfAttribute.isPaid, UserLogic.instance.selfAttribute.isTemporary, UserLogic.instance.selfAttribute.isVerified), false)
            ThirdPartyTracker.getInstance().trackByFacebookWithBundle(context, bundle)
            return Intent(context, BookSummaryActivity::class.java).apply {
                putExtra(KEY_BOOK_ID, bookId)
                putExtra(KEY_ARTICLE_ID, articleId)
                putExtra(KEY_FROM, from)
            }
        }
    }

    private var bookId by state(0)
    private var articleId by state(0)
    private var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initArguments: restoreInstanceState refills bookId and articleId
        // from the saved bundle, and initArguments leaves them alone when that bundle exists.
        restoreInstanceState(savedInstanceState)
        setContentView(R.layout.activity_book_summary)

        initArguments(savedInstanceState)

        // A new fragment replaces whatever the container holds on every creation, and
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
        val fragment: Fragment = BookSummaryFragment.create(bookId, articleId, from)
        supportFragmentManager.beginTransaction().apply {
            replace(com.mellatro.legacy.R.id.container, fragment)
            commitAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    /**
     * Called by BookSummaryFragment. isShowHome both shows the up arrow and makes the home button
     * clickable.
     */
    override fun onInitToolbarBackButton(toolbar: Toolbar, isShowHome: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(isShowHome)
        supportActionBar?.setHomeButtonEnabled(isShowHome)
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Missing extras default to 0 for the ids, and from may be null.
            bookId = intent.getIntExtra(KEY_BOOK_ID, 0)
            articleId = intent.getIntExtra(KEY_ARTICLE_ID, 0)
            from = intent.getStringExtra(KEY_FROM)
        }
    }
}
