/*
 * Shows the log search result screen by hosting LogSearchResultFragment. The start helper puts the
 * query and prefix-match flag into intent extras, and onCreate reads them back and passes them on
 * to the fragment.
 */
package com.mellatro.ui.log

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

/**
 * ログ検索結果画面を表示するアクティビティを作成します
 * @property[query]検索クエリ
 */
class LogSearchResultActivity : ActivityBase() {

    companion object {
        private const val EXTRA_QUERY = "query"
        private const val EXTRA_PREFIX_MATCH = "prefix"

        /**
         * ログ検索結果画面を開始します
         * @param[activity]呼び出し元となるアクティビティ
         * @param[query]検索クエリ
         * @param[prefixMatch]前方一致検索を行う場合はtrue
         */
        @JvmStatic
        fun start(activity: AppCompatActivity, query: String, prefixMatch : Boolean) {
            Intent(activity, LogSearchResultActivity::class.java).let {
                it.putExtra(EXTRA_QUERY, query)
                it.putExtra(EXTRA_PREFIX_MATCH, prefixMatch)
                activity.startActivity(it)
            }
        }
    }

    /**
     * Read lazily from the intent. This is null when the extra is missing, which onCreate replaces
     * with an empty string.
     */
    private val query by lazy {
        intent?.getStringExtra(EXTRA_QUERY)
    }

    private val prefixMatch by lazy {
        // A missing extra yields false. The safe call can still give null, which onCreate also
        // maps to false.
        intent?.getBooleanExtra(EXTRA_PREFIX_MATCH, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_search_result)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding again would stack a duplicate. commitNow
        // applies the transaction immediately.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {
            it.add(
                R.id.container,
                LogSearchResultFragment.create(
                    query ?: "",
                    prefixMatch ?: false
                )
            )
            it.commitNow()
        }
    }
}
