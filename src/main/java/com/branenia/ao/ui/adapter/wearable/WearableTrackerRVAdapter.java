/*
 * Shows GPS tracker entries as rows with the device name, a green "online" or red "out of range"
 * status, and a battery icon. A tap hands the row's entry to the supplied click listener. The
 * status depends only on whether both coordinates are present. The battery icon comes from
 * Util.getImageBattery, where a result of 0 means there is no icon to show.
 */
package com.branenia.ao.ui.adapter.wearable;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.util.utils.Util;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link WearableGPSInfoApiResponse} and makes a call to the
 * specified {@link WearableTrackerRVAdapter.OnItemClickListener}.
 */
public class WearableTrackerRVAdapter extends RecyclerView.Adapter<WearableTrackerRVAdapter.ViewHolder> {

    private List<WearableGPSInfoApiResponse> values;
    private final OnItemClickListener listener;

    /**
     * Only swaps the list reference and raises no notify call, so visible rows change only after
     * the RecyclerView is told to rebind.
     */
    public void setValues(List<WearableGPSInfoApiResponse> values) {
        this.values = values;

    }

    public WearableTrackerRVAdapter(List<WearableGPSInfoApiResponse> items, OnItemClickListener listener) {
        values = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_wearable_tracker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = values.get(position);
        holder.tvName.setText(values.get(position).getDeviceName());

        // Both latitude and longitude must be non-null for "online". If either one is missing, the
        // entry shows as out of range.
        if (values.get(position).getLatitude() != null && values.get(position).getLongitude() != null)
        {
            holder.tvStatus.setText(R.string.online);
            holder.tvStatus.setTextColor(Color.GREEN);
        }
        else {
            holder.tvStatus.setText(R.string.out_of_range);
            holder.tvStatus.setTextColor(Color.RED);
        }

        // A return of 0 means no drawable. The icon is then hidden with INVISIBLE, which keeps its
        // space in the row. Any other value is treated as a drawable id and loaded through the
        // application context.
        if (Util.getImageBattery(values.get(position).getBatteryLevel()) == 0)
            holder.ivbattery.setVisibility(View.INVISIBLE);
        else {
            holder.ivbattery.setVisibility(View.VISIBLE);
            holder.ivbattery.setImageDrawable(AOApp.getContext().getDrawable(Util.getImageBattery(values.get(position).getBatteryLevel())));
        }

        // The lambda reads holder.mItem when the tap happens, so it reports the entry bound most
        // recently. Without a listener, taps are ignored.
        holder.mView.setOnClickListener(view -> {
            if (null != listener) {
                listener.onItemClick(holder.mItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }


    /**
     * Receives the tracker entry of the row the user tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(WearableGPSInfoApiResponse item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView tvName;
        public TextView tvStatus;
        public ImageView ivbattery;
        public WearableGPSInfoApiResponse mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvName = (TextView) view.findViewById(R.id.tv_name);
            // The status text goes into the view with id tv_connected.
            tvStatus = (TextView) view.findViewById(R.id.tv_connected);
            ivbattery = (ImageView) view.findViewById(R.id.iv_battery);
        }
    }
}
