/*
 * Sets a purchase button's caption from the user's subscription state. initButton picks a
 * subscribed, free-trial or plain subscribe caption from the paid and trial state read at
 * construction. setPrice later replaces it with a campaign title, a custom caption for
 * non-subscribers, or a price caption, in that order of precedence. setEnableSubscription shows a
 * plain subscribe caption while disabled, restores the saved caption when re-enabled, and leaves
 * paid users' captions alone.
 */
package com.mellatro.view.widget.premium;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.mellatro.R;
import com.mellatro.content.SystemProperties;
import com.mellatro.logic.SelfLogic;
import com.mellatro.service.UserService;
import com.mellatro.util.DateTimeUtils;

import org.apache.commons.lang3.StringUtils;
import org.threeten.bp.OffsetDateTime;

public class SubscriptionButton extends AppCompatButton {
    /**
     * Caption from SystemProperties; when non-empty it replaces the price caption for users who
     * have not subscribed.
     */
    private String customPremiumButtonCaption;

    public SubscriptionButton(Context context) {
        super(context);
        initButton(context);
    }

    public SubscriptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context);
    }

    public SubscriptionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context);
    }

    private CharSequence originalButtonText;
    private boolean isSubscribed = false;
    private boolean enableSubscription = false;

    public boolean isEnableSubscription() {
        return enableSubscription;
    }

    public void setEnableSubscription(boolean enableSubscription) {
        this.enableSubscription = enableSubscription;
        // Paid status is re-read on each call, so a purchase made after construction stops later
        // caption swaps.
        isSubscribed = UserService.getInstance().isPaidUser();
        if (isSubscribed)
            return;

        if (enableSubscription) {
            if (StringUtils.isNotEmpty(originalButtonText)) {
                setText(originalButtonText);
            }
        } else {
            // Keeps the caption shown before disabling so the enable branch can restore it;
            // nothing is restored if none was saved.
            originalButtonText = getText();
            setText(getResources().getString(R.string.subscription));
        }
    }


    /**
     * 共通初期化処理。
     */
    private void initButton(Context context) {
        // 組み込みの独自キャンペーンボタンキャプション
        customPremiumButtonCaption = SystemProperties.getSubscriptionButtonCaption(context);
        isSubscribed = UserService.getInstance().isPaidUser();

        if (isSubscribed) {
            // 購読済みの場合
            setText(getResources().getString(R.string.subscribed));
        } else {
            // 未購読の場合
            if (SelfLogic.getInstance().isFreeTrialEnabled()) {
                // The trial day count is formatted into the caption, and the text is enlarged to
                // 17sp only in this case.
                setText(getResources().getString(R.string.subscription_trial, SelfLogic.getInstance().getFreeTrialDays()));
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                setText(getResources().getString(R.string.subscription));
            }
        }
    }

    public void setPrice(String priceString) {
        if (is2017YearEndCampaign()) {
            setText(getResources().getString(R.string.premium_navi_campaign_subscribe_button_title));
            return;
        }

        if (!isSubscribed && StringUtils.isNotEmpty(customPremiumButtonCaption)) {
            // 独自キャンペーンでキャプションが指定されていた場合
            setText(customPremiumButtonCaption);
            return;
        }

        // Both strings take the same price argument; only the surrounding text differs between
        // subscribed and unsubscribed users.
        int resourceId = isSubscribed ? R.string.subscribed_price : R.string.subscription_price;
        setText(getResources().getString(resourceId, priceString));
    }

    /**
     * True while the current time lies between the two fixed bounds, as judged by
     * DateTimeUtils.range, and while true setPrice ignores both the price and the custom caption.
     */
    private boolean is2017YearEndCampaign() {
        OffsetDateTime now = DateTimeUtils.getNowJSTDateTime();
        OffsetDateTime beginDate = DateTimeUtils.getJSTDateTime("2017/12/21 09:00:00");
        OffsetDateTime endDate = DateTimeUtils.getJSTDateTime("2018/01/04 09:00:00");
        return DateTimeUtils.range(beginDate, endDate, now);
    }
}
