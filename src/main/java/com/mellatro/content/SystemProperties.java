/*
 * Keeps server-supplied settings in the app's default SharedPreferences and reads them back with
 * fixed defaults. Two setup overloads accept the response in two forms: an entity that marks
 * absent numbers with -1, and a model that marks absent values with null. Each overload writes
 * through one editor and commits with a single apply. Getters return their default when a key was
 * never written, and clearAll removes most keys in one batch. Update-dialog state has its own
 * setter and getter pair.
 */
package com.mellatro.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mellatro.model.LastShowUpdatePromptDialogModel;
import com.mellatro.model.PropertyModel;
import com.mellatro.model.entity.common.PropertyEntity;
import com.mellatro.util.Preferences;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * サーバー管理プロパティの判定値類SharedPreference集約。
 */
public final class SystemProperties {

    /**
     * Entity form: int values of -1 are skipped, and the URL-pick and student-payment flags are
     * written only when true, so false leaves the earlier stored value; simplified profile
     * registration and the top news list are always set to true.
     */
    public static void setup(Context context, PropertyEntity property) {

        clear(context);

        SharedPreferences.Editor editor = getEditor(context);
        // Putting a null string through the editor removes the key, so after setup the caption
        // getter returns null.
        editor.putString(KEY_SUBSCRIPTION_BUTTON_CAPTION, null);

        // -1 marks an absent revision: 120 is stored, while -1 leaves the previously stored code
        // in place.
        if (property.getMobileCurrentRevision() != -1) {
            editor.putInt(KEY_CURRENT_VERSION_CODE, property.getMobileCurrentRevision());
        }

        // This goes through the separate Preferences helper, so it is not part of this editor's
        // batch and is not undone by clearAll.
        Preferences.setNeedToPickOverlay(context, false);

        if (property.getMinimumFollowOnCreateTimeline() != -1) {
            editor.putInt(KEY_MINIMUM_FOLLOW_ON_CREATE_TIMELINE, property.getMinimumFollowOnCreateTimeline());
        }

        if (property.getUrlPickPermit()) {
            editor.putBoolean(KEY_URL_PICK_PERMIT, property.getUrlPickPermit());
        }

        editor.putBoolean(KEY_SIMPLIFIED_PROFILE_REGISTRATION, true);

        editor.putBoolean(KEY_TOP_NEWS_LIST_ENABLED_TYPE, true);

        if (property.getOnboardingType2() != null) {
            // The enum constant's name is stored so getOnboardingType2 can turn it back into the
            // enum.
            editor.putString(KEY_ONBOARDING_TYPE_2, property.getOnboardingType2().name());
        }

        if (property.getTopicSubscriptionLimit() != -1) {
            editor.putInt(KEY_TOPIC_SUBSCRIPTION_LIMIT, property.getTopicSubscriptionLimit());
        }

        if (property.getStudentAppPaymentEnabled()) {
            editor.putBoolean(KEY_STUDENT_APP_PAYMENT_ENABLED, property.getStudentAppPaymentEnabled());
        }

        // apply updates the in-memory values at once and writes to disk in the background, so
        // getters called right after already see the new values.
        editor.apply();
    }

    /**
     * Model form: each value is written only when non-null, and null keeps the stored value.
     * Beyond the entity overload's keys, it also writes the my-news counts, the payment button
     * pattern and topic availability.
     */
    public static void setup(Context context, PropertyModel property) {

        clear(context);

        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_SUBSCRIPTION_BUTTON_CAPTION, null);

        if (property.getMobileCurrentRevision() != null) {
            // Unboxing is safe here only because of the null check above.
            editor.putInt(KEY_CURRENT_VERSION_CODE, property.getMobileCurrentRevision());
        }

        Preferences.setNeedToPickOverlay(context, false);

        if (property.getMinimumFollowOnCreateTimeline() != null) {
            editor.putInt(KEY_MINIMUM_FOLLOW_ON_CREATE_TIMELINE, property.getMinimumFollowOnCreateTimeline());
        }

        if (property.getUrlPickPermit() != null) {
            editor.putBoolean(KEY_URL_PICK_PERMIT, property.getUrlPickPermit());
        }

        if (property.getSimplifiedProfileRegistrationEnabled() != null) {
            editor.putBoolean(KEY_SIMPLIFIED_PROFILE_REGISTRATION, property.getSimplifiedProfileRegistrationEnabled());
        }

        if (property.getMyNewsBigPicturePickCount() != null) {
            editor.putInt(KEY_MY_NEWS_BIG_PICTURE_PICK_COUNT, property.getMyNewsBigPicturePickCount());
        }

        if (property.getMyNewsMinimumSelectCount() != null) {
            editor.putInt(KEY_MY_NEWS_MINIMUM_SELECT_COUNT, property.getMyNewsMinimumSelectCount());
        }

        if (property.getMyNewsMinimumSelectQueryCount() != null) {
            editor.putInt(KEY_MY_NEWS_MINIMUM_SELECT_QUERY_COUNT, property.getMyNewsMinimumSelectQueryCount());
        }

        if (property.getTopNewsListEnabled() != null) {
            editor.putBoolean(KEY_TOP_NEWS_LIST_ENABLED_TYPE, property.getTopNewsListEnabled());
        }

        if (property.getOnboardingType2() != null) {
            editor.putString(KEY_ONBOARDING_TYPE_2, property.getOnboardingType2().name());
        }

        if (property.getAppPaymentButtonPattern() != null) {
            // The stored name is read back by getAppPaymentButtonPattern, which falls back to B.
            editor.putString(KEY_APP_PAYMENT_BUTTON_PATTERN, property.getAppPaymentButtonPattern().name());
        }

        if (property.getIsTopicAvailable() != null) {
            editor.putBoolean(KEY_IS_TOPIC_AVAILABLE, property.getIsTopicAvailable());
        }

        if (property.getTopicSubscriptionLimit() != null) {
            editor.putInt(KEY_TOPIC_SUBSCRIPTION_LIMIT, property.getTopicSubscriptionLimit());
        }

        if (property.getStudentAppPaymentEnabled() != null) {
            editor.putBoolean(KEY_STUDENT_APP_PAYMENT_ENABLED, property.getStudentAppPaymentEnabled());
        }

        editor.apply();
    }

    /**
     * No property writes this key yet, so the seven-mile guide stays off.
     */
    public static boolean isEnableSevenMile(Context context) {
        return getPreferences(context).getBoolean(KEY_ENABLE_SEVEN_MILE, false);
    }

    public static boolean isSupportVolatileTicketFeature(Context context) {
        // No setup writes this key, so it reads false unless it was stored earlier; clearAll
        // removes it.
        return getPreferences(context).getBoolean(KEY_VOLATILE_TICKET_FEATURE_SUPPORT, false);
    }

    public static Integer getMinimumFollowOnCreateTimeline(Context context) {
        // Returns 1 when never written; the boxed result is never null.
        return getPreferences(context).getInt(KEY_MINIMUM_FOLLOW_ON_CREATE_TIMELINE, 1);
    }

    public static String getSubscriptionButtonCaption(Context context) {
        return getPreferences(context).getString(KEY_SUBSCRIPTION_BUTTON_CAPTION, null);
    }

    public static boolean getUrlPickPermit(Context context) {
        // Defaults to false; the entity setup can only store true.
        return getPreferences(context).getBoolean(KEY_URL_PICK_PERMIT, false);
    }

    public static boolean getSimplifiedProfileRegistration(Context context) {
        // Defaults to true, matching the value the entity setup writes unconditionally.
        return getPreferences(context).getBoolean(KEY_SIMPLIFIED_PROFILE_REGISTRATION, true);
    }

    public static void clear(Context context) {
        getEditor(context).apply();
    }

    /**
     * The my-news count keys, the seven-mile key and the update-dialog keys are not removed here,
     * so their getters keep returning earlier values.
     */
    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(KEY_CURRENT_VERSION_CODE);
        editor.remove(KEY_VOLATILE_TICKET_FEATURE_SUPPORT);
        editor.remove(KEY_SWIPE_INTRODUCTION_TYPE);
        editor.remove(KEY_PICK_DIALOG_TYPE);
        editor.remove(KEY_SUMMARY_PICK_DESIGN_TYPE);
        editor.remove(KEY_MINIMUM_FOLLOW_ON_CREATE_TIMELINE);
        editor.remove(KEY_SUBSCRIPTION_BUTTON_CAPTION);
        editor.remove(KEY_URL_PICK_PERMIT);
        editor.remove(KEY_SIMPLIFIED_PROFILE_REGISTRATION);
        editor.remove(KEY_USE_VIEW_TYPE);
        editor.remove(KEY_OPEN_NEWS_WITH_COMMENT_TYPE);
        editor.remove(KEY_TOP_NEWS_LIST_ENABLED_TYPE);
        editor.remove(KEY_ONBOARDING_TYPE_2);
        editor.remove(KEY_APP_PAYMENT_BUTTON_PATTERN);
        editor.remove(KEY_IS_TOPIC_AVAILABLE);
        editor.remove(KEY_TOPIC_SUBSCRIPTION_LIMIT);
        editor.remove(KEY_STUDENT_APP_PAYMENT_ENABLED);
        editor.apply();
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context means the same default file is read whatever
        // Context the caller passes.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    private static final String KEY_VOLATILE_TICKET_FEATURE_SUPPORT = "system.properties.volatile-ticket-feature-support";
    private static final String KEY_ENABLE_SEVEN_MILE = "system.properties.enable-seven-mile";
    private static final String KEY_CURRENT_VERSION_CODE = "system.properties.current-version-code";
    private static final String KEY_PICK_DIALOG_TYPE = "system.properties.pick-dialog-type";
    private static final String KEY_SUMMARY_PICK_DESIGN_TYPE = "system.properties.summary-pick-design-type";
    private static final String KEY_MINIMUM_FOLLOW_ON_CREATE_TIMELINE = "system.properties.minimum-follow-create-timeline";
    private static final String KEY_SUBSCRIPTION_BUTTON_CAPTION = "system.properties.premium-button-caption";
    private static final String KEY_URL_PICK_PERMIT = "system.properties.url-pick-permit";
    private static final String KEY_SWIPE_INTRODUCTION_TYPE = "system.properties.swipe-introduction-type";
    private static final String KEY_SIMPLIFIED_PROFILE_REGISTRATION = "system.properties.simplified-profile-registration";
    private static final String KEY_MY_NEWS_BIG_PICTURE_PICK_COUNT = "system.properties.my-news-big-picture-pick-count";
    private static final String KEY_MY_NEWS_MINIMUM_SELECT_COUNT = "system.properties.my-news-minimum-select-count";
    private static final String KEY_MY_NEWS_MINIMUM_SELECT_QUERY_COUNT = "system.properties.my-news-minimum-select-query-count";
    private static final String KEY_TOP_NEWS_LIST_ENABLED_TYPE = "system.properties.top-news-list-enabled-type";
    private static final String KEY_ONBOARDING_TYPE_2 = "system.properties.onboarding-type-2";
    private static final String KEY_APP_PAYMENT_BUTTON_PATTERN = "system.properties.app-payment-button-pattern";
    private static final String KEY_IS_TOPIC_AVAILABLE = "system.properties.is-topic-available";
    private static final String KEY_TOPIC_SUBSCRIPTION_LIMIT = "system.properties.topic-subscription-limit";
    private static final String KEY_STUDENT_APP_PAYMENT_ENABLED = "system.properties.student-app-payment-enabled";
    @Deprecated
    private static final String KEY_USE_VIEW_TYPE = "system.properties.use-view-type";
    private static final String KEY_OPEN_NEWS_WITH_COMMENT_TYPE = "system.properties.open-news-with-comment-type";

    public static int getCurrentVersionCode(Context context) {
        // Returns 0 when no revision has been stored.
        return getPreferences(context).getInt(KEY_CURRENT_VERSION_CODE, 0);
    }

    public static int getMyNewsBigPicturePickCount(Context context) {
        return getPreferences(context).getInt(KEY_MY_NEWS_BIG_PICTURE_PICK_COUNT, 0);
    }

    public static int getMyNewsMinimumSelectCount(Context context) {
        return getPreferences(context).getInt(KEY_MY_NEWS_MINIMUM_SELECT_COUNT, 0);
    }

    public static int getMyNewsMinimumSelectQueryCount(Context context) {
        return getPreferences(context).getInt(KEY_MY_NEWS_MINIMUM_SELECT_QUERY_COUNT, 0);
    }

    private static final String KEY_SHOW_UPDATE_DIALOG_VERSION = "system.properties.show-update-dialog-version";
    private static final String KEY_SHOW_UPDATE_DIALOG_TIME = "system.properties.show-update-dialog-time";

    public static void setLastShowUpdateDialogModel(Context context, LastShowUpdatePromptDialogModel lastShowUpdatePromptDialogModel) {
        // Version and time go through one editor, so they are applied together.
        getEditor(context)
                .putInt(SystemProperties.KEY_SHOW_UPDATE_DIALOG_VERSION, lastShowUpdatePromptDialogModel.getVersion())
                .putLong(SystemProperties.KEY_SHOW_UPDATE_DIALOG_TIME, lastShowUpdatePromptDialogModel.getShowDialogTime())
                .apply();
    }

    public static LastShowUpdatePromptDialogModel getLastShowDialogModel(Context context) {
        // Before any dialog has been recorded, the model holds version 0 and time 0.
        return new LastShowUpdatePromptDialogModel(
                getPreferences(context).getInt(SystemProperties.KEY_SHOW_UPDATE_DIALOG_VERSION, 0),
                getPreferences(context).getLong(SystemProperties.KEY_SHOW_UPDATE_DIALOG_TIME, 0L));
    }

    public static PropertyModel.OnboardingType2 getOnboardingType2(Context context) {
        String value = getPreferences(context).getString(KEY_ONBOARDING_TYPE_2, null);
        // A null or empty stored value yields NONE without parsing.
        if (StringUtils.isEmpty(value)) {
            return PropertyModel.OnboardingType2.NONE;
        }
        // EnumUtils.getEnum returns null for a name the enum lacks, which the next line maps to
        // NONE.
        PropertyModel.OnboardingType2 type = EnumUtils.getEnum(PropertyModel.OnboardingType2.class, value);
        return type == null ? PropertyModel.OnboardingType2.NONE : type;
    }

    public static PropertyModel.AppPaymentButtonPattern getAppPaymentButtonPattern(Context context) {
        // Missing keys read as "B", and a stored name that matches no constant gives null, so both
        // cases end as B.
        PropertyModel.AppPaymentButtonPattern type = EnumUtils.getEnum(
                PropertyModel.AppPaymentButtonPattern.class,
                getPreferences(context).getString(KEY_APP_PAYMENT_BUTTON_PATTERN, "B")
        );
        return type == null ? PropertyModel.AppPaymentButtonPattern.B : type;
    }
}
