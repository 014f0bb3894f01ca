/*
 * A broadcast receiver that opens MainActivity when Bluetooth discovery reports a device named one
 * of two fixed names, compared ignoring case.
 */
package com.branenia.ao.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branenia.ao.ui.activity.MainActivity;

public class BleFoundInBluetooth extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            // Other broadcast actions are ignored, because only discovery results carry the
            // found-device extra read below.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice deviceFound = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Devices that report no name or an empty name are skipped before any name
                // comparison.
                if (deviceFound.getName() != null) {
                    if (deviceFound.getName().length() > 0) {
                        if (deviceFound.getName().equalsIgnoreCase("Freedom Key")
                                || deviceFound.getName().equalsIgnoreCase("Freedom Basic")) {
                            Intent intentInvite = new Intent(context,
                                    MainActivity.class);
                            // A receiver's Context is not an activity, so starting an activity
                            // from it requires a new task.
                            intentInvite.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentInvite);
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so onReceive always returns normally.
            e.printStackTrace();
        }
    }
}
