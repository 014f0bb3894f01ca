/*
 * Lets the user take a front-camera photo in the quick setup wizard and keeps it as the profile
 * picture. Tapping the image checks camera permission and opens CameraActivity with request code
 * 100. onActivityResult then re-encodes the returned file as JPEG, shows a square crop and stores
 * a photo path in the local profile through updateLocalProfileData. Two flags track progress:
 * userTakePhoto lasts until resetUserTookPhoto, while userReallyTookPhoto is cleared on every
 * visibility change. As a result, getDataJson yields JSON only for a photo taken since the page
 * was last shown or hidden. validateFields and getUpdatedUserProfile both write the displayed
 * bitmap back to disk before the profile is used.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.event.SocialUserProfileEvent;
import com.branenia.ao.data.entity.event.UserProfileUpdatedEvent;
import com.branenia.ao.databinding.FragmentQuickWizardPhotoBinding;
import com.branenia.ao.presentation.presenter.wizard.SetupQuickWizardPresenter;
import com.branenia.ao.presentation.view.wizard.QuickWizardView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.util.permission.CameraChecker;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickWizardPhotoFragment extends WizardFragment implements DatePickerDialog.OnDateSetListener, QuickWizardView {

    protected FragmentQuickWizardPhotoBinding binding;
    private DatePickerDialog datePickerDialog;

    public SetupQuickWizardPresenter presenter;

    /**
     * Set once a camera result resolves to a real file path and cleared only by
     * resetUserTookPhoto; getUpdatedUserProfile reads it to decide between writing the photo and
     * sending a null photo.
     */
    private boolean userTakePhoto = false;

    /**
     * Set at the end of a successful onActivityResult and cleared in setMenuVisibility;
     * getDataJson checks it through isUserReallyTookPhoto.
     */
    private boolean userReallyTookPhoto = false;

    /**
     * Holds the profile last built by getUpdatedUserProfile.
     */
    private UserProfile model;

    /**
     * Path of the most recent photo file, set from the camera result or createImageFile;
     * validateFields fills it from the stored profile when it is still null.
     */
    String mCurrentPhotoPath;

    public QuickWizardPhotoFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps this instance, with its flags and path, across configuration changes.
        setRetainInstance(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_wizard_photo, container, false);
        presenter = new SetupQuickWizardPresenter();
        presenter.attachView(this);
        // Shows the photo last saved under the app-private images directory, the same
        // userPhoto.jpg path that onActivityResult and getUpdatedUserProfile put in the profile.
        File f = new File(getContext().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.jpg");
        binding.ivPhoto.setImageBitmap(Util.cropToSquare(BitmapFactory.decodeFile(f.getAbsolutePath())));
        // Installs a VM policy built with no detections enabled, replacing any policy set earlier
        // in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Util.setOnClickListener(view -> {
            // The camera opens here only when permission is already held; otherwise
            // onRequestPermissionsResult starts it after the user grants access.
            if (CameraChecker.get().checkingPermission(QuickWizardPhotoFragment.this)) {
                System.gc();
                dispatchTakePictureIntent();
            }

        }, binding.ivPhoto);
        binding.buttonPrimaryNext.setOnClickListener(view -> buttonsListener.startNextFragment());
        binding.buttonHoloBack.setOnClickListener(view -> buttonsListener.startPreviousFragment());

        // Log for dev
        Log.d("PhotoTagNewProfileAll", new Gson().toJson(presenter.getUserProfile()));

        HelpContentUtil.setOnClickDialog(binding.ibPhotoHelp, HelpContentUtil.HelpContent.PHOTOGRAPH, this);

        // Replaces the image just shown with the file named in the stored profile when that file
        // decodes, because setPhoto ignores a null bitmap.
        setLocalData();

        return binding.getRoot();

    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Any show or hide of this page cancels a pending photo upload, so getDataJson returns
        // null until a new camera result arrives.
        userReallyTookPhoto = false;
        Log.d("MenuVisibility", String.valueOf(userReallyTookPhoto));
        if (!visible) {
            if (datePickerDialog != null) {
                datePickerDialog.dismiss();
            }
        }
    }

    /**
     * Reloads the picture from the stored profile path; it runs on view creation, on rejected
     * changes and on profile update events.
     */
    protected void setLocalData() {
        setPhoto(BitmapFactory.decodeFile(presenter.getUserProfile().getPhoto()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 matches the request code in dispatchTakePictureIntent; results with other codes or
        // that were cancelled are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = null;
            if (data != null && data.getData() != null) {
                Log.d(TAG, "onActivityResult() " + data.getData().toString());
            }

            // The file is read from the fileUri string extra, not from getData.
            // Util.getMediaFilePath turns it into a filesystem path, and a null path ends handling
            // before any flag is set.
            Uri uri = Uri.parse(data.getStringExtra("fileUri"));
            mCurrentPhotoPath = Util.getMediaFilePath(getContext(), uri);
            if (mCurrentPhotoPath == null) {
                Log.d(TAG, "Photo path not available");
                return;
            }
            userTakePhoto = true;
            try {
                bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
                Log.d(TAG, mCurrentPhotoPath == null ? "Photo path not available" : mCurrentPhotoPath);
                Log.d(TAG, "Bitmap - " + (bitmap != null));
                Log.d(TAG, new Gson().toJson(bitmap));
            } catch (OutOfMemoryError error) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, options);
                } catch (Exception error1) {
                    error1.printStackTrace();
                }
            }
            if (bitmap != null) {
                Log.d("MyPhoto", "0 + Width " + bitmap.getWidth() + " Height " + bitmap.getHeight());
            } else {
                Log.d(TAG, "Bitmap - NULL");
            }
            Log.d("Orientation", String.valueOf(Util.getCameraDeviceOrientation(getBaseActivity())));
            // Overwrites the camera file with the decoded bitmap as JPEG at quality 100, so the
            // file afterwards holds exactly what was decoded, including a downsampled version
            // after the retry.
            File imgFile = new File(mCurrentPhotoPath);
            OutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(imgFile));
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }
            try {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                out.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // setPic decodes the rewritten file again for display.
            setPic();
            UserProfile userProfile = presenter.getUserProfile();
            // The profile records the private userPhoto.jpg path rather than the camera file;
            // getUpdatedUserProfile writes the displayed image to that path.
            userProfile.setPhoto(getContext().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.jpg");
            updateLocalProfileData(getContext(), userProfile);
            userReallyTookPhoto = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera opens only if every requested permission was granted, while
        // checkNeverAskResult runs in either case.
        if (PermissionHelper.isAllPermissionGranted(grantResults)) {
            dispatchTakePictureIntent();
            System.gc();
        }
        PermissionHelper.checkNeverAskResult(permissions, getActivity(), binding.getRoot());
    }

    @Override
    public String getDataJson() {
        // Returns JSON only when a photo arrived since the last visibility change and
        // getUpdatedUserProfile kept a photo path; every other case yields null, which
        // WizardFragment.onSaveInstanceState skips. That method also calls this one, so the toast
        // and file write happen there as well.
        if (presenter != null) {
            if (isUserReallyTookPhoto()) {
                Toast.makeText(getContext(), R.string.please_wait_while_updating, Toast.LENGTH_LONG).show();
                UserProfile userProfile = getUpdatedUserProfile();
                if (userProfile.getPhoto() != null) {
                    return converter.toJson(userProfile);
                } else {
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public int validateFields(Context context) {
        // Falls back to the stored profile's photo path when this instance has received no camera
        // result.
        if (mCurrentPhotoPath == null) {
            mCurrentPhotoPath = getUserProfile().getPhoto();
        }

        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
        // When the path does not decode, the image on screen is saved to the profile's photo path
        // instead. The cast needs ivPhoto to hold a BitmapDrawable, and any failure during the
        // write, including a null path, returns the photo error.
        if (bitmap == null) {
            bitmap = ((BitmapDrawable) binding.ivPhoto.getDrawable()).getBitmap();
            // Write the displayed image to the profile photo path
                try {
                    File imgFile = new File(getUserProfile().getPhoto());
                    FileOutputStream out = new FileOutputStream(imgFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("MyUserProfileTagPerson", "Save file error!");
                    return R.string.act_wizard_error_invalid_photo;
                }
        }
        // Returns the error string resource id or 0 for valid; only the stored path is tested
        // here, not the file behind it.
        if (TextUtils.isEmpty(getUserProfile().getPhoto())) {
            return R.string.act_wizard_error_invalid_photo;
        } else {
            return 0;
        }
    }

    @Override
    public Endpoint getEndpoint() {
        return Endpoint.UPDATE_USER_PROFILE;
    }

    @Override
    public boolean isDataEdited() {
        if (presenter != null) {
            return presenter.isDataEdited();
        } else {
            return false;
        }
    }

    /**
     * A null bitmap, which decodeFile gives for a missing or unreadable file, leaves the current
     * image in place.
     */
    public void setPhoto(Bitmap bitmap) {
        if (bitmap != null) {
            binding.ivPhoto.setImageBitmap(Util.cropToSquare(bitmap));
        }
    }

    @Override
    public void onUpdateUserProfile() {

    }

    @Override
    public void requestContactsPermission() {

    }

    @Override
    public UserProfile getUpdatedUserProfile() {
        // Starts from the stored profile. Without a camera photo the photo field is set to null,
        // which makes getDataJson return null.
        model = presenter.getUserProfile();
        if (userTakePhoto && binding.ivPhoto != null) {
            // The saved bitmap is the one on screen, already square-cropped by setPic, not the
            // original camera file.
            Bitmap bitmap = Util.getBitmap(binding.ivPhoto.getDrawable());
            // Write the displayed image to the app's private photo file
            try {
                File imgFile = new File(getContext().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.jpg");
                FileOutputStream out = new FileOutputStream(imgFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("MyUserProfileTagPerson", "Save file error!");
            }
            model.setPhoto(getContext().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.jpg");
            Log.d("ModelIs", converter.toJson(model));
        }else{
            model.setPhoto(null);
        }
        return model;
    }

    @Override
    public boolean isUserTookPhoto() {
        return userTakePhoto;
    }

    /**
     * Clears userTakePhoto; nothing in this class calls it.
     */
    public void resetUserTookPhoto() {
        userTakePhoto = false;
    }

    @Override
    public void onChangesRejected() {
        super.onChangesRejected();
        // Restores the image from the stored profile after the host rejects changes.
        setLocalData();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showDialog(String stringId) {
        if (getBaseActivity() != null) {
            getBaseActivity().showDialog(stringId);
        }
    }

    @Override
    public void showToastLong(String message) {
    }

    @Override
    public void showProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressBar();
        }
    }

    @Override
    public void showToastShort(String message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileUpdatedEvent event) {
        // Refreshes the picture from storage whenever a profile update event is posted on the main
        // thread.
        setLocalData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocialUserProfileEvent event) {
        // Shows the photo at the event's own path without changing the stored profile.
        setPhoto(BitmapFactory.decodeFile(event.getUserProfile().getPhoto()));
    }

    /**
     * Set in onAttach; the cast there throws ClassCastException if the host activity does not
     * implement WizardButtonsListener.
     */
    WizardButtonsListener buttonsListener;

    /**
     * Creates a new empty file in the app's external Pictures directory. Its name is JPEG_, then
     * the current time as yyyyMMdd_HHmmss, an underscore, a random part from createTempFile, and
     * .jpg. Its path is stored in mCurrentPhotoPath.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens the in-app camera with the front camera in photo mode.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(getContext(), CameraActivity.class);
        takePictureIntent.putExtra("CAMERA", "FRONT");
        takePictureIntent.putExtra("TYPE", "PHOTO");
        // Started from the activity found by Util.scanForActivity, so the result is delivered to
        // that activity's onActivityResult.
        Util.scanForActivity(getContext()).startActivityForResult(takePictureIntent, 100);
    }


    /**
     * Decodes the current photo path and shows it square-cropped.
     */
    private void setPic() {
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
        binding.ivPhoto.setImageBitmap(Util.cropToSquare(bitmap));
    }

    /**
     * Scales to 480x640 without filtering, whatever the source aspect ratio, rotates by the
     * degrees parsed from the string, then crops square; a non-numeric string throws
     * NumberFormatException.
     */
    private void setPic(String rotation) {
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
        bitmap = Bitmap.createScaledBitmap(bitmap, 480, 640, false);
        binding.ivPhoto.setImageBitmap(Util.cropToSquare(rotateBitmap(bitmap, Integer.parseInt(rotation))));
    }

    /**
     * createBitmap sizes the result to the rotated bounds, so 90 degrees turns 480x640 into
     * 640x480. The source is recycled, so callers must not use it afterwards.
     */
    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        buttonsListener = (WizardButtonsListener) context;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }

    /**
     * True only between a successful camera result and the next visibility change.
     */
    public boolean isUserReallyTookPhoto() {
        return userReallyTookPhoto;
    }

}
