/*
 * Pairs a wearable's GATT connection with the characteristic used to write to it. Unlike
 * GattQueueModel, both values can be replaced later through setters.
 */
package com.branenia.ao.data.entity.wearable;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class WearableModel {

    BluetoothGatt bluetoothGatt;
    BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Either argument may be null; nothing here checks them.
     */
    public WearableModel(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic writeCharacteristic) {
        this.bluetoothGatt = bluetoothGatt;
        this.writeCharacteristic = writeCharacteristic;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    public BluetoothGattCharacteristic getBluetoothWriteCharacteristic() {
        return writeCharacteristic;
    }

    /**
     * Replaces the characteristic that getBluetoothWriteCharacteristic returns, independently of
     * the connection.
     */
    public void setBluetoothWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
    }
}
