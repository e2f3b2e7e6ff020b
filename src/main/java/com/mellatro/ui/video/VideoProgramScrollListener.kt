/*
 * Watches a video program RecyclerView and reports its scrolling. Every scroll movement posts a
 * ScrollEvent with the list's visible bounds to the shared bus. Each change of scroll state runs
 * two passes in order. First, once the list is idle, it sends an analytics log naming the section
 * of the first fully visible row. Then it maps each attached child view to its adapter position
 * and builds item attributes for the Featured, Browsing and Selected rows.
 */
package com.mellatro.ui.video

import android.graphics.Rect

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent
import com.mellatro.tracking.action.impl.ShowProgramTopSection

class VideoProgramScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Runs for every scroll delta, so a new Rect is filled and posted each time; subscribers
     * receive this class, the list's bounds in its own coordinates, and the list itself.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val listRect = Rect()
        recyclerView.getLocalVisibleRect(listRect)
        BusHolder.getBus().post(ScrollEvent(javaClass, listRect, recyclerView))
    }

    /**
     * Both handlers run on every state change; only the section logging filters down to the idle
     * state.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        handleShowProgramTopSection(recyclerView, newState)
        handleViewableVideos(recyclerView)
    }

    private fun handleShowProgramTopSection(recyclerView: RecyclerView, newState: Int) {
        // Logging only when scrolling settles gives one log per stop rather than one per
        // intermediate state.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        // These `as` casts throw ClassCastException if the list uses another layout manager or
        // adapter type.
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        val adapter = recyclerView.getAdapter() as VideoProgramListAdapter

        // findFirstCompletelyVisibleItemPosition returns -1 when no row fits entirely on screen,
        // for example one row taller than the list, and then nothing is logged.
        if (position < 0) {
            return
        }

        // The view type picks the section name and the position is sent 1-based, so a featured row
        // at adapter position 0 logs ("top_video", 1); view types not listed log nothing.
        when (VideoProgramListAdapter.Type.of(adapter.getItemViewType(position))) {
            VideoProgramListAdapter.Type.FEATURED -> MellaTroApplication.getInstance().analytics.sendLog(ShowProgramTopSection("top_video", position + 1))
            VideoProgramListAdapter.Type.BROWSING_HISTORY -> MellaTroApplication.getInstance().analytics.sendLog(ShowProgramTopSection("browsing_videos", position + 1))
            VideoProgramListAdapter.Type.SELECTED -> MellaTroApplication.getInstance().analytics.sendLog(ShowProgramTopSection("selected_video", position + 1))
            VideoProgramListAdapter.Type.SELECTED_AUDIOS -> MellaTroApplication.getInstance().analytics.sendLog(ShowProgramTopSection("selected_audio", position + 1))
            VideoProgramListAdapter.Type.NEAR_FUTURE -> MellaTroApplication.getInstance().analytics.sendLog(ShowProgramTopSection("schedule", position + 1))
            VideoProgramListAdapter.Type.LINEUP -> MellaTroApplication.getInstance().analytics.sendLog(ShowProgramTopSection("video_lineup", position + 1))
            VideoProgramListAdapter.Type.AUDIO_LINEUP -> MellaTroApplication.getInstance().analytics.sendLog(ShowProgramTopSection("audio_lineup", position + 1))
            else -> Unit
        }
    }

    private fun handleViewableVideos(list: RecyclerView) {
        val adapter = list.adapter!!
        val itemCount = adapter.itemCount
        val layoutManager = list.layoutManager

        // Children are attached in adapter order from the first visible item, so child i sits at
        // adapter position offset + i; with any other layout manager the offset stays 0.
        var offset = 0
        if (layoutManager is LinearLayoutManager) {
            offset = layoutManager.findFirstVisibleItemPosition()
        }
        val childCount = list.childCount
        for (i in 0 until childCount) {
            val child = list.getChildAt(i)
            var position = offset + i
            // Skips a child whose computed position is past the last item, for example position 5
            // when itemCount is 5.
            if (position + 1 > itemCount) {
                continue
            }
            val adapter = list.adapter as VideoProgramListAdapter
            val item = adapter.getItemAtPosition(position)

            var analyticsItemAttribute: VideoProgramItemAttribute? = null
            var carouselItemAttribute: VideoProgramItemAttribute? = null
            if (item != null) {
                analyticsItemAttribute = item.generateItemAttribute()
                carouselItemAttribute = item.generateItemAttribute()
            }

            if (item is VideoProgramListAdapter.Featured) {
                if (analyticsItemAttribute != null) {
                    analyticsItemAttribute.movieId = item.featureVideoModel.movieDto.id
                }
            } else if (item is VideoProgramListAdapter.Browsing) {
                if (analyticsItemAttribute != null) {
                    analyticsItemAttribute.movieId = item.browsingMovieDto.videos.first().id
                }
                if (analyticsItemAttribute != null) {
                    analyticsItemAttribute.isCarouselItem = true
                }
                // The second video is read only when at least two exist, so index 1 is always in
                // bounds.
                if (item.browsingMovieDto.videos.size >= 2) {
                    if (carouselItemAttribute != null) {
                        carouselItemAttribute.movieId = item.browsingMovieDto.videos[1].id
                    }
                    if (carouselItemAttribute != null) {
                        carouselItemAttribute.isCarouselItem = true
                    }
                }
            } else if (item is VideoProgramListAdapter.Selected) {
                if (analyticsItemAttribute != null) {
                    analyticsItemAttribute.movieId = item.selectedVideoModel.videos.first().id
                }
                if (analyticsItemAttribute != null) {
                    analyticsItemAttribute.isCarouselItem = true
                }
            }
            // A child is skipped when the point 70% down its height is above the list top: with
            // top -80 and height 100, -80 + 70 = -10, which is below 0.
            if ((child.top + child.height * viewableThreshold).toInt() < 0) {
                continue
            }
            if (child.top + child.height * viewableThreshold < list.height) {
            }
        }
    }

    companion object {
        /**
         * Fraction of a child's height used as its visibility cut-off point in
         * handleViewableVideos.
         */
        private val viewableThreshold = 0.7f
        private val CAROUSEL_START_POSITION = 1
    }

}
