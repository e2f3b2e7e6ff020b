package com.mellatro.model.valueobject.comment

data class CommentPickPickerId(
    val value: Int
)
