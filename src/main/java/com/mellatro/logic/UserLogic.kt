/*
 * UserLogic is a single shared object that wraps user-related server calls and queries on the
 * locally stored self user. Each network method creates a Comm object with an anonymous
 * CommListener and forwards the result or failure to an optional LogicListener, sometimes swapping
 * the payload for null. The query methods read the self user through UserService, and several of
 * them check isUserDataLoaded before dereferencing getSelf() with !!. createTemporaryUser links
 * both halves: after the server creates a user, it saves the credentials, registers a preference
 * listener and then writes the value that makes onSharedPreferenceChanged send analytics logs.
 */
package com.mellatro.logic

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommListener
import com.mellatro.comm.SelfSessionComm
import com.mellatro.comm.SelfUserComm
import com.mellatro.comm.SelfVerifyCertificateComm
import com.mellatro.comm.SelfVerifyComm
import com.mellatro.comm.UsersComm
import com.mellatro.comm.UsersProfileComm
import com.mellatro.comm.dto.NameVerifyDto
import com.mellatro.comm.dto.SimplifiedProfileDto
import com.mellatro.comm.self.ProfileSimplifiedComm
import com.mellatro.model.ProfileModel
import com.mellatro.model.UserAttribute
import com.mellatro.model.UserModel
import com.mellatro.model.dto.self.ProfileDto
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.model.valueobject.type.RealNameProfileUpdateEvent
import com.mellatro.repository.AuthRepository
import com.mellatro.service.UserService
import com.mellatro.tracking.action.impl.Launch
import com.mellatro.tracking.action.impl.RegisterAnonymous
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountActivity
import com.mellatro.util.DeviceUtils
import com.mellatro.util.Preferences
import com.mellatro.view.activity.main.MainActivity

/**
 * The private constructor means the object is reached only through the companion's instance, which
 * is also the preference listener that onSharedPreferenceChanged implements.
 */
class UserLogic private constructor() : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * ユーザー登録後のロジック.
     */
    fun createTemporaryUser(listener: LogicListener<UserModel>?, authRepository: AuthRepository) {
        // postUser asks the server to create a user; everything below runs in its callbacks.
        UsersComm().postUser(object : CommListener<UserModel> {
            override fun onSuccess(userModel: UserModel?) {
                // A successful call with a null model ends here quietly, so the caller's listener
                // gets neither onSuccess nor onFailure.
                if (userModel == null) return

                // The !! on userName and password throws if either is null, before the tracker,
                // the listener or the preference write run.
                authRepository.save(userModel.userName!!, userModel.password!!)

                ThirdPartyTracker.getInstance().trackInstall()
                if (listener != null) {
                    listener.onSuccess(userModel)
                }

                // ユーザが作成されたことを検知する.
                val preferences = PreferenceManager.getDefaultSharedPreferences(MellaTroApplication.getInstance().applicationContext)
                // The listener is registered before the write at 62 so that this write is seen as
                // a change and reaches onSharedPreferenceChanged.
                preferences.registerOnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences, key: String? ->
                    this@UserLogic.onSharedPreferenceChanged(sharedPreferences, key)
                }

                // user_id を保存する.
                val context = MellaTroApplication.getInstance().applicationContext
                Preferences.setLaunchRegisterAnonymous(context, userModel.user)
            }

            // On failure the userModel is passed through unchanged, so callers may receive a
            // partial or null model alongside the error.
            override fun onFailure(error: Throwable, userModel: UserModel?) {
                if (listener != null) {
                    listener.onFailure(error, userModel)
                }
            }
        })
    }

    /**
     * logout only asks the server to delete the session and reports back; no local user state is
     * cleared here.
     */
    fun logout(listener: LogicListener<Void>?) {
        SelfSessionComm().del(object : CommListener<Void> {
            override fun onSuccess(data: Void?) {
                if (listener != null) {
                    listener.onSuccess(data)
                }
            }

            override fun onFailure(error: Throwable, data: Void?) {
                if (listener != null) {
                    listener.onFailure(error, data)
                }
            }
        })
    }

    fun getUser(user: Int, listener: LogicListener<UserModel>) {
        UsersComm().getUser(user, object : CommListener<UserModel> {
            override fun onSuccess(userModel: UserModel?) {
                if (listener != null) {
                    listener.onSuccess(userModel)
                }
            }

            override fun onFailure(error: Throwable, userModel: UserModel?) {
                if (listener != null) {
                    listener.onFailure(error, userModel)
                }
            }
        })
    }

    /**
     * A null or 0 user returns with no request and no callback, so a caller waiting on the
     * listener gets nothing; for example getProfile(0, l) never calls l.
     */
    fun getProfile(user: Int?, listener: LogicListener<ProfileDto>) {
        if (user == null || user == 0) return

        UsersProfileComm().get(user, object : CommListener<ProfileDto> {
            override fun onSuccess(profile: ProfileDto?) {
                if (listener != null) {
                    listener.onSuccess(profile)
                }
            }

            override fun onFailure(error: Throwable, data: ProfileDto?) {
                if (listener != null) {
                    listener.onFailure(error, data)
                }
            }
        })
    }

    fun getSelf(): UserModel? {
        // When UserService holds no self entity the result is null; otherwise a new UserModel is
        // converted from the entity on every call.
        val userEntity = UserService.getInstance().getSelf() ?: return null
        return UserModel.convertFromUserEntity(userEntity)
    }

    fun putSimplifiedProfile(profileModel: ProfileModel?, listener: LogicListener<Void>?) {
        // A null profileModel throws at the !! before any request is made.
        val dto = SimplifiedProfileDto.of(profileModel!!)
        ProfileSimplifiedComm().put(dto, object : CommListener<SimplifiedProfileDto> {
            override fun onSuccess(data: SimplifiedProfileDto?) {
                if (listener != null) {
                    // The server's echoed SimplifiedProfileDto is dropped, and both paths hand the
                    // listener null.
                    listener.onSuccess(null)
                }
            }

            override fun onFailure(error: Throwable, data: SimplifiedProfileDto?) {
                if (listener != null) {
                    listener.onFailure(error, null)
                }
            }
        })
    }

    /**
     * ピックを使えるかを返す.
     */
    fun canShowPickDialog(): Boolean {
        // Non-temporary users can always pick, and temporary users only when picking is enabled;
        // while user data is not loaded, isTemporary is false, so this returns true.
        return !isTemporary() || isPickEnabled()
    }

    /**
     * Unlike the checks below, this does not test isUserDataLoaded, so it throws when there is no
     * self user.
     */
    fun isBeginner(): Boolean = (getSelf()!!.userLevel == UserLevel.BEGINNER)

    /** 有料ユーザー.  */
    fun isPaidUser(): Boolean =
            UserService.getInstance().isUserDataLoaded
                    && UserService.getInstance().isPaidUser()

    /**
     * 仮ユーザーか.
     */
    fun isTemporary(): Boolean {
        // The && short-circuit keeps getSelf()!! from running until user data is loaded; unloaded
        // data yields false. The next three checks follow the same pattern.
        if (UserService.getInstance().isUserDataLoaded && getSelf()!!.isTemporary()) {
            return true
        }
        return false
    }

    /**
     * Urlピックが有効か.
     */
    fun isUrlPickEnabled(): Boolean {
        if (UserService.getInstance().isUserDataLoaded && getSelf()!!.urlPickBannerEnabled) {
            return true
        }
        return false
    }

    /**
     * ピックが有効か.
     */
    fun isPickEnabled(): Boolean {
        if (UserService.getInstance().isUserDataLoaded && getSelf()!!.isPickEnabled()) {
            return true
        }
        return false
    }

    /**
     * フォローが有効か.
     */
    fun isFollowEnabled(): Boolean {
        if (UserService.getInstance().isUserDataLoaded && getSelf()!!.isFollowEnabled()) {
            return true
        }
        return false
    }

    /**
     * 検索が有効か.
     */
    fun isSearchEnabled(): Boolean {
        if (UserService.getInstance().isUserDataLoaded && getSelf()!!.isSearchEnabled()) {
            return true
        }
        return false
    }

    /**
     * selfユーザーか.
     */
    fun isSelf(user: Int?): Boolean =
            (UserService.getInstance().isUserDataLoaded
                    && UserService.getInstance().isSelf(user))

    /**
     * 実名認証済みか.
     */
    val isNameVerified: Boolean
        get() = getSelf()!!.isNameVerified()

    /**
     * メールアドレス認証済みか.
     */
    val isMailAddressConfirmed: Boolean
        get() = getSelf()!!.isMailAddressConfirmed()

    /**
     * Returns null when there is no self user or no subscription DTO; getSelf() runs up to three
     * times, converting the entity each time.
     */
    val subscriptionPlan: String?
        get() {
            return if (getSelf() != null
                    && getSelf()!!.userSubscriptionDto != null) {
                getSelf()!!.userSubscriptionDto!!.subscriptionPlan
            } else null
        }

    fun getSelfAttribute(): UserAttribute {
        // isNameVerified dereferences getSelf()!! without the loaded check, so this throws with no
        // self user even though the other two arguments tolerate it.
        return UserAttribute.of(isTemporary(), isNameVerified, isPaidUser())
    }

    /**
     * メールアドレスを設定することを誘導するか.
     *
     * @return true: 誘導する、false: しない
     */
    fun isNeedToSetMailAddress(): Boolean {
        // A missing user counts as needing an address, and so does a null or empty mailAddress.
        val user = UserService.getInstance().getSelf()
        return user == null || TextUtils.isEmpty(user.mailAddress)
    }

    /**
     * プロフィールの設定が必要か判定する.
     */
    fun isNeedToSetProfile(): Boolean {
        // With no stored user this returns false, the opposite default of isNeedToSetMailAddress
        // and isNeedToSetRealName, which return true.
        val user = UserService.getInstance().getSelf() ?: return false
        val userModel = UserModel.convertFromUserEntity(user)
        return !userModel.temporary && userModel.isNameless
    }

    fun isNeedToSetRealName(): Boolean {
        val user = UserService.getInstance().getSelf() ?: return true
        val userModel = UserModel.convertFromUserEntity(user)
        // True unless the user is already name-verified or is private; for example, an unverified
        // public user gets true.
        return !(userModel.isNameVerified() || userModel.isPrivate)
    }

    fun deleteAccount(listener: LogicListener<Void>?) {
        SelfUserComm().deleteAccount(object : CommListener<Void> {
            override fun onSuccess(data: Void?) {
                if (listener != null) listener.onSuccess(data)
            }

            override fun onFailure(error: Throwable, data: Void?) {
                if (listener != null) listener.onFailure(error, data)
            }
        })
    }

    /**
     * 次に遷移するActivityを返す
     */
    fun getNextActivity(context: Context?):
            Class<out Activity> {
        // 仮ユーザー、またはアドレス登録済みの場合は MainActivity.
        if (isTemporary() || !isNeedToSetMailAddress()) return MainActivity::class.java

        // アドレス未登録の場合は名前+アドレス確認.
        return NameOptionalConfirmAccountActivity::class.java
    }

    /**
     * The image bytes, including null, go straight to SelfVerifyCertificateComm with no checks
     * here.
     */
    fun putNameVerificationImage(
            imageBytes: ByteArray?,
            listener: LogicListener<Void>?) {
        SelfVerifyCertificateComm().putImage(imageBytes, object : CommListener<Void> {
            override fun onSuccess(data: Void?) {
                if (listener != null) listener.onSuccess(data)
            }

            override fun onFailure(error: Throwable, data: Void?) {
                if (listener != null) listener.onFailure(error, data)
            }
        })
    }

    /**
     * The overloads chain downward: this one fills companyName and title with null, and the next
     * fills mailAddress with null, ending in the seven-argument form.
     */
    fun putNameVerificationProfile(
            firstName: String?,
            lastName: String?,
            reason: NameVerifyDto.ReasonParams?,
            listener: LogicListener<Void>?) {
        putNameVerificationProfile(firstName, lastName, null, null, reason, listener)
    }

    fun putNameVerificationProfile(
            firstName: String?,
            lastName: String?,
            companyName: String?,
            title: String?,
            reason: NameVerifyDto.ReasonParams?,
            listener: LogicListener<Void>?) {
        putNameVerificationProfile(
                firstName, lastName, companyName, title, null, reason, listener
        )
    }

    fun putNameVerificationProfile(
            firstName: String?,
            lastName: String?,
            companyName: String?,
            title: String?,
            mailAddress: String?,
            reason: NameVerifyDto.ReasonParams?,
            listener: LogicListener<Void>?) {
        // Every argument may be null; the DTO carries whatever was given.
        val dto = NameVerifyDto(firstName, lastName, companyName, title, mailAddress, reason)
        SelfVerifyComm().put(dto, object : CommListener<NameVerifyDto> {
            override fun onSuccess(data: NameVerifyDto?) {
                if (listener != null) listener.onSuccess(null)
                // RealNameProfileUpdateEvent is sent on success only and after the listener has
                // run, so listener code runs before bus subscribers are notified.
                CoroutineBus.send(RealNameProfileUpdateEvent)
            }

            override fun onFailure(error: Throwable, data: NameVerifyDto?) {
                // Like the success path, the failure path discards the echoed DTO and passes null.
                if (listener != null) listener.onFailure(error, null)
            }
        })
    }

    /**
     * システムアカウントか
     */
    fun isSystem(user: Int): Boolean = user < SYSTEM_USER_THRESHOLD

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Only this key triggers logging; every other preference change is ignored.
        if (key == "launch_register_anonymous") {
            val analytics = MellaTroApplication.getInstance().analytics
            val deviceName = DeviceUtils.name()
            analytics.sendLog(Launch(deviceName))

            // The value is read as an Int with 0 as the default when the key has no value.
            val masterUid = sharedPreferences.getInt(key, 0)
            MellaTroApplication.getInstance().analytics.sendLog(RegisterAnonymous(masterUid))
        }
    }

    // Property forms of the getters above, as the Kotlin callers read them.
    val self @JvmName("selfValue") get() = getSelf()
    /**
     * JvmName gives these property getters different JVM names, because their default getter names
     * would clash with the functions of the same name; Kotlin callers read them as properties.
     */
    val isPaidUser @JvmName("isPaidUserValue") get() = isPaidUser()
    val isTemporary @JvmName("isTemporaryValue") get() = isTemporary()
    /**
     * This reverses the pattern, adding a function form for the isNameVerified property under a
     * distinct JVM name.
     */
    @JvmName("isNameVerifiedFun") fun isNameVerified() = isNameVerified
    val isSearchEnabled @JvmName("isSearchEnabledValue") get() = isSearchEnabled()
    val selfAttribute @JvmName("selfAttributeValue") get() = getSelfAttribute()
    val isNeedToSetRealName @JvmName("isNeedToSetRealNameValue") get() = isNeedToSetRealName()

    companion object {
        // User ids below 10000 count as system accounts: 9999 is a system account and 10000 is
        // not.
        private const val SYSTEM_USER_THRESHOLD = 10000
        // The instance is created once when the companion initializes. JvmStatic exposes a static
        // getInstance() to Java, and the explicit getInstance function is renamed instanceOf on
        // the JVM to avoid clashing with that generated getter.
        @JvmStatic
        val instance: UserLogic = UserLogic()

        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
