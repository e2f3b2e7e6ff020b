/*
 * Marker type for the section models that FeaturedSectionsModel collects into one list.
 */
package com.mellatro.comm2.featured.model

interface FeaturedSectionModel
