/*
 * Click handler for the pick button of one news item. It holds the activity weakly so the listener
 * does not keep it alive. On click, if the activity still exists, it asks
 * PickLogic.canShowPickDialog and hands over a callback. That callback logs a feed-pick tap when
 * isFeedPick is set. It then opens the edit dialog if the user already has a comment on the item,
 * or else the new-pick dialog. The constructors differ only in which of from, dto and listener
 * they set; the others stay null.
 */
package com.mellatro.logic.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.logic.PickLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.tracking.action.impl.TapFeedPickbutton;
import com.mellatro.util.logger.LogEditor;
import com.mellatro.view.dialog.pick.PickFinishListener;
import com.mellatro.view.widget.dialog.PickDialog;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

public class OnClickPickButtonListener implements View.OnClickListener {

    private final WeakReference<FragmentActivity> activity;
    private final PickedNewsModel news;
    /**
     * from goes to both source arguments of PickDialog and, when non-empty, becomes the tap log
     * name.
     */
    private final String from;
    private final boolean isFeedPick;
    private final QueryDto dto;
    private final PickFinishListener listener;

    public OnClickPickButtonListener(FragmentActivity activity, PickedNewsModel model, boolean isFeedPick) {
        this.activity = new WeakReference<FragmentActivity>(activity);
        this.news = model;
        this.from = null;
        this.isFeedPick = isFeedPick;
        this.dto = null;
        this.listener = null;
    }

    public OnClickPickButtonListener(FragmentActivity activity, PickedNewsModel model, String from, boolean isFeedPick) {
        this.activity = new WeakReference<FragmentActivity>(activity);
        this.news = model;
        this.from = from;
        this.isFeedPick = isFeedPick;
        this.dto = null;
        this.listener = null;
    }

    /**
     * This is the only constructor that sets the finish listener; the others pass null to the
     * dialogs.
     */
    public OnClickPickButtonListener(FragmentActivity activity, PickedNewsModel model, String from, boolean isFeedPick, PickFinishListener listener) {
        this.activity = new WeakReference<FragmentActivity>(activity);
        this.news = model;
        this.from = from;
        this.isFeedPick = isFeedPick;
        this.dto = null;
        this.listener = listener;
    }

    public OnClickPickButtonListener(FragmentActivity activity, PickedNewsModel model, QueryDto dto, String from, boolean isFeedPick) {
        this.activity = new WeakReference<FragmentActivity>(activity);
        this.news = model;
        this.from = from;
        this.isFeedPick = isFeedPick;
        this.dto = dto;
        this.listener = null;
    }

    @Override
    public void onClick(final View view) {
        final FragmentActivity activity = this.activity.get();
        // If the activity has been collected, the click does nothing.
        if (activity == null) return;

        PickLogic.getInstance().canShowPickDialog(activity, news, dto, from, () -> {
            if (isFeedPick) {
                // A null or empty from falls back to a log name derived from the activity.
                if (StringUtils.isNotEmpty(from)) {
                    MellaTroApplication.getInstance().analytics.sendLog(
                            new TapFeedPickbutton(from, null, null), false);
                } else {
                    MellaTroApplication.getInstance().analytics.sendLog(
                            new TapFeedPickbutton(LogEditor.getNameForLog(activity), null, null), false);
                }
            }

            // A non-null own comment selects edit mode, and that comment is handed to
            // PickDialog.edit.
            if (news.getMyComment() != null) {
                showEditPickDialog(activity);
            } else {
                showPickDialog(activity);
            }
        });
    }

    private void showEditPickDialog(FragmentActivity activity) {
        PickDialog.edit(activity, news, dto, news.getMyComment(), from, from, listener);
    }

    private void showPickDialog(FragmentActivity activity) {
        PickDialog.show(activity, news, dto, from, from, listener);
    }
}
