/*
 * Binds a user-guide card in the feed: an optional section header, a guide image sized to its
 * aspect ratio, and a close button. Tapping the image first sends a tap-module tracking event that
 * carries the guide key and target link. It then opens the target through LinkLogic, or in a
 * SimpleWebActivity when LinkLogic does not handle it. Tapping close passes the guide key back to
 * the SectionListener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.graphics.Color
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.app.MellaTroApplication
import com.mellatro.common.Logger
import com.mellatro.databinding.RowUserGuideBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.FeedTrackLogic
import com.mellatro.logic.LinkLogic
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.tracking.action.impl.FeedViewTapModule
import com.mellatro.ui.BindingConversions
import com.mellatro.view.activity.web.SimpleWebActivity

class UserGuideViewHolder(private val context: Context, private val binding: RowUserGuideBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.UserGuide, listener: OneFeedAdapter.SectionListener, feedModulePosition: Int, detectListener: LinkLogic.DetectListener, categoryId: String?) {

        // The header is hidden when there is no section info. A missing subtitle or caption falls
        // back to an empty string, while the title is used as it is.
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(FeedModuleSectionHeaderView.Attribute(item.model.sectionInfo!!.title, item.model.sectionInfo?.subTitle ?: "", item.model.sectionInfo?.caption ?: ""))
        } else {
            binding.sectionHeader.gone()
        }

        BindingConversions.bindImageUrl(binding.imageUrl, item.model.userGuideDto.imageUrl ?: "")
        Logger.v("画像表示")
        // Width is converted to float before dividing so the ratio keeps its fraction: 600 by 400
        // gives 1.5 rather than 1.
        val ratio = item.model.userGuideDto.imageWidth.toFloat() / item.model.userGuideDto.imageHeight
        binding.imageUrl.setParams(
            KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(item.model.userGuideDto.imageUrl)
                .ratio(ratio)
                .build()
        )
        binding.imageUrl.setOnClickListener {
            // When no attribute is generated, the safe calls skip setting the key and link, and
            // the tracker receives null.
            val attribute = item.generateItemAttribute()
            attribute?.userGuideKey = item.model.userGuideDto.userGuideKey
            attribute?.link = item.model.userGuideDto.targetUrl
            MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId).sendTapModule(attribute, FeedViewTapModule.Type.BODY, feedModulePosition)

            // A false result means LinkLogic did not take the URL, so it is shown in the in-app
            // web screen instead.
            if(!LinkLogic.getInstance().handleNPUrl(context, item.model.userGuideDto.targetUrl, detectListener)){
                SimpleWebActivity.start(context, item.model.userGuideDto.targetUrl)
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // closeButtonColor must be in a form such as "#RRGGBB".
        binding.close.setColorFilter(Color.parseColor(item.model.userGuideDto.closeButtonColor))
        binding.closeContainer.setOnClickListener {
            listener.onClickCloseUserGuide(item.model.userGuideDto.userGuideKey)
        }
    }
}
