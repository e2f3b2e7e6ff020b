/*
 * Shows a mixed list of title and header rows, picking one of four row layouts per item by the
 * item's class. addItems replaces the whole list, and getItemViewType maps each item to the
 * ordinal of the first Type constant whose isMine accepts it. onCreateViewHolder turns that
 * ordinal back into a Type to inflate the matching holder, and onBindViewHolder repeats the same
 * mapping to cast holder and item together. Any item class that no constant claims throws when its
 * view type is asked for.
 */
package com.mellatro.renewal.onefeed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.ColBriefingTitleBinding
import com.mellatro.databinding.ColDateSubTitleBinding
import com.mellatro.databinding.ColProviderNameBinding
import com.mellatro.databinding.ColTopNewsTitleBinding
import com.mellatro.renewal.onefeed.adapters.holder.DailyBriefingViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopNews2ViewHolder

class FlexibleTitleListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Clears, refills and then redraws every row, so an empty list empties the view; the caller's
	 * list elements are copied in, so later changes to that list are not shown until addItems is
	 * called again.
	 */
	fun addItems(items: List<TitleHeaderItemable>) {
		this.items.clear()
		this.items.addAll(items)
		notifyDataSetChanged()
	}

	private val items = mutableListOf<TitleHeaderItemable>()

	override fun getItemCount() = items.size

	/**
	 * For example, a DateSubTitle gives 2 because DATE_SUB_TITLE is the third constant in
	 * declaration order.
	 */
	override fun getItemViewType(position: Int) = Type.getViewType(items[position])

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Type.of(viewType).inflate(parent)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items[position]
		// Recomputes the type from the item instead of reading holder.itemViewType; the casts
		// below hold because onCreateViewHolder chose the holder with the same item-to-ordinal
		// mapping.
		val type = Type.of(Type.getViewType(item))

		when (type) {
			Type.TOP_NEWS_TITLE        -> (holder as TopNews2ViewHolder.TitleViewHolder).bind(item as TopNewsTitle)
			Type.IMAGE_PROVIDER         -> (holder as TopNews2ViewHolder.ImageProviderViewHolder).bind(item as ImagePoivider)
			Type.DAILY_BRIEFING_TITLE  -> (holder as DailyBriefingViewHolder.TitleViewHolder).bind(item as DailyBriefingTitle)
			Type.DATE_SUB_TITLE        -> (holder as DailyBriefingViewHolder.DateViewHolder).bind(item as DateSubTitle)
		}
	}

	/**
	 * Each constant pairs an item class test with a holder factory, and the view type integer is
	 * its ordinal, so reordering constants changes the numbers while both directions stay
	 * consistent.
	 */
	enum class Type {
		TOP_NEWS_TITLE          {
			override fun inflate(parent: ViewGroup)             = TopNews2ViewHolder.TitleViewHolder(ColTopNewsTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
			override fun isMine(section: TitleHeaderItemable)   = section is TopNewsTitle
		},
		DAILY_BRIEFING_TITLE {
			override fun inflate(parent: ViewGroup)             = DailyBriefingViewHolder.TitleViewHolder(ColBriefingTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
			override fun isMine(section: TitleHeaderItemable)   = section is DailyBriefingTitle
		},
		DATE_SUB_TITLE {
			override fun inflate(parent: ViewGroup)             = DailyBriefingViewHolder.DateViewHolder(ColDateSubTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
			override fun isMine(section: TitleHeaderItemable)   = section is DateSubTitle
		},
		IMAGE_PROVIDER {
			override fun inflate(parent: ViewGroup)             = TopNews2ViewHolder.ImageProviderViewHolder(ColProviderNameBinding.inflate(LayoutInflater.from(parent.context),parent,false))
			override fun isMine(section: TitleHeaderItemable)   = section is ImagePoivider
		}
		;

		companion object {
			/**
			 * Throws when no constant accepts the item, so each new TitleHeaderItemable class
			 * needs its own constant here.
			 */
			fun getViewType(briefingSection: TitleHeaderItemable): Int = values().firstOrNull { type -> type.isMine(briefingSection) }?.ordinal
				 ?: throw Exception("unknown type")

			/**
			 * Any integer outside 0..3 throws.
			 */
			fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal }
				 ?: throw Exception("unknown type")
		}

		abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
		abstract fun isMine(recommendSection: TitleHeaderItemable): Boolean
	}

	interface TitleHeaderItemable

	data class TopNewsTitle(val title: String)  : TitleHeaderItemable
	data class DailyBriefingTitle(val title: String)  : TitleHeaderItemable
	data class DateSubTitle(val dateString: String)  : TitleHeaderItemable
	data class ImagePoivider(val provider: String)       : TitleHeaderItemable
}
