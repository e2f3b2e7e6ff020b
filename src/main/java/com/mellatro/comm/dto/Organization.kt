/*
 * An organization identified only by its id, fixed at construction.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

class Organization(val id: Int) : ModelBase()
