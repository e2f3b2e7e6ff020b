/*
 * Declares the catalog fixture path constants and the CatalogModel contract: a display item built
 * from a Context, a view holder name, a title and list labels.
 */
package com.mellatro.ui.catalog.model

import android.content.Context

import com.mellatro.comm2.onefeed.model.FeedResponseModel

import java.io.Serializable

// Locations of the catalog's mock data
const val BaseCriteriaItemPath = "https://resources.example/mock"
const val baseJsonPath = "submodule/catalog/fixtures"
const val discoverPath = "submodule/catalog/fixtures/discover"
const val feedCarouselPath = "submodule/catalog/fixtures/feed/carousel"
const val feedNormalPath = "submodule/catalog/fixtures/feed/normal"

/**
 * Extends Serializable, so every implementation's fields must also be serializable for Java
 * serialization to succeed.
 */
interface CatalogModel: Serializable {
    fun getDisplayItem(context: Context): FeedResponseModel
    fun getViewHolderName(): String
    fun getTitle(context: Context): String
    fun getListLabels(context: Context): List<String>
}
