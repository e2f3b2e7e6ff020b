/*
 * Starts the system settings screen, the gallery picker and the camera, and turns a picked or
 * captured image into a local JPEG file under the app's external files directory. Temporary files
 * come from getTempFile, so each name starts with the package name plus a dash, and
 * clearTempImageFiles matches that prefix to delete them. The camera path creates the temp file
 * and its FileProvider URI before launch and returns that URI to the caller, who reads the file
 * after the result comes back. The gallery result goes through selectGalleryPicture, which reports
 * a file through GalleryAccessListener, either at once or, when a download is needed, later on the
 * main thread from an AsyncTask.
 */
package com.mellatro.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.util.logger.DLog;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public class StorageUtils {
    private static final String TAG = StorageUtils.class.getSimpleName();

    /**
     * Authority passed to FileProvider.getUriForFile; it has to match a provider declared with the
     * same authority, and it is read from the application instance when the class loads.
     */
    private static final String FILE_PROVIDER_NAME = MellaTroApplication.getInstance().getPackageName() + ".fileprovider";


    private static final String JPEG_FILE_EXTENSION = ".jpg";

    /**
     * Opens the system app-details screen for the package named here, where the user can grant
     * permissions; the Fragment overload below builds the same intent.
     */
    public static void accessSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.mellatro", null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public static void accessSetting(Fragment fragment) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.mellatro", null);
        intent.setData(uri);
        fragment.startActivity(intent);
    }

    /**
     * The result arrives in the caller's onActivityResult under requestCode, and its data is meant
     * for selectGalleryPicture.
     */
    public static void accessGallery(Fragment fragment, int requestCode) {
        Intent galleryIntent = createAccessGalleryIntent();
        fragment.startActivityForResult(galleryIntent, requestCode);
    }

    public static void accessGallery(Activity activity, int requestCode) {
        Intent galleryIntent = createAccessGalleryIntent();
        activity.startActivityForResult(galleryIntent, requestCode);
    }

    /**
     * Creates the capture target first. If that fails with an IOException, the camera is not
     * started and null is returned, so callers must check the result before keeping it. On success
     * the returned content URI points at the empty temp file the camera writes into.
     */
    public static Uri accessCamera(Activity activity, String outputFileNamePrefix, int requestCode) {
        Uri captureUri = createCaptureUri(activity, outputFileNamePrefix);
        if (captureUri != null) {
            Intent cameraIntent = createAccessCameraIntent(captureUri);
            activity.startActivityForResult(cameraIntent, requestCode);
        }
        return captureUri;
    }

    public static Uri accessCamera(Fragment fragment, String outputFileNamePrefix, int requestCode) {
        Uri captureUri = createCaptureUri(fragment.getContext(), outputFileNamePrefix);
        if (captureUri != null) {
            Intent cameraIntent = createAccessCameraIntent(captureUri);
            fragment.startActivityForResult(cameraIntent, requestCode);
        }
        return captureUri;
    }

    /**
     * Callback for selectGalleryPicture; complete can receive null when a download fails in
     * storeFile or when getFile gets no content stream.
     */
    public interface GalleryAccessListener {
        void complete(File file);

        void error();
    }

    /**
     * Resolves the picked item in this order. A DATA path without a scheme is used directly as a
     * File, and a DATA value with a scheme is downloaded as a URL. With no DATA value but a
     * DISPLAY_NAME column, a content URI is copied through the content resolver and any other
     * scheme is downloaded. Every other case, including a null or empty query result, reports
     * error.
     */
    public static void selectGalleryPicture(Context context, Intent data, GalleryAccessListener listener) {
        Uri uri = data.getData();
        final String filePathColumn = MediaStore.MediaColumns.DATA;
        final String fileNameColumn = MediaStore.MediaColumns.DISPLAY_NAME;
        String[] projection = {filePathColumn, fileNameColumn};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        if (cursor == null) {
            listener.error();
            return;
        }
        // An empty result has no row to read, so the cursor is closed here before returning.
        if (!cursor.moveToFirst()) {
            cursor.close();
            listener.error();
            return;
        }
        int filePathIndex = cursor.getColumnIndex(filePathColumn);
        String filePath = filePathIndex != -1 ? cursor.getString(filePathIndex) : null;

        if (filePath != null) {
            String scheme = Uri.parse(filePath).getScheme();
            // Uri.parse of a plain path such as /storage/emulated/0/DCIM/a.jpg gives no scheme, so
            // it counts as a local file; a value that begins with a scheme such as http: is
            // fetched instead.
            boolean isRelativePath = scheme == null;
            if (isRelativePath) {
                listener.complete(new File(filePath));
            } else {
                storeFile(Uri.parse(filePath), context, JPEG_FILE_EXTENSION, new StorageUtils.StorageStoreListener() {
                    @Override
                    public void complete(File file) {
                        listener.complete(file);
                    }
                });
            }
        } else if (cursor.getColumnIndex(fileNameColumn) != -1){
            // The raw scheme string is checked with startsWith, so only content-scheme URIs are
            // copied synchronously through getImageFile on the calling thread.
            if (uri.getScheme().startsWith("content")) {
                File file;
                try {
                    file = getImageFile(uri, context);
                } catch (RuntimeException e) {
                    cursor.close();
                    listener.error();
                    return;
                }
                listener.complete(file);
            } else {
                storeFile(uri, context, JPEG_FILE_EXTENSION, new StorageUtils.StorageStoreListener() {
                    @Override
                    public void complete(File file) {
                        listener.complete(file);
                    }
                });
            }
        } else {
            listener.error();
        }
        // On the download branches this runs before the background task finishes, which the task
        // allows because it uses only the URI, not the cursor.
        cursor.close();
    };

    /**
     * Deletes each file in the external files directory whose name starts with the package prefix
     * and ends with .jpg in any letter case, which covers the camera captures and the copied or
     * downloaded images created by getTempFile.
     */
    public static void clearTempImageFiles(Context context) {
        File internalFileDir = context.getExternalFilesDir(null);
        File[] imageFiles = internalFileDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                String fileName = file.getName();
                return fileName.startsWith(getBasePrefix(context)) && fileName.toLowerCase().endsWith(JPEG_FILE_EXTENSION);
            }
        });
        // listFiles returns null when the directory cannot be listed, and in that case nothing is
        // deleted.
        if (imageFiles == null) {
            return;
        }
        for (File imageFile : imageFiles) {
            if (imageFile == null) continue;
            boolean isDeleted = imageFile.delete();
            // A failed delete is logged, and the loop goes on with the remaining files.
            if (!isDeleted) {
                DLog.e(TAG, "Cannot delete file: " + imageFile.getPath());
            }
        }
    }

    public interface StorageStoreListener {
        void complete(File file);
    }

    /**
     * Copies the resource behind imgUri, opened as a java.net.URL, into a new temp file on a
     * background thread, then hands the result to listener on the main thread in onPostExecute.
     * The anonymous task holds the context until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private static void storeFile(Uri imgUri, Context context, String ext, StorageUtils.StorageStoreListener listener) {
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... param) {
                File file = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(imgUri.toString());
                    is = url.openConnection().getInputStream();
                    file = getTempFile(context, "online-storage", ext);
                    fos = new FileOutputStream(file);
                    IOUtils.copy(is, fos);
                } catch (IOException e) {
                    DLog.e(TAG, "Cannot store file: " + e.getMessage());
                    file = null;
                } finally {
                    // Both streams are closed quietly whether or not the copy succeeded, and
                    // either may still be null here.
                    IOUtils.closeQuietly(fos);
                    IOUtils.closeQuietly(is);
                }
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                listener.complete(file);
            }
        }.execute();
    }

    /**
     * Creates an empty .jpg temp file with the given prefix and exposes it as a FileProvider
     * content URI so the camera app can write to it.
     */
    private static Uri getTempImageUri(Context context, String fileNamePrefix) throws IOException {
        File file = getTempFile(context, fileNamePrefix, JPEG_FILE_EXTENSION);
        return FileProvider.getUriForFile(context, FILE_PROVIDER_NAME, file);
    }

    private static File getImageFile(Uri imgUri, Context context) {
        return getFile(imgUri, context, JPEG_FILE_EXTENSION);
    }

    /**
     * Copies a content-resolver stream into a new temp file on the calling thread. It returns null
     * when the resolver gives no stream and rethrows an IOException as unchecked, which
     * selectGalleryPicture catches.
     */
    private static File getFile(Uri uri, Context context, String ext) {
        File file = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            if (is == null) {
                return null;
            } else {
                file = getTempFile(context, "online-storage", ext);
                fos = new FileOutputStream(file);
                IOUtils.copy(is, fos);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IOUtils.closeQuietly(fos);
            IOUtils.closeQuietly(is);
        }
        return file;
    }

    /**
     * The package name plus a dash is the common prefix that clearTempImageFiles uses to recognise
     * files created by getTempFile.
     */
    private static String getBasePrefix(Context context) {
        return context.getPackageName() + "-";
    }

    /**
     * createTempFile inserts random digits between prefix and suffix, so names never collide, e.g.
     * "com.mellatro-online-storage12345.jpg". The package prefix also satisfies its
     * three-character minimum.
     */
    private static File getTempFile(Context context, String fileNamePrefix, String ext) throws IOException {
        fileNamePrefix = getBasePrefix(context) + fileNamePrefix;
        File dir = context.getExternalFilesDir(null);
        return File.createTempFile(
                fileNamePrefix,
                ext,
                dir
        );
    }

    /**
     * ACTION_PICK on the external images collection lets the user choose one image; the data URI
     * of the result intent is what selectGalleryPicture queries.
     */
    private static Intent createAccessGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra("return-data", false);
        return intent;
    }

    /**
     * Turns an IOException from temp file creation into null, which accessCamera uses to skip
     * launching the camera.
     */
    private static Uri createCaptureUri(Context context, String outputFileNamePrefix) {
        try {
            return getTempImageUri(context, outputFileNamePrefix);
        } catch (IOException e) {
            return null;
        }
    }

    private static Intent createAccessCameraIntent(Uri uri) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 古いOSでは出力先URIへの読み書き権限を明示的に付与する
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // Grant flags cover the intent's data and ClipData URIs but not EXTRA_OUTPUT, so the
            // URI is also placed in ClipData for the flags to reach it.
            cameraIntent.setClipData(ClipData.newRawUri("", uri));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return cameraIntent;
    }
}
