package com.branenia.ao.data.entity.event;

/**
 * Carries a single boolean status about location providers that never changes after construction.
 */
public class LocationProvidersStatus {
    private final boolean status;

    public LocationProvidersStatus(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
