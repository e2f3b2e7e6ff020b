/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.mellatro.ui.controllers.common.viewmodel

class ActivityViewModel
