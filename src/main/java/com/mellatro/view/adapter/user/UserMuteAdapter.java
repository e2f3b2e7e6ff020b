/*
 * Lists users in rows that carry a mute button, binding each row's user and a shared tracking
 * value through a holder stored in the row view's tag. A holder is built once per inflated view
 * and reused whenever the list recycles that view.
 */
package com.mellatro.view.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.R;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.Mute;
import com.mellatro.view.adapter.ArrayAdapterBase;

public class UserMuteAdapter extends ArrayAdapterBase<UserModel> {
    private final Mute trackingParam;

    public UserMuteAdapter(Context context, Mute trackingParam) {
        super(context, R.layout.row_user_not_binding);
        this.trackingParam = trackingParam;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (view == null) {
            view = inflater.inflate(R.layout.row_mute_user, parent, false);
        }
        UserMuteAdapterHolder holder = null;
        // A recycled view whose tag is not this holder type gets a new holder, which then
        // overwrites the tag.
        if (view.getTag() instanceof UserMuteAdapterHolder) {
            holder = (UserMuteAdapterHolder) view.getTag();
        }
        if (holder == null) {
            holder = createHolder(view);
            view.setTag(holder);
        }
        holder.update(getItem(position), trackingParam);
        return view;
    }

    private UserMuteAdapterHolder createHolder(View view) {
        return new UserMuteAdapterHolder(view);
    }
}
