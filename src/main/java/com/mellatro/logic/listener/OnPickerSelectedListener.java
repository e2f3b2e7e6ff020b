/*
 * Click callback that receives the clicked view and an int position.
 */
package com.mellatro.logic.listener;

import android.view.View;

public interface OnPickerSelectedListener {
    void onClick(final View view, final int position);
}
