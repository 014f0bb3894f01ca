/*
 * Shows the user's approved trusted contacts, with a name, photo, phone number and three icons for
 * share location, check-in and emergency alert. Any icon opens a dialog of switches preset from
 * the contact's flags. On Done, the switches are read back into three shared boolean fields and
 * passed to OnClickListener, keyed by user id for registered contacts or by the first phone number
 * otherwise. Tapping the name area or the photo opens TrustedContactEditApproved through the
 * MainActivity returned by BLEService.getActivity().
 */
package com.branenia.ao.ui.adapter.trusted_contacts;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.trusted_contact.TrustedContactApprovedTeam;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactEditApproved;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TrustedContactApprovedRowAdapter extends RecyclerView.Adapter<TrustedContactApprovedRowAdapter.MyViewHolder> {

    private List<TrustedContactApprovedTeam> teamList;
    private Context ctx;
    private OnClickListener listener;

    /**
     * The list is held as given and never changed here. The row count comes straight from its
     * size.
     */
    public TrustedContactApprovedRowAdapter(Context context, List<TrustedContactApprovedTeam> TeamList, OnClickListener listener) {

        this.ctx = context;
        this.teamList = TeamList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_trustedcontact_approved_rowitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final TrustedContactApprovedTeam model = teamList.get(position);

        holder.tv_name.setText(model.fullName);

        // A contact without a photo URL gets the grey account drawable. Setting it explicitly also
        // clears any image left by a recycled row.
        if (model.photoUrl != null){

            Picasso.with(holder.ivPhoto.getContext()).load(model.photoUrl).into(holder.ivPhoto);

        } else {

            holder.ivPhoto.setImageResource(R.drawable.ic_account_grey);
        }

        // Each icon is set to blue or green when its flag is on and light grey when it is off, in
        // both branches, so recycled rows are always repainted.
        if (model.shareLocation)  holder.ibShareLoc.setImageResource(R.drawable.ic_map_marker_blue);
        else  holder.ibShareLoc.setImageResource(R.drawable.ic_map_marker_light_grey);

        if (model.checkInInfo)  holder.ibCheckIn.setImageResource(R.drawable.ic_message_draw_green);
        else  holder.ibCheckIn.setImageResource(R.drawable.ic_message_draw_light_grey);

        if (model.emergencyAlert)  holder.ibEmergencyAlert.setImageResource(R.drawable.ic_shield_blue);
        else  holder.ibEmergencyAlert.setImageResource(R.drawable.ic_shield_light_grey);

        // A null phone list counts as zero numbers, so the loop below is skipped.
        final int noOfColors = model.phoneNumbers != null ? model.phoneNumbers.size() : 0;

        // Cleared first, so a contact with no numbers shows an empty field rather than the
        // previous row's number.
        holder.textview_phoneno.setText("");

        // Each pass overwrites the text, so the row ends up showing the last number. For a list of
        // two numbers, the second is the one shown.
        for (int a = 0; a< noOfColors; a++){

            System.out.println(model.phoneNumbers.get(a));

            String colorNum = model.phoneNumbers.get(a);

            holder.textview_phoneno.setText(colorNum);
        }

        // All three icons open the same dialog, which edits all three flags together.
        holder.ibShareLoc.setOnClickListener(view -> getsenddialog(model));
        holder.ibCheckIn.setOnClickListener(view -> getsenddialog(model));
        holder.ibEmergencyAlert.setOnClickListener(view -> getsenddialog(model));

        // Navigation uses the activity returned by BLEService.getActivity() instead of ctx, so
        // that value must be a MainActivity when a tap happens.
        holder.lin_contactname.setOnClickListener(view -> ((MainActivity)BLEService.getActivity()).getNavigator().openFragment(TrustedContactEditApproved.newInstance(model)));
        holder.ivPhoto.setOnClickListener(view -> ((MainActivity)BLEService.getActivity()).getNavigator().openFragment(TrustedContactEditApproved.newInstance(model)));
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, textview_phoneno;
        private CircleImageView ivPhoto;
        private LinearLayout lin_contactname;

        AppCompatImageButton ibShareLoc, ibCheckIn, ibEmergencyAlert;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            textview_phoneno = itemView.findViewById(R.id.textview_phoneno);

            ibShareLoc = itemView.findViewById(R.id.btn_share_loc);
            ibCheckIn = itemView.findViewById(R.id.btn_check_in);
            ibEmergencyAlert = itemView.findViewById(R.id.btn_emergency_alert);

            ivPhoto = itemView.findViewById(R.id.iv_photo);

            lin_contactname = itemView.findViewById(R.id.lin_contactname);
        }
    }

    /**
     * These fields are shared by every dialog this adapter opens. Each dialog overwrites them on
     * open and again on Done, so their values only hold for the most recent dialog.
     */
    private boolean distressAlertsFlag, checkInInfoFlag, shareLocationFlag;

    /**
     * Opens the notification-selection dialog for one contact. Each switch starts from the
     * contact's current flag, and Done reports the chosen values without changing the model
     * itself.
     */
    private void getsenddialog(TrustedContactApprovedTeam model) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_trusted_select_notificationapproved, null);
        final AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        dialog.show();

        TextView txt_header = (TextView) dialogView.findViewById(R.id.txt_header);
        // The contact's full name is filled into the formatted header string.
        txt_header.setText(ctx.getString(R.string.will_receive_these_notifications_from_you, model.fullName));

        Button button_done = (Button) dialogView.findViewById(R.id.btn_select_send);

        SwitchCompat checkbox_distress = (SwitchCompat) dialogView.findViewById(R.id.checkbox_distress);
        SwitchCompat checkbox_location = (SwitchCompat) dialogView.findViewById(R.id.checkbox_location);
        SwitchCompat checkbox_checkin = (SwitchCompat) dialogView.findViewById(R.id.checkbox_checkin);

        // A switch is only set when its flag is true and is otherwise left at its layout default.
        // The matching field is set either way.
        if (model.shareLocation) { checkbox_location.setChecked(true); shareLocationFlag = true; }
        else shareLocationFlag = false;

        if (model.checkInInfo) { checkbox_checkin.setChecked(true); checkInInfoFlag = true; }
        else checkInInfoFlag = false;

        if (model.emergencyAlert) { checkbox_distress.setChecked(true); distressAlertsFlag = true; }
        else distressAlertsFlag = false;

        System.out.println("Before" + checkInInfoFlag + shareLocationFlag + distressAlertsFlag);

        // Dismisses first, then reads each switch's final state into the shared flags before
        // calling the listener.
        button_done.setOnClickListener(view -> {

            dialog.dismiss();

            if (checkbox_distress.isChecked()) distressAlertsFlag = true;
            else distressAlertsFlag = false;

            if (checkbox_location.isChecked()) shareLocationFlag = true;
            else shareLocationFlag = false;

            if (checkbox_checkin.isChecked()) checkInInfoFlag = true;
            else checkInInfoFlag = false;

            String checkInFlag1 = String.valueOf(checkInInfoFlag);
            String shareLocation1 = String.valueOf(shareLocationFlag);
            String distressAlerts1 = String.valueOf(distressAlertsFlag);

            System.out.println("After" + checkInFlag1 + shareLocation1 + distressAlerts1);

            final String userId = model.userId;
            // A null userId marks an unregistered contact, and then the first phone number stands
            // in as the contact id.
            boolean isRegisteredUser = model.userId != null;

            if (isRegisteredUser) {

                listener.onDistressAlertsClick(model.fullName, model.userId, distressAlertsFlag, checkInInfoFlag, shareLocationFlag, isRegisteredUser);

            } else {

                // Reached only for unregistered contacts. It needs at least one phone number,
                // because get(0) throws on an empty list and a null list throws as well.
                listener.onDistressAlertsClick(model.fullName, model.phoneNumbers.get(0), distressAlertsFlag, checkInInfoFlag, shareLocationFlag, isRegisteredUser);
            }

            System.out.println("Save button server details" + userId + isRegisteredUser);

        });
    }


    /**
     * The flags arrive in the order distress, check-in, share location, followed by whether
     * contactId is a user id or a phone number.
     */
    public interface OnClickListener {
        void onDistressAlertsClick(String name, String contactId, boolean distressAlerts, boolean checkIBnInfo, boolean shareLocation, boolean isRegisteredUser);
    }
}
