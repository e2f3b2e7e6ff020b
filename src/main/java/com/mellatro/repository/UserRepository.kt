/*
 * Declares the user account operations, each returning a Flow: mail confirmation, reading and
 * updating the profile, the registration profile, rank, activities and the activity chart, picked
 * news, profile topics, and flags whose names end in Local.
 */
package com.mellatro.repository

import com.mellatro.model.dto.account.ActivityChartRequestDto
import com.mellatro.model.dto.self.ProfileDto
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.entity.account.ActivityEntity
import com.mellatro.model.entity.account.UserRankEntity
import com.mellatro.model.entity.common.PickedNewsEntity
import com.mellatro.model.entity.profile.ProfileEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.topic.ProfileTopicsEntity
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    fun putMailAddressConfirmation(): Flow<Unit?>

    fun fetchProfile(): Flow<ProfileEntity>
    fun putProfile(profileDto: ProfileDto): Flow<ProfileEntity>

    fun putSimplifiedProfileCancel(): Flow<Unit?>

    fun fetchRegisterProfile(): Flow<RegisterProfileEntity>
    /**
     * Unlike fetchRegisterProfile, this may emit null, so callers must handle a null result.
     */
    fun putRegisterProfile(registerProfileEntity: RegisterProfileEntity): Flow<RegisterProfileEntity?>

    fun postUserRank(userId: Int): Flow<UserRankEntity>

    fun fetchActivities(userId: Int): Flow<ActivityEntity>
    fun fetchActivityChart(userId: Int, dto: ActivityChartRequestDto): Flow<ActivityChartEntity>

    // ユーザーのニュースピック取得
    fun fetchUsersMellaTro(userId: Int, from: String?): Flow<List<PickedNewsEntity>>

    /**
     * Each Local flag pairs an update that emits Unit? with a query that emits Boolean?, so
     * readers must handle null besides true and false.
     */
    fun updateMailConfirmationRequestErrorLocal(hasError: Boolean): Flow<Unit?>
    fun hasMailConfirmationRequestErrorLocal(): Flow<Boolean?>

    fun updateIsSendInstallFinishedLocal(isFinished: Boolean): Flow<Unit?>
    fun isSendInstallFinishedLocal(): Flow<Boolean?>

    fun fetchProfileTopics(userId: Int): Flow<ProfileTopicsEntity>
}
