package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

/**
 * Response of /self/conversions; its callers read no field of it.
 */
class Conversion : ModelBase()
