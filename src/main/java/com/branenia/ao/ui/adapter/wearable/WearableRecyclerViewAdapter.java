/*
 * Fills a list of wearable device rows from a list of device records: the name, a battery icon, a
 * device picture, and a label that shows whether the device is connected or out of range. A tap on
 * a row passes that row's record to the fragment's listener, if one was given. The static battery
 * lookup reads the battery state in one of two ways, depending on whether the device name matches
 * "Freedom Basic" (ignoring case). The same name test also picks the device picture.
 */
package com.branenia.ao.ui.adapter.wearable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;

import java.util.List;

public class WearableRecyclerViewAdapter extends RecyclerView.Adapter<WearableRecyclerViewAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list itself rather than a copy, so the item count and each
     * bind read whatever the list holds at that moment.
     */
    private final List<WearableDeviceInfo> mValues;
    private final WearableListFragment.OnListFragmentInteractionListener mListener;

    public WearableRecyclerViewAdapter(List<WearableDeviceInfo> items, WearableListFragment.OnListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_wearable_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The record is stored on the holder at every bind, so the click listener always reports
        // the item now shown in the row, not the one it was first made for.
        holder.mItem = mValues.get(position);
        holder.tvName.setText(mValues.get(position).getUserDeviceName());

        // A null battery state clears the icon, so a recycled row does not keep the icon of
        // whatever item it showed before.
        String batteryState = mValues.get(position).getBatteryState();
        if (batteryState != null) {
            holder.ivbattery.setImageResource(getBatteryImageResource(batteryState, mValues.get(position).getDeviceName()));
        } else {
            holder.ivbattery.setImageDrawable(null);
        }

        // The name comparison ignores case, so "FREEDOM BASIC" also gets the dedicated picture.
        // Every other name falls back to the generic wearable image.
        if(mValues.get(position).getDeviceName().equalsIgnoreCase("Freedom Basic")) {
            holder.ivDevice.setImageResource(R.drawable.freedom_basic);
        } else {
            holder.ivDevice.setImageResource(R.drawable.wearable_view4);
        }


        setConnectionState(holder, position);

        // A new listener replaces the previous one on each bind. A null listener makes taps do
        // nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });
    }

    /**
     * Devices named "Freedom Basic" report a percentage, and all others report a code. For
     * example, "55" on a Freedom Basic is below 70 but at least 50, so it gives ic_battery_60. "2"
     * on any other device gives ic_battery_30.
     */
    public static int getBatteryImageResource(String batteryState, String deviceName) {
        int result;

        if(deviceName.equalsIgnoreCase("Freedom Basic")) {
            // A non-numeric state makes Integer.parseInt throw NumberFormatException.
            int batteryStateValue = Integer.parseInt(batteryState);
            if(batteryStateValue >= 70) {
                result = R.drawable.ic_battery_full;
            } else if (batteryStateValue >= 50) {
                result = R.drawable.ic_battery_60;
            } else if (batteryStateValue >= 25) {
                result = R.drawable.ic_battery_30;
            } else {
                result = R.drawable.ic_battery_empty;
            }

            return result;
        }


        // Only the codes "0", "2" and "3" have their own icons. Any other string, such as "1",
        // falls to the default 60 percent icon.
        switch (batteryState) {
            case "0": {
                result = R.drawable.ic_battery_full;
                break;
            }
            case "2": {
                result = R.drawable.ic_battery_30;
                break;
            }
            case "3": {
                result = R.drawable.ic_battery_empty;
                break;
            }
            default: {
                result = R.drawable.ic_battery_60;
                break;
            }
        }
        return result;
    }

    /**
     * Exactly one of the two labels is visible. INVISIBLE rather than GONE keeps both labels'
     * space, so the row layout does not shift when the state flips.
     */
    private void setConnectionState(ViewHolder holder, int position) {
        if(mValues.get(position).isConnected()) {
            holder.tvConnected.setVisibility(View.VISIBLE);
            holder.tvOutOfRange.setVisibility(View.INVISIBLE);
        } else {
            holder.tvConnected.setVisibility(View.INVISIBLE);
            holder.tvOutOfRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Looks up the row's views once, when the row is inflated, so later binds only set their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView tvName;
        public final TextView tvConnected;
        public final TextView tvOutOfRange;
        public ImageView ivbattery;
        public ImageView ivDevice;
        public WearableDeviceInfo mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvConnected = (TextView) view.findViewById(R.id.tv_connected);
            tvOutOfRange = (TextView) view.findViewById(R.id.tv_out_of_range);
            ivbattery = (ImageView) view.findViewById(R.id.iv_battery);
            ivDevice = (ImageView) view.findViewById(R.id.iv_device);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + tvName.getText() + "'";
        }
    }
}
