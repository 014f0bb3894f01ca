/*
 * Event value with one flag marking whether configuration is available, passed in the constructor
 * or set afterwards.
 */
package com.branenia.ao.data.entity.event.service.config;

public class ConfigAvailableEvent {

    boolean isConfigAvailable;

    /**
     * Leaves the flag false, the primitive default, until the setter runs.
     */
    public ConfigAvailableEvent() {
    }

    public ConfigAvailableEvent(boolean isConfigAvailable) {
        this.isConfigAvailable = isConfigAvailable;
    }

    public boolean getConfigAvailable() {
        return isConfigAvailable;
    }

    public void setConfigAvailable(boolean configAvailable) {
        isConfigAvailable = configAvailable;
    }
}
