/*
 * Profile event that carries a whole user entity rather than an id.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.common.UserEntity

data class UserProfileOpenEventType(val userEntity: UserEntity) : UserProfileEvent
