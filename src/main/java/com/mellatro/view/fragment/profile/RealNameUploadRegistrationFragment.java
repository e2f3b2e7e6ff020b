/*
 * Lets the user pick or take an identity photo, type a first and last name, tick two checkboxes
 * and upload everything for real-name verification. A picked image goes from onActivityResult
 * through selectGalleryPicture or selectTakePicture into the refreshImage overloads, which decode
 * it into the uploadImage view, and getImageBytes later re-encodes what that view holds. Tapping
 * next runs isComplete, then uploads the image, and only after that succeeds sends the names.
 * After that, complete posts a RealNameRegistrationCompleteEvent and logs an edit or register
 * event according to isEdit. Camera and gallery access go through the permissions dispatcher,
 * which calls back into the package-private methods.
 */
package com.mellatro.view.fragment.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.bus.event.profile.RealNameRegistrationCompleteEvent;
import com.mellatro.comm.dto.NameVerifyDto;
import com.mellatro.common.Logger;
import com.mellatro.constants.ExternalIntentRequest;
import com.mellatro.databinding.FragmentRealNameUploadRegistrationBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.UserLogic;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.VerifyCancelRegister;
import com.mellatro.tracking.action.impl.VerifyEdit;
import com.mellatro.tracking.action.impl.VerifyOpenRegister;
import com.mellatro.tracking.action.impl.VerifyRegister;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.SpannableStringUtils;
import com.mellatro.util.StorageUtils;
import com.mellatro.util.Validators;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.tracking.VerifyTrackingParams;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.LoadingIndicator;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

import permissions.dispatcher.PermissionUtils;

/**
 * Screen input lives in the view binding, except captureFile and isEdit, which the Icepick
 * injector persists across recreation.
 */
public class RealNameUploadRegistrationFragment extends FragmentBase {

    /**
     * Positions in R.array.select_photo_items: index 0 starts the gallery flow and index 1 the
     * camera flow, so the array order must match these values.
     */
    private static final int SELECT_GALLERY_PICTURES_MENU = 0;
    private static final int SELECT_TAKE_PICTURE_MENU     = 1;

    private FragmentRealNameUploadRegistrationBinding binding;

    /**
     * Progress dialog shown by putData and dismissed when either upload fails or the profile
     * upload succeeds; it stays null until the first submit.
     */
    private Dialog      loadingIndicator;
    /**
     * URI returned by StorageUtils.accessCamera for the photo being taken. It is package-private
     * so the Icepick injector in the same package can read and write it. Keeping it in saved state
     * lets the camera result still fall back to it after the fragment is recreated.
     */
    Uri                 captureFile;

    private static final String KEY_EDIT = "edit";
    /**
     * Set when the screen is opened for editing; complete uses it to choose the edit tracking
     * event over the register event.
     */
    boolean isEdit;

    /**
     * Called by the permissions dispatcher only once the camera permissions are held; uses the
     * TAKE_PICTURE request code that onActivityResult matches.
     */
    void accessCamera() {
        captureFile = StorageUtils.accessCamera(this, "name-verification", ExternalIntentRequest.TAKE_PICTURE.code());
    }

    /**
     * Runs when the camera request is denied. If shouldShowRequestPermissionRationale is false
     * after a denial, Android will no longer show the prompt, so the dialog's OK offers the
     * settings screen instead. Otherwise a toast is enough, because the user can be asked again.
     */
    void deniedCameraPermission() {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            Notice.alert(requireActivity(), getString(R.string.failed_to_invoke_camera_title), getString(R.string.failed_to_invoke_camera), new Notice.ConfirmCallback() {
                @Override
                public void ok() {
                    StorageUtils.accessSetting(RealNameUploadRegistrationFragment.this);
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            Toast.makeText(requireActivity(), getString(R.string.failed_to_invoke_camera), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same contract as accessCamera, with the ACCESS_GALLERY_PICTURES request code.
     */
    void accessGallery() {
        StorageUtils.accessGallery(this, ExternalIntentRequest.ACCESS_GALLERY_PICTURES.code());
    }

    /**
     * Mirror of deniedCameraPermission, keyed on WRITE_EXTERNAL_STORAGE, the one permission the
     * dispatcher requests for the gallery.
     */
    void deniedGalleryPermission() {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Notice.alert(requireActivity(), getString(R.string.failed_to_invoke_gallery_title), getString(R.string.failed_to_invoke_gallery), new Notice.ConfirmCallback() {
                @Override
                public void ok() {
                    StorageUtils.accessSetting(RealNameUploadRegistrationFragment.this);
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            Toast.makeText(requireActivity(), getString(R.string.failed_to_invoke_gallery), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The flag travels in the arguments under KEY_EDIT and is read back in onViewCreated.
     */
    public static RealNameUploadRegistrationFragment createInstance(boolean isEdit) {

        RealNameUploadRegistrationFragment fragment = new RealNameUploadRegistrationFragment();
        Bundle bundle = new Bundle();

        bundle.putBoolean(KEY_EDIT, isEdit);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentRealNameUploadRegistrationBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Restores captureFile and isEdit before the view is set up; a null bundle leaves both
        // fields at their defaults.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUIComponents();
        sendOpenTrackingLog();
        Bundle arguments = getArguments();
        // The arguments can only turn isEdit on, never off, so a true value restored from saved
        // state stays true even when the arguments say false.
        if (arguments != null && arguments.getBoolean(KEY_EDIT, false)) {
            isEdit = true;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which maps its request codes back to accessCamera or
        // accessGallery, or to the denied handlers.
        RealNameUploadRegistrationFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and so is any request code other than the two
        // picture requests.
        if (resultCode == Activity.RESULT_OK) {
            ExternalIntentRequest request = ExternalIntentRequest.valueOf(requestCode);
            if (request == ExternalIntentRequest.ACCESS_GALLERY_PICTURES) {
                selectGalleryPicture(data);
            } else if (request == ExternalIntentRequest.TAKE_PICTURE) {
                selectTakePicture(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only logs the cancellation; navigation is left to the caller.
        sendCancelTrackingLog();
    }

    private void onClickNext() {
        putData();
    }

    private void onClickCancel() {
        // Cancelling is handled by whichever bus subscriber reacts to this class and the
        // cancel_button id.
        BusHolder.getBus().post(new ButtonClickEvent(getClass(), R.id.cancel_button));
    }

    private void onClickUploadImage() {
        // Both choices go through the dispatcher, so the picker opens only after its permissions
        // are granted, possibly after a system prompt.
        new AlertDialog.Builder(requireActivity())
            .setTitle(R.string.select_photo)
            .setNegativeButton(android.R.string.cancel, null)
            .setItems(R.array.select_photo_items, (dialog, which) -> {
                if (which == SELECT_GALLERY_PICTURES_MENU) {
                    RealNameUploadRegistrationFragmentPermissionsDispatcher.accessGalleryWithPermissionCheck(RealNameUploadRegistrationFragment.this);
                } else if (which == SELECT_TAKE_PICTURE_MENU) {
                    RealNameUploadRegistrationFragmentPermissionsDispatcher.accessCameraWithPermissionCheck(RealNameUploadRegistrationFragment.this);
                }
            }).show();
    }

    private void selectTakePicture(Intent data) {
        Uri uri;
        // A URI in the result intent takes priority; otherwise the URI created by accessCamera is
        // used, and with neither the user sees fail_take_picture.
        if (data != null && data.getData() != null) {
            uri = data.getData();
        } else {
            uri = captureFile;
        }
        if (uri != null) {
            refreshImage(uri);
            // By this point refreshImage has already read the bytes into a bitmap.
            StorageUtils.clearTempImageFiles(requireContext());
        } else {
            Notice.alert(requireActivity(), R.string.fail_take_picture);
        }
    }

    private void selectGalleryPicture(Intent data) {
        // StorageUtils resolves the picked image to a File and reports back through the listener;
        // a null file and error() both end in the fail_get_picture alert.
        StorageUtils.selectGalleryPicture(requireContext(), data,
            new StorageUtils.GalleryAccessListener() {
                @Override
                public void complete(File file) {
                    if (file != null) {
                        refreshImage(file);
                        StorageUtils.clearTempImageFiles(requireContext());
                    } else {
                        Notice.alert(requireActivity(), R.string.fail_get_picture);
                    }
                }

                @Override
                public void error() {
                    Notice.alert(requireActivity(), R.string.fail_get_picture);
                }
            });
    }

    private void initUIComponents() {
        setSpannableString();
        resizeUploadImageBackground();
        binding.nextButton.setOnClickListener((View v) -> onClickNext());
        binding.cancelButton.setOnClickListener((View v) -> onClickCancel());
        binding.uploadImageContainer.setOnClickListener((View v) -> onClickUploadImage());
    }

    private void sendOpenTrackingLog() {
        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.CERTIFICATE);

        // The reason is always CERTIFICATE, sent lowercased as certificate with an empty first
        // argument. The edit, cancel and register log methods repeat this pattern, and only the
        // register log passes true as the second argument.
        MellaTroApplication.getInstance().analytics.sendLog(new VerifyOpenRegister(
                "",
                verifyTrackingParams.getReason().name().toLowerCase()
        ), false);
    }

    private void sendEditTrackingLog() {
        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.CERTIFICATE);

        MellaTroApplication.getInstance().analytics.sendLog(new VerifyEdit(
                "",
                verifyTrackingParams.getReason().name().toLowerCase()
        ), false);
    }

    private void sendCancelTrackingLog() {
        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.CERTIFICATE);

        MellaTroApplication.getInstance().analytics.sendLog(new VerifyCancelRegister(
                "",
                verifyTrackingParams.getReason().name().toLowerCase()
        ), false);
    }

    private void sendRegisterTrackingLog() {
        VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
        verifyTrackingParams.setReason(VerifyTrackingParams.Reason.CERTIFICATE);

        MellaTroApplication.getInstance().analytics.sendLog(new VerifyRegister(
                "",
                verifyTrackingParams.getReason().name().toLowerCase()
        ), true);

        Map<String, String> params = new HashMap<>();
        if (verifyTrackingParams.getFrom() != null) {
            params.put("from", verifyTrackingParams.getFrom().name().toLowerCase());
        }
        if (verifyTrackingParams.getReason() != null) {
            params.put("reason", verifyTrackingParams.getReason().name());
        }
    }

    private Point getDisplaySize() {
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Sets the image height to the screen width minus the 48 margin run through
     * ViewUtils.convertPixel2Dp. For example, on a 1080-pixel-wide screen where that conversion
     * yields 144, the height becomes 936.
     */
    private void resizeUploadImageBackground() {
        Point size = getDisplaySize();
        ViewGroup.LayoutParams layoutParams = binding.uploadImage.getLayoutParams();
        int margin = 48;
        layoutParams.height = size.x - (int) ViewUtils.convertPixel2Dp(requireContext(), margin);
        binding.uploadImage.setLayoutParams(layoutParams);
    }

    /**
     * Only failures while opening the file, such as FileNotFoundException, reach this alert; read
     * errors afterwards are just logged by the stream overload.
     */
    private void refreshImage(File file) {
        try {
            refreshImage(new FileInputStream(file));
        } catch (IOException e) {
            Notice.alert(requireActivity(), R.string.fail_get_picture);
        }
    }

    private void refreshImage(Uri uri) {
        try {
            // ContentResolver.openInputStream signals a missing or unreadable URI with
            // FileNotFoundException, an IOException, which shows fail_get_picture.
            refreshImage(requireContext().getContentResolver().openInputStream(uri));
        } catch (IOException e) {
            Notice.alert(requireActivity(), R.string.fail_get_picture);
        }
    }

    /**
     * Swaps the placeholder icon for the image container and clears the ImageUtils cache before
     * decoding. It then reads the whole stream into memory, decodes it and passes the drawable to
     * bindImageUrl alongside an empty URL. A read IOException is only logged, leaving the
     * container visible. decodeByteArray returns null for bytes that are not a decodable image.
     */
    private void refreshImage(InputStream stream) {
        binding.uploadImageIconBase.setVisibility(View.GONE);
        binding.uploadImageBase.setVisibility(View.VISIBLE);
        ImageUtils.getInstance().clearCache(requireContext());
        try {
            byte[] imageBytes = IOUtils.toByteArray(stream);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0 , imageBytes.length);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            BindingConversions.bindImageUrl(binding.uploadImage, "", false, false, com.bumptech.glide.Priority.NORMAL, null, drawable, null, null, null, null, null, null, null, null, false, null);
            Logger.v("画像表示");
        } catch (IOException e) {
            Logger.e(e);
        }
    }

    /**
     * Turns the privacy policy word inside the agreement text into a link that opens
     * NPUrl.privacyPolicy in SimpleWebActivity; LinkMovementMethod is needed for the link spans to
     * receive taps.
     */
    private void setSpannableString() {
        Map<String, String> linkMap = new HashMap<>();
        linkMap.put(getString(R.string.privacy_policy_word), NPUrl.privacyPolicy());
        SpannableString spannableString = SpannableStringUtils.createSpannableString(
            getString(R.string.real_name_registration_agreement_check),
            linkMap,
            link -> SimpleWebActivity.start(requireActivity(),link,false)
        );
        binding.agreementCheckboxTitle.setText(spannableString);
        binding.agreementCheckboxTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Validation runs first, so the loading indicator appears only for a request that will
     * actually be sent.
     */
    private void putData() {
        if (!isComplete()) return;

        String message = getString(R.string.updating);
        loadingIndicator = LoadingIndicator.show(requireActivity(), message);
        putImage();
    }

    /**
     * The image goes up first, and the names are sent only from its success callback, so a failed
     * image upload never reaches putProfile. getImageBytes is evaluated again here, re-encoding
     * the image currently in the view.
     */
    private void putImage() {
        UserLogic.getInstance().putNameVerificationImage(getImageBytes(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                putProfile();
            }

            @Override
            public void onFailure(Throwable error, Void aVoid) {
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }

    /**
     * Sends the typed names with the certificate reason. Both outcomes dismiss the indicator, and
     * only success moves on to complete.
     */
    private void putProfile() {
        UserLogic.getInstance().putNameVerificationProfile(binding.editFirstnameJa.getText().toString(), binding.editLastnameJa.getText().toString(), NameVerifyDto.ReasonParams.certificate, new LogicListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                complete();
            }

            @Override
            public void onFailure(Throwable error, Void aVoid) {
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }

    /**
     * The English name fields are posted as null; only the Ja name fields are read from this
     * screen.
     */
    private void complete() {
        String firstnameJa = binding.editFirstnameJa.getText().toString();
        String lastnameJa = binding.editLastnameJa.getText().toString();
        String firstnameEn = null;
        String lastnameEn = null;

        BusHolder.getBus().post(new RealNameRegistrationCompleteEvent(getClass(), firstnameJa, lastnameJa, firstnameEn, lastnameEn));
        if (isEdit) {
            sendEditTrackingLog();
        } else {
            sendRegisterTrackingLog();
        }
    }

    /**
     * True when Validators.containEmpty finds neither name empty.
     */
    private boolean isValidName(String firstname, String lastname) {
        return !Validators.containEmpty(firstname, lastname);
    }

    /**
     * Checks run in a fixed order: image, names, terms, then agreement. The first failure shows
     * its alert and returns, so the user sees one error at a time.
     */
    private boolean isComplete() {
        if (getImageBytes() == null) {
            Notice.alert(requireActivity(), getString(R.string.real_name_registration_error_image));
            return false;
        }
        if (!isValidName(binding.editFirstnameJa.getText().toString(), binding.editLastnameJa.getText().toString())) {
            Notice.alert(requireActivity(), getString(R.string.input_name));
            return false;
        }
        if (!binding.termsCheckbox.isChecked()) {
            Notice.alert(requireActivity(), getString(R.string.real_name_registration_error_term));
            return false;
        }
        if (!binding.agreementCheckbox.isChecked()) {
            Notice.alert(requireActivity(), getString(R.string.real_name_registration_error_agreement));
            return false;
        }

        return true;
    }

    /**
     * Returns null when isCreated() is false, the view is missing, or it holds no drawable or no
     * bitmap. Otherwise it re-encodes the shown bitmap as JPEG at quality 90. The cast expects the
     * BitmapDrawable kind of drawable that refreshImage builds.
     */
    private byte[] getImageBytes() {
        if (!isCreated() || binding.uploadImage == null || binding.uploadImage.getDrawable() == null) return null;

        Bitmap bitmap = ((BitmapDrawable) binding.uploadImage.getDrawable()).getBitmap();

        if ((bitmap == null)) {
            return null;
        }

        byte[] bytes;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        bytes = outputStream.toByteArray();
        IOUtils.closeQuietly(outputStream);
        return bytes;
    }

}
