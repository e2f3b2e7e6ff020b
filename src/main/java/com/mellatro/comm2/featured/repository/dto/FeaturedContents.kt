/*
 * Empty marker interface grouping featured content types; FeaturedMediaDto implements it.
 */
package com.mellatro.comm2.featured.repository.dto

interface FeaturedContents
