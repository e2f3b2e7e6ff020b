/*
 * Holds public references to a section title, a RecyclerView and a category icon, with no logic.
 */
package com.mellatro.view.adapter.book.holder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LibrarySectionHolder {
    public TextView sectionTitle;
    public RecyclerView recyclerView;
    public ImageView categoryIcon;
}
