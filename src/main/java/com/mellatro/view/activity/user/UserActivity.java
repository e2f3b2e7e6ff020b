/*
 * Shows one user's account page. The static start overloads either load a UserModel by id through
 * UserLogic and then launch, or launch directly with the model in the "user" extra, plus optional
 * from, via and tab extras. onCreate builds a UserSummary from those extras, reuses or adds an
 * AccountPageFragment in the container, and sets up the header and footer menu. Back first closes
 * an open footer menu; otherwise it returns the user id with result code 1. UserActivity$$Icepick
 * saves and restores isDisableHeaderScroll.
 */
package com.mellatro.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mellatro.account.AccountPageFragment;
import com.mellatro.account.data.Tab;
import com.mellatro.bus.event.follow.CancelFollowEvent;
import com.mellatro.constants.UserFrom;
import com.mellatro.content.PicksIntent;
import com.mellatro.databinding.ActivityUserBinding;
import com.mellatro.legacy.R;
import com.mellatro.logic.MainViewLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.logic.WeakLogicListener;
import com.mellatro.model.UserModel;
import com.mellatro.model.UserSummary;
import com.mellatro.util.PicksUriUtils;
import com.mellatro.util.PixelCalculator;

import org.greenrobot.eventbus.Subscribe;

public class UserActivity extends Hilt_UserActivity {

    private static final String ARG_FROM = "from";
    private static final String ARG_VIA = "via";
    private static final String ARG_TAB = "tab";

    private AccountPageFragment fragment;
    private ActivityUserBinding binding;

    /**
     * Id of the displayed user, taken from the UserSummary in onCreate and returned in the back
     * result; it stays 0 when onCreate finishes early.
     */
    private int user;
    /**
     * Package-visible so UserActivity$$Icepick can save and restore it.
     */
    boolean isDisableHeaderScroll = true;

    public static void start(Context context, int user, String from) {
        // On success the loaded model goes to the Context overload; a failure is ignored and
        // nothing is launched.
        UserLogic.getInstance().getUser(user, new WeakLogicListener<Context, UserModel>(context) {
            @Override
            protected void onSuccess(Context ref, UserModel data) {
                start(ref, data, from);
            }

            @Override
            protected void onFailure(Context ref, Throwable e, UserModel data) {
            }
        });
    }

    /**
     * Launches without via and tab; both extras are put as null.
     */
    public static void start(Context context, UserModel user, String from) {
        start(context, user, from, null, null);
    }

    public static void start(Context context, UserModel user, String from, Integer via) {
        start(context, user, from, via, null);
    }
    
    public static void start(Context context, UserModel user, String from, Integer via, Tab tab) {
        // via and tab may be null; onCreate reads them back as nullable Integer and Tab.
        PicksIntent intent = new PicksIntent(context, UserActivity.class);
        intent.putExtra("user", user);
        intent.putExtra(ARG_FROM, from);
        intent.putExtra(ARG_VIA, via);
        intent.putExtra(ARG_TAB, tab);
        context.startActivity(intent);
    }

    public static void start(Fragment fragment, int user, String from) {
        // On success this goes to start(Fragment, UserModel, String), which sets no via or tab
        // extras; failures launch nothing.
        UserLogic.getInstance().getUser(user, new WeakLogicListener<Fragment, UserModel>(fragment) {
            @Override
            protected void onSuccess(Fragment ref, UserModel data) {
                start(ref, data, from);
            }

            @Override
            protected void onFailure(Fragment ref, Throwable e, UserModel data) {
            }
        });
    }

    public static void start(Fragment fragment, UserModel user, String from) {
        PicksIntent intent = new PicksIntent(fragment.getContext(), UserActivity.class);
        intent.putExtra("user", user);
        intent.putExtra(ARG_FROM, from);
        fragment.startActivity(intent);
    }

    /**
     * The parameter named resultCode is passed as the request code of startActivityForResult.
     */
    public static void start(Fragment fragment, UserModel user, String from, int resultCode) {
        PicksIntent intent = new PicksIntent(fragment.getContext(), UserActivity.class);
        intent.putExtra("user", user);
        intent.putExtra(ARG_FROM, from);
        fragment.startActivityForResult(intent, resultCode);
    }

    @Subscribe
    public void onCancelFollowEvent(CancelFollowEvent event) {
        // Only the "user" extra is checked here, so a launch that supplies only "user-summary"
        // saves no pending URI.
        UserModel user = (UserModel) getIntent().getSerializableExtra("user");
        // For a temporary user, the displayed user's URI is stored as a pending scheme in
        // MainViewLogic.
        if (UserLogic.getInstance().isTemporary() && user != null) {
            MainViewLogic.getInstance().setPendingSchemeForTemporary(PicksUriUtils.getUserUri(user.getUser()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Arguments
        String from = getIntent().getStringExtra(ARG_FROM);
        Integer via = (Integer) getIntent().getSerializableExtra(ARG_VIA);
        Tab tab = (Tab) getIntent().getSerializableExtra(ARG_TAB);

        // View
        if (fragment == null) {
            // getUserSummary also configures the footer menu, so it must run after the binding is
            // inflated and set as the content view.
            UserSummary userSummary = getUserSummary();
            if (userSummary == null) {
                // With neither a "user-summary" nor a "user" extra there is nothing to show, so
                // the activity cancels and closes.
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            this.user = userSummary.getUser();
            FragmentManager fm = getSupportFragmentManager();
            // After the activity is recreated, the fragment manager may still hold the earlier
            // AccountPageFragment in the container; reusing it avoids adding a second one.
            Fragment existing = fm.findFragmentById(R.id.container);
            if (existing instanceof AccountPageFragment) {
                fragment = (AccountPageFragment) existing;
            } else {
                FragmentTransaction ft = fm.beginTransaction();
                fragment = AccountPageFragment.newInstance(userSummary, from, via, tab, false);
                ft.add(R.id.container, fragment);
                ft.commit();
            }

            // Opened from the menu (from equals UserFrom.MENU's name), the title is the my_picks
            // string; otherwise it is the user's name, and getUserSummary runs again and
            // re-applies the footer menu values.
            if (from != null && from.equals(UserFrom.MENU.name())) {
                binding.header.setTitle(getString(com.mellatro.R.string.my_picks));
            } else {
                binding.header.setTitle(getUserSummary().getName());
            }
            binding.header.setOnBackButtonTapped(v -> onBackPressed());
            // Tapping the title calls the fragment's moveTop.
            binding.header.setOnTitleTapped(v -> fragment.moveTop());
            binding.header.addRightSpace();
            binding.header.alpha(1.0f);
            // Lifts the header by 2 dp, converted to pixels.
            binding.header.setTranslationZ(PixelCalculator.dpToPixel(2));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open footer menu takes the back press: it is hidden and the activity stays.
        if (binding.footerMenu.isShownFooterMenu()) {
            binding.footerMenu.hideFooterMenu();
            return;
        }

        // Result code 1 is returned with the int user id under "user", whereas start's intents
        // carry a UserModel under the same key.
        Intent intent = new Intent();
        intent.putExtra("user", user);
        setResult(1, intent);
        finish();
    }

    /**
     * Prefers the "user-summary" extra and uses its name. Otherwise it builds a summary from the
     * "user" UserModel, using its display name and whether SelfLogic reports it as the current
     * user. It returns null when neither extra is present, and each call sets the footer menu's
     * user and name.
     */
    private UserSummary getUserSummary() {
        UserSummary userSummary = (UserSummary) getIntent().getSerializableExtra("user-summary");
        if (userSummary != null) {
            binding.footerMenu.setUser(userSummary.getUser());
            binding.footerMenu.setUserName(userSummary.getName());
            return userSummary;
        }
        UserModel user = (UserModel) getIntent().getSerializableExtra("user");
        if (user == null) return null;
        binding.footerMenu.setUser(user.getUser());
        binding.footerMenu.setUserName(user.getDisplayName());
        return UserSummary.of(user, SelfLogic.getInstance().isSelf(user.getUser()));
    }
}
