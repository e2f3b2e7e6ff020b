/*
 * Declares an empty serializable class with no state or behaviour.
 */
package com.mellatro.comm2.video.model

import java.io.Serializable

class NearFutureVideoModel : Serializable
