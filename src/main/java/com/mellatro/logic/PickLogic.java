/*
 * Decides whether a user may open the pick dialog, sends picks (a reaction to news, a movie or a
 * URL, optionally with a comment), and reacts to the server's result. canShowPickDialog sends the
 * user to the premium plan for paywalled news, prompts sign-up when UserLogic refuses, and
 * otherwise calls the caller's listener. The pick overloads build a Pick and pass it to request,
 * which chooses the comm by pick kind and attaches the listener made by createListener. On success
 * that listener records tracking, removes the saved draft, broadcasts movie results and posts a
 * PickEvent. It then picks follow-up prompts based on the result's encourage value and SNS
 * outcomes.
 */
package com.mellatro.logic;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.PickEvent;
import com.mellatro.bus.event.common.ShareDialogEvent;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.LiveMoviePickComm;
import com.mellatro.comm.NewsPickComm;
import com.mellatro.comm.NewsPickDeleteComm;
import com.mellatro.comm.PagesPickComm;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.constants.Social;
import com.mellatro.model.Pick;
import com.mellatro.model.PickRequestModel;
import com.mellatro.model.PickResultModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.valueobject.common.ForbiddenReasonType;
import com.mellatro.model.valueobject.common.UserLevel;
import com.mellatro.tracking.action.impl.OpenRegister;
import com.mellatro.ui.payment.PremiumPlanActivity;
import com.mellatro.util.PicksUriUtils;
import com.mellatro.util.Preferences;
import com.mellatro.util.tracking.Register;
import com.mellatro.util.tracking.RegisterTrackingParams;
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class PickLogic {

    /**
     * Eagerly created singleton reached through getInstance.
     */
    private static final PickLogic instance = new PickLogic();

    private PickLogic() {
    }

    public static PickLogic getInstance() {
        return instance;
    }

    /**
     * Delegates with no news, query or source page, so only the UserLogic check can stop the
     * dialog.
     */
    @Deprecated
    public void canShowPickDialog(FragmentActivity activity,
                                         PickLogic.OnShowPickDialogListener onShowPickDialogListener) {
        canShowPickDialog(activity, null, null, null, onShowPickDialogListener);

    }

    /**
     * Delegates without a query, so no query id reaches the premium plan screen.
     */
    @Deprecated
    public void canShowPickDialog(FragmentActivity activity, PickedNewsModel news, String from,
                                         PickLogic.OnShowPickDialogListener onShowPickDialogListener) {
        canShowPickDialog(activity, news, null, from, onShowPickDialogListener);
    }

    /**
     * @param queryDto query passed along when redirecting to the premium plan
     */
    @Deprecated
    public void canShowPickDialog(FragmentActivity activity, PickedNewsModel news, QueryDto queryDto, String from,
                                         PickLogic.OnShowPickDialogListener onShowPickDialogListener) {

        // News refused for payment reasons opens the premium plan with subscription details and
        // stops, so neither the sign-up prompt nor the listener is reached.
        if (news != null && news.getForbiddenReason() == ForbiddenReasonType.PAYMENT) {
            SubscribeParams subscribeParams = SubscribeParams.builder()
                    .from(SubscribeParams.FROM.PICK)
                    .fromPage(from)
                    .fromPage(activity)
                    .news(news.getNews())
                    .query((queryDto == null) ? null : queryDto.getId())
                    .build();
            PremiumPlanActivity.start(activity, subscribeParams);
            return;
        }

        // When UserLogic refuses, the news URI (if any) is stored as a pending scheme in
        // MainViewLogic. An OpenRegister analytics event with source PICK_RESTRICTED is sent, and
        // the TEMPORARY_PICK authorization dialog is shown instead of calling the listener.
        if (!UserLogic.getInstance().canShowPickDialog()) {
            if (news != null) {
                MainViewLogic.getInstance()
                        .setPendingSchemeForTemporary(PicksUriUtils.getNewsUri(news.getNews()));
            }
            RegisterTrackingParams trackingParams = new RegisterTrackingParams();
            trackingParams.setFrom(Register.PICK_RESTRICTED);
            MellaTroApplication.getInstance().analytics.sendLog(OpenRegister.of(trackingParams), false);
            PromoteAuthorizationDialogFragment.show(
                    activity.getSupportFragmentManager(),
                    PromoteAuthorizationDialogFragment.Type.TEMPORARY_PICK,
                    Register.PICK_RESTRICTED);
            return;
        }
        // Reached only when neither earlier branch returned; a null listener is allowed and simply
        // does nothing.
        if (onShowPickDialogListener != null) {
            onShowPickDialogListener.onShowPickDialog();
        }

    }


    public interface OnShowPickDialogListener {
        void onShowPickDialog();
    }


    /**
     * Builds a Pick with 0 as the news id and the given movie id.
     */
    public void pick(Context context, PickRequestModel requestModel, int movieId) {
        request(context, new Pick(requestModel, 0, movieId));
    }

    public void pick(Context context, int newsId, PickRequestModel requestModel) {
        request(context, new Pick(requestModel, newsId));
    }

    /**
     * Pick built from the request model alone; request routes it by isMoviePick and isUrlPick.
     */
    public void pick(Context context, PickRequestModel requestModel) {
        request(context, new Pick(requestModel));
    }

    public void pick(Context context, final Pick pick) {
        request(context, pick);
    }

    /**
     * Relays the delete result; a null listener is allowed.
     */
    public void delete(int id, final LogicListener<Void> listener) {
        new NewsPickDeleteComm().deletePick(id, new CommListener<Void>() {
            @Override
            public void onSuccess(final Void result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(final Throwable throwable, final Void result) {
                if (listener != null) {
                    listener.onFailure(throwable, result);
                }
            }
        });
    }

    private CommListener<PickResultModel> createListener(final Context context, final Pick pick) {
        // The application instance is captured once when the listener is created and used for
        // every dialog and callback below.
        MellaTroApplication application = MellaTroApplication.getInstance();
        return new CommListener<PickResultModel>() {
            @Override
            public void onSuccess(final PickResultModel result) {
                // A null or empty comment counts as a plain pick; any text counts as a comment
                // event.
                if (StringUtils.isEmpty(pick.requestModel().getComment())) {
                    ThirdPartyTracker.getInstance().trackPickEvent(context, pick.news());
                } else {
                    ThirdPartyTracker.getInstance().trackCommentEvent(context, pick.news());
                }

                // After a successful pick the stored draft for this news id is deleted, using the
                // application context.
                PickDraftLogic.getInstance().remove(application, pick.news());

                // Only results carrying a positive movie id are broadcast as MOVIEPICK, with the
                // result attached as "movie-pick-result".
                if (result.getMovieId() > 0) {
                    LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(BroadcastMessage.MOVIEPICK.asIntent().putExtra("movie-pick-result", result));
                }

                PickRequestModel requestModel = pick.requestModel();
                List<Social> forgetSocials = new ArrayList<>();
                // The user level is read when the response arrives and carried in the PickEvent.
                UserLevel userLevel = UserLogic.getInstance().getSelf().getLevel();
                // The PickEvent is posted before any branching, so subscribers receive it even
                // when a dialog below returns early.
                BusHolder.getBus().post(new PickEvent(pick.news(), pick, userLevel));
                // A profileEnrichment result shows only the profile dialog and returns. No
                // reconnect, share or name-verification prompt follows.
                if (result.getEncourage() == PickResultModel.EncourageParams.profileEnrichment) {
                    application.showUpdateProfileRequestDialog();
                    return;
                } else {
                    // Collects each network where publishing was requested but failed. For
                    // example, Twitter requested and failed and LinkedIn requested and succeeded
                    // gives [Twitter]. That shows the reconnect dialog and skips the share event.
                    if (requestModel.isPublishToTwitter() && !result.isTwitterSuccess()) {
                        forgetSocials.add(Social.Twitter);
                    }
                    if (requestModel.isPublishToLinkedIn() && !result.isLinkedInSuccess()) {
                        forgetSocials.add(Social.LINKED_IN);
                    }
                    if (!forgetSocials.isEmpty()) {
                        application.showReconnectSocialDialog(pick, forgetSocials);
                    } else {
                        // For myPicksNavi, the navi dialog is shown and the method returns only
                        // when no community is enabled or the one-feed preference is off.
                        // Otherwise it falls through to the name-verification check.
                        if (result.getEncourage() == PickResultModel.EncourageParams.myPicksNavi) {
                            if (!SelfLogic.getInstance().hasEnabledCommunities()
                                    || !Preferences.getShouldShowOneFeed(context)) {
                                application.showMypickNaviDialog();
                                return;
                            }
                        } else {
                            // The share event needs both a share URL from the server and a request
                            // that asked to publish to SNS.
                            if (result.getUrlForShare() != null &&
                                    pick.requestModel().isPublishToSns()) {
                                BusHolder.getBus().post(new ShareDialogEvent(
                                        pick.requestModel().getComment(),
                                        result.getUrlForShare(),
                                        pick.requestModel().isPublishToTwitter(),
                                        pick.requestModel().isPublishToLinkedIn(),
                                        pick.requestModel().isPublishToFacebook()));
                            }
                        }
                    }
                }


                // The guide is shown for an unverified name with the guide preference on, a
                // non-null comment (an empty string counts) and no community. The result is stored
                // first so the application can open the item afterwards.
                if (!SelfLogic.getInstance().getSelf().getNameVerified() &&
                        Preferences.getNeedShowVerifyGuide(context) &&
                        pick.requestModel().getComment() != null &&
                        pick.requestModel().getCommunityId() == null) {
                    application.setOpenNewsOrMovieByNameVerifyWhenPickWithComment(result);
                    application.showNameVerificationGuidanceDialog();
                }
            }

            @Override
            public void onFailure(final Throwable throwable, final PickResultModel result) {
                // On failure the whole Pick is handed to the application; no tracking or draft
                // removal happens.
                application.onPickFailure(pick);
            }
        };
    }

    private void request(Context context, final Pick pick) {

        final CommListener<PickResultModel> listener = createListener(context, pick);
        // Movie picks are checked first, then URL picks; anything else is sent as a news pick.
        if (pick.isMoviePick()) {
            new LiveMoviePickComm().putPick(pick.movieId(), pick.requestModel(), listener);
        } else if (pick.isUrlPick()) {
            new PagesPickComm().pick(pick.requestModel(), listener);
        } else {
            new NewsPickComm().putPick(pick.news(), pick.requestModel(), listener);
        }

        // Marked as picked right after the request is sent, before and regardless of its outcome.
        Preferences.setPicked(context);
    }

}
