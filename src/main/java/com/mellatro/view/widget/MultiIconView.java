/*
 * Shows up to a fixed number of user icons in one row, followed by a "+N" label for the users that
 * do not fit. init builds the row in code: a grid with MAX_ICON_NUM columns, backed by an
 * IconAdapter, takes the remaining width, and a centred TextView on the right holds the count.
 * setUsers refills the adapter and recomputes the label. The grid is given a callback that asks
 * the adapter to draw each child view that is currently shown.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.util.ViewUtils;
import com.mellatro.view.adapter.icon.IconAdapter;

import java.util.Set;

public final class MultiIconView extends LinearLayout {
    /**
     * The number of grid columns, also passed to the adapter as the icon limit and subtracted from
     * the user count to get the overflow label.
     */
    public static final int MAX_ICON_NUM = 6;

    private IconAdapter iconAdapter;
    private TextView countText;

    public MultiIconView(final Context context) {
        super(context);
        init(context);
    }

    public MultiIconView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiIconView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Every constructor calls this, so the adapter and count label always exist before the public
     * setters can run.
     */
    private void init(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT
                , AbsListView.LayoutParams.WRAP_CONTENT));

        iconAdapter = new IconAdapter(context);

        final AdjustGridView displayIconView = new AdjustGridView(context);
        displayIconView.setAdapter(iconAdapter);
        displayIconView.setNumColumns(MAX_ICON_NUM);
        // Walks only the grid's current children and has the adapter draw each one.
        displayIconView.setHandler(() -> {
            for (int i = 0; i < displayIconView.getChildCount(); i++) {
                final View v = displayIconView.getChildAt(i);
                iconAdapter.drawIcon(v);
            }
        });

        final int margin = getResources().getDimensionPixelSize(R.dimen.material_size_00);
        final LinearLayout.LayoutParams displayIconViewParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        displayIconViewParams.setMargins(margin, 0, 0, 0);
        displayIconView.setLayoutParams(displayIconViewParams);
        addView(displayIconView);

        countText = new TextView(context);
        final LinearLayout.LayoutParams countTextParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The left and right margins come from passing 8 and 20 through ViewUtils.convertPixel2Dp
        // and truncating the results to int.
        countTextParams.setMargins((int) ViewUtils.convertPixel2Dp(getContext(), 8f), 0, (int) ViewUtils.convertPixel2Dp(getContext(), 20f), 0);
        countText.setLayoutParams(countTextParams);
        countText.setGravity(Gravity.CENTER);
        addView(countText);
    }

    public void setSelectUserListener(final IconAdapter.OnSelectUserListener userLister) {
        iconAdapter.setUserLister(userLister);
    }

    public void setUsers(final Set<Integer> users) {
        // The adapter is cleared before adding, so users from an earlier call never stay in the
        // grid.
        iconAdapter.clear();
        iconAdapter.addUsers(users, MAX_ICON_NUM);
        iconAdapter.notifyDataSetChanged();

        // The label counts users beyond the grid's columns: with 9 users it reads "+3", and with 6
        // or fewer it is cleared.
        final int displayIconNum = users.size() - MAX_ICON_NUM;
        if (displayIconNum > 0) {
            countText.setText("+" + displayIconNum);
        } else {
            countText.setText("");
        }
    }
}
