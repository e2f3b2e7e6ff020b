package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

/**
 * Response of the follow-all of a recommended category; its callers read no field of it.
 */
class RecommendedFollowDto : ModelBase()
