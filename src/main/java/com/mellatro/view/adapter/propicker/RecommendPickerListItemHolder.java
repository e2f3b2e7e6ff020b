/*
 * Holds the views of one user item in a picker strip, so updateCell can rebind them without
 * looking them up again.
 */
package com.mellatro.view.adapter.propicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.BlueFrameFollowButton;

class RecommendPickerListItemHolder {
    LinearLayout pickerView;
    ImageView face;
    TextView name;
    TextView profile;
    BadgeView badges;
    View border;
    View gap;
    BlueFrameFollowButton followBtn;
}
