/*
 * Shows every member of the community passed in the launching intent, as a paged list. start()
 * stores the CommunityDto as a serializable extra, and onCreate reads it back to build the view
 * model. The view model is given that DTO and a CommunityMemberComm2 for the community's id.
 * Observers pass each emitted member list to the adapter and drop the footer once hasNextLoad
 * becomes false. The adapter's footer callback asks the view model for the next page.
 */
package com.mellatro.ui.community

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.comm2.CommunityMemberComm2
import com.mellatro.databinding.ActivityCommunityAllMemberBinding
import com.mellatro.extensions.hide
import com.mellatro.model.CommunityDto
import com.mellatro.util.ColorUtil
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.user.UserActivity

class CommunityMembersActivity : ActivityBase() {
	companion object {
		const val KEY_COMMUNITY_DTO = "community_dto"

		fun start(context: Context, communityDto: CommunityDto) {
			context.startActivity(Intent(context, CommunityMembersActivity::class.java).apply {
				putExtra(KEY_COMMUNITY_DTO, communityDto)
			})
		}
	}

	private lateinit var binding: ActivityCommunityAllMemberBinding

	private lateinit var viewModel: CommunityAllMemberViewModel

	private lateinit var communityMemberAdapter: CommunityMemberAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityCommunityAllMemberBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The hard cast throws if the extra is missing, so this activity must be opened through
		// start().
		val communityDto = intent.getSerializableExtra(KEY_COMMUNITY_DTO) as CommunityDto

		// A custom factory is needed because the view model takes constructor arguments.
		// ViewModelProvider reuses an existing instance for this activity, so the factory runs
		// only when none exists yet.
		viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return requireNotNull(
					modelClass.cast(
						CommunityAllMemberViewModel(
							communityDto = communityDto,
							communityAllMemberLogic = CommunityMemberComm2(communityDto.id)
						)
					)
				)
			}
		})[CommunityAllMemberViewModel::class.java]

		// initView registers observers on viewModel, so viewModel must be assigned before this
		// call. Otherwise the lateinit access would throw.
		initView(communityDto)
		viewModel.initialize()
	}

	fun initView(communityDto: CommunityDto) {
		setSupportActionBar(binding.toolbar)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setHomeButtonEnabled(true)
		}

		binding.toolbar.setBackgroundColor(ColorUtil.parseHex(communityDto.brandBackgroundColor, Color.WHITE))

		// The title is wrapped in an HTML font tag so it takes the community's text color.
		// hexTextColor goes right after "#", so it must be bare hex digits: "FFFFFF" gives
		// color="#FFFFFF".
		val title =
				"<font color=\"#${communityDto.hexTextColor}\">${
					getString(R.string.community_detail_all_member)
				}</font>"
		supportActionBar?.title = Html.fromHtml(title)

		val upArrow = binding.toolbar.navigationIcon
		// The up arrow is tinted with the same text color so it matches the title. The safe call
		// skips tinting when the toolbar has no navigation icon.
		upArrow?.setColorFilter(communityDto.textColor, PorterDuff.Mode.SRC_ATOP)

		binding.recyclerAllMember.layoutManager = LinearLayoutManager(this)
		val dividerItemDecoration =
				DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
		binding.recyclerAllMember.addItemDecoration(dividerItemDecoration)
		// The adapter starts empty and is filled only by the memberDtoList observer.
		communityMemberAdapter = CommunityMemberAdapter(
			context = this,
			items = arrayListOf(),
			onClickMemberRow = { user ->
				UserActivity.start(this@CommunityMembersActivity, user, "")
			},
			onShowProgressFooter = { viewModel.loadNext() }
		)
		binding.recyclerAllMember.adapter = communityMemberAdapter

		// Each emission hides the progress indicator and is handed to addAll rather than replacing
		// the list.
		viewModel.memberDtoList.observe(this) {
			binding.progress.hide()
			communityMemberAdapter.addAll(it)
		}

		viewModel.hasNextLoad.observe(this) {
			// The value is a nullable Boolean, so only an explicit false removes the footer. Null
			// or true keep it.
			if (it == false) {
				communityMemberAdapter.removeFooter()
			}
		}
	}

	/**
	 * The toolbar's up arrow closes this screen, and the event still goes on to super.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			finish()
		}
		return super.onOptionsItemSelected(item)
	}
}
