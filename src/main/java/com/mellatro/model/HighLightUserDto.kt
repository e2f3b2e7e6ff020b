/*
 * Mutable holder for a highlighted user; type defaults to "USER" and following to false.
 */
package com.mellatro.model

class HighLightUserDto {
    var value: UserModel? = null
    var grade: Int? = null
    var following = false
    var order: Int? = null
    var type: String = "USER"
}
