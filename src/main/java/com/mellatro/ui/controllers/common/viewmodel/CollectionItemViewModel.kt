/*
 * Marker interface for items stored in the paging view models' list.
 */
package com.mellatro.ui.controllers.common.viewmodel

interface CollectionItemViewModel
