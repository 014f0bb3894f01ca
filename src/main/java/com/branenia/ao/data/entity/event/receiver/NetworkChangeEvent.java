/*
 * Event value holding one mutable flag for whether internet access is available; the constructor
 * sets it and the setter can overwrite it.
 */
package com.branenia.ao.data.entity.event.receiver;

public class NetworkChangeEvent {
    private boolean internetAvailable;

    public NetworkChangeEvent(boolean internetAvailable) {
        this.internetAvailable = internetAvailable;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public void setInternetAvailable(boolean internetAvailable) {
        this.internetAvailable = internetAvailable;
    }

}
