/*
 * Bundles the video and audio sections of one top view into a single value; only the recommend
 * metadata and browsing entry may be null, and every other section is required.
 */
package com.mellatro.comm2.video.repository.dto

data class ProgramTopDto(
    val recommendVideosMeta: SectionMetaDto?,
    val browsingVideoDto: BrowsingMovieDto?,
    val latestVideos: SelectedVideoDto,
    val recommendVideos: ProgramedVideoDto,
    val featuredVideos: ProgramedVideoDto,
    val selectedVideos: SelectedVideosAreaDto,
    val selectedAudios: SelectedVideosAreaDto,
    val nearFutureVideos: ProgramedVideoDto,
    val programLineup: ProgramLineupDto,
    val audioProgramLineup: ProgramLineupDto,
) : VideoProgramBaseDto
