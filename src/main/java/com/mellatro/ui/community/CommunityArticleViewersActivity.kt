/*
 * Shows the users who viewed a community article as a paged list styled in the community's colors.
 * onCreate reads the community and news id from the intent and hands them to a view model, which
 * calls back through the View methods here. initView must run before addMember or
 * removeFooterProgress, because it creates the adapter they use. Row taps and the list's footer
 * being bound go back to the view model as clickRow and loadNext, and the store holding the view
 * model is cleared when the activity is destroyed.
 */
package com.mellatro.ui.community

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.databinding.ActivityCommunityAllMemberBinding
import com.mellatro.extensions.hide
import com.mellatro.model.CommunityDto
import com.mellatro.model.UserModel
import com.mellatro.util.ColorUtil
import com.mellatro.util.HtmlUtils
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.user.UserActivity

class CommunityArticleViewersActivity : ActivityBase(), CommunityArticleViewersContract.View {

    private val binding: ActivityCommunityAllMemberBinding by lazy {
        ActivityCommunityAllMemberBinding.inflate(layoutInflater)
    }
    private lateinit var communityMemberAdapter: CommunityArticleViewersAdapter
    private lateinit var viewModel: CommunityArticleViewersViewModel
    // The ViewModel holds this activity as its view, so it lives in a store of this instance only.
    private val viewersViewModelStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The cast fails if the extra is missing, so the activity must be opened with both extras,
        // as start does.
        val communityDto = intent.getSerializableExtra(KEY_COMMUNITY_DTO) as CommunityDto
        // A missing news id reads as 0.
        val newsId = intent.getIntExtra(KEY_NEWS_ID, 0)

        // The factory gets this activity, the news id and the community. A recreated activity gets
        // its own view model.
        viewModel = ViewModelProvider(
            viewersViewModelStore,
            CommunityArticleViewersViewModelFactory(
                this,
                newsId,
                communityDto
            )
        ).get(CommunityArticleViewersViewModel::class.java)

        viewModel.onCreate(newsId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls onCleared on the view model and drops its reference to this
        // destroyed activity.
        viewersViewModelStore.clear()
    }

    override fun initView(communityDto: CommunityDto) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.toolbar.setBackgroundColor(
            ColorUtil.parseHex(
                communityDto.brandBackgroundColor,
                Color.WHITE
            )
        )
        // Only the title text is colored, through an HTML font tag; hexTextColor is put after the
        // '#' as it stands.
        val title = "<font color=\"#${communityDto.hexTextColor}\">${getString(R.string.community_article_viewers_title)}</font>"
        supportActionBar?.title = HtmlUtils.fromHtml(title)
        // SRC_ATOP keeps the icon's shape and paints it in the community text color.
        binding.toolbar.navigationIcon?.setColorFilter(
            communityDto.textColor,
            PorterDuff.Mode.SRC_ATOP
        )

        binding.recyclerAllMember.layoutManager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerAllMember.addItemDecoration(decoration)

        // The adapter starts empty; its second callback fires when the progress footer is bound,
        // which asks the view model for the next page.
        communityMemberAdapter = CommunityArticleViewersAdapter(
            this,
            mutableListOf(),
            { user ->
                viewModel.clickRow(user)
            },
            {
                viewModel.loadNext()
            })

        binding.recyclerAllMember.adapter = communityMemberAdapter
    }

    override fun showLoadError() {
    }

    override fun finishSelf() {
        finish()
    }

    override fun goUserActivity(userModel: UserModel) {
        UserActivity.start(this, userModel, "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is routed to the view model rather than handled here; finishSelf is the view
            // method for closing the screen.
            android.R.id.home -> viewModel.onClickHomeUp()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun removeFooterProgress() {
        communityMemberAdapter.removeFooter()
    }

    override fun addMember(members: List<UserModel>) {
        // Hides the initial spinner; progress for later pages is shown by the adapter's footer row
        // instead.
        binding.progress.hide()
        communityMemberAdapter.addAll(members)
    }

    companion object {
        const val KEY_COMMUNITY_DTO = "community_dto"
        const val KEY_NEWS_ID = "news_id"
        fun start(context: Context, communityDto: CommunityDto, newsId: Int) {
            val intent = Intent(context, CommunityArticleViewersActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_DTO, communityDto)
                putExtra(KEY_NEWS_ID, newsId)
            }
            context.startActivity(intent)
        }
    }
}
