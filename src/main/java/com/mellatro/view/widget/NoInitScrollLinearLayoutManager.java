package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that does not scroll the list by itself to show a child that gets focus,
 * so a list keeps its position when a row's view is focused while laid out.
 */
public class NoInitScrollLinearLayoutManager extends LinearLayoutManager {

    public NoInitScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoInitScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
