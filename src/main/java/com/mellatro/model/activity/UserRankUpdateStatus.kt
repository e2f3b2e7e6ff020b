/*
 * Four states for a user's rank change: up, down, unchanged, or initial.
 */
package com.mellatro.model.activity

enum class UserRankUpdateStatus {
    UP, DOWN, STAY, INITIAL
}
