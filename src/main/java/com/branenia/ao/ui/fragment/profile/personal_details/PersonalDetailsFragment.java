/*
 * Shows a read-only summary of the user's name, gender, birthday and photo from the profile the
 * presenter loads, and opens separate edit screens for name, gender and birthday. Tapping the
 * photo runs a camera permission check and then starts a camera activity. Its result is decoded,
 * re-encoded over the returned file and shown. It is then copied into the app-private images
 * directory as userPhoto.jpg, merged into the stored profile row, and sent as JSON to the
 * profile-update endpoint. The two photo flags and mCurrentPhotoPath are set and then read within
 * that single onActivityResult call.
 */
package com.branenia.ao.ui.fragment.profile.personal_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.databinding.FragmentBasePersonalInfoBinding;
import com.branenia.ao.presentation.presenter.profile.contact_details.PersonalInfoPresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.ProfileFragment;
import com.branenia.ao.util.permission.CameraChecker;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.utils.Util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PersonalDetailsFragment extends BaseMainFragment implements PersonalInfoView {

    // Photo

    private boolean userTakePhoto = false;
    /**
     * Set to true only after the profile pointing at the new photo has been written to the
     * database; it gates the upload block later in onActivityResult.
     */
    private boolean userReallyTookPhoto = false;
    /**
     * Absolute path of the captured image, taken from the camera result's file URI; setPic and the
     * re-encoding step both read it.
     */
    private String mCurrentPhotoPath;

    protected FragmentBasePersonalInfoBinding binding;
    public PersonalInfoPresenter presenter;

    public static PersonalDetailsFragment newInstance() {
        return new PersonalDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_personal_info, container, false);
        presenter = new PersonalInfoPresenter();
        // Attaching this fragment lets the presenter call back into the PersonalInfoView methods
        // below.
        presenter.attachView(this);
        // Toolbar styling and the title are applied only when hosted by MainActivity.
        if(getActivity() instanceof  MainActivity){
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView tvTitle = Util.getActionBarTitleView(getBaseActivity());
            if(tvTitle != null){
                tvTitle.setText(getString(R.string.personal_details));
                tvTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // Runs before the fixed-path photo is loaded below, so that image takes over from the one
        // found at the profile's own photo path.
        setLocalData();

        // getDir with mode 0 opens the app-private images directory, creating it if needed;
        // decodeFile returns null when no file exists there.
        Bitmap photo = BitmapFactory.decodeFile(getContext().getDir("images", 0) + File.separator + "userPhoto.jpg");
        // Set without a null check, so when userPhoto.jpg is missing, the null bitmap replaces
        // whatever setLocalData showed.
        binding.ivPhoto.setImageBitmap(photo);

        // Each summary row opens its own edit screen through the activity's navigator.
        binding.relName.setOnClickListener(view -> {
            ((MainActivity)getActivity()).getNavigator().openFragment(EditNameFragment.newInstance());
        });

        binding.relGender.setOnClickListener(view -> {
            ((MainActivity)getActivity()).getNavigator().openFragment(EditGenderFragment.newInstance());
        });

        binding.relDob.setOnClickListener(view -> {
            ((MainActivity)getActivity()).getNavigator().openFragment(EditDOBFragment.newInstance());
        });
        // One listener is attached to both the photo and the photo button. The camera opens here
        // only if the permission check passes; otherwise it is opened from
        // onRequestPermissionsResult once every requested permission is granted.
        Util.setOnClickListener(view -> {
            if(CameraChecker.get().checkingPermission(this)){
                System.gc();
                dispatchTakePictureIntent();
            }
        },binding.ivPhoto,binding.ibPhoto);



        return binding.getRoot();
    }

    /**
     * Fills the summary only when the stored first name is non-empty. The middle name is included
     * only when it is non-null: "Ann", null and "Lee" give "Ann Lee". The stored birthday string
     * is parsed with the pattern yyyy-MM-dd.
     */
    protected void setLocalData() {
        UserProfile localUserProfile = presenter.getUserProfile(getContext());
        Log.d("MyUserProfileTagPerson", converter.toJson(localUserProfile));
        Fragment fragment = getParentFragment();
        if (!TextUtils.isEmpty(localUserProfile.getFirstName())) {
            // decodeFile returns null for a missing or unreadable file, which setPhoto ignores.
            Bitmap photo = BitmapFactory.decodeFile(localUserProfile.getPhoto());
            setPhoto(photo);

            if(localUserProfile.getMiddleName() != null) {
                setFullName(String.format("%s %s %s", localUserProfile.getFirstName(), localUserProfile.getMiddleName(), localUserProfile.getLastName()));
            } else {
                setFullName(String.format("%s %s", localUserProfile.getFirstName(), localUserProfile.getLastName()));
            }
            setGender(localUserProfile.getGender());
            setBirthday(Util.convertStringToDate(localUserProfile.getBirthday(), "yyyy-MM-dd"));
        } else if (fragment != null) {
            if (fragment instanceof ProfileFragment) {


            }
        }
    }

    public void setPhoto(Bitmap photo) {
        if (photo != null) {
            binding.ivPhoto.setImageBitmap(photo);
        }
    }

    /**
     * This screen only displays data, so the PersonalInfoView queries answer null or false.
     */
    @Override
    public String getFullName() {
        return null;
    }

    @Override
    public Date getBirthday() {
        return null;
    }

    @Override
    public Gender getGender() {
        return null;
    }

    @Override
    public boolean isUserTookPhoto() {
        return false;
    }

    @Override
    public BaseMainFragment.ScreenGroup getScreenGroup() {
        return BaseMainFragment.ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation goes to a fresh profile screen.
        return MainActivity.NavigationScreen.PROFILE.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu removes every toolbar item while this screen is shown.
        menu.clear();
    }

    /**
     * An empty or null name leaves the previous text in place.
     */
    public void setFullName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        binding.txtName.setText(name);
    }

    /**
     * A null gender shows "N/A"; otherwise the enum's string resource is looked up through the
     * application.
     */
    public void setGender(Gender genderEnum) {
        if (genderEnum == null) {
            binding.txtGender.setText("N/A");
        } else {
            binding.txtGender.setText(AOApp.getStr(genderEnum.getStringId()));
        }
    }

    /**
     * A null date leaves the previous text. Otherwise the date is shown as a two-digit day, an
     * abbreviated month name in the default locale and a four-digit year.
     */
    public void setBirthday(Date birthday) {
        if (birthday == null) {
            return;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        binding.txtDob.setText(dateFormat.format(birthday));
    }

    private void dispatchTakePictureIntent() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("CAMERA", "FRONT");
        intent.putExtra("TYPE", "PHOTO");
        // Request code 100 is the value onActivityResult below matches.
        Util.scanForActivity(getContext()).startActivityForResult(intent, 100);
    }

    /**
     * Creates an empty .jpg in the app's external pictures directory, named with JPEG_ and the
     * current time to the second, and records its path in mCurrentPhotoPath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts generated characters between prefix and suffix, so two calls
        // within the same second still get distinct files. If the directory is null, it falls back
        // to the system temp directory.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Remember the file path
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public boolean isUserReallyTookPhoto() {
        return userReallyTookPhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 100 is handled; any other result leaves the
        // screen and the profile unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                Log.d(TAG, "onActivityResult() " + data.getData().toString());
            }

            // The photo location comes from the fileUri string extra, which is turned into a
            // filesystem path for decoding.
            Uri fileUri = Uri.parse(data.getStringExtra("fileUri"));
            mCurrentPhotoPath = Util.getMediaFilePath(getContext(), fileUri);
            userTakePhoto = true;

            Bitmap myBitmap = null;

            // A full-resolution decode that runs out of memory is retried once with inSampleSize
            // 2, which halves both sides: 4000x3000 decodes as 2000x1500, a quarter of the pixels.
            try {
                myBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
                Log.d(TAG, "" + mCurrentPhotoPath);
                Log.d(TAG, "Bitmap - " + (myBitmap != null));
                Log.d(TAG, new Gson().toJson(myBitmap));
                if (myBitmap != null) {
                    Log.d("MyPhoto", "0 + Width " + myBitmap.getWidth() + " Height " + myBitmap.getHeight());
                }
            } catch (OutOfMemoryError e) {
                // Retry at half resolution
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    myBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, options);
                    Log.d("MyPhoto", "0 + Width " + myBitmap.getWidth() + " Height " + myBitmap.getHeight());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // If neither decode produced a bitmap, nothing is shown, stored or sent.
            if (myBitmap == null) {
                return;
            }

            Log.d("Orientation", String.valueOf(Util.getCameraDeviceOrientation(getContext())));

            // The decoded bitmap is re-encoded as JPEG at quality 100 over the same file it came
            // from.
            File file = new File(mCurrentPhotoPath);
            OutputStream fOutputStream = null;
            // Opening, writing and closing sit in separate try blocks, so a failure in one step is
            // printed and the next step still runs.
            try {
                fOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // setPic decodes the rewritten file again to show it in the image view.
            setPic();
            UserProfile localUserProfile = presenter.getUserProfile(getBaseActivity());
            // The profile is pointed at the private userPhoto.jpg path and saved to the database
            // before that file is written further down.
            localUserProfile.setPhoto(getContext().getDir("images", 0) + File.separator + "userPhoto.jpg");
            updateLocalProfileData(getContext(), localUserProfile);
            userReallyTookPhoto = true;


            // userReallyTookPhoto was set just above, so this block runs whenever presenter is
            // non-null.
            if (presenter != null && isUserReallyTookPhoto()) {
                Toast.makeText(getContext(), R.string.please_wait_while_updating, Toast.LENGTH_LONG).show();

                //Bisogna salvare su local e su server la foto
                UserProfile localProfile = presenter.getUserProfile(getBaseActivity());

                // The bitmap shown in the image view is written at quality 100 to the private
                // userPhoto.jpg, the same path the profile was given above.
                if (userTakePhoto && binding.ivPhoto != null) {
                    Bitmap bitmap = Util.getBitmap(binding.ivPhoto.getDrawable());
                    try {
                        File file1 = new File(getContext().getDir("images", 0) + File.separator + "userPhoto.jpg");
                        FileOutputStream out = new FileOutputStream(file1);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("MyUserProfileTagPerson","Save file error!");
                    }
                    localProfile.setPhoto(getContext().getDir("images", 0) + File.separator + "userPhoto.jpg");
                    Log.d("ModelIs", converter.toJson(localProfile));
                } else {
                    // With a null photo path the upload below is skipped.
                    localProfile.setPhoto(null);
                }

                if (localProfile.getPhoto() != null) {
                    Endpoint endpoint = Endpoint.UPDATE_USER_PROFILE;
                    if (Util.isNetworkAvailable()) {
                        saveData(endpoint, converter.toJson(localProfile));
                    } else {
                        Toast.makeText(getContext(), "No Internet connectivity.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * Returns true whenever an endpoint is given, even when there is no network and nothing is
     * sent; false only for a null endpoint.
     */
    private boolean saveData(Endpoint endpoint, String localProfile) {
        boolean success = endpoint != null;
        if (success) {
            if (Util.isNetworkAvailable()) {
                presenter.sendData(localProfile, endpoint);
            } else {
                Toast.makeText(getContext(), "No Internet connectivity.", Toast.LENGTH_LONG).show();
            }
        }
        return success;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opens the camera only if every requested permission was granted; the never-ask check
        // runs in every case and is given the root view.
        if(PermissionHelper.isAllPermissionGranted(grantResults)){
            dispatchTakePictureIntent();
            System.gc();
        }
        PermissionHelper.checkNeverAskResult(permissions,getActivity(),binding.getRoot());
    }

    /**
     * Decodes whatever file is at mCurrentPhotoPath and shows it; a null bitmap clears the image
     * view.
     */
    private void setPic() {
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
        binding.ivPhoto.setImageBitmap(bitmap);
    }

    /**
     * Merges the given profile into the stored profile entity, or into a new entity if none is
     * stored, then deletes all rows and saves the merged entity.
     */
    protected void updateLocalProfileData(Context context, UserProfile localUserProfile) {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfileEntity = userProfileDao.getUserProfile();
        if (userProfileEntity == null) {
            userProfileEntity = new UserProfileEntity();
        }
        userProfileEntity.merge(localUserProfile, true);
        userProfileDao.deleteAll();
        userProfileDao.save(userProfileEntity);
    }

}
