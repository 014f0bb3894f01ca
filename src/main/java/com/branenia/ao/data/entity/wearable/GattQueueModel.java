/*
 * Bundles one pending GATT characteristic operation: the connection, the characteristic, the bytes
 * to send and the device's MAC address. All fields are set once in the constructor and only read
 * afterwards.
 */
package com.branenia.ao.data.entity.wearable;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class GattQueueModel {
    BluetoothGatt bluetoothGatt;
    BluetoothGattCharacteristic bluetoothGattCharacteristic;
    String macAddress;
    /**
     * Kept by reference, so changing the array after queuing changes what getValue returns.
     */
    byte[] value;

    /**
     * Reads the MAC address from the connection's device right away, so bluetoothGatt must not be
     * null here or the constructor throws.
     */
    public GattQueueModel(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        this.bluetoothGatt = bluetoothGatt;
        this.bluetoothGattCharacteristic = bluetoothGattCharacteristic;
        this.value = value;
        this.macAddress = bluetoothGatt.getDevice().getAddress();
    }

    public String getMacAddress() {
        return macAddress;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public BluetoothGattCharacteristic getBluetoothGattCharacteristic() {
        return bluetoothGattCharacteristic;
    }

    public byte[] getValue() {
        return value;
    }

}
