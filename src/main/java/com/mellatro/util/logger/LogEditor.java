/*
 * Maps the screen in front to a Locations name for logging. Three activity types are decided
 * directly. For any other activity, the first fragment with a visible menu is picked and mapped,
 * and anything unmatched, including no fragment, becomes OTHER.
 */
package com.mellatro.util.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.account.AccountPageFragment;
import com.mellatro.notification.NotificationFragment;
import com.mellatro.ui.pick.PickDialogFragmentLight;
import com.mellatro.ui.search.SearchActivity;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.book.BookCommentActivity;
import com.mellatro.view.activity.main.Footer;
import com.mellatro.view.activity.main.MainActivity;
import com.mellatro.view.activity.news.NewsSummaryPickActivity;

public final class LogEditor {

    @NonNull
    public static String getNameForLog(@NonNull FragmentActivity activity) {

        // Activity checks come first and win over fragments. NewsSummaryPickActivity yields an
        // empty string instead of a Locations name.
        if (activity instanceof SearchActivity) {
            // 検索画面
            return Locations.SEARCH.name();

        } else if (activity instanceof BookCommentActivity) {
            // 書籍のコメント画面
            return Locations.book_comment_page.name();

        } else if (activity instanceof NewsSummaryPickActivity) {
            // 要約ページのコメント画面
            return "";
        }

        Fragment fragment = getSelectedFragment(activity);
        return getNameForLog(fragment);
    }

    @Nullable
    private static Fragment getSelectedFragment(@NonNull FragmentActivity activity) {

        // Takes the first non-null fragment with a visible menu, in the order the fragment manager
        // lists them.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isMenuVisible()) {

                // On MainActivity with the NEWS footer, account and notification fragments are
                // passed over, so a later visible fragment can be chosen instead.
                if (activity instanceof MainActivity) {
                    MainActivity mainAct = (MainActivity) activity;

                    // ニュースタブのときだけ
                    if (mainAct.getCurrentFooterMenu() == Footer.NEWS) {

                        // アカウントかお知らせは除外
                        if (fragment instanceof AccountPageFragment
                                || fragment instanceof NotificationFragment) {
                            continue;
                        }
                    }
                }

                return fragment;
            }
        }
        // No matching fragment gives null, which the overload below turns into OTHER.
        return null;
    }

    @NonNull
    private static String getNameForLog(@Nullable Fragment fragment) {
        // Starts from OTHER, so a null fragment or an unlisted type still yields a name.
        String name = Locations.OTHER.name();

        // A PickDialogFragmentLight counts as URLPICK only when isUrlPick is true; otherwise the
        // name stays OTHER.
        if (fragment instanceof AccountPageFragment) {
            // ユーザーページ
            name = Locations.USER_PAGE.name();

        } else if (fragment instanceof PickDialogFragmentLight
                && ((PickDialogFragmentLight) fragment).isUrlPick()) {
            // URL Pickダイアログ
            name = Locations.URLPICK.name();
        }
        return name;
    }
}
