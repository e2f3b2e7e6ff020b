/*
 * Names two operations: deleting a news item and deleting a comment.
 */
package com.mellatro.model.valueobject.auth

enum class AuthorizationOperationType {
    DELETE_NEWS, DELETE_COMMENT
}
