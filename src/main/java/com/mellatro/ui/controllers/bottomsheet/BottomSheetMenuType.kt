/*
 * Names the four menu variants the comment bottom sheet checks.
 */
package com.mellatro.ui.controllers.bottomsheet

enum class BottomSheetMenuType {
    MY_COMMENT,
    MY_REPLY,
    COMMENT,
    REPLY
}
