package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

/**
 * コミュニティのDTO。
 */
class Community(val id: Int) : ModelBase() {
}
