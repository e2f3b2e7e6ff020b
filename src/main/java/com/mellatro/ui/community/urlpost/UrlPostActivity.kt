/*
 * Hosts a URL entry screen for posting to one community, whose data and source name come from
 * intent extras written by start. On each resume, an empty URL field is filled from the clipboard.
 * Every text change reported by the field's watcher loads page info for the URL; on success the
 * thumbnail shows the page and the pick dialog opens. Tapping the thumbnail reopens the dialog,
 * and a finished pick closes the activity.
 */
package com.mellatro.ui.community.urlpost

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import com.mellatro.R
import com.mellatro.comm.CommListener
import com.mellatro.comm.PagesInfoComm
import com.mellatro.databinding.ActivityUrlPostBinding
import com.mellatro.model.CommunityDto
import com.mellatro.model.PageInfo
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.util.ColorUtil
import com.mellatro.util.NPClipboardManager
import com.mellatro.view.dialog.pick.PickFinishListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UrlPostActivity : Hilt_UrlPostActivity() {
    private lateinit var binding: ActivityUrlPostBinding

    /**
     * Read from the intent on every access rather than cached.
     */
    private val from: String?
        get() = intent.getStringExtra(EXTRA_FROM)

    /**
     * The cast is non-null, so the activity must be launched with the community extra, as start
     * does; otherwise every access throws.
     */
    private val community: CommunityDto
        get() = intent.getSerializableExtra(EXTRA_COMMUNITY) as CommunityDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUrlPostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUIComponents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so returning with a copied URL fills an
        // empty field. A field that already has text is left alone.
        restoreUrlFromClipboardIfEmpty()
    }

    fun initUIComponents() {
        binding.header.apply {
            setColor(ColorUtil.parseHex(community.brandBackgroundColor, Color.BLACK))
            showBackButton(this@UrlPostActivity)
            title = getString(R.string.url_post_title, community.name)
        }

        binding.thumbnail.setOnClickListener {
            showPickDialog()
        }

        binding.urlEditText.setWatcher { text ->
            runOnUiThread {
                // Events that arrive when isCreated is false are dropped. The callbacks below
                // check it again because the request completes later.
                if (!isCreated) return@runOnUiThread

                binding.thumbnail.startLoading()
                PagesInfoComm().apply {
                    // Each watcher event starts its own request, and no earlier one is cancelled,
                    // so every successful response shows its page and opens a pick dialog.
                    getPageInfo(formatUrl(text), object : CommListener<PageInfo> {
                        override fun onSuccess(result: PageInfo) {
                            if (!isCreated) return
                            binding.thumbnail.showPageInfo(result)
                            showPickDialog()
                        }

                        override fun onFailure(e: Throwable, result: PageInfo?) {
                            if (!isCreated) return
                            // The error shows the typed text, not the formatted URL.
                            binding.thumbnail.showError(text)
                        }
                    })
                }
            }
        }
    }

    private fun restoreUrlFromClipboardIfEmpty() {
        if (TextUtils.isEmpty(binding.urlEditText.text)) {
            NPClipboardManager(this).apply {
                binding.urlEditText.setText(pickableClipboardUrl)
            }
        }
    }

    private fun formatUrl(url: String): String {
        return if (!url.contains("://")) {
            "http://$url"
        } else {
            url
        }
    }

    private fun showPickDialog() {
        // Takes the URL from the thumbnail's current page info, with an empty default text and
        // ALLOW permission.
        val pickDialog = CommunityPickDialogFragment.createUrlPickDialogFragment(binding.thumbnail.pageInfo.url, "", community, from, CommentPermissionType.ALLOW)
        pickDialog.setOnFinishPickListener(object : PickFinishListener {
            override fun onFinished(comment: String, shared: Boolean) {
                // Any finished pick closes this screen, while a cancel leaves it open so the URL
                // can be edited.
                finish()
            }

            override fun onCanceled() {
            }
        })

        // commitAllowingStateLoss lets the dialog be added even from a callback that arrives after
        // the state was saved, at the cost of the transaction possibly being lost on restore.
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(pickDialog, "pick_dialog").commitAllowingStateLoss()
    }

    companion object {
        private const val EXTRA_FROM = "from"
        private const val EXTRA_COMMUNITY = "community"

        /**
         * Puts both extras under the same keys that the from and community properties read back.
         */
        @JvmStatic
        fun start(context: Context, community: CommunityDto, from: String) {
            val intent = Intent(context, UrlPostActivity::class.java)
            intent.putExtra(EXTRA_COMMUNITY, community)
            intent.putExtra(EXTRA_FROM, from)
            context.startActivity(intent)
        }
    }
}
