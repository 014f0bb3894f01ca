package com.branenia.ao.data.entity.enums;

public enum BleState {
    DISCONNECTED, //connection broken
    CONNECTING,
    CONNECTED,
    DISCOVERED,
    /**
     * Ordered from no link to fully usable; the code shown never compares by ordinal.
     */
    DATA_AVAILABLE;// discovered + some other ble services ready

}
