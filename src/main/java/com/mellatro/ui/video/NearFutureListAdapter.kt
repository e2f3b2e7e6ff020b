/*
 * Builds a RecyclerView list of upcoming videos from one ProgramedVideoDto. At construction, each
 * video is linked through videoSeriesRelations to a series id and then to a program, and that
 * program's logo URL becomes the video's cover before it is wrapped in a Program item. When a row
 * is bound, the video's on-air start and end dates become LocalDateTime values, the adapter
 * decides whether the month header shows, and NearFutureViewHolder fills the row and reports taps
 * to the listener. onBindViewHolder casts every item to Program, so only Program items may be
 * added.
 */
package com.mellatro.ui.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.model.NearFutureModel
import com.mellatro.comm2.video.repository.dto.ProgramedVideoDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNearFutureListBinding
import com.mellatro.extensions.inflate
import com.mellatro.ui.BindingConversions
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.PixelCalculator
import org.threeten.bp.LocalDateTime

/**
 * The constructor arguments are used only in init. The context is kept so that bind can format the
 * on-air time string.
 */
class NearFutureListAdapter(
        context: Context,
        nearFutureContents: ProgramedVideoDto,
        private val nearFutureListAdapterListener: NearFutureListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface NearFutureListAdapterListener {
        /**
         * index is one-based: the holder passes its adapter position plus one, so the first row
         * reports 1.
         */
        fun onClickNearFuture(programId: Int, videoId: Int, index: Int)
    }

    interface VideoItemable

    private val context: Context
    private var tmpMonth: Int = 0
    /**
     * addItem, addItems and clear change this list without notifying the adapter, so a caller that
     * changes it after construction has to refresh the view itself.
     */
    private var items: MutableList<VideoItemable> = arrayListOf()

    data class Program(
            val model: NearFutureModel) : VideoItemable


    init {
        this.context = context

        for (it in nearFutureContents.videos) {
            // Only the first relation for a video counts. If a video has no relation, seriesId
            // stays null and no program can match below, so the video is dropped.
            val relation = nearFutureContents.videoSeriesRelations.find { relation ->
                relation.videoId == it.id
            }

            val seriesId = relation?.seriesId

            // Assigning coverImageUrl below changes the video objects inside the caller's DTO, not
            // copies.
            val coverImageUrl = nearFutureContents.programs.find {
                seriesId != null && it.id == seriesId
            }?.logoImageUrl
                ?: continue

            // Videos without a program logo are skipped; the logo becomes the cover image
            it.coverImageUrl = coverImageUrl
            addItem(Program(NearFutureModel.from(it, seriesId ?: 0)))
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NearFutureViewHolder(parent.inflate(R.layout.row_near_future_list))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item of any other VideoItemable type would throw ClassCastException here.
        val item = items[position] as Program

        // Both on-air dates are forced non-null, so an item missing either one throws when its row
        // is bound.
        val startTime = DateTimeUtils.getLocalDateTime(item.model.movieDto.onAirStartDate!!)
        val endTime = DateTimeUtils.getLocalDateTime(item.model.movieDto.onAirEndDate!!)

        // The month header is shown on the first row and whenever the month changes
        var isMonthVisible = false
        // The month is compared with that of the preceding list item, so bind order does not matter.
        if (position == 0 || DateTimeUtils.getLocalDateTime((items[position - 1] as Program).model.movieDto.onAirStartDate!!).monthValue != startTime.monthValue) {
            // Start dates of 30 and 31 March and 1 April give headers at positions 0 and 2 only.
            isMonthVisible = true
            tmpMonth = startTime.monthValue
        }
        (holder as NearFutureViewHolder).bind(context, item, nearFutureListAdapterListener, startTime, endTime, isMonthVisible, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(addItems: List<VideoItemable>) {
        this.items.addAll(addItems)
    }

    fun addItem(addItem: VideoItemable) {
        this.items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    class NearFutureViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding = RowNearFutureListBinding.bind(containerView)
        /**
         * Each holder converts the 4dp radius to pixels when it is created.
         */
        private val THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(4)

        enum class Week_Type(val display: String, val resId: Int) {
            MONDAY("\u6708", R.drawable.ic_monday_oval),
            TUESDAY("\u706b", R.drawable.ic_tuesday_oval),
            WEDNESDAY("\u6c34", R.drawable.ic_wednesday_oval),
            THURSDAY("\u6728", R.drawable.ic_thursday_oval),
            FRIDAY("\u91d1", R.drawable.ic_friday_oval),
            SATURDAY("\u571f", R.drawable.ic_saturday_oval),
            SUNDAY("\u65e5", R.drawable.ic_sunday_oval);

            companion object {
                /**
                 * The lookup matches enum constant names. A threeten DayOfWeek name always matches
                 * one of the seven; any other string throws.
                 */
                fun of(dayOfWeek: String): Week_Type {
                    return values().find { it.name == dayOfWeek } ?: throw Exception("unknown type")
                }
            }

        }

        fun bind(
                context: Context,
                program: Program,
                nearFutureListAdapterListener: NearFutureListAdapterListener,
                startTime: LocalDateTime,
                endTime: LocalDateTime,
                isMonthVisible: Boolean,
                index: Int
        ) {
            // A null cover URL is passed on as an empty string.
            BindingConversions.bindImageUrl(
                    binding.thumbnail,
                    imageURL = program.model.movieDto.coverImageUrl ?: "",
                    radius = THUMBNAIL_CORNER_RADIUS,
                    priority = Priority.HIGH
            )
            Logger.v("\u753b\u50cf\u8868\u793a")
            // Year and month are printed without padding, so March appears as month 3.
            binding.yearAndMonth.text = "${startTime.year}/${startTime.monthValue}"
            binding.day.text = "${startTime.dayOfMonth}"
            binding.weekText.text = Week_Type.of(startTime.dayOfWeek.name).display
            binding.week.setBackgroundResource(Week_Type.of(startTime.dayOfWeek.name).resId)
            // Visibility is set on every bind because recycled holders keep their last state. GONE
            // also removes the header's space.
            binding.yearAndMonth.visibility = if (isMonthVisible) View.VISIBLE else View.GONE
            // featured_time gets four integers, in this order: start hour, start minute, end hour,
            // end minute.
            binding.onAirTime.text = context.getString(R.string.featured_time, startTime.hour, startTime.minute, endTime.hour, endTime.minute)
            binding.programTitle.text = program.model.movieDto.seriesTitle
            binding.title.text = program.model.movieDto.lead

            // Each bind replaces the listener, so a recycled row reports its current program and
            // index.
            binding.parentContainer.setOnClickListener {
                nearFutureListAdapterListener.onClickNearFuture(program.model.seriesId, program.model.movieDto.id, index + 1)
            }
        }
    }
}
