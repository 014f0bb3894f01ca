/*
 * Lets the user attach an image from the gallery to the feedback and hands it to the parent
 * fragment. The attach button opens a chooser through the host activity with request code 209.
 * onActivityResult resolves the returned URI to a file path and a MIME type. Only when both are
 * known and the type is an image does it pass a new FileUploadMessage and the file to the parent,
 * which must be a FeedbackFragment.
 */
package com.branenia.ao.ui.fragment.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.databinding.FragmentFeedbackCommentsBinding;
import com.branenia.ao.util.utils.Util;

import java.io.File;

public class FeedbackCommentsFragment extends FeedbackBaseFragment {
    FragmentFeedbackCommentsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_comments, container, false);
        binding.btnFeedbackAttachScreenshot.setOnClickListener(view -> pickGalleryItem());
        return binding.getRoot();
    }
    private void pickGalleryItem() {
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        // Started on the activity found by scanForActivity, so the result is delivered to that
        // activity under code 209.
        Util.scanForActivity(getBaseActivity())
                .startActivityForResult(Intent.createChooser(galleryIntent, getResources().getString(R.string.gallery)), 209);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 209:
                    if (data != null) {
                        Log.d(TAG, "onActivityResult() " + data.getData().toString());
                        Uri selectedMediaUri = data.getData();
                        String selectedMediaPath = Util.getMediaFilePath(getBaseActivity(), selectedMediaUri);
                        String mimeType = getBaseActivity().getContentResolver().getType(selectedMediaUri);

                        File file = null;

                        // A URI that cannot be resolved to a path leaves file null, and then
                        // nothing happens.
                        if (selectedMediaPath != null) {
                            file = new File(selectedMediaPath);
                        }
                        if (mimeType != null && file != null) {
                            if (mimeType.startsWith("image")) {
                                    ((FeedbackFragment)getParentFragment()).setAttachData(prepareRequest(), file);
                            } else {
                                // Shown only when both the path and the type are known but the
                                // type is not an image. A missing path or type is dropped
                                // silently.
                                getBaseActivity().showToastShort(R.string.error_gallery);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Builds only the type metadata for the upload, IMAGE and FEEDBACK. The file itself is passed
     * separately.
     */
    private FileUploadMessage prepareRequest() {
        FileUploadMessage fileUploadMessage = new FileUploadMessage();
        fileUploadMessage.setFileType(MediaFileType.IMAGE.name());
        fileUploadMessage.setFileRecordType(FileUploadMessage.FileRecordType.FEEDBACK);
        return fileUploadMessage;
    }
}
