/*
 * Addresses the meta data of one live movie by id, typed by LiveMovieMetaDto.
 */
package com.mellatro.comm.live

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.LiveMovieMetaDto

class LiveMovieMetaComm(val id: Int) : CommBase<LiveMovieMetaDto>(LiveMovieMetaDto::class.java) {
    override fun getPath() = "/live-movies/$id/meta"
}
