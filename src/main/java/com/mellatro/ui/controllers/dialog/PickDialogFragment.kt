/*
 * Declares an empty class with no members, body or supertype.
 */
package com.mellatro.ui.controllers.dialog

class PickDialogFragment
