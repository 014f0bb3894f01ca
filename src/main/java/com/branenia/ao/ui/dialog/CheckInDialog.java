/*
 * Dialog fragment for composing a check-in. It fills an address field by reverse geocoding a
 * passed position or the last known location, and lets the user attach media through
 * MediaShareView. On send it builds a CheckIn and hands it to the listener. The uploads and the
 * check-in share one reference id, created lazily in getReferenceObjectId, so the files can be
 * linked to the check-in. Cancel and destruction stop audio recording.
 */
package com.branenia.ao.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.check_in.CheckIn;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.util.MongoObjectId;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class CheckInDialog extends DialogFragment implements MediaShareView.OnMediaShareViewListener {

    /**
     * Receives the finished CheckIn; it stays null unless setListener is called before send is
     * pressed.
     */
    CheckInDialogListener listener;
    MediaShareView mediaShareView;

    public void setListener(CheckInDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Filled on first use by getReferenceObjectId and kept for the dialog's lifetime.
     */
    String referenceObjectId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_in_place, null);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and requireNonNull then
        // throws.
        Objects.requireNonNull(dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);

        EditText etAddress = view.findViewById(R.id.et_address);
        EditText etMessage = view.findViewById(R.id.et_message);
        // Unchecked casts: the arguments must hold ArrayList<String> under these keys, while
        // addressPosition may be absent and yield null.
        ArrayList<String> teamMemberData = (ArrayList<String>) getArguments().getSerializable("teamMemberData");
        ArrayList<String> closedTrustedGroupData = (ArrayList<String>) getArguments().getSerializable("closedTrustedGroupData");
        GeoPoint address = (GeoPoint) getArguments().getSerializable("addressPosition");
        GeoPoint userLocation = SharedPrefHelper.getLastKnownLocation();
        // The passed address wins for the text; with neither position available the field stays
        // empty.
        if (address != null) {
            etAddress.setText(getCompleteAddressString(address.getLatitude(),address.getLongitude()));
        } else if (userLocation != null) {
            etAddress.setText(getCompleteAddressString(userLocation.getLatitude(),userLocation.getLongitude()));
        }
        Button btSend = view.findViewById(R.id.button_send);
        Button btCancel = view.findViewById(R.id.button_cancel);


        mediaShareView = view.findViewById(R.id.media_module);
        // The dialog itself receives upload callbacks and supplies the record type and reference
        // id to the media view.
        mediaShareView.setMediaListener(this);

        btSend.setOnClickListener(v -> {
            // The files are uploaded under the same reference id that the CheckIn below is built
            // with.
            mediaShareView.sendCurrentFiles();
            // The coordinates come from the last known user location, or from the address position
            // when there is none; the address text field can differ from them.
            GeoPoint position = userLocation != null ? userLocation : address;
            CheckIn myCheckIn = new CheckIn(getReferenceObjectId(), position.getLatitude(), position.getLongitude(), etAddress.getText().toString(), etMessage.getText().toString(), teamMemberData, closedTrustedGroupData, TimeZone.getDefault().getID());
            listener.onSend(myCheckIn);
            dismiss();
        });

        btCancel.setOnClickListener(v -> {
            // The empty callback discards whatever the stopped recording produced.
            AudioRecordService.stopAudioRecord(getContext(), (message, file) -> {
            });
            dismiss();
        });

        return view;
    }


    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Locale currentLocale = Util.getCurrentLocale(AOApp.getContext());
        Geocoder geocoder = new Geocoder(getContext(), currentLocale);
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
                Log.w("My", strReturnedAddress.toString());
            } else {
                Log.w("My", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("My", "Canont get Address!");
        }
        return strAdd;
    }

    @Override
    public void onDestroy() {
        // The state may already be saved here, as on a configuration change.
        dismissAllowingStateLoss();
        // Only stops a recording that is running, whereas cancel calls stop unconditionally.
        if(AudioRecordService.isAudioRecording()) {
            AudioRecordService.stopAudioRecord(getContext(), (message, file) -> {
            });
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so MediaShareView can receive media picked in another activity; mediaShareView
        // exists only after onCreateView has run.
        mediaShareView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mediaShareView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * These upload callbacks do nothing; send dismisses the dialog right after starting the
     * uploads without waiting for them.
     */
    @Override
    public void onAddFileToMediaList() {

    }

    @Override
    public void onAudioUploaded(MediaFile mediaFile) {

    }

    @Override
    public void onImageUploaded(MediaFile mediaFile) {

    }

    @Override
    public void onVideoUploaded(MediaFile mediaFile) {

    }

    @Override
    public void onFileUploadFail(MediaFileType type) {

    }

    @Override
    public FileUploadMessage.FileRecordType getFileRecordType() {
        return FileUploadMessage.FileRecordType.CHECK_IN;
    }

    @Override
    public String getReferenceObjectId() {
        // Generated on the first request and reused, so every upload and the CheckIn carry the
        // same id.
        if (referenceObjectId == null) {
            referenceObjectId = MongoObjectId.get().toString();
        }
        return referenceObjectId;
    }

    @Override
    public String getReferenceObjectGeoKey() {
        // No geo key is supplied for check-in uploads.
        return null;
    }

    public interface CheckInDialogListener {
        void onSend(CheckIn item);
    }
}
