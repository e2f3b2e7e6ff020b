/*
 * Lets the user enter or edit last name, first name, company and job title, then sends them to the
 * server. onCreateDialog builds a title-less dialog, binds the views, prefills the fields from the
 * self user and creates the Profile snapshot. While the user edits, losing focus validates
 * silently and only recolours the complete button. Tapping complete validates with messages,
 * copies the values into the cached SelfEntity and sends it through SelfLogic. Success stores the
 * entity back in the cache and dismisses the dialog. Failure or invalid input shows an inline
 * error panel that locks the four fields until its alert button is tapped.
 */
package com.mellatro.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.logic.FoundationDataLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.model.HttpError;
import com.mellatro.model.UserModel;
import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.util.Validators;

import org.apache.commons.lang3.StringUtils;

public class ProfileInputDialogFragment extends DialogFragment implements View.OnFocusChangeListener {

    /**
     * Upper bound passed to Validators.lessOrEqual for each of the four fields; names, company and
     * job title all share this one value.
     */
    private static final int MAX_CONTENTS_LENGTH = 60;

    @BindView(R.id.name_wrapper)
    LinearLayout nameWrapper;
    @BindView(R.id.last_name_view)
    LinearLayout lastNameView;
    @BindView(R.id.first_name_view)
    LinearLayout firstNameView;
    @BindView(R.id.edit_lastname)
    EditText editLastName;
    @BindView(R.id.edit_firstname)
    EditText editFirstName;
    @BindView(R.id.edit_company)
    EditText editCompany;
    @BindView(R.id.edit_job_title)
    EditText editJobTitle;
    @BindView(R.id.errorDialog)
    ViewGroup errorDialog;
    @BindView(R.id.errorTextView)
    TextView errorTextView;
    @BindView(R.id.completeButton)
    ViewGroup completeButton;

    private Profile profile;
    private Unbinder unbinder;

    /**
     * The fixed tag lets the FragmentManager look the dialog up with findFragmentByTag.
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
     */
    public static void show(FragmentManager fm) {
        ProfileInputDialogFragment fragment = new ProfileInputDialogFragment();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, "profile_input_dialog");
        transaction.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());

        Window window = dialog.getWindow();
        // Must come before setContentView, because Android only accepts window features before
        // content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        dialog.setContentView(R.layout.fragment_profile_input_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        unbinder = ButterKnife.bind(this, dialog.getWindow().getDecorView());

        // Reads and writes the bound views, so it has to run after ButterKnife.bind.
        initComponents();
        // Profile fields stay null until an EditText loses focus or complete is tapped.
        // onClickComplete refreshes this snapshot from the live text before validating.
        profile = new Profile();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.alertButton)
    void onClickAlertButton() {
        hideErrorDialog();
    }

    @OnClick(R.id.completeButton)
    void onClickComplete() {
        // Reads the live text instead of relying on the snapshot, because without a self user no
        // focus listener is attached and the snapshot would otherwise stay empty.
        profile.setFirstNameJa(editFirstName.getText().toString().trim());
        profile.setLastNameJa(editLastName.getText().toString().trim());
        profile.setCompany(editCompany.getText().toString().trim());
        profile.setJobTitle(editJobTitle.getText().toString().trim());
        // Messages are on here, so the first failing rule shows the error panel and nothing is
        // sent.
        if (isValidProfile(profile, true)) {
            // The four values are written onto the self of the cached entity. That same entity is
            // what gets sent and, on success, cached again.
            SelfEntity dto = FoundationDataLogic.getInstance().loadDataFromCache();
            dto.getSelf().setLastName(profile.getLastNameJa());
            dto.getSelf().setFirstName(profile.getFirstNameJa());
            dto.getSelf().setCompany(profile.getCompany());
            dto.getSelf().setTitle(profile.getJobTitle());

            putProfile(dto);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when a field loses focus. All four values are read again, not just the field
        // that lost focus.
        if (!hasFocus) {
            profile.setFirstNameJa(editFirstName.getText().toString().trim());
            profile.setLastNameJa(editLastName.getText().toString().trim());
            profile.setCompany(editCompany.getText().toString().trim());
            profile.setJobTitle(editJobTitle.getText().toString().trim());

            // Validates silently (false), so editing never raises the error panel. The colour is
            // only a hint: onClickComplete validates again on every tap.
            if (isValidProfile(profile, false)) {
                completeButton.setBackgroundResource(R.color.NP_BLUE);
            } else {
                completeButton.setBackgroundResource(R.color.bg_profile_input_button_disable);
            }
        }
    }

    /**
     * updateSelf receives a UserModel converted from the entity's self, while the success path
     * caches the whole SelfEntity passed in here.
     */
    private void putProfile(SelfEntity updateSelf) {
        SelfLogic logic = SelfLogic.getInstance();
        logic.updateSelf(UserModel.Companion.convertFromUserEntity(updateSelf.getSelf()), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                FoundationDataLogic.getInstance().setDataToCache(updateSelf);
                dismiss();
            }

            @Override
            public void onFailure(Throwable e, Void errorEntity) {
                // The message is chosen in this order: a non-empty HttpError.displayMessage wins;
                // otherwise the text from causeOfConflict; if that is empty too, or the error is
                // not a MellaTroCommError, the generic network message. For example, an empty
                // displayMessage with causeOfConflict giving "X" yields "X".
                String message = "";
                if (e instanceof MellaTroCommError) {
                    MellaTroCommError npe = (MellaTroCommError) e;
                    HttpError error = npe.getHttpError();
                    message = npe.causeOfConflict(requireActivity());
                    if (error != null && StringUtils.isNotEmpty(error.displayMessage)) {
                        message = error.displayMessage;
                    } else if (!StringUtils.isNotEmpty(message)) {
                        message = getString(R.string.network_error_message);
                    }
                } else {
                    message = getString(R.string.network_error_message);
                }
                // Every branch ends with a non-empty text or the network error string, so the
                // empty check in showErrorDialog does not drop it here.
                showErrorDialog(message);
            }
        });
    }

    /**
     * Focus listeners are attached only when a self user exists. Without one the fields start
     * empty, profile is filled only on complete, and the button colour never changes.
     */
    private void initComponents(){
        UserModel model = UserLogic.getInstance().getSelf();
        if (model != null) {
            editLastName.setText(model.getLastName());
            editFirstName.setText(model.getFirstName());
            editCompany.setText(model.getCompany());
            editJobTitle.setText(model.getTitle());

            editLastName.setOnFocusChangeListener(this);
            editFirstName.setOnFocusChangeListener(this);
            editCompany.setOnFocusChangeListener(this);
            editJobTitle.setOnFocusChangeListener(this);
        }
        // Runs whether or not a self user exists, so the last name field always starts focused.
        editLastName.requestFocus();
    }

    private void showErrorDialog(String message) {
        // An empty message is ignored: the panel stays hidden and the fields stay enabled.
        if (StringUtils.isNotEmpty(message)) {
            errorTextView.setText(message);
            errorDialog.setVisibility(View.VISIBLE);

            // Only the four edit fields are locked, and hideErrorDialog reverses exactly these
            // steps.
            editLastName.setEnabled(false);
            editFirstName.setEnabled(false);
            editCompany.setEnabled(false);
            editJobTitle.setEnabled(false);
        }
    }

    private void hideErrorDialog() {
        editLastName.setEnabled(true);
        editFirstName.setEnabled(true);
        editCompany.setEnabled(true);
        editJobTitle.setEnabled(true);
        errorDialog.setVisibility(View.GONE);
    }

    private boolean isValidProfile(Profile profile, boolean isShowMessage) {
        // The empty-name check runs before any limit check. The limit checks then go last name,
        // first name, job title, company, and && stops at the first failure, so at most one
        // message is shown. For example, with both names filled but job title and company both
        // over the limit, only one too_long message appears, from the job title check.
        if (!isValidName(profile.getLastNameJa(), profile.getFirstNameJa(), isShowMessage)) {
            return false;
        }

        return isValidLastNameJa(profile.getLastNameJa(), isShowMessage)
                && isValidFirstNameJa(profile.getFirstNameJa(), isShowMessage)
                && isValidJobTitle(profile.getJobTitle(), isShowMessage)
                && isValidCompany(profile.getCompany(), isShowMessage);
    }

    private boolean isValidName(String lastNameJa, String firstNameJa, boolean isShowMessage) {
        boolean isValid;
        // Only the two names are checked for emptiness here; company and job title face only the
        // limit check.
        if (Validators.containEmpty(lastNameJa, firstNameJa)) {
            if(isShowMessage) {
                showErrorDialog(getString(R.string.input_name));
            }
            isValid = false;
        }else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidLastNameJa(String lastNameJa, boolean isShowMessage) {
        boolean isValid;
        // All four limit checks share this shape: if Validators.lessOrEqual fails against
        // MAX_CONTENTS_LENGTH, the check returns false and shows too_long only when isShowMessage
        // is set.
        if(!Validators.lessOrEqual(lastNameJa, MAX_CONTENTS_LENGTH)) {
            if(isShowMessage) {
                showErrorDialog(getString(R.string.too_long));
            }
            isValid = false;
        }else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidFirstNameJa(String firstNameJa, boolean isShowMessage) {
        boolean isValid;
        if(!Validators.lessOrEqual(firstNameJa, MAX_CONTENTS_LENGTH)) {
            if(isShowMessage) {
                showErrorDialog(getString(R.string.too_long));
            }
            isValid = false;
        }else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidCompany(String company, boolean isShowMessage) {
        boolean isValid;
        if(!Validators.lessOrEqual(company, MAX_CONTENTS_LENGTH)) {
            if(isShowMessage) {
                showErrorDialog(getString(R.string.too_long));
            }
            isValid = false;
        }else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidJobTitle(String jobTitle, boolean isShowMessage) {
        boolean isValid;
        if(!Validators.lessOrEqual(jobTitle, MAX_CONTENTS_LENGTH)) {
            if(isShowMessage) {
                showErrorDialog(getString(R.string.too_long));
            }
            isValid = false;
        }else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Trimmed snapshot of the inputs, taken on focus loss and on complete.
     */
    private static class Profile {

        /**
         * These stay null until the first snapshot. After one, each holds trimmed text, possibly
         * empty.
         */
        private String lastNameJa;
        private String firstNameJa;
        private String company;
        private String jobTitle;

        String getLastNameJa() {
            return lastNameJa;
        }

        void setLastNameJa(String lastNameJa) {
            this.lastNameJa = lastNameJa;
        }

        String getFirstNameJa() {
            return firstNameJa;
        }

        void setFirstNameJa(String firstNameJa) {
            this.firstNameJa = firstNameJa;
        }

        String getCompany() {
            return company;
        }

        void setCompany(String company) {
            this.company = company;
        }

        String getJobTitle() {
            return jobTitle;
        }

        void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }
    }

}
