/*
 * Declares a marker interface with no members, so implementors gain no methods.
 */
package com.mellatro.comm2.video.repository.dto

interface VideoProgramBaseDto
