/*
 * Builds one team-member row: it inflates item_team_member into itself, then binds the name, the
 * photo, the acceptance state, three permission icons and a delete button from the given
 * OmegaTeamMember. Clicks on the four buttons go to the supplied OnClickListener. Each callback
 * gets an identifier, which is the userId when one is present and otherwise the first phone
 * number, along with a flag that says which kind it is. The member object is shared state.
 * updateFlags writes new permission values into it and redraws the icons, and onClick reads the
 * same object, so callbacks always report the flags currently shown.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberView extends LinearLayout implements View.OnClickListener {
    private ImageButton ibShareLoc;
    private ImageButton ibCheckIn;
    private ImageButton ibEmergencyAlert;
    private ImageButton ibDelete;

    /**
     * The constructor stores this reference, not a copy. updateFlags therefore changes the
     * caller's own instance, and every later click reads those changed values.
     */
    private OmegaTeamMember omegaTeamMember;

    /**
     * Receives all four button events. onClick calls it without a null check, so it must be
     * non-null whenever a button can be pressed.
     */
    private OnClickListener listener;


    public TeamMemberView(Context context, OmegaTeamMember omegaTeamMember, OnClickListener listener) {
        super(context);

        this.omegaTeamMember = omegaTeamMember;
        this.listener = listener;

        initView(context);
    }

    private View initView(Context context) {
        // With attachToRoot set to true, the layout's views become children of this LinearLayout
        // and the returned view is this view itself. The findViewById calls below therefore search
        // this row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_member, this, true);

        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(omegaTeamMember.fullName);

        CircleImageView ivPhoto = view.findViewById(R.id.iv_photo);
        // Picasso fills the image later, off the constructor path. A null URL shows the grey
        // account icon straight away instead.
        if (omegaTeamMember.photoUrl != null) {
            Picasso.with(context)
                    .load(omegaTeamMember.photoUrl)
                    .into(ivPhoto);
        } else {
            ivPhoto.setImageResource(R.drawable.ic_account_grey);
        }

        TextView textViewAcceptance = view.findViewById(R.id.textview_acceptance);
        ibShareLoc = view.findViewById(R.id.btn_share_loc);
        ibCheckIn = view.findViewById(R.id.btn_check_in);
        ibEmergencyAlert = view.findViewById(R.id.btn_emergency_alert);
        ibDelete = view.findViewById(R.id.btn_delete);

        // This must come after the four buttons are looked up, because it sets images on all of
        // them.
        updateFlagsImages();

        // A pending request only changes the text. The delete button and the three flag buttons
        // keep whatever visibility the layout gives them.
        if (omegaTeamMember.omegaTeamStatus.equals(GetEmergencyContactsDataResponse.OmegaTeamStatus.REQUEST_SENT)) {
            textViewAcceptance.setText(context.getString(R.string.request_sent));
        } else {
            // INVISIBLE hides the delete button but keeps its space, so the other buttons do not
            // shift while the member is being deleted.
            ibDelete.setVisibility(omegaTeamMember.isDeletedNow ? INVISIBLE : VISIBLE);
            if (omegaTeamMember.omegaTeamStatus.equals(GetEmergencyContactsDataResponse.OmegaTeamStatus.ACCEPTED)) {
                textViewAcceptance.setText(context.getString(R.string.accepted));
            } else {
                // Any status other than REQUEST_SENT or ACCEPTED is shown as declined. GONE
                // removes the three permission buttons from the row entirely.
                ibShareLoc.setVisibility(View.GONE);
                ibCheckIn.setVisibility(View.GONE);
                ibEmergencyAlert.setVisibility(View.GONE);
                textViewAcceptance.setText(context.getString(R.string.declined));
            }
        }

        // Listeners are attached in every state. Buttons made GONE or INVISIBLE cannot receive
        // clicks, so they never reach onClick.
        ibShareLoc.setOnClickListener(this);
        ibCheckIn.setOnClickListener(this);
        ibEmergencyAlert.setOnClickListener(this);
        ibDelete.setOnClickListener(this);
        return view;
    }

    /**
     * Note the naming: distressAlerts is stored as emergencyAlert. The values go straight into the
     * shared member, and then the icons are redrawn to match.
     */
    public void updateFlags(boolean distressAlerts, boolean checkInInfo, boolean shareLocation) {
        this.omegaTeamMember.emergencyAlert = distressAlerts;
        this.omegaTeamMember.checkInInfo = checkInInfo;
        this.omegaTeamMember.shareLocation = shareLocation;

        updateFlagsImages();
    }

    public String getUserId() {
        return omegaTeamMember.userId;
    }

    /**
     * Returns the first phone number, or an empty string when the list is null or empty.
     */
    public String getUserPhoneNumber() {
        if (omegaTeamMember.phoneNumbers != null && omegaTeamMember.phoneNumbers.size() > 0) {
            return omegaTeamMember.phoneNumbers.get(0);
        } else {
            return "";
        }
    }

    /**
     * Each flag picks a coloured icon when true and a light grey one when false. The delete icon
     * is always red.
     */
    private void updateFlagsImages() {
        if (omegaTeamMember.shareLocation) ibShareLoc.setImageResource(R.drawable.ic_map_marker_blue);
        else ibShareLoc.setImageResource(R.drawable.ic_map_marker_light_grey);

        if (omegaTeamMember.checkInInfo) ibCheckIn.setImageResource(R.drawable.ic_message_draw_green);
        else ibCheckIn.setImageResource(R.drawable.ic_message_draw_light_grey);

        if (omegaTeamMember.emergencyAlert) ibEmergencyAlert.setImageResource(R.drawable.ic_shield_blue);
        else ibEmergencyAlert.setImageResource(R.drawable.ic_shield_light_grey);

        ibDelete.setImageResource(R.drawable.ic_close_red);
    }

    @Override
    public void onClick(View v) {
        // Every branch follows the same rule. If userId is null, the first phone number is sent as
        // the id instead, and hasUserId is false so the listener knows which kind of id it
        // received.
        switch (v.getId()) {

            case R.id.btn_share_loc:
                // The flags are passed as they are now, not toggled. The listener decides the new
                // values and can push them back through updateFlags.
                boolean hasUserIdShareLoc = omegaTeamMember.userId != null;
                if (hasUserIdShareLoc) {
                    listener.onShareLocationClick(omegaTeamMember.fullName,
                            omegaTeamMember.userId,
                            omegaTeamMember.emergencyAlert,
                            omegaTeamMember.checkInInfo,
                            omegaTeamMember.shareLocation,
                            hasUserIdShareLoc);
                } else {
                    listener.onShareLocationClick(omegaTeamMember.fullName,
                            omegaTeamMember.phoneNumbers.get(0),
                            omegaTeamMember.emergencyAlert,
                            omegaTeamMember.checkInInfo,
                            omegaTeamMember.shareLocation,
                            hasUserIdShareLoc);
                }
                break;
            case R.id.btn_check_in:
                boolean hasUserIdCheckIn = omegaTeamMember.userId != null;
                if (hasUserIdCheckIn) {
                    listener.onCheckInInfoClick(
                            omegaTeamMember.fullName,
                            omegaTeamMember.userId,
                            omegaTeamMember.emergencyAlert,
                            omegaTeamMember.checkInInfo,
                            omegaTeamMember.shareLocation,
                            hasUserIdCheckIn);
                } else {
                    listener.onCheckInInfoClick(
                            omegaTeamMember.fullName,
                            omegaTeamMember.phoneNumbers.get(0),
                            omegaTeamMember.emergencyAlert,
                            omegaTeamMember.checkInInfo,
                            omegaTeamMember.shareLocation,
                            hasUserIdCheckIn);
                }
                break;
            case R.id.btn_emergency_alert:
                boolean hasUserIdEmergencyAlert = omegaTeamMember.userId != null;
                if (hasUserIdEmergencyAlert) {
                    listener.onDistressAlertsClick(
                            omegaTeamMember.fullName,
                            omegaTeamMember.userId,
                            omegaTeamMember.emergencyAlert,
                            omegaTeamMember.checkInInfo,
                            omegaTeamMember.shareLocation,
                            hasUserIdEmergencyAlert);
                } else {
                    listener.onDistressAlertsClick(
                            omegaTeamMember.fullName,
                            omegaTeamMember.phoneNumbers.get(0),
                            omegaTeamMember.emergencyAlert,
                            omegaTeamMember.checkInInfo,
                            omegaTeamMember.shareLocation,
                            hasUserIdEmergencyAlert);
                }
                break;
            // Unlike the other callbacks, delete passes the identifier first and the name second.
            case R.id.btn_delete:
                boolean hasUserIdDelete = omegaTeamMember.userId != null;
                if (hasUserIdDelete) {
                    listener.onDeleteClick(omegaTeamMember.userId, omegaTeamMember.fullName, hasUserIdDelete);
                } else {
                    listener.onDeleteClick(omegaTeamMember.phoneNumbers.get(0), omegaTeamMember.fullName, hasUserIdDelete);
                }
                break;
        }
    }

    /**
     * Callbacks for the row's buttons. The memberId and userId parameters carry a phone number
     * whenever hasUserId is false.
     */
    public interface OnClickListener {

        void onShareLocationClick(String fullName, String memberId, boolean emergencyAlert, boolean checkInInfo, boolean shareLocation, boolean hasUserId);

        void onCheckInInfoClick(String fullName, String memberId, boolean emergencyAlert, boolean checkInInfo, boolean shareLocation, boolean hasUserId);

        void onDistressAlertsClick(String fullName, String memberId, boolean emergencyAlert, boolean checkInInfo, boolean shareLocation, boolean hasUserId);

        void onDeleteClick(String userId, String fullName, boolean hasUserId);
    }
}
