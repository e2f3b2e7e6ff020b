/*
 * Mutable holder of a single reason string; unlike its siblings, it is not serializable.
 */
package com.mellatro.model.entity.comment

class CommentPickRegisterEntity {
    var reason: String = ""
}
