/*
 * Declares a video program repository that adds nothing to VideoRepository.
 */
package com.mellatro.comm2.video.repository.api

interface VideoProgramRepository : VideoRepository
