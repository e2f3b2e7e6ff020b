/*
 * Hosts the community info screen. start puts a CommunityDto into the intent, and onCreate reads
 * it back. onCreate then colors the toolbar, title and up arrow from the community's colors and
 * attaches CommunityInfoFragment.
 */
package com.mellatro.ui.community

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import com.mellatro.R
import com.mellatro.databinding.ActivityCommunityDetailBinding
import com.mellatro.model.CommunityDto
import com.mellatro.util.ColorUtil
import com.mellatro.view.activity.ActivityBase

class CommunityInfoActivity : ActivityBase() {

  private lateinit var binding: ActivityCommunityDetailBinding
  companion object {
    /**
     * start and onCreate both use this key, so the Serializable CommunityDto makes the round trip
     * between them.
     */
    const val KEY_COMMUNITY = "community"
    fun start(context: Context, communityDto: CommunityDto) {
      val intent = Intent(context, CommunityInfoActivity::class.java)
      intent.putExtra(KEY_COMMUNITY, communityDto)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCommunityDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The cast needs this extra to be present, so launch the activity through start.
    val communityDto = intent.getSerializableExtra(KEY_COMMUNITY) as CommunityDto

    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
    communityDto.tabColors.selectedText

    binding.toolbar.setBackgroundColor(ColorUtil.parseHex(communityDto.brandBackgroundColor, Color.WHITE))
    // The title goes inside a font tag so Html.fromHtml colors it. The "#" is added here, so
    // "FF0000" becomes color="#FF0000".
    val s = "<font color=\"#" + communityDto.hexTextColor + "\">" + getString(R.string.community_detail_title, communityDto.name) + "</font>"
    supportActionBar?.title = Html.fromHtml(s)
    // Tinting the up arrow with textColor matches it to the title.
    binding.toolbar.navigationIcon?.setColorFilter(communityDto.textColor, PorterDuff.Mode.SRC_ATOP)

    // Adding only on a fresh start avoids a duplicate after recreation, when the fragment manager
    // restores the existing fragment. commitNow applies the change before onCreate returns.
    if (savedInstanceState == null) supportFragmentManager
      .beginTransaction()
      .add(
        R.id.fragment_container,
        CommunityInfoFragment.newInstance(communityDto)
      )
      .commitNow()

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up button finishes the activity, and super still runs its default handling.
    if (item.itemId == android.R.id.home) finish()

    return super.onOptionsItemSelected(item)
  }
}
