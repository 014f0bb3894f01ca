/*
 * One selectable entry inside a group's notification list, pairing an identifier and display name
 * with whether it is checked; GroupData keeps these in its list.
 */
package com.branenia.ao.data.entity.responders;

public class GroupSettingsData {

    private String listedId;
    private String listedName;
    /**
     * Starts false, so a new entry is unchecked until set.
     */
    private boolean listedChecked;

    public String getListedId() {
        return listedId;
    }

    public void setListedId(String listedId) {
        this.listedId = listedId;
    }

    public String getListedName() {
        return listedName;
    }

    public void setListedName(String listedName) {
        this.listedName = listedName;
    }

    public boolean isListedChecked() {
        return listedChecked;
    }

    public void setListedChecked(boolean listedChecked) {
        this.listedChecked = listedChecked;
    }
}
