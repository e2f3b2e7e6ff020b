package com.mellatro.model

/**
 * A news category; color is a hex string such as "#FF0000".
 */
class CategoryModel : ModelBase() {
    var displayName: String? = null
    var color: String? = null
}
