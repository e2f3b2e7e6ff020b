/*
 * Binds CommBase to SimplifiedProfileDto, with no overrides or added members.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.SimplifiedProfileDto

class ProfileSimplifiedComm
    : CommBase<SimplifiedProfileDto>(SimplifiedProfileDto::class.java)
