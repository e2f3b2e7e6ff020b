/*
 * Implements UserRepository by sending each request either to the UserHttpClient network client or
 * to the local ProfileDao. Network methods hand a block to HttpClientCaller.call, which turns it
 * into the returned Flow; inside the block the client is fetched from HttpClientLocator each time
 * the block runs, rather than kept in a field. Local methods wrap ProfileDao reads and writes in
 * DatabaseCaller.call in the same way. The class keeps no state beyond its four injected
 * collaborators.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.local.DatabaseCaller
import com.mellatro.model.dto.account.ActivityChartRequestDto
import com.mellatro.model.dto.self.ProfileDto
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.entity.account.ActivityEntity
import com.mellatro.model.entity.account.UserRankEntity
import com.mellatro.model.entity.common.PickedNewsEntity
import com.mellatro.model.entity.profile.ProfileEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.topic.ProfileTopicsEntity
import com.mellatro.repository.http.UserHttpClient
import com.mellatro.repository.local.ProfileDao
import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val databaseCaller: DatabaseCaller,
    private val profileDao: ProfileDao
) : UserRepository {

    override fun fetchProfileTopics(userId: Int): Flow<ProfileTopicsEntity> = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.profileTopics(userId)
    }

    override fun fetchActivities(userId: Int) = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.fetchActivities(userId)
    }

    override fun fetchActivityChart(
        userId: Int,
        dto: ActivityChartRequestDto
    ): Flow<ActivityChartEntity> = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.fetchActivityChart(userId, dto.toMap())
    }

    override fun postUserRank(userId: Int) = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.postUserRank(userId)
    }

    override fun fetchRegisterProfile(): Flow<RegisterProfileEntity> = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.fetchRegisterProfile()
    }

    /**
     * The Flow emits the entity returned by the client for this update, not the argument passed
     * in.
     */
    override fun putRegisterProfile(registerProfileEntity: RegisterProfileEntity): Flow<RegisterProfileEntity> = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.putRegisterProfile(registerProfileEntity)
    }

    override fun putSimplifiedProfileCancel(): Flow<Unit> = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.putSimplifiedProfileCancel()
    }

    override fun fetchProfile(): Flow<ProfileEntity> = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.fetchProfile()
    }

    override fun putProfile(profileDto: ProfileDto) = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.putProfile(profileDto)
    }

    override fun putMailAddressConfirmation(): Flow<Unit> = caller.call {
        val client = locator.lookup(UserHttpClient::class.java)
        client.putMailAddressConfirmation()
    }

    /**
     * Reads the same stored flag that updateIsSendInstallFinishedLocal writes, both through
     * ProfileDao.
     */
    override fun isSendInstallFinishedLocal() = databaseCaller.call {
        profileDao.isSendInstallFinished()
    }

    /**
     * Unlike the other DAO calls, this reads a property on ProfileDao rather than calling a
     * method, yet it is still wrapped in DatabaseCaller.call.
     */
    override fun hasMailConfirmationRequestErrorLocal() = databaseCaller.call {
        profileDao.hasMailConfirmationRequestError
    }

    override fun updateMailConfirmationRequestErrorLocal(hasError: Boolean) = databaseCaller.call {
        profileDao.updateMailConfirmationRequestError(hasError)
    }

    override fun updateIsSendInstallFinishedLocal(isFinished: Boolean): Flow<Unit> = databaseCaller.call {
        profileDao.updateIsSendInstallFinished(isFinished)
    }

    override fun fetchUsersMellaTro(userId: Int, from: String?): Flow<List<PickedNewsEntity>> {
        // The "from" key is added only when from is non-null, so from = "abc" gives {"from":
        // "abc"} and null gives an empty map.
        val query = mutableMapOf<String, String>()
        from?.let { query["from"] = it }
        // The query map is built before the block and captured by it, so every run of the block
        // sends the same parameters.
        return caller.call {
            val client = locator.lookup(UserHttpClient::class.java)
            client.usersMellaTro(userId, query)
        }
    }
}
