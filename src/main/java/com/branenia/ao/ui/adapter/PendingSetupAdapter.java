/*
 * Shows a fixed list of setup steps in a RecyclerView, one row per entry of the title, help
 * description and icon resource arrays, with each row colour-coded by how complete its step is.
 * onBindViewHolder fills text and icon by position, sets a tap that opens that step's screen and
 * toggles the help description of the expanded row. Once setData has supplied a SetupData, it also
 * calls calcProgress. calcProgress picks a status line and a progress value per position and
 * passes them to setProgress, which maps the value to a SetupStatus. setBackgroundBorder then
 * tints the icons and swaps the row border. Row positions 0 to 7 serve as both array indices and
 * switch cases, so the resource arrays must list the steps in that order.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.enums.SkillType;
import com.branenia.ao.data.entity.setup.SetupData;
import com.branenia.ao.data.network.api_server.response.setup.SetupDataApiResponse;
import com.branenia.ao.databinding.PendingSetupChildViewBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.PermissionFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.cancellation_codes.AlertCancellationCodesFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.responders.RespondersFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.volunteer_options.VolunteerOptionsFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.email.EmailFragment;
import com.branenia.ao.ui.fragment.profile.wearable.WearableFragment;
import com.branenia.ao.ui.fragment.trusted_contacts.TrustedContactsFragment;

public class PendingSetupAdapter extends RecyclerView.Adapter<PendingSetupAdapter.ViewHolder> {

    private Context context;

    private SetupData data;

    private String[] titleArray;

    private String[] helpDesArray;

    private TypedArray icon;

    /**
     * Position of the row whose help description is shown, or -1 when none is. Opening a row
     * overwrites this value.
     */
    private int expandedPosition = -1;

    /**
     * Row colour levels as applied in setBackgroundBorder: HIGH is red, NORMAL yellow and LOW
     * green.
     */
    private enum SetupStatus {HIGH, NORMAL, LOW}

    /**
     * Progress data is supplied separately through setData, and until it is, onBindViewHolder
     * skips calcProgress. The three resource arrays are read once here and later indexed by row
     * position.
     */
    public PendingSetupAdapter(Context context, SetupDataApiResponse data) {

        this.context = context;

        titleArray = context.getResources().getStringArray(R.array.pending_setup_title);

        helpDesArray = context.getResources().getStringArray(R.array.pending_title_help_description);

        // Holds drawable resource ids, read per row with getResourceId(position, -1).
        icon = context.getResources().obtainTypedArray(R.array.pending_setup_icon);

    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must refresh the list
     * before rows show the new progress.
     */
    public void setData(SetupData data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pending_setup_child_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Titles, icons and descriptions are all indexed by adapter position, and getItemCount
        // returns the length of titleArray. The other two arrays therefore need at least as many
        // entries.
        holder.binding.title.setText(titleArray[position]);

        holder.binding.setupItemIcon.setImageResource(icon.getResourceId(position, -1));

        holder.binding.tvDescription.setText(helpDesArray[position]);

        initHolderListener(holder, position);

        // The click listeners below capture this value, so a tap reverses the state the row had
        // when it was bound.
        final boolean isExpanded = position == expandedPosition;

        if (isExpanded) {
            holder.binding.icInfo.setVisibility(View.GONE);
            holder.binding.icInfoFilled.setVisibility(View.VISIBLE);
            holder.binding.tvDescription.setVisibility(View.VISIBLE);

        } else {
            holder.binding.tvDescription.setVisibility(View.GONE);
            holder.binding.icInfo.setVisibility(View.VISIBLE);
            holder.binding.icInfoFilled.setVisibility(View.GONE);
        }

        // Marks the item view as activated while its description is expanded.
        holder.itemView.setActivated(isExpanded);

        if (data != null)
            calcProgress(holder, position);

        // Both info icons toggle the help description of this item
        holder.binding.icInfo.setOnClickListener(v -> {
            // Tapping the expanded row collapses it (-1), and tapping a collapsed row makes it the
            // expanded one. Only this row is then rebound.
            expandedPosition = isExpanded ? -1 : position;
            notifyItemChanged(position);
        });

        holder.binding.icInfoFilled.setOnClickListener(v -> {
            expandedPosition = isExpanded ? -1 : position;
            notifyItemChanged(position);
        });
    }

    /**
     * Each case builds a status text from the current SetupData and passes the step's progress
     * value to setProgress. Case 1 compares contact counts itself and calls setBackgroundBorder
     * directly.
     */
    private void calcProgress(ViewHolder holder, int position) {

        switch (position) {

            case 0:
                setProgress(holder,
                        context.getString(R.string.pending_setup_add_trusted_contact, data.getAddedOmegaTeamContacts()),
                        data.getAddedOmegaTeamContactsProgress());
                break;
            case 1:
                // Green when at least one contact is added and all are approved, e.g. 3 added and
                // 3 approved. Yellow when some are still unapproved, e.g. 3 added and 1 approved.
                // Red in every other case, including none added. All three show the approved and
                // added counts.
                if (data.getAddedTrustedContacts() > 0 && data.getAddedTrustedContacts() == data.getApprovedTrustedContacts()) {
                    setBackgroundBorder(holder,
                            context.getString(R.string.pending_setup_approved_contact,
                                    data.getApprovedTrustedContacts(),
                                    data.getAddedTrustedContacts())
                            , SetupStatus.LOW);

                } else if (data.getAddedTrustedContacts() > 0 && data.getAddedTrustedContacts() > data.getApprovedTrustedContacts()) {
                    setBackgroundBorder(holder,
                            context.getString(R.string.pending_setup_approved_contact,
                                    data.getApprovedTrustedContacts(),
                                    data.getAddedTrustedContacts()),
                            SetupStatus.NORMAL);
                } else {
                    setBackgroundBorder(holder,
                            context.getString(R.string.pending_setup_approved_contact,
                                    data.getApprovedTrustedContacts(),
                                    data.getAddedTrustedContacts())
                            , SetupStatus.HIGH);
                }

                break;
            case 2:
                setProgress(holder,
                        context.getString(R.string.pending_setup_code_set, data.getSettedCancellationCodes()),
                        data.getSettedCancellationCodesProgress());
                break;
            case 3:

                // The text uses the same three bands as setProgress: 0 gives the no-wearable
                // message, 1 to 9 the out-of-range message and 10 or more the paired message. For
                // example, a value of 5 gives the out-of-range text on a yellow row.
                setProgress(holder, data.getPairedWearableProgress() == 0 ? context.getString(R.string.pending_setup_no_paired_wearable)
                                : data.getPairedWearableProgress() > 0 && data.getPairedWearableProgress() < 10
                                ? context.getString(R.string.pending_setup_paired_wearable_is_out_of_range)
                                : context.getString(R.string.pending_setup_paired_wearable, data.getPairedWearable()),
                        data.getPairedWearableProgress());

                break;
            case 4:

                // In the 1 to 9 band the text names the first skill missing from getVolunteer(),
                // checking SAFETY before MEDICAL. If both are present the status text is empty.
                // The other bands give the off and on messages.
                setProgress(holder, data.getVolunteerProgress() == 0 ? context.getString(R.string.pending_setup_volunter_off)
                                : data.getVolunteerProgress() > 0 && data.getVolunteerProgress() < 10
                                ? !data.getVolunteer().contains(SkillType.SAFETY)
                                ? context.getString(R.string.pending_setup_volunter_any_off, AOApp.getStr(R.string.act_events_filter_btn_safety))
                                : !data.getVolunteer().contains(SkillType.MEDICAL)
                                ? context.getString(R.string.pending_setup_volunter_any_off, AOApp.getStr(R.string.act_events_filter_btn_medical))
                                : ""
                                : context.getString(R.string.pending_setup_volunter_on),
                        data.getVolunteerProgress());
                break;

            case 5:

                // Same three bands: no responders selected, some selected, or all selected.
                setProgress(holder, data.getRespondersProgress() == 0 ? context.getString(R.string.pending_setup_no_selected_responders)
                                : data.getRespondersProgress() > 0 && data.getRespondersProgress() < 10
                                ? context.getString(R.string.pending_setup_selected_partial_responders)
                                : context.getString(R.string.pending_setup_selected_all_responders),
                        data.getRespondersProgress());
                break;
            case 6:
                // 0 means no email is added, 1 to 9 that one is added but not verified, and 10 or
                // more that it is verified.
                setProgress(holder, data.getEmailsAddedProgress() == 0 ? context.getString(R.string.pending_setup_no_emails_added)
                                : data.getEmailsAddedProgress() > 0 && data.getEmailsAddedProgress() < 10
                                ? context.getString(R.string.pending_setup_email_is_added_but_not_verified)
                                : context.getString(R.string.pending_setup_email_is_verified),
                        data.getEmailsAddedProgress());

                break;

            case 7:
                // Same three bands for permissions. At 0 the text is the critical-permission
                // message, on a red row.
                setProgress(holder, data.getPermissionGrantedProgress() == 0
                                ? context.getString(R.string.pending_setup_critical_permission_granted)
                                : data.getPermissionGrantedProgress() > 0 && data.getPermissionGrantedProgress() < 10
                                ? context.getString(R.string.pending_setup_critical_permission_granted_but_any_of_the_other_permission_not_granted)
                                : context.getString(R.string.pending_setup_all_permission_granted),
                        data.getPermissionGrantedProgress());
                break;

        }
    }

    /**
     * Maps progress to a status: exactly 0 gives HIGH, 1 to 9 NORMAL, and any other value LOW,
     * negatives included. For example, 7 gives a yellow row and 10 a green one.
     */
    private void setProgress(ViewHolder holder, String grantedPermission, int permissionGrantedProgress) {
        if (permissionGrantedProgress == 0) {
            setBackgroundBorder(holder, grantedPermission, SetupStatus.HIGH);
        } else if (permissionGrantedProgress > 0 && permissionGrantedProgress < 10) {
            setBackgroundBorder(holder, grantedPermission, SetupStatus.NORMAL);

        } else {
            setBackgroundBorder(holder, grantedPermission, SetupStatus.LOW);
        }
    }

    /**
     * The tap target comes from the position captured at bind time, so the row order must match
     * the cases used in calcProgress.
     */
    private void initHolderListener(ViewHolder holder, int position) {

        holder.binding.mainContainer.setOnClickListener(view -> {

            switch (position) {

                case 0:
                    MainActivity.navigator.openFragment(TrustedContactsFragment.newInstance());

                    break;
                case 1:
                    // Opens the same screen as row 0, but created through newInstance with
                    // argument 1.
                    MainActivity.navigator.openFragment(TrustedContactsFragment.newInstance(1));
                    break;

                case 2:
                    MainActivity.navigator.openFragment(AlertCancellationCodesFragment.newInstance());

                    break;

                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("fromstartscreen", "insideHome");
                    // The wearable screen receives its Bundle through newInstance.
                    MainActivity.navigator.openFragment(WearableFragment.newInstance(bundle));

                    break;

                case 4:
                    MainActivity.navigator.openFragment(VolunteerOptionsFragment.newInstance());
                    break;

                case 5:
                    MainActivity.navigator.openFragment(RespondersFragment.newInstance());
                    break;

                case 6:
                    MainActivity.navigator.openFragment(EmailFragment.newInstance());
                    break;
                case 7:
                    MainActivity.navigator.openFragment(PermissionFragment.newInstance());
                    break;


            }
        });
    }

    /**
     * Sets the status line and applies the status colour as a colour filter on both info icons and
     * the step icon. It also sets the matching light border as the container background. Each of
     * the three enum cases sets both values, so a recycled row always has its earlier colours
     * replaced.
     */
    private void setBackgroundBorder(ViewHolder holder, String title, SetupStatus setupStatus) {

        int color = 0;

        Drawable drawable = null;

        switch (setupStatus) {

            case HIGH:
                color = context.getResources().getColor(R.color.setup_status_red);
                drawable = context.getResources().getDrawable(R.drawable.border_light_red);
                break;

            case NORMAL:
                color = context.getResources().getColor(R.color.setup_status_yellow);
                drawable = context.getResources().getDrawable(R.drawable.border_light_yellow);
                break;

            case LOW:
                color = context.getResources().getColor(R.color.setup_status_green);
                drawable = context.getResources().getDrawable(R.drawable.border_light_green);
                break;
        }

        holder.binding.titleDescription.setText(title);
        holder.binding.icInfo.setColorFilter(color);
        holder.binding.icInfoFilled.setColorFilter(color);
        holder.binding.setupItemIcon.setColorFilter(color);
        holder.binding.mainContainer.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        // The number of titles decides the row count.
        return titleArray.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PendingSetupChildViewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated pending_setup_child_view layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
