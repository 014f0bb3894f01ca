/*
 * A row for one close trusted group, built from the API response passed to its constructor.
 * initView shows the group name and logo, falling back to a profile icon if the image fails to
 * load. It sets the enable icon from the group status and the location icon from the tracking
 * flag, then routes the three buttons and the row body to onClick. Button taps go to the caller's
 * listener with values read from the response. A tap on the row body opens
 * LeaveTrustedGroupFragment through the navigator of the activity that BLEService returns.
 * setCloseGroupStatus lets the owner write a new status back and refresh the icon.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.profile.LeaveTrustedGroupFragment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class CloseGroupView extends LinearLayout implements View.OnClickListener {

    private ImageButton ibLocation;
    private ImageButton ibEnable;
    private ImageButton ibDelete;


    /**
     * Callbacks get plain values taken from the response rather than the row itself, so the
     * receiver finds the group by its id, for example through getCloseGroupId.
     */
    public interface OnClickListener {
        void onChangeStatusInCloseGroupClick(String cgId, String cgName, String cgStatus);

        void onDeleteMemberFormCloseGroupClick(String cgId, String cgName);

        void onTrackCloseGroupClick(boolean isWatchTracking);
    }

    private OnClickListener listener;
    /**
     * Shared by initView, onClick and setCloseGroupStatus. A status change is written into this
     * object, so a later tap on the enable button reports the new status.
     */
    private CloseTrustedGroupApiResponse getCloseGroupMembers;
    private ConstraintLayout lisContent;

    public CloseGroupView(Context context, CloseTrustedGroupApiResponse getCloseGroupMembers, final OnClickListener listener) {
        super(context);
        this.getCloseGroupMembers = getCloseGroupMembers;
        this.listener = listener;
        initView(context);
    }

    public String getCloseGroupId() {
        return getCloseGroupMembers.getCtgId();
    }

    /**
     * Uses the same rule as initView: only the exact string "ACTIVE" shows the check icon, and any
     * other value, null included, shows the close icon.
     */
    public void setCloseGroupStatus(String status) {
        getCloseGroupMembers.setCtgStatus(status);

        if ("ACTIVE".equals(status)) {
            ibEnable.setImageResource(R.drawable.ic_check_circle);
        } else {
            ibEnable.setImageResource(R.drawable.ic_close_circle);
        }
    }


    private View initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_close_group, this, true);

        TextView name = view.findViewById(R.id.tv_name);
        name.setText(getCloseGroupMembers.getCtgName());

        CircleImageView profileImage = view.findViewById(R.id.ci_item_tg);
        // Picasso loads the thumbnail asynchronously and shows the icon_profile drawable if the
        // load fails.
        Picasso.with(profileImage.getContext()).load(getCloseGroupMembers.getLogoThumbnailUrl()).error(R.drawable.icon_profile).into(profileImage);

        ibEnable = view.findViewById(R.id.btn_accept_cg);
        ibDelete = view.findViewById(R.id.btn_remove_cg);
        ibLocation = view.findViewById(R.id.btn_location_cg);

        lisContent = view.findViewById(R.id.cl_ctg_view_layout);
        lisContent.setOnClickListener(this);

        ibEnable.setOnClickListener(this);
        ibDelete.setOnClickListener(this);
        ibLocation.setOnClickListener(this);

        if ("ACTIVE".equals(getCloseGroupMembers.getCtgStatus())) {
            ibEnable.setImageResource(R.drawable.ic_check_circle);
        } else {
            ibEnable.setImageResource(R.drawable.ic_close_circle);
        }

        // Blue marker when the user is tracking, dark grey otherwise. No method here refreshes
        // this icon later, so it keeps the value read at construction.
        if (getCloseGroupMembers.isUserTrackingYN()){
            ibLocation.setImageResource(R.drawable.ic_map_marker_blue);
        } else{
            ibLocation.setImageResource(R.drawable.ic_map_marker_dark_grey);
        }

        return view;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_accept_cg:
                // Passes the current status so the listener can decide the next one. The icon
                // changes only when the owner then calls setCloseGroupStatus.
                listener.onChangeStatusInCloseGroupClick(getCloseGroupMembers.getCtgId(),getCloseGroupMembers.getCtgName(), getCloseGroupMembers.getCtgStatus());
                break;
            case R.id.btn_remove_cg:
                listener.onDeleteMemberFormCloseGroupClick(getCloseGroupMembers.getCtgId(),getCloseGroupMembers.getCtgName());
                break;
            case R.id.btn_location_cg:
                listener.onTrackCloseGroupClick(getCloseGroupMembers.isUserTrackingYN());
                break;

            // Casts the activity that BLEService returns to MainActivity, so this branch works
            // only while a MainActivity is the activity it holds.
            case R.id.cl_ctg_view_layout:
              ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(LeaveTrustedGroupFragment.newInstance(getCloseGroupMembers));
                break;
        }

    }
}
