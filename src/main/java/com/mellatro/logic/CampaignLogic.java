/*
 * Keeps a campaign verification value taken from a deep-link query in a private shared preference
 * file, and later posts it to the server to apply the campaign. Either overload of
 * saveCampaignVerification stores the value. tryApplyCampaign reads it back, checks the user's
 * state, and removes it once the server call ends in success or failure. All methods share one
 * preference file named after this class and one key inside it.
 */
package com.mellatro.logic;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.mellatro.R;
import com.mellatro.comm.CampaignApplyComm;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.dto.CampaignApplyMessage;
import com.mellatro.comm.dto.CampaignEncryptedDto;
import com.mellatro.util.UrlUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CampaignLogic {

    private static final String KEY_FROM_DEFERRED_DEEPLINK = "deferred-deep-link";
    /**
     * Used both as the query parameter name read from the deep link and as the preference key the
     * value is stored under.
     */
    private static final String KEY_FOR_CAMPAIGN_VERIFICATION = "npcp";
    private static final CampaignLogic INSTANCE = new CampaignLogic();

    public static final CampaignLogic getInstance() {
        return INSTANCE;
    }

    private CampaignLogic() {
    }

    private SharedPreferences getSharedPreferences(Context context) {
        // The file name comes from getSimpleName, so renaming the class would point every method
        // at a different, empty file and lose any stored value.
        return context.getSharedPreferences(this.getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns without calling the listener when the user has not authenticated, when no value is
     * stored, or when the user is paid. Only a temporary user gets a failure callback, and in that
     * case the stored value is kept for a later try.
     */
    public void tryApplyCampaign(final Context context, final LogicListener<CampaignApplyMessage> listener) {
        if (!SelfLogic.getInstance().hadAuthenticated()) {
            return;
        }
        String secret = loadCampaignVerification(context);
        // isEmpty covers both the null default returned by loadCampaignVerification and an empty
        // stored string.
        if (StringUtils.isEmpty(secret)) {
            return;
        }
        if (UserLogic.getInstance().isTemporary()) {
            CampaignApplyMessage message = new CampaignApplyMessage();
            message.setDisplayMessage(context.getString(R.string.campaign_apply_message_temporary));
            message.setDisplayTitle(context.getString(R.string.campaign_apply_title));
            listener.onFailure(new UnsupportedOperationException(), message);
            return;
        }
        if (UserLogic.getInstance().isPaidUser()) {
            return;
        }
        // Reached only by an authenticated, non-temporary, unpaid user who has a stored value.
        CampaignEncryptedDto request = new CampaignEncryptedDto(secret);
        new CampaignApplyComm().post(new CommListener<CampaignApplyMessage>() {
            @Override
            public void onSuccess(CampaignApplyMessage response) {
                // The value is removed on both outcomes, so a value the server rejected is not
                // posted again.
                removeCampaignVerification(context);
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, CampaignApplyMessage response) {
                removeCampaignVerification(context);
                listener.onFailure(e, response);
            }
        }, request);
    }

    /**
     * Returns without writing when parsing yields null or the parameter is absent or empty, so an
     * existing stored value survives a link that lacks it. For example, the query "npcp=abc&x=1"
     * stores "abc".
     */
    public void saveCampaignVerification(Context context, Uri uri) {
        Map<String, String> queries = UrlUtils.parseQuery(uri.getEncodedQuery());
        if (queries == null) {
            return;
        }
        String verification = queries.get(KEY_FOR_CAMPAIGN_VERIFICATION);
        if (StringUtils.isEmpty(verification)) {
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // load in the same process already sees the value.
        getSharedPreferences(context).edit().putString(KEY_FOR_CAMPAIGN_VERIFICATION, verification).apply();
    }

    /**
     * Unlike the Uri overload, this stores the argument with no emptiness check.
     */
    public void saveCampaignVerification(Context context, String verification) {
        getSharedPreferences(context).edit().putString(KEY_FOR_CAMPAIGN_VERIFICATION, verification).apply();
    }

    public String loadCampaignVerification(Context context) {
        return getSharedPreferences(context).getString(KEY_FOR_CAMPAIGN_VERIFICATION, null);
    }

    public void removeCampaignVerification(Context context) {
        getSharedPreferences(context).edit().remove(KEY_FOR_CAMPAIGN_VERIFICATION).apply();
    }
}
