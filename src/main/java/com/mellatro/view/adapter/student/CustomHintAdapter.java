/*
 * Spinner adapter that shows the selected item in white text and the drop-down entries in black
 * text.
 */
package com.mellatro.view.adapter.student;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomHintAdapter extends ArrayAdapter<String> {

    public CustomHintAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CustomHintAdapter(Context context, int resource, String[] strings) {
        super(context, resource, strings);
    }

    /**
     * The cast assumes the item layout's root is a TextView; any other root throws
     * ClassCastException here.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView v = (TextView) super.getView(position, convertView, parent);
        v.setTextColor(Color.WHITE);
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView v = (TextView) super.getDropDownView(position, convertView, parent);
        v.setTextColor(Color.BLACK);
        // Sets the entry's text again from the adapter's own item at this position after the color
        // change.
        v.setText(getItem(position));
        return v;
    }

}
