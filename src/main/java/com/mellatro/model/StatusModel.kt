package com.mellatro.model

/**
 * Body of an on/off request, such as a like.
 */
class StatusModel : ModelBase() {
    var status: Boolean = false
}
