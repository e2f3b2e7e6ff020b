/*
 * Runs a multi-step student sign-up: it first asks QuestionnaireLogic whether the campaign survey
 * may be answered, then shows either a top page or an already-applied dialog. Each page reports
 * through a StudentRegistrationNextButtonEvent on the event bus, and the activity routes it to the
 * next page or to a save call for the self record, the student info or the survey answers, each
 * made under a loading dialog. Pages stack on the back stack over android.R.id.content,
 * isUpdateSelf and from survive recreation through Icepick, and the activity closes with
 * RESULT_FIRST_USER after a self update or a submitted survey, otherwise with 2.
 */
package com.mellatro.view.activity.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.bus.event.common.NoticeEvent;
import com.mellatro.bus.event.student.StudentRegistrationNextButtonEvent;
import com.mellatro.comm.dto.QuestionnaireAnswerDto;
import com.mellatro.comm.dto.QuestionnaireRightDto;
import com.mellatro.comm.dto.StudentModel;
import com.mellatro.comm.dto.StudentSurveyAnswerModel;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.StudentLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.book.QuestionnaireLogic;
import com.mellatro.model.UserModel;
import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.util.Preferences;
import com.mellatro.util.UserCredentials;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.dialog.SimpleLoadingDialogFragment;
import com.mellatro.view.dialog.StudentRegistrationAlreadyApplyDialogFragment;
import com.mellatro.view.dialog.StudentRegistrationCancelDialogFragment;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.student.StudentRegistrationAccountInputFragment;
import com.mellatro.view.fragment.student.StudentRegistrationStudentInputFragment;
import com.mellatro.view.fragment.student.StudentRegistrationSurveyInputFragment;
import com.mellatro.view.fragment.student.StudentRegistrationTopFragment;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;
import icepick.State;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class StudentRegistrationActivity extends ActivityBase {

    /**
     * The same campaign code is used to test the right in checkSurveyRight and to build the
     * submitted answer, so both calls refer to one survey.
     */
    private static final String CAMPAIGN_CODE = "shukatsu2018";

    /**
     * Set only after the self update succeeds; when back closes the activity it selects
     * RESULT_FIRST_USER over 2.
     */
    @State
    boolean isUpdateSelf = false;

    /**
     * Tag passed on to every page and dialog factory, read from the intent extra of the same name.
     */
    @State
    String from;

    /**
     * Starts the activity for a result with a slide-up entry, matched by the slide-down in finish;
     * a null from adds no extra, so the field then reads null.
     */
    public static void start(Activity activity, int requestCode, String from) {
        Intent intent = new Intent(activity, StudentRegistrationActivity.class);
        if (from != null) intent.putExtra("from", from);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.transition_slide_up, R.anim.transition_no_change);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_registration);
        ButterKnife.bind(this);
        Icepick.restoreInstanceState(this, savedInstanceState);
        Intent intent = getIntent();
        // The extra is read after the Icepick restore, so it replaces any restored value of from;
        // only isUpdateSelf keeps its saved value.
        from = intent.getStringExtra("from");

        // The rights check runs on first creation, and on recreation only when no fragment was
        // restored. Otherwise the fragment manager restores the fragments already added, and
        // checking again would stack a second top page or dialog.
        if (savedInstanceState == null || getSupportFragmentManager().getFragments().isEmpty()) {
            checkSurveyRight();
        }

    }

    @Override
    public void onBackPressed() {
        // Dialogs get no back-stack entry, so this counts pages only. With two or more pages, back
        // pops the newest one unless a visible page is the student input page, in which case back
        // does nothing; for example, top plus account page gives 2 entries and back returns to the
        // top page.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            boolean isTopPage = true;
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.isVisible()) {
                    if (f instanceof StudentRegistrationStudentInputFragment) {
                        isTopPage = false;
                    }
                }
            }
            if (isTopPage) {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            // With one page or none, back closes the activity: result RESULT_FIRST_USER if putSelf
            // succeeded earlier, otherwise 2.
            if (isUpdateSelf) setResult(RESULT_FIRST_USER);
            else setResult(2);
            finish();
        }
    }

    @Override
    public void finish() {
        // Overriding finish applies the slide-down exit to every path that closes the activity,
        // including those inside the logic callbacks.
        super.finish();
        overridePendingTransition(R.anim.transition_no_change, R.anim.transition_slide_down);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores isUpdateSelf and from so the restore in onCreate can read them back.
        Icepick.saveInstanceState(this, outState);
    }

    @Subscribe
    public void onEvent(NoticeEvent event) {
        // Shows any NoticeEvent posted on the bus as an alert with its title and message.
        Notice.alert(this, event.getTitle(), event.getMessage());
    }

    @Subscribe
    public void onEvent(ButtonClickEvent e) {
        // Cancel from a page opens the cancel dialog; when the page put an Integer "answered" in
        // the event arguments, the overload taking that value is used.
        if (e.from(R.id.cancel_button)) {
            Bundle args = e.getArguments();
            Integer answered = null;
            if (args != null) answered = (Integer) args.getSerializable("answered");
            if (answered != null) {
                showDialogFragment(StudentRegistrationCancelDialogFragment.newInstance(from, e.getAction(), answered), "cancel");
            } else {
                showDialogFragment(StudentRegistrationCancelDialogFragment.newInstance(from, e.getAction()), "cancel");
            }
        } else if (e.from(StudentRegistrationCancelDialogFragment.class) || e.from(StudentRegistrationAlreadyApplyDialogFragment.class)) {
            // OK in either the cancel dialog or the already-applied dialog clears the
            // login-overlay preference when it is set and closes with result code 2; other buttons
            // of those dialogs are ignored here.
            if (e.from(R.id.ok)) {
                if (Preferences.isNeedToLoginOverlay(getApplicationContext())) {
                    Preferences.setNeedToLoginOverlay(getApplicationContext(), false);
                }
                setResult(2);
                finish();
            }
        }
    }

    @Subscribe
    public void onEvent(StudentRegistrationNextButtonEvent e) {
        // Routes by the sending page, which gives the order top, account (temporary users only),
        // student, survey. Other users skip the account page and get the student page seeded with
        // the event's StudentModel.
        if (e.from(StudentRegistrationTopFragment.class)) {
            if (UserLogic.getInstance().isTemporary()) {
                commitFragment(StudentRegistrationAccountInputFragment.newInstance(from));
            } else {
                commitFragment(StudentRegistrationStudentInputFragment.newInstance(from, e.getStudentModel()));
            }
        } else if (e.from(StudentRegistrationAccountInputFragment.class)) {
            putSelf(e.getUserModel());
        } else if (e.from(StudentRegistrationStudentInputFragment.class)) {
            putStudentInfo(e.getStudentModel());
        } else if (e.from(StudentRegistrationSurveyInputFragment.class)) {
            putSurveyInfo(e.getSurveyModel());
        }
    }

    /**
     * Each page is added over the content view and pushed on the back stack, so earlier pages stay
     * underneath and back pops them one at a time. commitAllowingStateLoss lets pages be added
     * from async callbacks that may arrive after the state was saved, where a plain commit would
     * throw.
     */
    private void commitFragment(FragmentBase fragment) {
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Dialogs are added by tag only, with no container and no back-stack entry, so back never pops
     * them.
     */
    private void showDialogFragment(DialogFragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss();
    }

    private void putSelf(final UserModel model) {
        // A null model from the page ends the flow with result code 2 and sends nothing.
        if (model == null) {
            setResult(2);
            finish();
        } else {
            // The self model is edited in place before the request: names and mail from the
            // account page, the temporary flag cleared and the registration time set to now.
            final UserModel self = UserLogic.getInstance().getSelf();
            String givenName = model.getFirstName();
            String name = model.getLastName();
            String mailAddress = model.getMailAddress();
            self.setFirstName(givenName);
            self.setLastName(name);
            self.setMailAddress(mailAddress);
            self.setTemporary(false);
            self.setRegistered(new Date());
            final SimpleLoadingDialogFragment dialogFragment = new SimpleLoadingDialogFragment();
            showDialogFragment(dialogFragment, "loading");

            SelfLogic.getInstance().updateSelf(self, new LogicListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    if (Preferences.isNeedToLoginOverlay(getApplicationContext())) {
                        Preferences.setNeedToLoginOverlay(getApplicationContext(), false);
                    }

                    // After success, the stored username and the cached SelfEntity are brought in
                    // line with the updated self. A missing cache is left absent.
                    UserCredentials.getInstance().updateUsername(self.getUserName());
                    SelfEntity dto = FoundationDataLogic.getInstance().loadDataFromCache();
                    if (dto != null) {
                        dto.setSelf(self.convertToUserEntity());
                        FoundationDataLogic.getInstance().setDataToCache(dto);
                    }
                    // The preference, username and cache updates above run even when the activity
                    // is gone; the dialog, isUpdateSelf and the next page only while isCreated()
                    // is true. The student page here gets no StudentModel, unlike the path from
                    // the top page.
                    if (isCreated()) {
                        isUpdateSelf = true;
                        dialogFragment.dismissAllowingStateLoss();
                        commitFragment(StudentRegistrationStudentInputFragment.newInstance(from));
                    }
                }

                @Override
                public void onFailure(Throwable throwable, Void aVoid) {
                    // On failure the loading dialog is dropped and the app-wide error dialog is
                    // shown, while the account page stays on screen.
                    if (isCreated()) {
                        dialogFragment.dismissAllowingStateLoss();
                        MellaTroApplication.getInstance().showErrorDialog(throwable);
                    }
                }
            });
        }
    }

    private void putStudentInfo(StudentModel model) {
        if (model == null) {
            setResult(2);
            finish();
        } else {
            final SimpleLoadingDialogFragment dialogFragment = new SimpleLoadingDialogFragment();
            showDialogFragment(dialogFragment, "loading");
            // On success the survey page follows; on failure the student page stays and the error
            // dialog is shown.
            StudentLogic.getInstance().putInfo(model, new LogicListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    if (isCreated()) {
                        dialogFragment.dismissAllowingStateLoss();
                        commitFragment(StudentRegistrationSurveyInputFragment.newInstance(from));
                    }
                }

                @Override
                public void onFailure(Throwable throwable, Void aVoid) {
                    if (isCreated()) {
                        dialogFragment.dismissAllowingStateLoss();
                        MellaTroApplication.getInstance().showErrorDialog(throwable);
                    }
                }
            });
        }
    }

    private void putSurveyInfo(StudentSurveyAnswerModel model) {
        if (model == null) {
            setResult(2);
            finish();
        } else {
            final SimpleLoadingDialogFragment dialogFragment = new SimpleLoadingDialogFragment();
            showDialogFragment(dialogFragment, "loading");
            // The answers are wrapped with CAMPAIGN_CODE before submission.
            QuestionnaireLogic.getInstance().submit(QuestionnaireAnswerDto.of(CAMPAIGN_CODE, model), getApplicationContext(),
                    new LogicListener<QuestionnaireAnswerDto>() {
                        @Override
                        public void onSuccess(QuestionnaireAnswerDto questionnaireAnswerDto) {
                            if (isCreated()) {
                                dialogFragment.dismissAllowingStateLoss();
                            }
                            // Result and finish run even when isCreated() is false, so a
                            // successful submit ends the activity with RESULT_FIRST_USER in every
                            // case.
                            setResult(RESULT_FIRST_USER);
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable throwable, QuestionnaireAnswerDto questionnaireAnswerDto) {
                            if (isCreated()) {
                                dialogFragment.dismissAllowingStateLoss();
                                MellaTroApplication.getInstance().showErrorDialog(throwable);
                            }
                        }
                    });
        }
    }

    private void checkSurveyRight() {
        QuestionnaireLogic.getInstance().testRight(CAMPAIGN_CODE, new LogicListener<QuestionnaireRightDto>() {
            @Override
            public void onSuccess(QuestionnaireRightDto right) {
                // A response arriving after the activity is gone adds no page.
                if (!isCreated()) {
                    return;
                }
                // validate() decides between the top page and the already-applied dialog; that
                // dialog's OK then closes the activity through the ButtonClickEvent handler.
                if (right.validate()) {
                    commitFragment(StudentRegistrationTopFragment.newInstance(from));
                } else {
                    showDialogFragment(StudentRegistrationAlreadyApplyDialogFragment.newInstance(from, getErrorTitle(right)), "already");
                }
            }

            @Override
            public void onFailure(Throwable throwable, QuestionnaireRightDto right) {
                // Failure shows the error dialog without an isCreated check and adds no page, so
                // the activity stays empty until back, with a back-stack count of 0, closes it
                // with result code 2.
                MellaTroApplication.getInstance().showErrorDialog(throwable);
            }
        });
    }

    private String getErrorTitle(QuestionnaireRightDto right) {
        // Checked apart from validate(): isValid() true picks the "done" title and false the
        // "disable" title, both from string resources.
        if (right.isValid()) {
            return getResources().getString(R.string.student_registration_already_apply_dialog_title_done);
        } else {
            return getResources().getString(R.string.student_registration_already_apply_dialog_title_disable);
        }
    }
}
