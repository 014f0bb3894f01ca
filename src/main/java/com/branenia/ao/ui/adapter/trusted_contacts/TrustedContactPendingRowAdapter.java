/*
 * Binds a list of pending trusted contacts into RecyclerView rows with a name, photo, phone number
 * and three status icons, and lets the user change which notifications that contact gets. Any of
 * the icons opens a non-cancelable dialog whose three switches start from the contact's flags.
 * Switch listeners keep the adapter's shared flag fields in step and set the changed field. The
 * send button always dismisses the dialog, but it calls the OnClickListener only when changed is
 * true and an identifier is available; the name area and the photo open the pending-contact edit
 * screen through the activity's navigator.
 */
package com.branenia.ao.ui.adapter.trusted_contacts;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.trusted_contact.TrustedContactPendingTeam;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactEditPending;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TrustedContactPendingRowAdapter extends RecyclerView.Adapter<TrustedContactPendingRowAdapter.MyViewHolder> {


    private Context ctx;
    private List<TrustedContactPendingTeam> teamList;
    private OnClickListener listener;
    /**
     * Shared by every dialog this adapter opens: they are reset from the contact when a dialog
     * opens, updated by its switch listeners, then passed to the listener on send.
     */
    private boolean distressAlertsFlag, checkInInfoFlag, shareLocationFlag;
    /**
     * Written for each phone number while binding, so after a bind it holds the last number of the
     * most recently bound row that had any.
     */
    private String phonenumber;
    /**
     * Starts false and is set true by any switch toggle; send reports to the listener only while
     * it is true.
     */
    private boolean changed = false;

    public TrustedContactPendingRowAdapter(Context ctx, List<TrustedContactPendingTeam> TeamList, OnClickListener listener) {
        this.ctx = ctx;
        this.teamList = TeamList;
        this.listener = listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_trustedcontact_pending_rowitem, parent, false);

        return new MyViewHolder(v);

    }

    public interface OnClickListener {
        /**
         * Called with the contact's full name, its userId or else its first phone number, the
         * distress, check-in and location choices, and whether the second argument is a userId.
         */
        void onDistressAlertsClick(String title, String phone, boolean checked, boolean isCheckingIn, boolean isSharingLocation, boolean userphonavaccounttype);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The list is the caller's own object, kept by the constructor without copying.
        TrustedContactPendingTeam omegaTeamMember = teamList.get(position);

        holder.tv_name.setText(omegaTeamMember.fullName);
        if (omegaTeamMember.photoUrl != null)
            Picasso.with(holder.ivPhoto.getContext())
                    .load(omegaTeamMember.photoUrl)
                    .into(holder.ivPhoto);
        else
            holder.ivPhoto.setImageResource(R.drawable.ic_account_grey);

        // Each icon check sets an image in both branches, so a recycled holder never keeps another
        // contact's icon colour.
        if (omegaTeamMember.shareLocation)
            holder.ibShareLoc.setImageResource(R.drawable.ic_map_marker_blue);
        else
            holder.ibShareLoc.setImageResource(R.drawable.ic_map_marker_light_grey);

        if (omegaTeamMember.checkInInfo)
            holder.ibCheckIn.setImageResource(R.drawable.ic_message_draw_green);
        else
            holder.ibCheckIn.setImageResource(R.drawable.ic_message_draw_light_grey);

        if (omegaTeamMember.emergencyAlert)
            holder.ibEmergencyAlert.setImageResource(R.drawable.ic_shield_blue);
        else
            holder.ibEmergencyAlert.setImageResource(R.drawable.ic_shield_light_grey);

        // A null phone list is treated as empty, so the loop is skipped and the text stays blank.
        int phoneCount = omegaTeamMember.phoneNumbers != null ? omegaTeamMember.phoneNumbers.size() : 0;

        holder.textview_phoneno.setText("");

        // Each pass overwrites the same TextView, so only the last number stays: with numbers
        // ["A", "B"] the row shows "B".
        for (int i = 0; i < phoneCount; i++) {
            phonenumber = omegaTeamMember.phoneNumbers.get(i);
            holder.textview_phoneno.setText(phonenumber);
        }

        // Both taps cast BLEService.getActivity() to MainActivity, which throws ClassCastException
        // if another activity type is returned.
        holder.lin_contactname.setOnClickListener(v -> {
            ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(TrustedContactEditPending.newInstance(omegaTeamMember));

        });
        holder.ivPhoto.setOnClickListener(v -> ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(TrustedContactEditPending.newInstance(omegaTeamMember)));


        // All three icons open the same dialog, which edits every setting at once.
        holder.ibShareLoc.setOnClickListener(view -> {
            getsenddialog(omegaTeamMember);
        });
        holder.ibCheckIn.setOnClickListener(view -> {
            getsenddialog(omegaTeamMember);
        });
        holder.ibEmergencyAlert.setOnClickListener(view -> {

            getsenddialog(omegaTeamMember);
        });
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * Shows the dialog for choosing which notifications to send to the contact.
     *
     * @param omegaTeamMember the pending contact
     */
    private void getsenddialog(TrustedContactPendingTeam omegaTeamMember) {
        LayoutInflater factory = (LayoutInflater)
                ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.dialog_trusted_select_notificationapproved, null);
        // Not cancelable: a back press or an outside tap leaves it open, so the send button is the
        // way this code closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(ctx).setView(view).setCancelable(false).create();


        alertDialog.show();
        TextView txt_header = (TextView) view.findViewById(R.id.txt_header);

        txt_header.setText(ctx.getString(R.string.will_receive_these_notifications_from_you, omegaTeamMember.fullName));

        Button btn_select_send = (Button) view.findViewById(R.id.btn_select_send);
        SwitchCompat notificationRadioGroup = (SwitchCompat) view.findViewById(R.id.checkbox_distress);
        SwitchCompat notificationRadioGroup3 = (SwitchCompat) view.findViewById(R.id.checkbox_location);
        SwitchCompat notificationRadioGroup2 = (SwitchCompat) view.findViewById(R.id.checkbox_checkin);

        // These presets run before any change listener is attached below, so turning a switch on
        // here does not set changed. A false flag leaves the switch in the layout's default state.
        if (omegaTeamMember.shareLocation) {
            notificationRadioGroup3.setChecked(true);
            shareLocationFlag = true;
        } else {
            shareLocationFlag = false;
        }

        if (omegaTeamMember.checkInInfo) {
            notificationRadioGroup2.setChecked(true);
            checkInInfoFlag = true;
        } else {
            checkInInfoFlag = false;
        }

        if (omegaTeamMember.emergencyAlert) {
            notificationRadioGroup.setChecked(true);
            distressAlertsFlag = true;
        } else {
            distressAlertsFlag = false;
        }

        // Each listener mirrors its switch into the matching flag, so the flags already hold the
        // final choices when send is pressed.
        notificationRadioGroup.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changed = true;
            if (notificationRadioGroup.isChecked()) {
                distressAlertsFlag = true;
            } else {
                distressAlertsFlag = false;
            }
        });
        notificationRadioGroup3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changed = true;
            if (notificationRadioGroup3.isChecked()) {
                shareLocationFlag = true;
            } else {
                shareLocationFlag = false;
            }
        });
        notificationRadioGroup2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changed = true;
            if (notificationRadioGroup2.isChecked()) {
                checkInInfoFlag = true;
            } else {
                checkInInfoFlag = false;
            }
        });


        // For example, turning location on for a contact with userId "u1" calls the listener with
        // ("u1", ..., true). With a null userId and phone numbers ["A"] it sends ("A", ...,
        // false). With a null userId and no phone numbers nothing is reported, though the dialog
        // still closes.
        btn_select_send.setOnClickListener(view12 -> {
            boolean contactavilability;
            if (omegaTeamMember.userId != null)
                contactavilability = true;
            else
                contactavilability = false;
            // Without any toggle the dialog just closes and the listener is not called.
            if (changed) {
                if (contactavilability) {
                    listener.onDistressAlertsClick(omegaTeamMember.fullName, omegaTeamMember.userId, distressAlertsFlag, checkInInfoFlag, shareLocationFlag, contactavilability);
                } else {
                    // Without a user id the contact is identified by its first phone number
                    if (omegaTeamMember.getPhoneNumbers() != null && !omegaTeamMember.getPhoneNumbers().isEmpty()) {
                        String omegaTeamMember1 = omegaTeamMember.getPhoneNumbers().get(0);
                        listener.onDistressAlertsClick(omegaTeamMember.fullName, omegaTeamMember1, distressAlertsFlag, checkInInfoFlag, shareLocationFlag, contactavilability);
                    }

                }
                alertDialog.dismiss();
            } else {
                alertDialog.dismiss();
            }

        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView ivPhoto;
        private LinearLayout lin_contactname;
        private ImageButton ibShareLoc;
        private ImageButton ibCheckIn;
        private ImageButton ibEmergencyAlert;
        public TextView tv_name;
        public TextView textview_phoneno;

        public MyViewHolder(View view) {


            super(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);

            textview_phoneno = (TextView) view.findViewById(R.id.textview_phoneno);
            ibShareLoc = (ImageButton) view.findViewById(R.id.btn_share_loc);
            ibCheckIn = (ImageButton) view.findViewById(R.id.btn_check_in);
            ibEmergencyAlert = (ImageButton) view.findViewById(R.id.btn_emergency_alert);
            ivPhoto = (CircleImageView) view.findViewById(R.id.iv_photo);
            lin_contactname = (LinearLayout) view.findViewById(R.id.lin_contactname);


        }


    }
}
