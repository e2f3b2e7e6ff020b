/*
 * Combines the lists of organizations, user groups and communities into one ModelBase.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

class Membership(val organizations: List<Organization>,
                 val userGroups: List<UserGroup>,
                 val communities: List<Community>) : ModelBase()
