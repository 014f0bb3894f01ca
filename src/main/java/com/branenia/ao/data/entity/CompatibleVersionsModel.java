/*
 * Wraps a list of version strings. The same list reference is stored and returned, so changes made
 * through either side show in both.
 */
package com.branenia.ao.data.entity;

import java.util.ArrayList;

public class CompatibleVersionsModel {

    private ArrayList<String> currentVersion;

    public CompatibleVersionsModel(ArrayList<String> currentVersion) {
        this.currentVersion = currentVersion;
    }

    public ArrayList<String> getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(ArrayList<String> currentVersion) {
        this.currentVersion = currentVersion;
    }
}
