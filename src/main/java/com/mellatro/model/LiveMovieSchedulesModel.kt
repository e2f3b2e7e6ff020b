/*
 * A list of schedule models whose size and removeAt overrides only delegate to ArrayList.
 */
package com.mellatro.model

import java.util.ArrayList

class LiveMovieSchedulesModel : ArrayList<LiveMovieScheduleModel>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): LiveMovieScheduleModel {
        return super.removeAt(index)
    }
}
