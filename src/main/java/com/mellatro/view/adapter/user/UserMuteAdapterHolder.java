/*
 * Finds a user row's face, name, title, mute and lock views once, then refills them on each
 * update. update loads the icon from a URL computed for the user, with headers derived from that
 * URL, sets the name and title text, and gives the user and tracking value to the mute and lock
 * widgets.
 */
package com.mellatro.view.adapter.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.mellatro.common.Logger;
import com.mellatro.model.UserModel;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.message.Mute;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.MuteImageButton;

import java.util.Map;

final class UserMuteAdapterHolder {
    private final ImageView face;
    private final TextView name;
    private final TextView title;
    private final MuteImageButton mute;
    private final LockImageView lock;

    UserMuteAdapterHolder(View view) {
        face = view.findViewById(R.id.face);
        name = view.findViewById(R.id.name);
        title = view.findViewById(com.appboy.R.id.title);
        mute = view.findViewById(com.mellatro.R.id.mute);
        // Made visible once when the holder is built; update never changes it.
        mute.setVisibility(View.VISIBLE);
        lock = view.findViewById(com.mellatro.R.id.lock);
    }

    void update(UserModel model, Mute trackingParam) {
        // Clearing first keeps a recycled row from showing the previous user's icon while the new
        // one loads.
        face.setImageDrawable(null);
        String url = UrlUtils.convertUserIconUrl(model.getUser(), false, false, false);
        // Headers are derived from this exact url, so both must change together.
        Map<String, String> headers = ImageUtils.getInstance().generateHeaders(url);
        BindingConversions.bindImageUrl(face, url, true, false, Priority.NORMAL, null, null, null,
                headers, null, null, null, null, null, null, false, null);
        Logger.v("画像表示");
        name.setText(model.getDisplayName());
        title.setText(model.getDisplayTitle());
        mute.setUser(model);
        mute.setTrackingParam(trackingParam);
        lock.setUser(model);
    }
}
