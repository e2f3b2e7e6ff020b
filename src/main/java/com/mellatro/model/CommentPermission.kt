/*
 * Three comment permission states; the enum holds no data or logic.
 */
package com.mellatro.model

enum class CommentPermission {
    ALLOW,
    DENY,
    WARN
}
