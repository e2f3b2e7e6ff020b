/*
 * Contract for asynchronously loading the featured top sections response model.
 */
package com.mellatro.comm2.featured.repository.api

import com.mellatro.comm2.featured.model.FeaturedSectionTopResponseModel

interface FeaturedTopRepository {

    suspend fun get(): FeaturedSectionTopResponseModel
}
