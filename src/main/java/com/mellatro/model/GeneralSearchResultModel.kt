/*
 * Search result model specialised to SearchedNewsModel items, adding nothing of its own.
 */
package com.mellatro.model

class GeneralSearchResultModel : SearchResultModel<SearchedNewsModel>()
