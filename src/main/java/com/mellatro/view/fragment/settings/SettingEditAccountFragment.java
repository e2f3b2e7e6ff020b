/*
 * Account-editing settings screen. Creating the view restores saved state and sends an open-screen
 * analytics event. onResume reloads the user's own icon and recomputes the real-name verification
 * area, so changes made in launched activities appear on return. Taps open the profile, email,
 * password and name-verification screens. Logout asks for confirmation, then logs out and sends an
 * event. For temporary accounts the logout text is greyed and taps on it are ignored.
 */
package com.mellatro.view.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.common.Logger;
import com.mellatro.databinding.FragmentSettingEditAccountBinding;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.UserIconLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.tracking.action.impl.OpenEditAccount;
import com.mellatro.tracking.action.impl.TapEditAccountLogout;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionActivity;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.tracking.VerifyTrackingParams;
import com.mellatro.view.activity.settings.EditEmailActivity;
import com.mellatro.view.activity.settings.EditPasswordActivity;
import com.mellatro.view.activity.settings.EditProfileActivity;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.dialog.Notice;

import icepick.Icepick;

import java.util.Map;

public class SettingEditAccountFragment extends FragmentBase {
    private FragmentSettingEditAccountBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentSettingEditAccountBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        // Restores Icepick state here; onSaveInstanceState saves it with the matching Icepick
        // call.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // This runs on every view creation, so returning to a recreated view logs the event again.
        MellaTroApplication.getInstance().analytics.sendLog(new OpenEditAccount(), false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUIComponents();
        initClickListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume so an icon changed in another screen replaces the old image.
        if (binding.selfIcon != null) {
            // アイコンが切り替わっていたら表示するようにする。
            String url = UserIconLogic.INSTANCE.convertUserSelfIconUrl(SelfLogic.getInstance().getSelfId(), true);
            // Request headers for the icon URL are passed into the image binding along with the
            // URL.
            Map<String, String> headerMap = ImageUtils.getInstance().generateHeaders(url);
            BindingConversions.bindImageUrl(binding.selfIcon, url, true, false, Priority.NORMAL,null,null,null,headerMap,null,null,null,null,null,null,false,null);
            Logger.v("確認済み");
        }
        refreshRealNameStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is null from here on, so later code must not reach it.
        binding = null;
    }

    private void initUIComponents() {
        // Greying the text is only visual; the click listener separately ignores taps from
        // temporary accounts.
        if (UserLogic.getInstance().isTemporary()) {
            binding.logoutText.setTextColor(ContextCompat.getColor(requireContext(), R.color.SUB_TEXT));
        }
    }

    private void initClickListener() {
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guestアカウントの場合はログアウトボタン無効
                if (UserLogic.getInstance().isTemporary()) {
                    return;
                }

                confirmLogout();
            }
        });

        binding.realNameRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 本人確認への導線をクリックした時
                final VerifyTrackingParams verifyTrackingParams = new VerifyTrackingParams();
                verifyTrackingParams.setFrom(VerifyTrackingParams.From.SETTING);
                NameVerificationSelectionActivity.start(requireActivity(), verifyTrackingParams);
            }
        });

        binding.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps arriving after the view is gone are dropped before requireActivity is
                // called.
                if (!isCreated()) return;
                EditProfileActivity.start(requireActivity(), "settings");
            }
        });

        binding.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCreated()) return;
                EditEmailActivity.start(requireActivity());
            }
        });

        binding.password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCreated()) return;
                EditPasswordActivity.start(requireActivity());
            }
        });
    }

    private void refreshRealNameStatus() {
        // 本人確認済みの場合は、”本人確認完了”を表示、未承認の場合は、”本人確認をする”ボタンを表示する。
        if (UserLogic.getInstance().isNeedToSetRealName()) {
            // 未承認の場合
            binding.realNameCompleteText.setVisibility(View.GONE);
            binding.realNameRegistrationBase.setVisibility(View.VISIBLE);
        } else {
            // 本人確認完了
            if (UserLogic.getInstance().getSelf() != null && UserLogic.getInstance().getSelf().isPrivate()) {
                // 非公開設定の時
                binding.realNameCompleteText.setVisibility(View.GONE);
            } else {
                binding.realNameCompleteText.setVisibility(View.VISIBLE);
            }

            binding.realNameRegistrationBase.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the dialog without a container or tag. commitAllowingStateLoss lets it commit even
     * after state is saved, at the cost of the dialog not being restored.
     */
    private void showDialogFragment(DialogFragment fragment) {
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, null)
                .commitAllowingStateLoss();
    }

    private void confirmLogout() {
        Notice.confirm(requireActivity(), R.string.confirm_logout, R.string.logout, R.string.cancel, new Notice.ConfirmCallback() {
            @Override
            public void ok() {
                // The logout runs before the logout event is sent. Cancel leaves everything
                // unchanged.
                MellaTroApplication.getInstance().logout();
                MellaTroApplication.getInstance().analytics.sendLog(new TapEditAccountLogout(), false);
            }

            @Override
            public void cancel() {

            }
        });
    }
}
