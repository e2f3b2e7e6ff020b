/*
 * Marker interface with no members that groups implementing types only.
 */
package com.mellatro.model.valueobject.type

interface NewsSummaryEvent
