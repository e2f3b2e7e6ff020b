/*
 * Opens the pick/comment sheet as a PickDialogFragmentLight from many entry points. The public
 * show and edit overloads fill in defaults, reduce a QueryDto to its id or null, and get a
 * FragmentManager, either passed in or the activity's support manager, which requires the Activity
 * to be a FragmentActivity. They then call one of the private builders. A show call on a model
 * whose own comment is non-empty becomes an edit, which prefills the message with that comment.
 * Every path applies LightCommentDialogTheme, attaches the PickFinishListener and adds the
 * fragment with fade animations under the tag "pick_dialog".
 */
package com.mellatro.view.widget.dialog;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mellatro.R;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.CommunityDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.valueobject.comment.CommentPermissionType;
import com.mellatro.ui.pick.PickDialogFragmentLight;
import com.mellatro.view.dialog.pick.PickFinishListener;

import org.apache.commons.lang3.StringUtils;

public final class PickDialog {

	private static final String TAG = "PickDialog";

	/**
	 * Static-only utility that is never instantiated.
	 */
	private PickDialog() {
		// Do nothing
	}

	private static void showMoviePickDialog(String message, Integer newsId,
		String pickedTitle, String pickedUrl, FragmentManager manager,
		CommentPermissionType commentPermission, PickFinishListener listener) {

		// The fragment always receives a non-null message; an absent comment becomes an empty
		// input.
		if (message == null) {
			message = "";
		}

		// The movie factory takes the message first and gets no query id or community.
		PickDialogFragmentLight newFragment = PickDialogFragmentLight.Companion.createDialogFragment(message, newsId,
			pickedTitle, pickedUrl, commentPermission);

		newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme);
		newFragment.setOnFinishPickListener(listener);

		// The fragment is added without a container, as a dialog. commitAllowingStateLoss lets
		// this run even after the activity has saved its state, but the add can then be lost if
		// the activity is restored from that state.
		manager.beginTransaction()
			.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
			.add(newFragment, "pick_dialog")
			.commitAllowingStateLoss();

	}

	/**
	 * Shared builder for news picks; queryId and community are passed through to the fragment as
	 * given, and either may be null.
	 */
	private static void showPickDialog(Integer newsId, Integer queryId,
		String message, String pickedTitle, String pickedUrl,
		FragmentManager manager, CommunityDto community,
		CommentPermissionType commentPermission, PickFinishListener listener) {

		if (message == null) {
			message = "";
		}

		PickDialogFragmentLight newFragment = PickDialogFragmentLight.Companion.createDialogFragment(newsId,
			queryId, message, pickedTitle, pickedUrl, community, commentPermission);
		newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme);
		newFragment.setOnFinishPickListener(listener);

		manager.beginTransaction()
			.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
			.add(newFragment, "pick_dialog")
			.commitAllowingStateLoss();

	}

	/**
	 * Same as the builder above, with a postBody also handed to the fragment.
	 */
	private static void showPickDialog(Integer newsId, Integer queryId,
		String message, String pickedTitle, String pickedUrl,
		String postBody, FragmentManager manager,
		CommunityDto community, CommentPermissionType commentPermission,
		PickFinishListener listener) {

		if (message == null) {
			message = "";
		}

		PickDialogFragmentLight newFragment = PickDialogFragmentLight.Companion.createDialogFragment(newsId,
			queryId, message, pickedTitle, pickedUrl, postBody, community, commentPermission);
		newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme);
		newFragment.setOnFinishPickListener(listener);

		manager.beginTransaction()
			.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
			.add(newFragment, "pick_dialog")
			.commitAllowingStateLoss();

	}

	public static void show(PickedNewsModel pickedNewsModel,
							FragmentManager manager, Activity activity, String pickedTitle,
							String pickedUrl, PickFinishListener listener) {

		// No query is involved, so the query id becomes null further down.
		PickDialog.show(pickedNewsModel, null, manager, activity,
			pickedTitle, pickedUrl, listener);
	}

	public static void show(PickedNewsModel pickedNewsModel,
							FragmentManager manager, Activity activity, String pickedTitle,
							String pickedUrl, String postBody, PickFinishListener listener) {

		PickDialog.show(pickedNewsModel, null, manager, activity,
			pickedTitle, pickedUrl, postBody, listener);
	}

	public static void show(FragmentActivity fragmentActivity,
							PickedNewsModel pickedNewsModel, QueryDto query,
							String imageUrl, String link) {

		// Uses the activity's support FragmentManager and passes no listener.
		PickDialog.show(pickedNewsModel, query,
			fragmentActivity.getSupportFragmentManager(), fragmentActivity,
			imageUrl, link, null);

	}

	public static void show(FragmentActivity fragmentActivity,
							PickedNewsModel pickedNewsModel, QueryDto query,
							String imageUrl, String link, PickFinishListener listener) {

		PickDialog.show(pickedNewsModel, query,
			fragmentActivity.getSupportFragmentManager(), fragmentActivity,
			imageUrl, link, listener);
	}

	/**
	 * newsId is boxed to Integer for the builder; the null message becomes "" there.
	 */
	public static void showMoviePick(int newsId, Activity activity,
		String pickedTitle, String pickedUrl, CommentPermissionType commentPermission,
		PickFinishListener listener) {

		showMoviePickDialog(null, newsId, pickedTitle, pickedUrl,
			((FragmentActivity)activity).getSupportFragmentManager(), commentPermission, listener);
	}

	public static void show(PickedNewsModel pickedNewsModel,
							QueryDto query, FragmentManager manager, Activity activity,
							String pickedTitle, String pickedUrl, PickFinishListener listener) {

		// An existing non-empty own comment switches to edit mode, prefilled with that comment;
		// otherwise a new pick starts with an empty message. The edit branch gets its
		// FragmentManager from activity instead of using manager.
		if (pickedNewsModel.getMyComment() != null
			&& StringUtils.isNotEmpty(pickedNewsModel.getMyComment().getComment())) {
			PickDialog.edit(activity, pickedNewsModel, query, pickedNewsModel
					.getMyComment(), pickedTitle, pickedUrl, listener);
		} else {
			showPickDialog(pickedNewsModel.getNews(), query == null ? null : query.getId(), null, pickedTitle,
				pickedUrl, manager, pickedNewsModel.getCommunity(), pickedNewsModel.getCommentPermission(), listener);
		}
	}

	public static void show(PickedNewsModel pickedNewsModel,
							QueryDto query, FragmentManager manager, Activity activity,
							String pickedTitle, String pickedUrl, String postBody, PickFinishListener listener) {

		if (pickedNewsModel.getMyComment() != null
			&& StringUtils.isNotEmpty(pickedNewsModel.getMyComment().getComment())) {
			// The edit branch calls the listener overload without postBody, so postBody reaches
			// the fragment only for a new pick.
			PickDialog.edit(activity, pickedNewsModel, query, pickedNewsModel
				.getMyComment(), pickedTitle, pickedUrl, listener);
		} else {
			// queryId is the query's id, or null when no query is given.
			showPickDialog(pickedNewsModel.getNews(), query == null ? null : query.getId(), null, pickedTitle,
				pickedUrl, postBody, manager, pickedNewsModel.getCommunity(), pickedNewsModel.getCommentPermission(), listener);
		}
	}

	public static void show(String url, FragmentManager fm, String title, String body, CommentPermissionType permissionType, PickFinishListener listener) {
		// Standalone pick for a URL with no news model, query or community.
		PickDialogFragmentLight newFragment = PickDialogFragmentLight.Companion.createDialogFragment(url, title, body, permissionType);

		newFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme);
		newFragment.setOnFinishPickListener(listener);
		fm.beginTransaction()
			.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
			.add(newFragment, "pick_dialog")
			.commitAllowingStateLoss();
	}

	public static void show(Activity activity, PickedNewsModel pickedNewsModel,
							String pickedTitle, String pickedUrl, PickFinishListener listener) {

		PickDialog.show(pickedNewsModel, ((FragmentActivity)activity)
				.getSupportFragmentManager(), activity, pickedTitle,
			pickedUrl, listener);
	}

	public static void show(Activity activity, PickedNewsModel pickedNewsModel,
							String pickedTitle, String pickedUrl, String postBody, PickFinishListener listener) {

		PickDialog.show(pickedNewsModel, ((FragmentActivity)activity)
				.getSupportFragmentManager(), activity, pickedTitle,
			pickedUrl, postBody, listener);
	}

	public static void edit(Activity activity, PickedNewsModel model,
							PickerCommentModel comment) {
		// Resolves to the QueryDto overload with a null query, and passes no listener.
		PickDialog.edit(activity, model, null, comment, null, null);
	}

	public static void edit(Activity activity, PickedNewsModel model,
							PickerCommentModel comment, String pickedTitle,
							String pickedUrl) {
		PickDialog.edit(activity, model, null, comment, pickedTitle, pickedUrl, null);
	}

	public static void edit(Activity activity, PickedNewsModel model, QueryDto query,
							PickerCommentModel comment, String pickedTitle,
							String pickedUrl) {
		PickDialog.edit(activity, model, query, comment, pickedTitle, pickedUrl, null);
	}

	public static void edit(Activity activity, PickedNewsModel model,
							PickerCommentModel comment, String pickedTitle,
							String pickedUrl, PickFinishListener listener) {
		PickDialog.edit(activity, model, null, comment, pickedTitle, pickedUrl, listener);
	}

	public static void edit(Activity activity, PickedNewsModel model,
							PickerCommentModel comment, String pickedTitle,
							String pickedUrl, String postBody, PickFinishListener listener) {
		PickDialog.edit(activity, model, null, comment, pickedTitle, pickedUrl, postBody, listener);
	}


	public static void edit(Activity activity, PickedNewsModel model,
							QueryDto query,
							PickerCommentModel comment, String pickedTitle,
							String pickedUrl, PickFinishListener listener) {

		// A null comment object becomes ""; null comment text is turned into "" by
		// showPickDialog's own null check.
		PickDialog.showPickDialog(model.getNews(), query == null ? null : query.getId(), comment == null ? "" : comment
				.getComment(), pickedTitle,
			pickedUrl, ((FragmentActivity)activity).getSupportFragmentManager(),
			model.getCommunity(), model.getCommentPermission(), listener);
	}

	public static void edit(Activity activity, PickedNewsModel model,
							QueryDto query,
							PickerCommentModel comment, String pickedTitle,
							String pickedUrl, String postBody, PickFinishListener listener) {

		// Same as above, with postBody forwarded to the postBody builder.
		PickDialog.showPickDialog(model.getNews(), query == null ? null : query.getId(), comment == null ? "" : comment
				.getComment(), pickedTitle,
			pickedUrl, postBody, ((FragmentActivity)activity).getSupportFragmentManager(),
			model.getCommunity(), model.getCommentPermission(), listener);
	}

	public static void edit(Activity activity, PickedNewsModel model,
							PickViewDto pickViewDto, String pickedTitle,
							String pickedUrl, PickFinishListener listener) {

		// Forwards with a null query.
		PickDialog.edit(activity, model, null, pickViewDto, pickedTitle,
			pickedUrl, listener);
	}

	public static void edit(Activity activity, PickedNewsModel model,
							QueryDto query,
							PickViewDto pickViewDto, String pickedTitle,
							String pickedUrl, PickFinishListener listener) {

		// The PickViewDto's comment prefills the input; a null dto gives an empty message.
		PickDialog.showPickDialog(model.getNews(), query == null ? null : query.getId(), pickViewDto == null ? ""
				: pickViewDto.getComment(), pickedTitle, pickedUrl,
			((FragmentActivity)activity).getSupportFragmentManager(),
			model.getCommunity(), model.getCommentPermission(), listener);
	}

}
