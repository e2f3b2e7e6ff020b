/*
 * Shared base for the student registration fragments that chooses transition animations by
 * transaction type. On open, the incoming fragment uses transition_slide_left while the outgoing
 * one uses transition_no_change. On close, the incoming fragment stays unchanged and the outgoing
 * one uses transition_slide_right. Any other transit value is passed on to FragmentBase.
 */
package com.mellatro.view.fragment.student;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentTransaction;

import com.mellatro.R;
import com.mellatro.view.fragment.FragmentBase;

/**
 * 学生用会員登録フラグメント 共通
 */
public class StudentRegistrationFragmentBase extends FragmentBase {

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.transition_slide_left);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.transition_no_change);
            }
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.transition_no_change);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.transition_slide_right);
            }
        }
        // Reached when transit is neither open nor close; nextAnim is used only on this path.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
