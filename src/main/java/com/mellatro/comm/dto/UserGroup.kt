/*
 * A user group identified only by its id, fixed at construction.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

class UserGroup(val id: Int) : ModelBase()
