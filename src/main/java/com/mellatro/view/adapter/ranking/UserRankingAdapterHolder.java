/*
 * Extends the user row holder with a rank ribbon and a rank number. It replaces follower info with
 * like info built from the description given at construction. update first runs the shared
 * binding, then sets the ribbon and number for the row's position.
 */
package com.mellatro.view.adapter.ranking;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.model.UserHelper;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.FollowAt;

final class UserRankingAdapterHolder extends UserAdapterHolder {
    private ViewGroup rankingNumberContainer;
    private ImageView positionLabel;
    private TextView positionText;
    private final Resources resources;
    private final String packageName;
    private final String likeDescription;

    UserRankingAdapterHolder(Context context, View v, String likeDescription) {
        super(v);
        rankingNumberContainer = (ViewGroup) v.findViewById(R.id.ranking_number_base);
        positionLabel = (ImageView) v.findViewById(R.id.position_label);
        positionText = (TextView) v.findViewById(com.mellatro.ui.R.id.position_text);
        resources = context.getResources();
        packageName = context.getPackageName();
        this.likeDescription = likeDescription;

        // The ranking area is made visible once, here, because every row using this holder is
        // ranked.
        rankingNumberContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void update(UserModel model, int position, FollowAt trackingParam) {
        super.update(model, position, trackingParam);
        // Rank is position plus one, and ranks above 4 use the fourth ribbon: position 2 gives
        // rank_ribbon03, and position 7 gives rank_ribbon04.
        int rankingNumber = position + 1;
        int imageNumber = 4 < rankingNumber ? 4 : rankingNumber; // 1-4画像を用意
        String imageName = String.format("rank_ribbon%02d", imageNumber);
        positionLabel.setImageResource(resources
                .getIdentifier(imageName, "drawable", packageName));
        // The number is wrapped in BIG so it renders larger than the full-width "No．" prefix.
        positionText.setText(Html.fromHtml("No．<BIG>" + rankingNumber + "</BIG>"));
    }

    @Override
    public CharSequence getInfoText(UserModel model) {
        // Overrides the follower info, so the info line set in update shows likes together with
        // the stored description.
        return UserHelper.getLikeInfo(model, likeDescription);
    }

    public Resources getResources() {
        return resources;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLikeDescription() {
        return likeDescription;
    }

    public ViewGroup getRankingNumberContainer() {
        return rankingNumberContainer;
    }

    public ImageView getPositionLabel() {
        return positionLabel;
    }

    public TextView getPositionText() {
        return positionText;
    }
}
