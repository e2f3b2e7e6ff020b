/*
 * Holds public references to a thumbnail, title, index, badge and dogEar view, with no logic.
 */
package com.mellatro.view.adapter.book.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BookSummaryViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public TextView index;
    public ImageView badge;
    public View dogEar;


}
