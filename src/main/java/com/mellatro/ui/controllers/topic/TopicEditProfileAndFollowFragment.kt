/*
 * Runs a screen for changing a topic profile icon and following, driven by events collected from
 * the shared CoroutineBus while the fragment is resumed. A profile-icon event opens a source
 * chooser. The gallery or camera picker returns through onActivityResult to a square crop, and the
 * crop result is stored in viewModel.localIconUri and shown circle-cropped. Close events finish
 * the host activity. Toast events first set a RESULT_OK result whose extras carry a message and a
 * name id. Back presses never finish directly; they go to the view model.
 */
package com.mellatro.ui.controllers.topic

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.mellatro.model.valueobject.type.TopicChangeProfileIconEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowCloseEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowShowQuitDialogEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowToastEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicEditProfileAndFollowBinding
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class TopicEditProfileAndFollowFragment :
    Hilt_TopicEditProfileAndFollowFragment(R.layout.fragment_topic_edit_profile_and_follow),
    DialogFragment.CallBack {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    private lateinit var binding: FragmentTopicEditProfileAndFollowBinding
    private val viewModel: TopicEditProfileAndFollowViewModel by viewModels()

    /**
     * drop(1) discards the first element each collection receives, and filterIsInstance keeps only
     * TopicEvent values.
     */
    private val topicEvent: Flow<TopicEvent> = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance()
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled and bound to this fragment's lifecycle, so it consumes back
        // presses while the fragment is at least started. The activity then closes only through
        // handleFinish.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleOnBeforeFinished()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.topTitle.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error subscription is released in onDestroyView, so each view creation pairs one
        // subscribe with one dispose.
        apiErrorHandler.subscribe(viewModel.errorState) {
            requireActivity()
        }
        // binding is assigned here, before onResume reads it, because onViewCreated always runs
        // before onResume.
        binding = FragmentTopicEditProfileAndFollowBinding.bind(view)
        binding.viewModel = viewModel

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            topicEvent.collect { eventType ->
                if (!isResumed) return@collect
                when (eventType) {
                    is TopicChangeProfileIconEventType -> {
                        withContext(Dispatchers.Main) { showSelectPictureDialog() }
                    }
                    is TopicEditProfileAndFollowCloseEventType -> {
                        withContext(Dispatchers.Main) { handleFinish() }
                    }
                    is TopicEditProfileAndFollowShowQuitDialogEventType -> {
                        withContext(Dispatchers.Main) { showEditingReplyDialog() }
                    }
                    is TopicFollowingShowToastEventType -> {
                        withContext(Dispatchers.Main) { handleFinish(eventType) }
                    }
                    is TopicFollowingShowSimpleDialogEventType -> {
                        withContext(Dispatchers.Main) { activity?.alertDialog(eventType.message) }
                    }
                    else -> {
                        // Any other TopicEvent subtype throws out of the collecting coroutine,
                        // which ends collection.
                        throw IllegalArgumentException()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code, so a cancelled crop keeps the
        // previous localIconUri.
        if (resultCode != Activity.RESULT_OK) return

        val result = data?.data
        when (requestCode) {
            GALLERY_IMAGE_REQ_CODE -> {
                // Both picker paths require a non-null image Uri in data and hand it to the same
                // crop step.
                requestCrop(result!!)
            }
            CAMERA_IMAGE_REQ_CODE -> {
                requestCrop(result!!)
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // The crop activity was started with this fragment, so its result arrives here
                // under the cropper's own request code.
                val cropResult = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val imgUri = cropResult.uri
                    viewModel.localIconUri = imgUri
                    binding.userIcon.setLocalImage(imgUri, true)
                }
            }

        }

    }

    private fun pickGalleryImage() {
        // Only PNG and JPEG files are offered, and the picked image is limited to 1080 by 1920.
        ImagePicker.with(this)
            .galleryOnly()
            .galleryMimeTypes(mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg"))
            .maxResultSize(1080, 1920)
            .start(GALLERY_IMAGE_REQ_CODE)
    }

    private fun pickCameraImage() {
        ImagePicker.with(this)
            .cameraOnly()
            .saveDir(ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_PICTURES)[0])
            .start(CAMERA_IMAGE_REQ_CODE)
    }

    private fun requestCrop(result: Uri) {
        // The crop frame is locked to 512 by 512. RESIZE_INSIDE scales the output down to fit
        // within that, so a 2000 by 2000 selection becomes 512 by 512.
        CropImage.activity(result)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setFixAspectRatio(true)
            .setAspectRatio(PROFILE_ICON_WIDTH, PROFILE_ICON_HEIGHT)
            .setRequestedSize(
                PROFILE_ICON_WIDTH,
                PROFILE_ICON_HEIGHT,
                CropImageView.RequestSizeOptions.RESIZE_INSIDE
            )
            .start(requireContext(), this)
    }

    override fun onDestroyView() {
        // Disposed before super so the handler is released while the view is still attached.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener {
        // Only the positive button of the editing dialog closes the screen; no listener is
        // attached for the cancel label here.
        return DialogInterface.OnClickListener { _, _ ->
            if (dialogId == DIALOG_ID_EDITING) {
                handleFinish()
            }
        }
    }

    private fun handleFinish(eventType: TopicFollowingShowToastEventType? = null) {
        // Without an event, no result is set before finish, so the caller gets the activity's
        // default result.
        eventType?.let {
            val intent = Intent().apply {
                putExtra(EXTRA_SNACK_MESSAGE, eventType.message)
                putExtra(EXTRA_NAME_ID, eventType.nameId)
            }
            // The extras use the public keys from the companion so the calling activity can read
            // them.
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
        requireActivity().finish()
    }

    // 編集中のダイアログを表示
    private fun showEditingReplyDialog() {
        val title = getString(R.string.profile_edit_and_follow_editing_dialog_title)
        val message = getString(R.string.profile_edit_and_follow_editing_dialog_message)
        val cancel = getString(R.string.cancel)
        val close = getString(R.string.close)
        // DIALOG_ID_EDITING ties this dialog's positive button to onPositiveButtonClickListener.
        val dialog = DialogFragment.newInstance(this, DIALOG_ID_EDITING).apply {
            setTitle(title)
            setMessage(message)
            setNegativeLabel(cancel)
            setPositiveLabel(close)
        }
        dialog.show()
    }

    // 画像を選択するダイアログを表示
    private fun showSelectPictureDialog() {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.select_photo)
            // which follows the order of R.array.select_photo_items: 0 opens the gallery, 1 opens
            // the camera, and any other index does nothing.
            setItems(R.array.select_photo_items) { _, which ->
                when (which) {
                    0 -> pickGalleryImage()
                    1 -> pickCameraImage()
                }
            }
            setNegativeButton(android.R.string.cancel) { _, _ -> }
        }.show()
    }

    /**
     * Declared as a member extension, so it is callable only inside this fragment. applyCircle
     * adds Glide's circle-crop transform.
     */
    fun ImageView.setLocalImage(uri: Uri, applyCircle: Boolean = false) {
        val glide = Glide.with(this).load(uri)
        if (applyCircle) {
            glide.apply(RequestOptions.circleCropTransform()).into(this)
        } else {
            glide.into(this)
        }
    }

    companion object {
        private const val GALLERY_IMAGE_REQ_CODE = 102
        private const val CAMERA_IMAGE_REQ_CODE = 103
        private const val DIALOG_ID_EDITING = 1000

        /**
         * These sizes are used for both the crop aspect ratio and the requested output size.
         */
        private const val PROFILE_ICON_WIDTH = 512
        private const val PROFILE_ICON_HEIGHT = 512

        const val EXTRA_SNACK_MESSAGE = "snack"
        const val EXTRA_NAME_ID = "nameId"

        @JvmStatic
        fun newInstance(): TopicEditProfileAndFollowFragment {
            return TopicEditProfileAndFollowFragment()
        }
    }
}
