/*
 * Handles taps on URLs and email addresses in link text shown by a fragment. A tapped URL goes
 * first to LinkLogic.handleNPUrl with a listener whose callbacks either post a NewsSummaryEvent on
 * the shared bus or start an activity from the fragment's activity. If handleNPUrl reports the URL
 * as not handled, an OPEN_WEBVIEW event carrying the URL is posted instead. Email taps always post
 * an OPEN_MAILER event. The fragment is held weakly, and URL taps are dropped once it is gone or
 * not created.
 */
package com.mellatro.util;

import android.content.Intent;

import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.news.NewsSummaryEvent;
import com.mellatro.live.LiveMovieActivity;
import com.mellatro.logic.LinkLogic;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SingleSignOnLoginResult;
import com.mellatro.model.UserModel;
import com.mellatro.ui.form.FormActivity;
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod;
import com.mellatro.util.logger.DLog;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.fragment.FragmentBase;

import java.lang.ref.WeakReference;

public class HookableLinkMovementMethodListenerImpl
        implements HookableLinkMovementMethod.HookableLinkMovementMethodListener {

    /**
     * Held weakly so this listener does not keep the fragment reachable; get() returns null once
     * it has been collected.
     */
    final WeakReference<FragmentBase> reference;

    public HookableLinkMovementMethodListenerImpl(FragmentBase fragment) {
        reference = new WeakReference<>(fragment);
    }

    @Override
    public void onClickUrl(String url) {
        final FragmentBase fragment = reference.get();
        // The callbacks below use the fragment's context and activity, so a missing or uncreated
        // fragment ends the tap before LinkLogic is asked.
        if (fragment == null || !fragment.isCreated()) {
            return;
        }

        // LinkLogic classifies the URL and picks the callback. A true result means it was handled
        // and skips the WebView fallback below.
        boolean isHandled = LinkLogic.getInstance().handleNPUrl(
                fragment.getContext(),
                url,
                new LinkLogic.DetectListener() {
                    @Override
                    public void onDetectNewsUrl(PickedNewsModel model) {
                        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_NEWS);
                        event.setNewsModel(model);
                        BusHolder.getBus().post(event);
                    }

                    @Override
                    public void onDetectUserUrl(UserModel model) {
                        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_USER);
                        event.setUserModel(model);
                        BusHolder.getBus().post(event);
                    }

                    @Override
                    public void onDetectLiveMovieUrl(PickedLiveMovieModel model) {
                        // Live movie URLs open their screen directly from the fragment's activity
                        // instead of going through the bus.
                        LiveMovieActivity.start(
                                fragment.getActivity(),
                                model
                        );
                    }

                    @Override
                    public void onDetectNPSchemeUrl(Intent intent) {
                        // Scheme URLs and external-app URLs both become OPEN_INTENT events. The
                        // subscriber receives the prepared Intent and cannot tell the two apart by
                        // event type.
                        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT);
                        event.setIntent(intent);
                        BusHolder.getBus().post(event);
                    }

                    @Override
                    public void onDetectExternalAppUrl(Intent intent) {
                        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_INTENT);
                        event.setIntent(intent);
                        BusHolder.getBus().post(event);
                    }

                    @Override
                    public void onDetectCmpUrl(String url) {
                        // CMP URLs and simple web URLs open the same SimpleWebActivity, with both
                        // flags false.
                        SimpleWebActivity.start(
                                fragment.getActivity(),
                                url,
                                false, false
                        );
                    }

                    @Override
                    public void onDetectSimpleWebUrl(String url) {
                        SimpleWebActivity.start(
                                fragment.getActivity(),
                                url,
                                false, false
                        );
                    }

                    @Override
                    public void onDetectLogging(String url) {
                        // Logging URLs are only noted in the debug log; nothing is opened.
                        DLog.d("NewsSummaryFragment", "onDetectLogging");
                    }

                    @Override
                    public void onDetectFormUrl(String url) {
                        // Form URLs open FormActivity from the captured fragment's activity.
                        FormActivity.start(fragment.getActivity(), url);
                    }

                    @Override
                    public void onDetectLeafletUrl(String url) {
                        // not implemented
                    }

                    @Override
                    public void onDetectSingleSignOnLogin(SingleSignOnLoginResult model) {
                        // not implemented
                    }
                }
        );

        // A handled URL stops here, so it is not also opened in the WebView.
        if (isHandled) {
            return;
        }

        /*************************/
        /** WebView で開く. **/
        /*************************/
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_WEBVIEW);
        // Reached only when LinkLogic did not handle the URL; the subscriber opens it in a
        // WebView.
        event.setUrl(url);
        BusHolder.getBus().post(event);
    }

    @Override
    public void onClickEmail(String email) {
        // Email taps skip the fragment check and post straight to the bus, where the subscriber
        // opens the mailer.
        NewsSummaryEvent event = new NewsSummaryEvent(NewsSummaryEvent.Type.OPEN_MAILER);
        event.setEmail(email);
        BusHolder.getBus().post(event);
    }
}
