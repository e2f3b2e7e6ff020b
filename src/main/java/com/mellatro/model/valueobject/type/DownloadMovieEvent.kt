/*
 * Field-less CommunityArchiveEvent class, so its instances differ only by object identity.
 */
package com.mellatro.model.valueobject.type

class DownloadMovieEvent : CommunityArchiveEvent
