/*
 * Declares an empty class that Java serialization can write and read.
 */
package com.mellatro.comm2.video.model

import java.io.Serializable

class SelectedVideosAreaModel: Serializable {}
