/*
 * Feeds a RecyclerView a fixed list of recommendation rows of three kinds: a header, topic-post
 * cards and a read-more link. getItemViewType maps each item to the ordinal of the first Type
 * constant whose isMine accepts it. onCreateViewHolder turns that ordinal back into a Type to
 * inflate the matching holder, and onBindViewHolder repeats the lookup so it can cast holder and
 * item together. Clicks on cards and on the read-more row go to the listener given to the
 * constructor. An item of any class no Type claims makes the lookup throw.
 */
package com.mellatro.renewal.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowDiscoveryReadMoreBinding
import com.mellatro.databinding.RowDiscoveryTitleBinding
import com.mellatro.databinding.RowDiscoveryTopicPostContentsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView

class TopicPostRecommendListAdapter(
    val contents: List<TopicPostRecommendItemable>,
    val listener: TopicPostRecommendListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position lookup, filled from contents at construction; addItem
     * appends here with no notify call, so a later addition shows only once the caller refreshes
     * the RecyclerView.
     */
    private val items = mutableListOf<TopicPostRecommendItemable>()

    init {
        contents.forEach { addItem(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Recomputes the type from the item instead of reading the holder's view type; both casts
        // hold because getItemViewType used the same lookup for this position.
        when (Type.of(Type.getViewType(item))) {
            Type.TITLE -> (holder as TitleViewHolder).bind(item as Title)
            Type.TOPIC_POST -> (holder as TopicPostViewHolder).bind(item as TopicPost, listener)
            Type.READ_MORE -> (holder as ReadMoreViewHolder).bind(item as ReadMore, listener)
        }
    }

    /**
     * Example: a ReadMore item matches READ_MORE, the third constant, so its view type is 2.
     */
    override fun getItemViewType(position: Int) = Type.getViewType(items[position])

    override fun getItemCount() = items.size

    fun addItem(item: TopicPostRecommendItemable) {
        items.add(item)
    }

    interface TopicPostRecommendListListener {
        fun onClickReadMore(moduleId: String)
        fun onClickTopicPost(topicPostDto: TopicPostDto)
    }

    class TitleViewHolder(private val binding: RowDiscoveryTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Title) {
            binding.discoveryHeaderIcon.setImageResource(R.drawable.ic_topic_post_recommend)
            binding.discoveryTitle.setText(item.title)
        }
    }

    class TopicPostViewHolder(private val binding: RowDiscoveryTopicPostContentsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TopicPost, listener: TopicPostRecommendListListener) {
            val topicPostDto = item.topicPostDto

            // Set again on every bind, so a recycled holder reports the post it shows now, not an
            // earlier one.
            binding.containerBase.setOnClickListener {
                listener.onClickTopicPost(topicPostDto)
            }

            // A non-public post shows its visibility label with a lock icon, which is the unlocked
            // one when canRead is true.
            if (topicPostDto.isPublic.not()) {
                binding.memberLimitedText.setText(topicPostDto.visibilityLabel)
                binding.containerMemberLimited.visibility = View.VISIBLE

                val lockIconSource = if (topicPostDto.canRead) R.drawable.ic_unlock_light else R.drawable.ic_lock_light
                binding.lockIcon.setImageResource(lockIconSource)

            } else {
                // Hidden explicitly because a recycled view may still show the block from an
                // earlier private post.
                binding.containerMemberLimited.visibility = View.GONE
            }


            val postUser = item.topicPostDto.postUser
            // Only the first badge's image URL is used, and an empty string when the user has no
            // badges.
            val viewUserProfileAttr = SimpleUserProfileView.Attribute.Builder()
                .displayName(postUser.displayName)
                .icon(postUser.userId)
                .publisher(postUser.displayTitle)
                .updated(topicPostDto.published)
                .proBadge(postUser.badges.firstOrNull()?.imageUrl ?: "")
                .build()

            binding.viewUserProfile.setParams(viewUserProfileAttr, false, true)

            binding.topicTitle.setText(topicPostDto.title)
            binding.topicName.setText(topicPostDto.topicName)
            binding.topicComment.setText(topicPostDto.text)

            // isLastItem comes from whoever built the list; the last card drops its bottom
            // divider, and other cards show it again in case the view was recycled from a last
            // card.
            if (item.isLastItem) {
                binding.dividerBottom.gone()
            } else {
                binding.dividerBottom.show()
            }
        }
    }

    class ReadMoreViewHolder(private val context: Context, private val binding: RowDiscoveryReadMoreBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReadMore, listener: TopicPostRecommendListListener) {
            binding.discoveryReadMoreTitle.setText(context.getString(R.string.discovery_topics_read_more))

            // Reports the bound item's moduleId to onClickReadMore.
            binding.discoveryReadMoreContainer.setOnNotTwiceClickListener {
                listener.onClickReadMore(item.moduleId)
            }
        }
    }

    // models / types

    interface TopicPostRecommendItemable
    class Title(val title: String) : TopicPostRecommendItemable
    class TopicPost(
        val topicPostDto: TopicPostDto,
        val isLastItem: Boolean
    ) : TopicPostRecommendItemable
    class ReadMore(val moduleId: String) : TopicPostRecommendItemable

    /**
     * Declaration order matters: ordinals are the view types, and getViewType tests isMine in this
     * order, so reordering constants changes the ints given to the RecyclerView.
     */
    enum class Type {
        TITLE {
            override fun isMine(section: TopicPostRecommendItemable): Boolean {
                return section is Title
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TitleViewHolder(binding)
            }
        },
        TOPIC_POST {
            override fun isMine(section: TopicPostRecommendItemable): Boolean {
                return section is TopicPost
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryTopicPostContentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TopicPostViewHolder(binding)
            }
        },
        READ_MORE {
            override fun isMine(section: TopicPostRecommendItemable): Boolean {
                return section is ReadMore
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryReadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ReadMoreViewHolder(parent.context, binding)
            }
        };

        companion object {
            /**
             * Throws for any ordinal outside 0 to 2.
             */
            fun of(ordinal: Int): Type = values().firstOrNull { it.ordinal == ordinal }
                ?: throw Exception("unknown type")

            /**
             * Throws when no constant claims the item, for example a new
             * TopicPostRecommendItemable class with no matching constant.
             */
            fun getViewType(section: TopicPostRecommendItemable): Int =
                values().firstOrNull { it.isMine(section) }?.ordinal
                    ?: throw Exception("unknown type")
        }

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
        abstract fun isMine(section: TopicPostRecommendItemable): Boolean
    }
}
