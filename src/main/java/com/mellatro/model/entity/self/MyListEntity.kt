/*
 * Pairs query and user lists, made Serializable for Java object serialization.
 */
package com.mellatro.model.entity.self

import com.mellatro.model.entity.common.QueryEntity
import com.mellatro.model.entity.common.UserEntity
import java.io.Serializable

data class MyListEntity(
    val queries: List<QueryEntity>,
    val users: List<UserEntity>
) :
    Serializable
