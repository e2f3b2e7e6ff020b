/*
 * Points at a single live movie by id, with responses typed as PickedModel.
 */
package com.mellatro.comm.live

import com.mellatro.comm.CommBase
import com.mellatro.model.PickedModel

class LiveMoviesComm(val id: Int) : CommBase<PickedModel>(PickedModel::class.java) {

    override fun getPath() = "/live-movies/$id"
}
