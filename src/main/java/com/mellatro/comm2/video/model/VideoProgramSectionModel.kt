/*
 * Declares an interface with no members, so implementers need supply nothing.
 */
package com.mellatro.comm2.video.model

interface VideoProgramSectionModel
