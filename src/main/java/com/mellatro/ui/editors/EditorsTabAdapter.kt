/*
 * Shows the editors tab as a RecyclerView list that mixes several kinds of row in one sequence.
 * Each row model implements EditorsTabItemable. ViewType turns a model into an int (the enum
 * ordinal) for getItemViewType, and turns that int back into a ViewType to build the holder.
 * onBindViewHolder works out the type again for the position, then casts both the holder and the
 * item to the matching classes and passes them the listeners. addItems, clear and
 * replacePickedNewsModel change the list without any notify call, so the caller has to notify the
 * adapter after each change.
 */
package com.mellatro.ui.editors

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.model.valueobject.common.ContentType
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.inflate
import com.mellatro.extensions.load
import com.mellatro.extensions.loadRounded
import com.mellatro.extensions.loadRoundedCornerCenterFit
import com.mellatro.extensions.show
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.model.editors.PickedContentIndexDto
import com.mellatro.model.editors.PickedEyecatchDto
import com.mellatro.model.editors.PickedFeaturedCommentDto
import com.mellatro.model.editors.PickedHeaderDto
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.NetworkUtils

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_editors_tab_back_number.view.*
import kotlinx.android.synthetic.main.row_editors_tab_editors_comment.view.*
// Ids shared with the editors choice layout (pick, face1-3, text_pick_count) resolve through this import
import kotlinx.android.synthetic.main.row_editors_tab_feature_article.view.*
import kotlinx.android.synthetic.main.row_editors_tab_editors_choice_item.view.editors_choice_article_title
import kotlinx.android.synthetic.main.row_editors_tab_editors_choice_item.view.editors_choice_layout
import kotlinx.android.synthetic.main.row_editors_tab_editors_choice_item.view.image_editors_choice_article
import kotlinx.android.synthetic.main.row_editors_tab_editors_choice_item.view.text_publisher
import kotlinx.android.synthetic.main.row_editors_tab_header.view.*
import kotlinx.android.synthetic.main.row_editors_tab_index.view.*
import kotlinx.android.synthetic.main.row_editors_tab_prologue_image.view.*
import kotlinx.android.synthetic.main.row_editors_tab_section_title.view.*

import org.threeten.bp.format.TextStyle

/**
 * The adapter keeps the caller's list reference in items, so any change the caller makes to that
 * list also changes what the adapter shows. The three listeners are only handed on to row holders
 * and nested adapters; the adapter never calls them itself.
 */
class EditorsTabAdapter constructor(
    private val context: Context,
    private val items: MutableList<EditorsTabItemable>,
    private val editorsTabListener: EditorsTabListener,
    private val editorsTabIndexContentListener: EditorsTabIndexContentAdapter.EditorsTabIndexContentListener,
    private val backNumberListener: BackNumberAdapter.BackNumberListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the ViewType ordinal of the first enum constant that claims the item, and throws
     * "unknown type" for a model that no constant matches.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewType.getViewType(items[position])
    }

    /**
     * ViewType.of turns the int from getItemViewType back into its constant, and that constant
     * inflates the layout and holder for the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewType.of(viewType).inflate(parent)

    override fun getItemCount(): Int = items.size

    /**
     * Every cast below is sound because onCreateViewHolder built this holder from the same
     * ViewType. EditorsChoiceDivider rows go to the else branch, since their holder has nothing to
     * bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = ViewType.of(getItemViewType(position))
        val item = items[position]
        when (viewType) {
            ViewType.Header -> (holder as HeaderViewHolder).bind(item as Header)
            ViewType.SectionTitle -> {
                // At position 0 this looks up index -1, and the list throws
                // IndexOutOfBoundsException. The catch turns that into null, so the first row is
                // bound with no preceding type.
                val pre = try {
                    getItemViewType(position - 1)
                } catch (t: Throwable) {
                    null
                }
                if (pre == null) {
                    (holder as SectionTitleViewHolder).bind(item as SectionTitle, null)
                } else {
                    (holder as SectionTitleViewHolder).bind(item as SectionTitle, ViewType.of(pre))
                }
            }
            ViewType.PrologueImage -> (holder as PrologueImageViewHolder).bind(context, item as PrologueImage)
            ViewType.EditorsComment -> (holder as EditorsCommentViewHolder).bind(item as EditorsComment, editorsTabListener)
            // The adapter position goes to the holder, and the holder passes it to onClickPick.
            // That is the same position that replacePickedNewsModel takes.
            ViewType.FeatureArticle -> (holder as FeatureArticleViewHolder).bind(context, item as FeatureArticle, editorsTabListener, position)
            ViewType.EditorsChoice -> (holder as EditorsChoiceViewHolder).bind(item as EditorsChoice, editorsTabListener, position)
            ViewType.ContentIndex -> (holder as ContentIndexViewHolder).bind(context, item as IndexContent, editorsTabIndexContentListener)
            // The holder gets the adapter position as its trackingPosition, not the
            // trackingPosition stored in the BackNumberSummary item.
            ViewType.BackNumber -> (holder as BackNumberViewHolder).bind(context, item as BackNumberSummary, backNumberListener, position)
            else -> Unit
        }
    }

    /**
     * Reads the list directly, so a position outside 0 until itemCount throws.
     */
    fun getItem(position: Int): EditorsTabItemable {
        return items[position]
    }

    /**
     * Adds the rows at the end of the list; the caller must call notifyItemRangeInserted or a
     * similar method afterwards.
     */
    fun addItems(addItems: List<EditorsTabItemable>) {
        items.addAll(addItems)
    }

    /**
     * Clears the shared list; the RecyclerView only sees the change after the caller notifies the
     * adapter.
     */
    fun clear() {
        items.clear()
    }

    /**
     * The row models are immutable, so this swaps a new instance into the same slot and copies
     * every field except the news model. For example, EditorsChoice(old, trackingPosition = 5,
     * index = 2) becomes EditorsChoice(result, 5, 2). At any other row type nothing changes, and
     * no notify call is made.
     */
    fun replacePickedNewsModel(result: PickedNewsModel, position: Int) {
        val oldItem = items[position]
        if (oldItem is FeatureArticle) {
            items[position] = FeatureArticle(oldItem.category, pickedNewsModel = result, trackingPosition = oldItem.trackingPosition)
        } else if (oldItem is EditorsChoice) {
            items[position] = EditorsChoice(pickedNewsModel = result, trackingPosition = oldItem.trackingPosition, index = oldItem.index)
        }
    }

    data class Header(
        val pickedHeaderDto: PickedHeaderDto
    ) : EditorsTabItemable

    /**
     * background and textColor are passed straight to setBackgroundColor and setTextColor, so they
     * must be color ints, not resource ids. An empty subTitle hides the subtitle view.
     */
    data class SectionTitle(
        val title: String,
        val subTitle: String,
        val background: Int,
        val textColor: Int
    ) : EditorsTabItemable

    data class PrologueImage(
        val eyecatchImageDto: PickedEyecatchDto
    ) : EditorsTabItemable

    data class EditorsComment(
        val pickedFeaturedCommentDto: PickedFeaturedCommentDto,
        val trackingPosition: Int
    ) : EditorsTabItemable

    /**
     * The category is shown as the label text. The pickedNewsModel is replaced as a whole by
     * replacePickedNewsModel.
     */
    data class FeatureArticle(
        val category: String,
        val pickedNewsModel: PickedNewsModel,
        val trackingPosition: Int
    ) : EditorsTabItemable

    /**
     * index is only kept through replacePickedNewsModel; the holder shown here does not read it.
     */
    data class EditorsChoice(
        val pickedNewsModel: PickedNewsModel,
        val trackingPosition: Int,
        val index: Int
    ) : EditorsTabItemable

    /**
     * A plain class rather than a data class, so two dividers are equal only if they are the same
     * instance; it carries no data.
     */
    class EditorsChoiceDivider : EditorsTabItemable

    data class IndexContent(
        val pickedContentIndexDto: PickedContentIndexDto,
        val trackingPosition: Int
    ) : EditorsTabItemable

    /**
     * The whole list of back numbers goes into one row, which shows it in a nested RecyclerView.
     */
    data class BackNumberSummary(
        val backNumberItem: List<BackNumberAdapter.BackNumberItem>,
        val trackingPosition: Int
    ) : EditorsTabItemable

    /**
     * Declaration order sets the view type ints, because the ordinals are the ints. getViewType
     * tries the constants in that order and takes the first match. Each isMine checks a different
     * class, so at most one constant claims a model.
     */
    enum class ViewType {
        Header {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is EditorsTabAdapter.Header

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                HeaderViewHolder(parent.inflate(R.layout.row_editors_tab_header))
        },
        SectionTitle {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is EditorsTabAdapter.SectionTitle

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                SectionTitleViewHolder(parent.inflate(R.layout.row_editors_tab_section_title))
        },
        PrologueImage {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is EditorsTabAdapter.PrologueImage

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                PrologueImageViewHolder(parent.inflate(R.layout.row_editors_tab_prologue_image))
        },
        EditorsComment {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is EditorsTabAdapter.EditorsComment

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                EditorsCommentViewHolder(parent.inflate(R.layout.row_editors_tab_editors_comment))
        },
        FeatureArticle {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is EditorsTabAdapter.FeatureArticle

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                FeatureArticleViewHolder(parent.inflate(R.layout.row_editors_tab_feature_article))
        },
        EditorsChoice {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is EditorsTabAdapter.EditorsChoice

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                EditorsChoiceViewHolder(parent.inflate(R.layout.row_editors_tab_editors_choice_item))
        },
        EditorsChoiceDivider {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is EditorsTabAdapter.EditorsChoiceDivider

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                EditorsChoiceDividerViewHolder(parent.inflate(R.layout.rows_editors_choice_divider))
        },
        ContentIndex {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is IndexContent

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                ContentIndexViewHolder(parent.inflate(R.layout.row_editors_tab_index))
        },
        BackNumber {
            override fun isMine(editorsTabItemable: EditorsTabItemable): Boolean =
                editorsTabItemable is BackNumberSummary

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                BackNumberViewHolder(parent.inflate(R.layout.row_editors_tab_back_number))
        };

        abstract fun isMine(editorsTabItemable: EditorsTabItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Searches every constant for a claimer. A null result throws "unknown type", and
             * otherwise the result is the matching ordinal, for example 0 for a Header item.
             */
            fun getViewType(editorsTabItemable: EditorsTabItemable): Int =
                values().find { it.isMine(editorsTabItemable) }.run {
                    if (this == null) {
                        throw Exception("unknown type")
                    }
                    ordinal
                }

            /**
             * Searches by ordinal, so of(2) gives PrologueImage. Any int outside 0 until
             * values().size throws.
             */
            fun of(viewType: Int): ViewType =
                values().find { it.ordinal == viewType } ?: throw Exception("unknown type")
        }
    }

    class HeaderViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Turns the header date into a local date-time with DateTimeUtils. Month and day are shown
         * as plain numbers with no zero padding, so month values run 1 to 12. The weekday is shown
         * by its full Japanese name.
         */
        fun bind(header: Header) {
            val localDateTime = DateTimeUtils.getLocalDateTime(header.pickedHeaderDto.date)
            itemView.text_month.text = "${localDateTime.monthValue}"
            itemView.text_day.text = "${localDateTime.dayOfMonth}"
            itemView.text_dayOfWeek.text = localDateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.JAPANESE)
        }
    }

    class SectionTitleViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * preViewType is null for the first row of the list and otherwise is the type of the row
         * above. The subtitle view is shown again whenever text is present, because a recycled
         * holder may have hidden it. The text colour is set on both texts even when the subtitle
         * is hidden.
         */
        fun bind(sectionTitle: SectionTitle, preViewType: ViewType?) {
            itemView.editors_tab_section_text.text = sectionTitle.title
            if (sectionTitle.subTitle.isEmpty()) {
                itemView.editors_tab_section_sub_text.gone()
            } else {
                itemView.editors_tab_section_sub_text.show()
                itemView.editors_tab_section_sub_text.text = sectionTitle.subTitle
            }
            itemView.editors_tab_section_text.setTextColor(sectionTitle.textColor)
            itemView.editors_tab_section_sub_text.setTextColor(sectionTitle.textColor)
            itemView.parent_layout.setBackgroundColor(sectionTitle.background)
        }
    }

    class PrologueImageViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Plays the movie only when the content type is MOVIE and NetworkUtils allows auto-play at
         * that moment. In that case the thumbnail is still loaded, but the image and its shadow
         * are hidden. In every other case the thumbnail is loaded and the shadow is shown.
         */
        fun bind(context: Context, prologueImage: PrologueImage) {
            val eyecatchImageDto = prologueImage.eyecatchImageDto
            // The description goes to the TextView with id expandableText inside the
            // expand_collapse_text view, not to that view itself.
            itemView.expand_collapse_text.findViewById<TextView>(R.id.expandableText).text = eyecatchImageDto.description
            if (eyecatchImageDto.contentType == ContentType.MOVIE && canPlayMovie(context)) {
                itemView.editors_tab_prologue_movie.loadMovieUrl(eyecatchImageDto.url)
                itemView.editors_tab_prologue_image.load(eyecatchImageDto.thumbnail)
                itemView.editors_tab_prologue_image.hide()
                itemView.prologue_image_shadow.hide()
            } else {
                itemView.editors_tab_prologue_image.load(eyecatchImageDto.thumbnail)
                itemView.prologue_image_shadow.show()
            }
        }

        private fun canPlayMovie(context: Context): Boolean {
            return NetworkUtils.canAutoPlayMovie(context)
        }
    }

    class EditorsCommentViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Click listeners are set again on every bind, so a recycled row always reports the user
         * of the comment it shows now.
         */
        fun bind(editorsComment: EditorsComment, listener: EditorsTabListener) {
            val pickedFeaturedCommentDto = editorsComment.pickedFeaturedCommentDto
            itemView.editors_layout.setOnClickListener { listener.onClickEditors(pickedFeaturedCommentDto.user) }
            itemView.editors_name.text = pickedFeaturedCommentDto.user.displayName
            itemView.editors_title.text = pickedFeaturedCommentDto.user.displayTitle
            itemView.editors_image.loadRounded(pickedFeaturedCommentDto.user.image)
            itemView.editors_comment.text = pickedFeaturedCommentDto.comment
        }
    }

    class FeatureArticleViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * The pick button is shown only when UserLogic reports a paid user, and is otherwise gone,
         * taking no space. The click lambdas capture this item and position at bind time.
         */
        fun bind(context: Context, featureArticle: FeatureArticle, editorsTabListener: EditorsTabListener, position: Int) {
            val pickedNewsModel = featureArticle.pickedNewsModel
            val isPaid = UserLogic.getInstance().isPaidUser
            if (isPaid) {
                itemView.pick.show()
            } else {
                itemView.pick.gone()
            }

            itemView.editors_feature_article_layout.setOnClickListener { editorsTabListener.onClickFeatureArticle(featureArticle) }
            itemView.pick.setOnClickListener { view -> editorsTabListener.onClickPick(view, pickedNewsModel, position) }
            itemView.text_category.text = featureArticle.category

            val featuredMovieUrl = pickedNewsModel.featuredMovieUrl
            // Both a non-null, non-empty movie URL and auto-play permission are needed, so the
            // elvis fallback to an empty string on the load call is never reached in this branch.
            // If either is missing, the rounded eyecatch image is shown instead.
            if (featuredMovieUrl?.isNotEmpty() == true && canPlayMovie(context)) {
                itemView.editors_feature_article_image.gone()
                itemView.editors_feature_article_movie.show()
                itemView.editors_feature_article_movie.loadMovieUrl(pickedNewsModel.featuredMovieUrl ?: "")
            } else {
                itemView.editors_feature_article_movie.gone()
                itemView.editors_feature_article_image.show()
                itemView.editors_feature_article_image.loadRoundedCornerCenterFit(pickedNewsModel.featuredEyecatch)
            }
            itemView.text_article_title.text = pickedNewsModel.title
            itemView.text_published.setDate(pickedNewsModel.published)

            val faces = arrayOf<ImageView>(itemView.face1, itemView.face2, itemView.face3)
            // The three face views show the first pickers in order, since index <= size - 1 is the
            // same as index < size. With two pickers, face1 and face2 are loaded and face3 is
            // gone; with none, all three are gone.
            faces.forEachIndexed { index, imageView ->
                if (index <= pickedNewsModel.pickers.size - 1) {
                    imageView.show()
                    ImageUtils.getInstance().loadRoundedUserIcon(imageView, pickedNewsModel.pickers[index], true, false)
                } else {
                    imageView.gone()
                }
            }

            itemView.text_pick_count.text = pickedNewsModel.pickCount.toString()
        }

        private fun canPlayMovie(context: Context): Boolean {
            return NetworkUtils.canAutoPlayMovie(context)
        }
    }

    class EditorsChoiceViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Binds the same pick button rules, face avatars and pick count as a feature article. It
         * shows the article image, the seriesTitle as publisher and the title, and a click on the
         * whole row reports the EditorsChoice item.
         */
        fun bind(editorsChoice: EditorsChoice, editorsTabListener: EditorsTabListener, position: Int) {
            val pickedNewsModel = editorsChoice.pickedNewsModel
            itemView.editors_choice_layout.setOnClickListener { editorsTabListener.onClickEditorsChoiceArticle(editorsChoice) }
            val isPaid = UserLogic.getInstance().isPaidUser
            if (isPaid) {
                itemView.pick.show()
            } else {
                itemView.pick.gone()
            }
            itemView.pick.setOnClickListener { view -> editorsTabListener.onClickPick(view, pickedNewsModel, position) }
            itemView.image_editors_choice_article.loadRoundedCornerCenterFit(pickedNewsModel.image)
            itemView.text_publisher.text = pickedNewsModel.seriesTitle
            itemView.editors_choice_article_title.text = pickedNewsModel.title

            val faces = arrayOf<ImageView>(itemView.face1, itemView.face2, itemView.face3)
            // Face views follow the same rule as in feature articles: one per picker up to three,
            // and the rest gone.
            faces.forEachIndexed { index, imageView ->
                if (index <= pickedNewsModel.pickers.size - 1) {
                    imageView.show()
                    ImageUtils.getInstance().loadRoundedUserIcon(imageView, pickedNewsModel.pickers[index], true, false)
                } else {
                    imageView.gone()
                }
            }

            itemView.text_pick_count.text = pickedNewsModel.pickCount.toString()
        }
    }

    /**
     * Layout-only row: nothing in it changes from item to item, so it has no bind method.
     */
    class EditorsChoiceDividerViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
    }

    class ContentIndexViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Each bind creates a new LinearLayoutManager and a new EditorsTabIndexContentAdapter for
         * the whole IndexContent item. These replace whatever a recycled holder showed before. The
         * nested list is set not to take focus.
         */
        fun bind(context: Context, indexContent: IndexContent, editorsTabIndexContentListener: EditorsTabIndexContentAdapter.EditorsTabIndexContentListener) {
            itemView.index_recycler_view.layoutManager = LinearLayoutManager(context)
            itemView.index_recycler_view.adapter = EditorsTabIndexContentAdapter(indexContent, editorsTabIndexContentListener)
            itemView.index_recycler_view.isFocusable = false
        }
    }

    class BackNumberViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * trackingPosition here is the outer adapter position from onBindViewHolder. It goes into
         * the BackNumberAdapter that is built again on every bind.
         */
        fun bind(
            context: Context,
            backNumberSummary: BackNumberSummary,
            backNumberListener: BackNumberAdapter.BackNumberListener,
            trackingPosition: Int
        ) {
            itemView.back_number_recycler_view.layoutManager = LinearLayoutManager(context)
            itemView.back_number_recycler_view.adapter = BackNumberAdapter(backNumberSummary.backNumberItem, backNumberListener, trackingPosition)
            itemView.back_number_recycler_view.isFocusable = false
        }
    }

    /**
     * A marker with no members. A model class is only usable as a row if it implements this and
     * exactly one ViewType constant claims it; otherwise getItemViewType throws.
     */
    interface EditorsTabItemable

    /**
     * Implemented by the screen that owns the list. onClickPick receives the clicked view, the
     * news model as bound, and its position in this adapter.
     */
    interface EditorsTabListener {
        fun onClickFeatureArticle(featureArticle: FeatureArticle)
        fun onClickEditorsChoiceArticle(editorsChoice: EditorsChoice)
        fun onClickPick(view: View, pickedNewsModel: PickedNewsModel, position: Int)
        fun onClickEditors(userModel: UserModel)
    }
}
