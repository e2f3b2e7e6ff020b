/*
 * Abstract Room database whose only accessor hands out the feature toggle DAO.
 */
package com.mellatro.repository.local.common

import androidx.room.RoomDatabase
import com.mellatro.repository.local.FeatureToggleDao

abstract class MellaTroDatabase : RoomDatabase() {
    abstract fun featureToggleDao(): FeatureToggleDao
}
