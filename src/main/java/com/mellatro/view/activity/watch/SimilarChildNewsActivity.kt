/*
 * Lists the children of a SearchedNewsModel and opens a news summary for the child that is tapped.
 * start puts the model in the Intent extras. onCreate reads it back into model before building the
 * adapter from model.children, so that order is required. The model field is public and @JvmField
 * so the Icepick injector can save and restore it. onDestroy empties the adapter and drops the
 * reference to it.
 */
package com.mellatro.view.activity.watch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.databinding.ActivitySimilarChildNewsBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SearchedNewsModel
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.adapter.watch.SimilarChildNewsListAdapter
import com.mellatro.view.fragment.news.NewsArguments

class SimilarChildNewsActivity : ActivityBase() {
    private lateinit var binding: ActivitySimilarChildNewsBinding

    @JvmField
    var model: SearchedNewsModel? = null

    private var adapter: SimilarChildNewsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimilarChildNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initParameters()
        initUIComponents()
    }

    override fun onDestroy() {
        destroyUIComponents()

        super.onDestroy()
    }

    private fun initParameters() {
        // Without extras, model is not set here, and initUIComponents then throws at model!!
        // unless a value was already present.
        val extras = intent.extras ?: return
        model = extras.get(KEY_MODEL) as SearchedNewsModel?
    }

    private fun initUIComponents() {
        binding.loading.visibility = View.GONE
        binding.header.setTitle(getString(R.string.similar_child_news_title))
        binding.header.showBackButton(this)

        adapter = SimilarChildNewsListAdapter(this).apply {
            init(model!!.children)

            setOnItemClickListener(object : SimilarChildNewsListAdapter.OnItemClickListener {
                override fun onClick(model: PickedNewsModel) {
                    if (!isCreated) return

                    // The summary opens with popular items shown and all items ordered by PICKED.
                    val builder = NewsArguments.builder()
                            .showPopular(true)
                            .orderAll(SortBy.PICKED)

                    NewsSummaryActivity.start(this@SimilarChildNewsActivity, model, builder.build())
                }
            })
        }

        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.adapter = adapter
    }

    private fun destroyUIComponents() {
        // The block runs only while the field is non-null, and the field is cleared after its
        // items are removed, so a second call does nothing.
        adapter?.run {
            removeAllItems()
            adapter = null
        }
    }

    companion object {

        private const val KEY_MODEL = "model"

        @JvmStatic
        fun start(context: Context, model: SearchedNewsModel?) {
            val intent = Intent(context, SimilarChildNewsActivity::class.java)
            // The model travels as a Serializable extra under the same key that initParameters
            // reads.
            intent.putExtra(KEY_MODEL, model)
            context.startActivity(intent)
        }
    }
}
