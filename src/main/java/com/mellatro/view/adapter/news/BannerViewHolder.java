/*
 * Holds one banner view plus the display position and banner model it currently shows, and handles
 * the links the banner reports when tapped. The constructor registers a link-intercept callback
 * once. On each tap the callback routes the URL through LinkLogic, then records a tap tracking
 * event, then sends an ad click log. Position and model are read from fields at tap time, so
 * setPosition and setModel must be called on every rebind for taps to report the current banner.
 * Web URLs and NP scheme intents start an activity, and news and live movie links go to the item
 * click listener; all other detected kinds do nothing.
 */
package com.mellatro.view.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mellatro.logic.AdLogic;
import com.mellatro.logic.LinkLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.listener.OnBaseItemClickListener;
import com.mellatro.model.PickedBannerModel;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SingleSignOnLoginResult;
import com.mellatro.model.UserModel;
import com.mellatro.view.widget.banner.BannerView;

public class BannerViewHolder {

    public final BannerView view;
    
    private final Context context;
    private final OnBaseItemClickListener listener;
    // 表示上の位置
    private int position;
    // モデル
    private PickedBannerModel model;

    /**
     * tapType is not stored; the lambda captures it, so every tap from this holder logs the same
     * tap type. Position and model are read when the tap happens, so a holder rebound to another
     * banner reports the new values.
     */
    BannerViewHolder(Context context, BannerView view, OnBaseItemClickListener listener, String tapType) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        view.setInterceptLinkListener(checkedUrl -> {
            handleBannerLink(checkedUrl, position);
            // クリックログ送信
            Tracking.tapBanner(checkedUrl, tapType, position);
            AdLogic.getInstance().sendClickLog(model);
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setModel(PickedBannerModel model) {
        this.model = model;
    }

    /**
     * The position parameter shadows the field; the intercept callback passes the field's value at
     * tap time, and the anonymous listener below captures that value. LinkLogic is given the
     * view's context, while activities are started with the constructor's context.
     */
    private void handleBannerLink(String checkedUrl, final int position) {
        LinkLogic.getInstance().handleNPUrl(view.getContext(), checkedUrl, new LinkLogic.DetectListener() {
            @Override
            public void onDetectExternalAppUrl(Intent intent) {
            }

            @Override
            public void onDetectSimpleWebUrl(String url) {
                // A plain web URL opens through an ACTION_VIEW intent, which lets the system pick
                // a handler such as a browser.
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(url));
                context.startActivity(webIntent);
            }

            @Override
            public void onDetectCmpUrl(String url) {
            }

            @Override
            public void onDetectFormUrl(String url) {
            }

            @Override
            public void onDetectLeafletUrl(String url) {
            }

            @Override
            public void onDetectNewsUrl(PickedNewsModel newsModel) {
                // With no listener set, a detected news link is dropped and nothing opens.
                if (listener != null) {
                    listener.onBaseItemClick(position, newsModel);
                }
            }
            
            @Override
            public void onDetectLiveMovieUrl(PickedLiveMovieModel liveMovieModel) {
                // Same rule as news links: a live movie link is passed on only when a listener
                // exists.
                if (listener != null) {
                    listener.onBaseItemClick(position, liveMovieModel);
                }
            }

            @Override
            public void onDetectNPSchemeUrl(Intent intent) {
                context.startActivity(intent);
            }

            @Override
            public void onDetectUserUrl(UserModel userModel) {
            }
    
            @Override
            public void onDetectLogging(String logMessage) {
            }
    
            @Override
            public void onDetectSingleSignOnLogin(SingleSignOnLoginResult singleSignOnLoginResult) {
            }
        });
    }

}
