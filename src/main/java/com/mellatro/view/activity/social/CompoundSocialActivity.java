/*
 * Takes a Pick and an array of Social targets, then opens each target's activity one at a time for
 * a result. After each result it reads the stored connection status and, if that network is not
 * connected, invalidates it on the pick. When the queue is empty it submits the pick through
 * PickLogic and finishes. The pick, the remaining queue and the request code being waited on are
 * saved with the instance state, so a recreated activity resumes where it stopped.
 */
package com.mellatro.view.activity.social;

import android.content.Intent;
import android.os.Bundle;

import com.mellatro.constants.Social;
import com.mellatro.content.PicksIntent;
import com.mellatro.logic.PickLogic;
import com.mellatro.logic.SocialLogic;
import com.mellatro.model.Pick;
import com.mellatro.model.entity.common.SocialConnectionStatusEntity;
import com.mellatro.view.activity.ActivityBase;

import java.io.Serializable;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CompoundSocialActivity extends ActivityBase {

    /**
     * Sentinel value meaning no child activity is pending.
     */
    private static final int DEFAULT_SOCIAL_CODE = -1;

    private Pick pick;
    private Queue<Social> targets;
    /**
     * Holds the code of the target whose activity is open, which doubles as its request code.
     */
    private int waitingSocialCode = DEFAULT_SOCIAL_CODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry a "connect-targets" array, otherwise the loop below throws. Saved
        // state, when present, replaces the intent values because it holds only the targets not
        // yet polled.
        pick = (Pick) getIntent().getSerializableExtra("pick");
        Object[] social = (Object[]) getIntent().getSerializableExtra("connect-targets");
        if (savedInstanceState != null) {
            pick = (Pick) savedInstanceState.getSerializable("pick");
            social = (Object[]) savedInstanceState.getSerializable("connect-targets");
            waitingSocialCode = savedInstanceState.getInt("waiting-social-code", DEFAULT_SOCIAL_CODE);
        }

        targets = new ConcurrentLinkedQueue<>();
        for (Object o : social) {
            Social s = (Social) o;
            targets.add(s);
        }
        // A value other than -1 means a child activity was open before recreation; its result will
        // arrive in onActivityResult, so no new target is launched here.
        if (waitingSocialCode == DEFAULT_SOCIAL_CODE) {
            next();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pick", (Serializable) pick);
        // Saves a snapshot of only the remaining targets, because the target in progress has
        // already been polled.
        outState.putSerializable("connect-targets", targets.toArray(new Social[0]));
        outState.putInt("waiting-social-code", waitingSocialCode);
    }

    /**
     * When the queue is empty, including when the array is empty on first launch, this submits the
     * pick and finishes. Otherwise it removes the head, records its code and launches its activity
     * with that code as the request code.
     */
    private void next() {
        if (targets.isEmpty()) {
            PickLogic.getInstance().pick(getApplicationContext(), pick);
            finish();
        } else {
            Social target = targets.poll();
            waitingSocialCode = target.getCode();
            Intent i = new PicksIntent(this, getActivityClass(target))
                    .toPublish();
            startActivityForResult(i, waitingSocialCode);
        }
    }

    /**
     * Maps Twitter, Facebook and LINKED_IN to their activities; any other constant reaches return
     * null.
     */
    private Class getActivityClass(Social target) {
        switch (target) {
            case Twitter:
                return TwitterActivity.class;
            case Facebook:
                return FacebookActivity.class;
            case LINKED_IN:
                return LinkedInActivity.class;
        }

        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores results whose request code is not the one recorded in next().
        if (waitingSocialCode != requestCode) {
            return;
        }

        // The connection status decides the outcome and resultCode is not read. For example, if
        // the Facebook code is pending and getHasFacebook() is false, Facebook is invalidated on
        // the pick. The code is then reset to -1 and the next target starts.
        SocialConnectionStatusEntity status = SocialLogic.getInstance().getSocialStatus();

        if (waitingSocialCode == Social.Facebook.getCode() && !status.getHasFacebook()) {
            pick.invalidateSocial(Social.Facebook);
        } else if (waitingSocialCode == Social.Twitter.getCode() && !status.getHasTwitter()) {
            pick.invalidateSocial(Social.Twitter);
        } else if (waitingSocialCode == Social.LINKED_IN.getCode() && !status.getHasLinkedIn()) {
            pick.invalidateSocial(Social.LINKED_IN);
        }
        this.waitingSocialCode = DEFAULT_SOCIAL_CODE;
        next();
    }
}
