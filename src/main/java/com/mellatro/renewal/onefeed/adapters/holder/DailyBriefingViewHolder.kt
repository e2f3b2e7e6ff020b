/*
 * Shows the daily briefing module in one of two layouts, chosen by the isMinimized flag the caller
 * passes to bind. The full layout has a markdown body and an optional section header; the compact
 * layout has a lead and a closing message. Each layout hides the other's container, loads the
 * briefing image, and routes taps either to SectionListener or to LinkLogic's URL handling.
 * Tapping the compact card clears the stored minimized preference. The nested holders fill the
 * title and date rows of FlexibleTitleListAdapter.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.DailyBriefingModuleModel
import com.mellatro.common.Logger
import com.mellatro.databinding.ColBriefingTitleBinding
import com.mellatro.databinding.ColDateSubTitleBinding
import com.mellatro.databinding.RowDailyBriefingBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.handleUrlClicks
import com.mellatro.extensions.show
import com.mellatro.logic.LinkLogic
import com.mellatro.renewal.onefeed.adapters.FlexibleTitleListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedDailyBriefModuleSectionHeaderView
import com.mellatro.ui.BindingConversions
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.tracking.action.impl.FeedViewTapModule
import com.mellatro.view.activity.web.SimpleWebActivity
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

class DailyBriefingViewHolder(
    private val context: Context,
    private val binding: RowDailyBriefingBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sent as the position in body-link tap tracking. The setter is private and nothing in this
     * class assigns it, so it stays 0.
     */
    var DAILY_BRIEFING_POSITION = 0
        private set
    /**
     * Corner radius in pixels for the compact view's thumbnail, converted from 3 dp.
     */
    val THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(3)

    fun bind(
        item: OneFeedAdapter.DailyBriefing,
        isMinimized: Boolean,
        detectListener: LinkLogic.DetectListener,
        sectionListener: OneFeedAdapter.SectionListener,
        categoryId: String?
    ) {
        if (isMinimized) {
            setMinimumView(item, sectionListener, detectListener)
        } else {
            setMaximView(item, sectionListener, detectListener, context, categoryId)
        }
    }

    private fun setMaximView(
        item: OneFeedAdapter.DailyBriefing,
        sectionListener: OneFeedAdapter.SectionListener,
        detectListener: LinkLogic.DetectListener,
        context: Context,
        categoryId: String?
    ) {

        binding.minimumContainer.gone()
        binding.maximContainer.show()

        val briefing: DailyBriefingModuleModel = item.model
        // The podcast animation appears only for a non-empty podcast URL. Its tap is routed
        // through the image's click handler, so both share one action.
        binding.animPodcast.show(!briefing.podcastUrl.isNullOrEmpty())
        binding.animPodcast.setOnClickListener { binding.maximBriefingImage.performClick() }

        binding.maximBriefingImage.setOnClickListener {
            // If the podcast URL is null, the image tap does nothing. Otherwise the listener is
            // told first, and then the URL is handed to LinkLogic.
            if (briefing.podcastUrl != null) {
                sectionListener.onClickMaximumDailyBrief(briefing.id)
                launch(briefing.podcastUrl!!, detectListener, briefing.id)
            }
        }

        if (briefing.sectionInfo != null) {
            binding.maximContainerHeader.show()
            // Once sectionInfo exists, its title is required; a missing subtitle or caption
            // becomes an empty string.
            binding.maximContainerHeader.setParams(FeedDailyBriefModuleSectionHeaderView.Attribute(briefing.sectionInfo!!.title, briefing.sectionInfo?.subTitle ?: "", briefing.sectionInfo?.caption ?: ""))
        } else
            binding.maximContainerHeader.gone()

        BindingConversions.bindImageUrl(binding.maximBriefingImage, briefing.image, isCircle = true)
        Logger.v("画像表示")
        binding.maximBriefingTitle.text = briefing.title

        // A Markwon instance with blue link colour is built on each bind and renders the body as
        // markdown.
        val markwon = Markwon.builder(context)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.linkColor(Color.BLUE)
                }
            })
            .build()

        markwon.setMarkdown(binding.maximBriefingBody, briefing.body)

        // Each link tap first sends a BODY tap event, with the tapped URL set as the link on the
        // item's attribute, and then tries LinkLogic. The URL opens in SimpleWebActivity only when
        // handleNPUrl returns false.
        binding.maximBriefingBody.handleUrlClicks { url ->
            val clickAttribute = item.generateItemAttribute()
            clickAttribute?.link = url
            val trackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId)
            trackLogic.sendTapModule(
                    clickAttribute,
                    FeedViewTapModule.Type.BODY,
                    DAILY_BRIEFING_POSITION
            )

            if (!LinkLogic.getInstance().handleNPUrl(context, url, detectListener)) {
                SimpleWebActivity.start(context, url)
            }
        }
    }

    private fun setMinimumView(
        item: OneFeedAdapter.DailyBriefing,
        sectionListener: OneFeedAdapter.SectionListener,
        detectListener: LinkLogic.DetectListener
    ) {
        val briefing: DailyBriefingModuleModel = item.model
        binding.minimumContainer.show()
        binding.maximContainer.gone()

        binding.smallPlayImage.show(!briefing.podcastUrl.isNullOrEmpty())
        binding.smallPlayImage.setOnClickListener { binding.image.performClick() }

        binding.image.setOnClickListener {
            // Without a podcast URL, the image tap acts like tapping the whole compact card, which
            // notifies the listener and clears the preference. With a podcast URL, that URL is
            // launched.
            if (briefing.podcastUrl.isNullOrEmpty()) {
                binding.minimumContainer.performClick()
            } else {
                launch(briefing.podcastUrl!!, detectListener, briefing.id)
            }
        }

        BindingConversions.bindImageUrl(
                binding.image,
                briefing.image,
                radius = THUMBNAIL_CORNER_RADIUS,
                priority = Priority.HIGH
        )
        Logger.v("画像表示")

        binding.closingMessage.text = briefing.closingMessage
        binding.lead.text = briefing.lead

        binding.minimumContainer.setOnClickListener {
            sectionListener.onClickMinimumDailyBrief(item)
            // Only the preference changes here. The visible layout switches when the holder is
            // bound again with isMinimized false.
            Preferences.setIsMinimizedDailyBriefing(context, false)
        }
    }


    /**
     * Delegates to handleNPUrl and discards its result. Unlike body links, there is no web-page
     * fallback when the URL is not handled.
     */
    private fun launch(url: String, listener: LinkLogic.DetectListener, id: String?) {
        LinkLogic.getInstance().handleNPUrl(context, url, listener)
    }

    class TitleViewHolder(private val binding: ColBriefingTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FlexibleTitleListAdapter.DailyBriefingTitle) {
            binding.title.text = item.title
        }
    }

    class DateViewHolder(private val binding: ColDateSubTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FlexibleTitleListAdapter.DateSubTitle) {
            binding.dateStr.text = item.dateString
        }
    }
}
