/*
 * Drives the settings and privacy menu. It exposes whether the premium entry is needed and a
 * support id, both taken from selfLogic.selfUser once, when the instance is built. Each menu tap
 * becomes an event object posted on CoroutineBus. The URL-PICK handler is the only one that also
 * records an analytics event.
 */
package com.mellatro.ui.controllers.menu

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.mellatro.model.Analytics
import com.mellatro.model.FeatureToggle
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.valueobject.log.event.TapUrlPickbutton
import com.mellatro.model.valueobject.type.AccountSettingEvent
import com.mellatro.model.valueobject.type.FollowSettingEvent
import com.mellatro.model.valueobject.type.NewsCustomizeSettingEvent
import com.mellatro.model.valueobject.type.NotificationSettingEvent
import com.mellatro.model.valueobject.type.PremiumSettingEvent
import com.mellatro.model.valueobject.type.RuleAndPrivacySettingEvent
import com.mellatro.model.valueobject.type.SnsAndOtherServiceSetingEvent
import com.mellatro.model.valueobject.type.SystemAndPrivacySettingEvent
import com.mellatro.model.valueobject.type.UrlPickSettingEvent
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

import javax.inject.Inject

class SettingsAndPrivacyViewModel @Inject constructor(
        private val analytics: Analytics,
        private val featureToggle: FeatureToggle,
        private val selfLogic: SelfLogicInterface
) : ViewModel() {

    /**
     * This is false as soon as any one of the four plan flags below is set, and true only when
     * none of them is. Example: a user with only isBizdFree set fails the first two checks and
     * matches the third, giving false. A user with all four flags unset falls through to else and
     * gets true.
     */
    var isNeedPremiumSetting = ObservableField<Boolean>(
            when {
                selfLogic.selfUser.isEnterpriseCommunity -> false
                selfLogic.selfUser.isEnterprisePremium -> false
                selfLogic.selfUser.isBizdFree -> false
                selfLogic.selfUser.isBizdEssential -> false
                else -> true
            }
    )

    /**
     * This is the string form of selfUser.user, captured once here, so its format depends on that
     * type's toString.
     */
    val supportId: String = selfLogic.selfUser.user.toString()

    /**
     * アカウント情報設定をクリックした時
     */
    fun onClickAccountSetting(): Action = Action {
        CoroutineBus.send(AccountSettingEvent())
    }

    /**
     * プレミアム設定をクリックした時
     */
    fun onClickPremiumSetting(): Action = Action {
        // This event is posted whatever isNeedPremiumSetting holds, because this handler does not
        // check it.
        CoroutineBus.send(PremiumSettingEvent())
    }

    /**
     * URL-PICK設定をクリックした時
     */
    fun onClickUrlPickSetting(): Action = Action {
        CoroutineBus.send(UrlPickSettingEvent())
        // The analytics log runs in the same block, right after the navigation event, so every run
        // of this Action does both.
        analytics.sendLog(TapUrlPickbutton())
    }

    /**
     * ニュースカスタマイズ設定をクリックした時
     */
    fun onClickNewsCustomizeSetting(): Action = Action {
        CoroutineBus.send(NewsCustomizeSettingEvent())
    }

    /**
     * フォロー設定をクリックした時
     */
    fun onClickFollowSetting(): Action = Action {
        CoroutineBus.send(FollowSettingEvent())
    }

    /**
     * 通知設定をクリックした時
     */
    fun onClickNotificationSetting(): Action = Action {
        CoroutineBus.send(NotificationSettingEvent())
    }

    /**
     * システムとプライバシー設定をクリックした時
     */
    fun onClickSystemAndPrivacySetting(): Action = Action {
        CoroutineBus.send(SystemAndPrivacySettingEvent())
    }

    /**
     * SNS・その他サービス設定をクリックした時
     */
    fun onClickSnsAndOtherSeerviceSetting(): Action = Action {
        CoroutineBus.send(SnsAndOtherServiceSetingEvent())
    }

    /**
     * 規約とプライバシー設定をクリックした時
     */
    fun onClickRuleAndPrivacySetting(): Action = Action {
        CoroutineBus.send(RuleAndPrivacySettingEvent())
    }
}
