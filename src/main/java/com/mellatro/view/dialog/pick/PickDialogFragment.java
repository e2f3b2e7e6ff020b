/*
 * Base dialog for writing a comment and then picking either a news item (by id) or a URL, with
 * share buttons for Twitter and LinkedIn. Factory methods pack the target into an argument Bundle,
 * and onCreate unpacks it into newsId, queryId and url. initUIComponent uses the views that
 * initCommonViews finds, so initCommonViews must run first. The comment box is prefilled from
 * argument text or a saved draft, and an error area shows while the text is over
 * COMMENT_MAX_LENGTH. Each share handler either opens the service's publish screen, remembering
 * the service in waitingSocial, or sends a temporary user toward account creation after saving the
 * draft.
 */
package com.mellatro.view.dialog.pick;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.constants.Social;
import com.mellatro.content.PicksIntent;
import com.mellatro.logic.PickDraftLogic;
import com.mellatro.logic.PickLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserIconLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.PickRequestModel;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.Preferences;
import com.mellatro.util.message.Actions;
import com.mellatro.util.tracking.Register;
import com.mellatro.util.tracking.RegisterTrackingParams;
import com.mellatro.view.activity.social.LinkedInActivity;
import com.mellatro.view.activity.social.TwitterActivity;
import com.mellatro.view.dialog.CreateSNSAccountDialogFragment;
import com.mellatro.view.dialog.DialogFragmentBase;
import com.mellatro.view.widget.pick.PickSocialButton;

import org.apache.commons.lang3.StringUtils;

abstract public class PickDialogFragment extends DialogFragmentBase {
  private static final String ARG_NEWS = "news";
  private static final String ARG_QUERY = "query";
  private static final String ARG_TEXT = "text";
  private static final String ARG_URL = "url";
  private static final String ARG_FROM = "from";

  /**
   * Longest comment, in characters, that hides errorBase: 1000 characters hide it and 1001 show
   * it.
   */
  protected static final int COMMENT_MAX_LENGTH = 1000;

  public PickFinishListener onFinishPickListener;

  /**
   * Set just before the Twitter or LinkedIn publish screen opens, recording which service the user
   * left for; nothing here clears it.
   */
  protected Social waitingSocial;

  protected ImageView face;
  protected EditText comment;
  protected Button pick;
  protected ViewGroup errorBase;
  protected Unbinder unbinder;

  /**
   * Becomes true when the arguments carry prefilled text, and the draft check that follows does
   * not reset it.
   */
  protected boolean isShowOverwriteConfirm;
  /**
   * Zero when the arguments hold no news id, which is the case for a URL pick; pick() treats zero
   * as "no news item".
   */
  protected int newsId;
  protected int queryId;
  protected String url;

  /**
   * Does nothing once the fragment is no longer created. A temporary user is logged as opening
   * registration from a Twitter share and shown the account dialog, and any other user goes to the
   * Twitter publish screen.
   */
  protected PickSocialButton.ConnectionHandler twitterConnectionHandler =
      new PickSocialButton.ConnectionHandler() {
        @Override
        public void publish() {
          if (!isCreated()) {
            return;
          }

          // 仮登録の場合、pick登録時に誘導できるようにする
          UserLogic ul = UserLogic.getInstance();
          if (ul.isTemporary()) {
            RegisterTrackingParams params = new RegisterTrackingParams();
            params.setFrom(Register.SHARE_TW);
            Tracking.sendOpenRegisterMessage(params);
            Tracking.trackByReproAndFirebase(
                Actions.OPEN_REGISTER,
                params
            );
            showCreateAccountDialog(Social.Twitter);
          } else {
            waitingSocial = Social.Twitter;
            startActivity(new PicksIntent(requireActivity(),
                TwitterActivity.class).toPublish());
          }
        }
      };

  /**
   * Same flow as the Twitter handler, using LinkedIn's tracking source, Social value and activity.
   */
  protected PickSocialButton.ConnectionHandler linkedinConnectionHandler =
      new PickSocialButton.ConnectionHandler() {
        @Override
        public void publish() {
          if (!isCreated()) {
            return;
          }
          // 仮登録の場合、pick登録時に誘導できるようにする
          UserLogic ul = UserLogic.getInstance();
          if (ul.isTemporary()) {
            RegisterTrackingParams params = new RegisterTrackingParams();
            params.setFrom(Register.SHARE_LINKED_IN);
            Tracking.sendOpenRegisterMessage(params);
            Tracking.trackByReproAndFirebase(Actions.OPEN_REGISTER, params);
            showCreateAccountDialog(Social.LINKED_IN);
          } else {
            waitingSocial = Social.LINKED_IN;
            startActivity(new PicksIntent(requireActivity(),
                LinkedInActivity.class).toPublish());
          }
        }
      };

  /**
   * Dark variant for a news item, with an optional query id, prefill text and source.
   */
  public static PickDialogFragment newDialogDark(Integer newsId, Integer queryId,
                                                 String text, String from) {
    PickDialogFragment instance = new PickDialogDarkFragment();
    instance.setArguments(createArguments(newsId, queryId, text, from));
    return instance;
  }

  /**
   * Dark variant for picking a URL rather than a news item.
   */
  public static PickDialogFragment newDialogDark(String url, String from) {
    PickDialogFragment instance = new PickDialogDarkFragment();
    instance.setArguments(createArguments(url, from));
    return instance;
  }

  /**
   * queryId is stored only when non-null. setupArguments then reads a missing query as 0.
   */
  public static Bundle createArguments(Integer newsId, Integer queryId, String text, String from) {
    Bundle args = new Bundle();
    args.putInt(ARG_NEWS, newsId);
    if (queryId != null) {
      args.putInt(ARG_QUERY, queryId);
    }
    args.putString(ARG_TEXT, text);
    args.putString(ARG_FROM, from);
    return args;
  }

  public static Bundle createArguments(String url, String from) {
    Bundle args = new Bundle();
    args.putString(ARG_URL, url);
    args.putString(ARG_FROM, from);
    return args;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupArguments();
  }

  protected void setupArguments() {
    if (getArguments() != null) {
      // Bundle.getInt returns 0 for missing keys. A URL Bundle therefore gives newsId 0 and
      // queryId 0, and a news Bundle leaves url null.
      newsId = getArguments().getInt(ARG_NEWS);
      queryId = getArguments().getInt(ARG_QUERY);
      url = getArguments().getString(ARG_URL);
    }
  }

  /**
   * True only for a non-null, non-empty url. Instances built from the news-id arguments store no
   * url, so they give false.
   */
  public boolean isUrlPick() {
    return url != null && !url.isEmpty();
  }

  /**
   * Must run before initUIComponent, which reads all four of these views.
   */
  protected void initCommonViews(View v) {
    comment = v.findViewById(R.id.comment);
    pick = v.findViewById(R.id.pick);
    errorBase = v.findViewById(R.id.error_base);
    face = v.findViewById(R.id.face);
  }

  protected void initUIComponent() {
    // Loads the signed-in user's own icon into face as a rounded image.
    String iconUrl = UserIconLogic.INSTANCE.convertUserSelfIconUrl(SelfLogic.getInstance().getSelfId(), false);
    ImageUtils.getInstance().loadRoundedUserIcon(face, iconUrl);

    // Argument text is applied first and the draft stored for newsId second, so a non-empty draft
    // replaces it. For example, text "A" and draft "B" leave "B" in the box while
    // isShowOverwriteConfirm stays true.
    String text = getArguments().getString(ARG_TEXT);
    // 上書き確認が必要
    if (StringUtils.isNotEmpty(text)) {
      comment.setText(text);
      isShowOverwriteConfirm = true;
    }
    // 下書きが存在する
    String draft = PickDraftLogic.getInstance().getDraft(requireContext(), newsId);
    if (StringUtils.isNotEmpty(draft)) {
      comment.setText(draft);
    }

    // Added after the prefill, so the setText calls above do not run this check. errorBase is
    // updated only on later edits.
    comment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.toString().length() > COMMENT_MAX_LENGTH) {
          errorBase.setVisibility(View.VISIBLE);
        } else {
          errorBase.setVisibility(View.GONE);
        }
      }
    });
    comment.setHint(R.string.pick_edit_hint);
  }

  /**
   * Returns this so the call can be chained onto a factory method.
   */
  public PickDialogFragment setOnFinishPickListener(PickFinishListener listener) {
    onFinishPickListener = listener;
    return this;
  }

  /**
   * A newsId above 0 picks that news item. With 0 (the URL case) or below, the overload without an
   * id is used.
   */
  protected void pick(PickRequestModel model) {
    if (newsId > 0) {
      PickLogic.getInstance().pick(requireContext(), newsId, model);
    } else {
      PickLogic.getInstance().pick(requireContext(), model);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // unbinder is null unless something has assigned it, so the bindings are released only when
    // present.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * 登録ページへの遷移ダイアログを表示
   */
  private void showCreateAccountDialog(Social social) {
    //ページ遷移時は下書きは保存しておく
    PickDraftLogic.getInstance().doDraft(requireContext(), newsId, comment.getText().toString());
    Preferences.setDraftPick(newsId, requireContext());
    //登録へ誘導するための処理
    CreateSNSAccountDialogFragment.showDialog(requireFragmentManager(), social);
  }
}
