/*
 * The devices list keeps rows in the order the scan reports them. Link state lives in a separate
 * map keyed by address, so a state update can arrive before or after the device is listed. Rows
 * are built in code as a horizontal line: text that fills the width, then a button. Both the
 * button and the row hand the BluetoothDevice back through Listener, and the listener decides what
 * a tap on the button means.
 */
package com.branenia.ao.ui.adapter.wearable;

import android.bluetooth.BluetoothDevice;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.enums.BleState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of wearables found by a scan: name, address and link state, with a connect/disconnect
 * button. A device is listed once however often the scan reports it.
 */
public class ScannedDevicesAdapter extends RecyclerView.Adapter<ScannedDevicesAdapter.ViewHolder> {

    public interface Listener {
        void onConnectClicked(BluetoothDevice bluetoothDevice);

        void onDeviceClicked(BluetoothDevice bluetoothDevice);
    }

    private final Listener listener;
    private final List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Keyed by device address. clear() leaves this map alone, so a device found again by a later
     * scan shows its last known state.
     */
    private final HashMap<String, BleState> states = new HashMap<>();

    public ScannedDevicesAdapter(Listener listener) {
        this.listener = listener;
    }

    public void clear() {
        devices.clear();
        notifyDataSetChanged();
    }

    /**
     * A linear search by address keeps repeated scan reports of the same device out of the list.
     */
    public void addBluetoothDevice(BluetoothDevice device) {
        for (BluetoothDevice known : devices) {
            if (known.getAddress().equals(device.getAddress())) return;
        }
        devices.add(device);
        // Only the appended row is announced, so rows already shown are not rebound.
        notifyItemInserted(devices.size() - 1);
    }

    public void updateConnectionState(BluetoothDevice device, BleState state) {
        // A null device is ignored. Otherwise the state is stored even if the device is not listed
        // yet.
        if (device == null) return;
        // Stored first, then only the row whose address matches is refreshed. If the device is not
        // listed, nothing is redrawn until it is added.
        states.put(device.getAddress(), state);
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getAddress().equals(device.getAddress())) notifyItemChanged(i);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView info = new TextView(parent.getContext());
        // Width 0 with weight 1 gives the text all the width the button leaves over, and the
        // button keeps its natural size.
        row.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button connect = new Button(parent.getContext());
        row.addView(connect);
        return new ViewHolder(row, info, connect);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BluetoothDevice device = devices.get(position);
        BleState state = states.get(device.getAddress());
        // A device with no recorded state is shown as DISCONNECTED.
        if (state == null) state = BleState.DISCONNECTED;
        holder.info.setText(device.getName() + "\n" + device.getAddress() + "\n" + state.name());
        // Every state other than DISCONNECTED labels the button disconnect.
        holder.connect.setText(state == BleState.DISCONNECTED ? R.string.connect : R.string.disconnect);
        // The same callback serves both labels, so the listener must choose between connecting and
        // disconnecting itself.
        holder.connect.setOnClickListener(v -> listener.onConnectClicked(device));
        holder.itemView.setOnClickListener(v -> listener.onDeviceClicked(device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView info;
        final Button connect;

        ViewHolder(LinearLayout row, TextView info, Button connect) {
            super(row);
            this.info = info;
            this.connect = connect;
        }
    }
}
