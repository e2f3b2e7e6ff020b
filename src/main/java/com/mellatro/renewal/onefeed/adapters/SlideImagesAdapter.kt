/*
 * Adapter for a slide module's images, held as SlideImage items. Header and Contents have an empty
 * link, while Footer carries one. Each page is an ImageView loaded from its item's image. A tap
 * reports the item's article id, link and position to SlideImageListListener.
 * getLogAttributeAtPosition maps a page to a log attribute from the same list.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.ui.BindingConversions

/**
 * The images of a slide module, one page each. A tap opens the slide's article, and the last page
 * carries the call to action's link. slideImagePosition is the module's place in the feed.
 */
class SlideImagesAdapter(
    private val context: Context,
    val slideImagePosition: Int,
    private val imageCount: Int,
    private val listener: SlideImageListListener
) : RecyclerView.Adapter<SlideImagesAdapter.ImageViewHolder>() {

    interface SlideImageListListener {
        fun onClickContents(articleId: Int, link: String, contentPosition: Int)
    }

    abstract class SlideImage(val image: String, val articleId: Int, val link: String)
    class Header(image: String, articleId: Int) : SlideImage(image, articleId, "")
    class Contents(image: String, articleId: Int) : SlideImage(image, articleId, "")
    class Footer(image: String, articleId: Int, link: String) : SlideImage(image, articleId, link)

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private val items = mutableListOf<SlideImage>()

    fun clear() = items.clear()

    fun addItems(addItems: List<Any>) {
        /**
         * Anything that is not a SlideImage is dropped without notice: adding [Header, "x",
         * Footer] adds two pages. The RecyclerView is not notified here.
         */
        items.addAll(addItems.filterIsInstance<SlideImage>())
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(ImageView(context).apply {
        // The page width is read from parent.width once, when the holder is created; a later
        // change of the parent's width leaves existing pages as they are.
        layoutParams = RecyclerView.LayoutParams(parent.width, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        BindingConversions.bindImageUrl(holder.imageView, item.image)
        // position is captured at bind time and passed as contentPosition.
        holder.imageView.setOnNotTwiceClickListener { listener.onClickContents(item.articleId, item.link, position) }
    }

    /**
     * The log attribute of the page at position, from the module's attribute; out of range gives
     * an empty attribute.
     */
    fun getLogAttributeAtPosition(position: Int, attribute: FeedItemAttribute): FeedItemAttribute {
        // imageCount comes from the constructor, not the list: with imageCount 0 and three items,
        // position 1 still gives an empty attribute.
        if (position < 0 || items.size <= position || imageCount == 0) return FeedItemAttribute.Builder().build()
        return FeedItemAttribute.Builder()
            .moduleId(attribute.moduleId)
            .moduleType(attribute.moduleType)
            .newsIds(items[position].articleId)
            .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
            .contentType(attribute.contentType)
            .themeId(attribute.themeId)
            .build()
    }
}
