package com.branenia.ao.ui.adapter.alert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows trusted groups as icons, with one GuardOn or FSAI icon placed in the middle of the list
 * and a blank filler icon appended when needed.
 */
public class AlertDefaultTGAdapter extends RecyclerView.Adapter<AlertDefaultTGAdapter.ViewHolder> {
    private ArrayList<CloseTrustedGroupApiResponse> groupMembers;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    public static String GUARD_ON_ICON = "GuardOnIcon";
    /**
     * These two sentinel rows get their names only in onCreateViewHolder, so they have no name
     * until the first row is created.
     */
    CloseTrustedGroupApiResponse guardOn = new CloseTrustedGroupApiResponse();
    CloseTrustedGroupApiResponse blank = new CloseTrustedGroupApiResponse();
    private String BLANK_ICON = "blankIcon";

    // data is passed into the constructor
    public AlertDefaultTGAdapter(Context context, ArrayList<CloseTrustedGroupApiResponse> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // prepareList changes the list passed in, so the caller's list gains the GuardOn, FSAI and
        // blank rows too.
        this.groupMembers = prepareList(data);
    }

    public void setGroupMembers(ArrayList<CloseTrustedGroupApiResponse> groupMembers) {
        this.groupMembers = prepareList(groupMembers);
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.recyclerview_item_alert_default_t_g, parent, false);
        // The sentinels' names are set here rather than at construction, so the GuardOn and blank
        // branches in onBindViewHolder only match once a holder exists.
        guardOn.setCtgName(GUARD_ON_ICON);
        blank.setCtgName(BLANK_ICON);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CloseTrustedGroupApiResponse response = groupMembers.get(position);
        boolean hasFSAI = false;
        // This scans the whole list on every bind, so binding cost grows with the list size.
        for (CloseTrustedGroupApiResponse listResponse : groupMembers) {
            // A group whose name is null throws here, and so does the unnamed guardOn sentinel if
            // rows are bound before its name is set.
            if (listResponse.getCtgName().equalsIgnoreCase("FSAI")) {
                hasFSAI = true;
            }
        }
        // keep only one guardon logo in the tg section:
        // if the users trusted group contains FSAI, there is no need for additional guardon,
        // the fsai image is shown in its place instead.
        // try to load the icon in and apply the style accordingly
        if (response.getCtgName().equals(GUARD_ON_ICON)) {
            // The GuardOn icon is hidden when an FSAI group is present, so the trusted group
            // section never shows two of these logos.
            if (hasFSAI) {
                holder.guardOn.setVisibility(View.GONE);
            } else {
                holder.guardOn.setVisibility(View.VISIBLE);
                Picasso.with(context)
                        .load(R.drawable.logo_guardon)
                        .error(R.drawable.ic_account_grey)
                        .placeholder(R.drawable.ic_account_grey)
                        .into(holder.guardOn);
            }
            holder.tgIcon.setVisibility(View.GONE);
        } else if (response.getCtgName().equals(BLANK_ICON)) {
            holder.guardOn.setVisibility(View.GONE);
            holder.tgIcon.setVisibility(View.VISIBLE);
            holder.tgIcon.setImageResource(R.drawable.btn_blue_circle);
            // Both the tint and the background use the primary colour, so the blank cell matches
            // the layout background.
            holder.tgIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary));
            holder.tgIcon.setBackgroundResource(R.color.primary);
        } else if (response.getCtgName().equals("FSAI")) {
            holder.guardOn.setVisibility(View.VISIBLE);
            holder.tgIcon.setVisibility(View.GONE);
            // show the fsai image
            Picasso.with(context)
                    .load(response.getLogoThumbnailUrl())
                    .error(R.drawable.ic_account_grey)
                    .placeholder(R.drawable.ic_account_grey)
                    .into(holder.guardOn);
        } else {
            holder.guardOn.setVisibility(View.GONE);
            holder.tgIcon.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(response.getLogoThumbnailUrl())
                    .error(R.drawable.ic_account_grey)
                    .placeholder(R.drawable.ic_account_grey)
                    .into(holder.tgIcon);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return groupMembers.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView guardOn;
        ImageView tgIcon;

        ViewHolder(View itemView) {
            super(itemView);
            guardOn = itemView.findViewById(R.id.iv_alert_default_tg_guardon);
            tgIcon = itemView.findViewById(R.id.iv_alert_default_tg_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null)
                mClickListener.onItemClick(groupMembers.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(AlertDefaultTGAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(CloseTrustedGroupApiResponse model, int position);
    }


    // here we check if the input list contains any fsai. if it does, it is moved to the middle,
    // otherwise the guardon item is inserted there
    private ArrayList<CloseTrustedGroupApiResponse> prepareList(ArrayList<CloseTrustedGroupApiResponse> originalListFromApi) {
        // An empty list becomes a single GuardOn row.
        if (originalListFromApi.size() != 0) {
            boolean hasFSAI = false;
            int fsaiIndex = 0;
            // check if the collection already contains FSAI object and remember the index of the first one
            for (CloseTrustedGroupApiResponse response : originalListFromApi) {
                // The match is case-insensitive here, but onBindViewHolder uses an exact "FSAI"
                // match, so a differently cased name is moved to the middle yet drawn as an
                // ordinary group.
                if (response.getCtgName().equalsIgnoreCase("FSAI")) {
                    hasFSAI = true;
                } else if (!hasFSAI) {
                    // fsaiIndex stops growing at the first FSAI, so it holds that row's index. Any
                    // later FSAI rows stay where they are.
                    fsaiIndex++;
                }
            }
            int dataSize;
            if (hasFSAI) dataSize = originalListFromApi.size() - 1;
            else dataSize = originalListFromApi.size();
            boolean isEven = dataSize % 2 == 0;
            // For example, 4 rows give middle 2, while 5 rows give middle 3, just past the centre.
            int middle = isEven ? dataSize / 2 : (dataSize / 2) + 1;

            // if found any FSAI
            if (hasFSAI) {
                CloseTrustedGroupApiResponse fsaiObj = new CloseTrustedGroupApiResponse();
                fsaiObj = originalListFromApi.get(fsaiIndex); //  FSAI Object
                originalListFromApi.remove(fsaiIndex);// ready to be replaced in the middle
                // The removal has already shortened the list to dataSize, so middle is never
                // greater than its size.
                originalListFromApi.add(middle, fsaiObj);
            } else originalListFromApi.add(middle, guardOn);
            // add the blank TG when the data size is odd
            if (!isEven) originalListFromApi.add(originalListFromApi.size(), blank);
        } else {
            originalListFromApi.add(guardOn);
        }
        return originalListFromApi;
    }

}
