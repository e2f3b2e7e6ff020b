/*
 * Hosts a pick dialog in a screen that sets no content view of its own. A caller launches it for
 * result through one of the start overloads, and onCreate copies the intent extras into fields. It
 * then shows one of four dialogs, chosen by isEdit and then by whether dto or movieId is set. Each
 * dialog listener sets the result and finishes with the same fade used at launch. The fields are
 * the same seven that NewsSummaryPickActivity$$Icepick saves and restores.
 */
package com.mellatro.view.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellatro.R;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.constants.Constants;
import com.mellatro.constants.RequestCode;
import com.mellatro.logic.PickDraftLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.valueobject.comment.CommentPermissionType;
import com.mellatro.view.activity.ActivityBase;
import com.mellatro.view.dialog.pick.PickFinishListener;
import com.mellatro.view.widget.dialog.PickDialog;

/**
 * Hosts the pick dialog without a layout of its own. It is opened with REQUEST_CODE_PICK and
 * finishes with RESULT_CODE_SUCCESS (comment saved, with extras) or RESULT_CODE_NO_EXEC (cancelled,
 * no data).
 */
public class NewsSummaryPickActivity extends ActivityBase {
    // InstanceState
    PickViewDto dto;
    /**
     * Used by both edit branches and by PickDialog.show. Only the overloads that take a
     * PickedNewsModel put it in the intent, so after the movieId overload it is null.
     */
    PickedNewsModel news;
    boolean isEdit;
    String from;
    String place;
    /**
     * Only the seven-argument start overload sends a theme id. Otherwise getStringExtra leaves
     * this null, and it is passed on as null to PickDialog.edit or PickDialog.show.
     */
    String themeId = null;
    /**
     * Zero stands for "no movie": getIntExtra defaults to 0, and showPickDialog takes the movie
     * branch only when this is non-zero.
     */
    int movieId;

    private static final String EXTRA_DTO = "dto";
    private static final String EXTRA_NEWS = "news";
    /**
     * The intent key is "edit" while the saved-state key for isEdit is "isEdit"; the intent and
     * the state Bundle are separate stores.
     */
    private static final String EXTRA_EDIT = "edit";
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_PLACE = "place";
    private static final String EXTRA_THEME_ID = "themeId";
    private static final String EXTRA_MOVIE_ID = "movieId";

    /**
     * Starts a pick for a movie; only this overload puts movieId, and it sends neither news nor
     * themeId. With isEdit false and movieId 42, onCreate calls PickDialog.showMoviePick(42, ...).
     */
    public static void start(final Activity parent,
                             final int movieId,
                             final PickViewDto dto,
                             final String from,
                             final String place,
                             final boolean isEdit) {
        final Intent intent = new Intent(parent, NewsSummaryPickActivity.class);
        intent.putExtra(EXTRA_DTO, dto);
        intent.putExtra(EXTRA_MOVIE_ID, movieId);
        intent.putExtra(EXTRA_EDIT, isEdit);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_PLACE, place);
        // Callers match the result against REQUEST_CODE_PICK. RESULT_CODE_SUCCESS carries
        // "my-comment", "pick-edit", "shared" and, on the dto edit path, "pick-view-dto".
        parent.startActivityForResult(intent, RequestCode.REQUEST_CODE_PICK);
        // Called right after startActivityForResult so the new screen fades in instead of using
        // the default transition.
        parent.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Starts a pick for an article without a theme, so themeId stays null in the new activity.
     */
    public static void start(final Activity parent,
                             final PickedNewsModel news,
                             final PickViewDto dto,
                             final String from,
                             final String place,
                             final boolean isEdit) {
        final Intent intent = new Intent(parent, NewsSummaryPickActivity.class);
        intent.putExtra(EXTRA_DTO, dto);
        intent.putExtra(EXTRA_NEWS, news);
        intent.putExtra(EXTRA_EDIT, isEdit);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_PLACE, place);
        parent.startActivityForResult(intent, RequestCode.REQUEST_CODE_PICK);
        parent.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Same as the previous overload plus themeId, which the dto-less edit branch and
     * PickDialog.show pass on.
     */
    public static void start(final Activity parent,
                             final PickedNewsModel news,
                             final PickViewDto dto,
                             final String from,
                             final String place,
                             final String themeId,
                             final boolean isEdit) {
        final Intent intent = new Intent(parent, NewsSummaryPickActivity.class);
        intent.putExtra(EXTRA_DTO, dto);
        intent.putExtra(EXTRA_NEWS, news);
        intent.putExtra(EXTRA_EDIT, isEdit);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_PLACE, place);
        intent.putExtra(EXTRA_THEME_ID, themeId);
        parent.startActivityForResult(intent, RequestCode.REQUEST_CODE_PICK);
        parent.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read only on a first launch. With a saved Bundle the fields are expected to
        // hold restored values, and reading the intent again would overwrite them.
        if (savedInstanceState == null) {
            getIntentExtras();
        }
        // Runs on every onCreate, including after a recreate, because the dialog is this
        // activity's only content.
        showPickDialog();
    }

    private void getIntentExtras() {
        final Intent intent = getIntent();
        // Without an intent the fields keep their defaults (movieId 0, isEdit false), which leads
        // showPickDialog to the PickDialog.show branch.
        if (intent == null) {
            return;
        }

        news = (PickedNewsModel) intent.getSerializableExtra(EXTRA_NEWS);
        movieId = intent.getIntExtra(EXTRA_MOVIE_ID, 0);
        dto = (PickViewDto) intent.getSerializableExtra(EXTRA_DTO);
        isEdit = intent.getBooleanExtra(EXTRA_EDIT, false);
        from = intent.getStringExtra(EXTRA_FROM);
        place = intent.getStringExtra(EXTRA_PLACE);
        themeId = intent.getStringExtra(EXTRA_THEME_ID);
    }

    /**
     * ダイアログを表示します。
     */
    private void showPickDialog() {
        // isEdit is tested first, then dto; without isEdit, a non-zero movieId wins over news. For
        // example, isEdit true with dto null edits news.getMyComment(), while isEdit false with
        // movieId 0 shows a new pick for news.
        if (isEdit) {
            // 編集開始時にこの記事のドラフトを削除する
            if (news.getNews() != null) {
                // The draft is removed before either edit dialog opens, so it is gone even if the
                // edit is later cancelled.
                PickDraftLogic.getInstance().remove(this, news.getNews());
            }
            if (dto == null) {
                // This edit starts from the comment stored in news and forwards themeId; no dto
                // goes back in the result.
                PickDialog.edit(
                        this,
                        news,
                        news.getMyComment(),
                        from,
                        place,
                        themeId,
                        new PickFinishListener() {
                            @Override
                            public void onFinished(final String pickComment,
                                                   final boolean fbShared) {
                                final Intent intent = new Intent();
                                intent.putExtra("my-comment", pickComment);
                                intent.putExtra("pick-edit", true);
                                intent.putExtra("shared", fbShared);
                                // RESULT_CODE_SUCCESS means finished. "pick-edit" true tells the
                                // caller an existing pick was edited.
                                setResult(Constants.RESULT_CODE_SUCCESS, intent);
                                // setResult comes before finish so the caller's onActivityResult
                                // receives this intent. The fade override after finish replaces
                                // the default closing animation.
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }

                            @Override
                            public void onCanceled() {
                                // RESULT_CODE_NO_EXEC means cancelled, with no result intent.
                                setResult(Constants.RESULT_CODE_NO_EXEC);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        });
            } else {
                // コメントをEditする経路のコード
                PickDialog.edit(
                        this,
                        news,
                        dto,
                        from,
                        place,
                        new PickFinishListener() {
                            @Override
                            public void onFinished(final String pickComment,
                                                   final boolean fbShared) {
                                final Intent intent = new Intent();
                                intent.putExtra("my-comment", pickComment);
                                intent.putExtra("pick-edit", true);
                                intent.putExtra("pick-view-dto", dto);
                                intent.putExtra("shared", fbShared);
                                setResult(Constants.RESULT_CODE_SUCCESS, intent);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }

                            @Override
                            public void onCanceled() {
                                setResult(Constants.RESULT_CODE_NO_EXEC);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        });
            }
        } else {
            if (movieId != 0) {
                CommentPermissionType commentPermissionType;
                // コメント権限が未設定の場合は ALLOW とする
                commentPermissionType = SelfLogic.getInstance().getSelf().getCommentPermission() != null
                        ? SelfLogic.getInstance().getSelf().getCommentPermission()
                        : CommentPermissionType.ALLOW;

                // The movie path passes neither news nor themeId; the permission resolved above
                // goes to the dialog.
                PickDialog.showMoviePick(movieId, this, from, place,
                        commentPermissionType,
                        new PickFinishListener() {
                            @Override
                            public void onFinished(final String pickComment,
                                                   final boolean fbShared) {
                                final Intent intent = new Intent();
                                intent.putExtra("my-comment", pickComment);
                                // "pick-edit" false marks a new pick, unlike the true set on both
                                // edit paths.
                                intent.putExtra("pick-edit", false);
                                intent.putExtra("shared", fbShared);
                                setResult(Constants.RESULT_CODE_SUCCESS, intent);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }

                            @Override
                            public void onCanceled() {
                                setResult(Constants.RESULT_CODE_NO_EXEC);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        }
                );
            } else {
                // Fallback for a new pick on news, reached when isEdit is false and movieId is 0.
                PickDialog.show(
                        this,
                        news,
                        from,
                        place,
                        themeId,
                        new PickFinishListener() {
                            @Override
                            public void onFinished(final String pickComment,
                                                   final boolean fbShared) {
                                final Intent intent = new Intent();
                                intent.putExtra("my-comment", pickComment);
                                intent.putExtra("pick-edit", false);
                                intent.putExtra("shared", fbShared);
                                setResult(Constants.RESULT_CODE_SUCCESS, intent);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }

                            @Override
                            public void onCanceled() {
                                // Same cancel handling as the other three branches: a result code
                                // with no data intent.
                                setResult(Constants.RESULT_CODE_NO_EXEC);
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        });
            }
        }
    }
}
