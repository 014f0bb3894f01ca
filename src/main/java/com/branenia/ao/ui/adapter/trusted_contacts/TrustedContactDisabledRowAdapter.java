/*
 * Binds a list of disabled trusted contacts into RecyclerView rows that show the name, photo, a
 * phone number and three status icons for location sharing, check-in and emergency alerts. Tapping
 * any of the three icons opens one non-cancelable dialog whose switches start from the contact's
 * flags. Pressing its send button copies the switch states into the adapter's three shared flag
 * fields and hands them to the OnClickListener given to the constructor. Tapping the name area or
 * the photo opens an edit screen for that contact through the navigator of the activity returned
 * by BLEService.getActivity().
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
import com.branenia.ao.data.entity.trusted_contact.TrustedContactDisabledTeam;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactEditdisabled;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TrustedContactDisabledRowAdapter extends RecyclerView.Adapter<TrustedContactDisabledRowAdapter.MyViewHolder> {

    private Context ctx;
    private List<TrustedContactDisabledTeam> teamList;
    private OnClickListener listener;
    /**
     * Scratch state shared by every dialog this adapter opens: getsenddialog overwrites all three
     * from the contact when a dialog opens, and the send button overwrites them again from the
     * switches just before calling the listener.
     */
    boolean distressAlertsFlag, checkInInfoFlag, shareLocationFlag;

    public TrustedContactDisabledRowAdapter(Context ctx, List<TrustedContactDisabledTeam> TeamList, OnClickListener listener) {
        this.ctx = ctx;
        this.teamList = TeamList;
        this.listener = listener;

    }

    /**
     * The row is inflated against the parent to get its layout params, but with attachToRoot
     * false, since RecyclerView attaches the view itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_trustedcontact_disabled_rowitem, parent, false);

        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The constructor keeps the caller's list itself rather than a copy, so rows reflect that
        // list's current contents.
        TrustedContactDisabledTeam omegaTeamMember = teamList.get(position);

        holder.tv_name.setText(omegaTeamMember.fullName);
        // A null photoUrl falls back to the grey account icon.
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

        // The loop overwrites the same TextView on each pass, so only the last number stays
        // visible. With an empty list the text is left blank. A
        // null list throws here, since nothing checks for null.
        holder.textview_phoneno.setText("");
        for (int i = 0; i < omegaTeamMember.phoneNumbers.size(); i++) {
            System.out.println(omegaTeamMember.phoneNumbers.get(i));

            String phonenumber = omegaTeamMember.phoneNumbers.get(i);
            holder.textview_phoneno.setText(phonenumber);
        }


        // All three icons open the same dialog, which edits all three notification settings
        // together rather than only the tapped one.
        holder.ibShareLoc.setOnClickListener(view -> {
            getsenddialog(omegaTeamMember);
        });
        holder.ibCheckIn.setOnClickListener(view -> {
            getsenddialog(omegaTeamMember);
        });
        holder.ibEmergencyAlert.setOnClickListener(view -> {

            getsenddialog(omegaTeamMember);
        });
        // The cast assumes BLEService.getActivity() returns a MainActivity; any other activity
        // type throws ClassCastException on tap.
        holder.lin_contactname.setOnClickListener(v -> {
            ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(TrustedContactEditdisabled.newInstance(omegaTeamMember));
        });
        holder.ivPhoto.setOnClickListener(v -> {
            ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(TrustedContactEditdisabled.newInstance(omegaTeamMember));

        });

    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * Looks up each row's views once at creation, so onBindViewHolder only updates them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView ivPhoto;
        private LinearLayout lin_contactname;
        private ImageButton ibShareLoc;
        private ImageButton ibCheckIn;
        private ImageButton ibEmergencyAlert;
        private ImageButton ibDelete;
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

    /**
     * Receives the dialog result: the contact's full name, then an identifier that is the userId
     * when one exists and otherwise the first phone number. After that come the chosen flags in
     * distress, check-in, location order, and a boolean telling which kind of identifier was sent.
     */
    public interface OnClickListener {
        void onDistressAlertsClick(String title, String memberid, boolean emergencyAlert, boolean checkInInfo, boolean shareLocation, boolean userphonavaccounttype);
    }

    private void getsenddialog(TrustedContactDisabledTeam omegaTeamMember) {
        LayoutInflater factory = (LayoutInflater)
                ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.dialog_trusted_select_notificationapproved, null);
        // Not cancelable, so a back press or an outside tap leaves it open; the send button is the
        // only path in this code that dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(ctx).setView(view).setCancelable(false).create();


        alertDialog.show();
        TextView txt_header = (TextView) view.findViewById(R.id.txt_header);

        // The header string resource takes the contact's full name as its format argument.
        txt_header.setText(ctx.getString(R.string.will_receive_these_notifications_from_you, omegaTeamMember.fullName));

        Button btn_select_send = (Button) view.findViewById(R.id.btn_select_send);
        SwitchCompat notificationRadioGroup = (SwitchCompat) view.findViewById(R.id.checkbox_distress);
        SwitchCompat notificationRadioGroup3 = (SwitchCompat) view.findViewById(R.id.checkbox_location);
        SwitchCompat notificationRadioGroup2 = (SwitchCompat) view.findViewById(R.id.checkbox_checkin);

        // A switch is only ever turned on here, never off, so a false flag leaves it in the
        // layout's default state. Each flag is also reset from the contact, so values from an
        // earlier dialog do not carry over.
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


        System.out.println("Before" + checkInInfoFlag + shareLocationFlag + distressAlertsFlag);
        // Send always reports, whether or not any switch moved. It closes the dialog first, then
        // reads the three switches back into the shared flags. For example, a contact with
        // location on whose user turns check-in on is reported as distress false, check-in true,
        // location true.
        btn_select_send.setOnClickListener(view12 -> {
            alertDialog.dismiss();
            if (notificationRadioGroup.isChecked()) {
                distressAlertsFlag = true;
            } else {
                distressAlertsFlag = false;
            }
            if (notificationRadioGroup3.isChecked()) {
                shareLocationFlag = true;
            } else {
                shareLocationFlag = false;
            }
            if (notificationRadioGroup2.isChecked()) {
                checkInInfoFlag = true;
            } else {
                checkInInfoFlag = false;
            }
            // These strings exist only for the log line below.
            String check = String.valueOf(checkInInfoFlag);
            String Location = String.valueOf(shareLocationFlag);
            String Distress = String.valueOf(distressAlertsFlag);
            System.out.println("After" + check + Location + Distress);
            String memberid = omegaTeamMember.userId;
            boolean contactavilability;
            // The contact counts as available only when it has a userId; without one it is
            // identified by its first phone number.
            if (omegaTeamMember.userId != null)
                contactavilability = true;
            else
                contactavilability = false;
            // Picks the identifier: a contact with userId "u1" is reported as ("u1", true), while
            // one with a null userId and phone numbers ["A", "B"] is reported as ("A", false).
            if (contactavilability) {
                listener.onDistressAlertsClick(omegaTeamMember.fullName, omegaTeamMember.userId, distressAlertsFlag, checkInInfoFlag, shareLocationFlag, contactavilability);
            } else {
                listener.onDistressAlertsClick(omegaTeamMember.fullName, omegaTeamMember.phoneNumbers.get(0), distressAlertsFlag, checkInInfoFlag, shareLocationFlag, contactavilability);

            }

            System.out.println("Save button server details" + memberid + contactavilability);
        });

    }
}
