/*
 * Binds SettingEditAccountFragment to an inflated layout in the Butter Knife manner. The
 * constructor assigns four required views to the fragment's fields. It then finds five clickable
 * views, keeps each in its own field and attaches a debouncing listener that calls the matching
 * onClick method on the fragment. unbind undoes this by nulling the fragment's fields, removing
 * the listeners and dropping its own references. It works once and throws on a second call.
 */
package com.mellatro.view.fragment.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class SettingEditAccountFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private SettingEditAccountFragment target;

    /**
     * These are kept only so unbind can detach the listeners from these views.
     */
    private View logoutView;
    private View realNameRegisterButtonView;
    private View profileView;
    private View emailView;
    private View passwordView;

    public SettingEditAccountFragment_ViewBinding(SettingEditAccountFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not an ImageView; the quoted text names the
        // field in that error.
        target.selfIcon = Utils.findRequiredViewAsType(source, R.id.self_icon, "field 'selfIcon'", ImageView.class);
        target.realNameRegistrationBase = Utils.findRequiredViewAsType(source, R.id.real_name_registration_base, "field 'realNameRegistrationBase'", ViewGroup.class);
        target.realNameCompleteText = Utils.findRequiredViewAsType(source, R.id.real_name_complete_text, "field 'realNameCompleteText'", TextView.class);
        target.logoutText = Utils.findRequiredViewAsType(source, R.id.logout_text, "field 'logoutText'", TextView.class);
        // Found without a type check because only its click is bound, not a fragment field.
        view = Utils.findRequiredView(source, R.id.logout, "method 'onClickLogout'");
        logoutView = view;
        // DebouncingOnClickListener ignores clicks that follow an accepted one until the main
        // thread re-enables it, so a double tap calls onClickLogout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogout();
            }
        });
        view = Utils.findRequiredView(source, R.id.real_name_register_button, "method 'onClickRealNameRegistration'");
        realNameRegisterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRealNameRegistration();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile, "method 'onClickProfile'");
        profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.email, "method 'onClickEmail'");
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.password, "method 'onClickPassword'");
        passwordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPassword();
            }
        });
    }

    @Override
    public void unbind() {
        SettingEditAccountFragment target = this.target;
        // Fails fast on a second call instead of reaching the already-null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selfIcon = null;
        target.realNameRegistrationBase = null;
        target.realNameCompleteText = null;
        target.logoutText = null;

        // Clearing the listener stops the view from holding the anonymous class, which holds the
        // fragment.
        logoutView.setOnClickListener(null);
        logoutView = null;
        realNameRegisterButtonView.setOnClickListener(null);
        realNameRegisterButtonView = null;
        profileView.setOnClickListener(null);
        profileView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        passwordView.setOnClickListener(null);
        passwordView = null;
    }
}
