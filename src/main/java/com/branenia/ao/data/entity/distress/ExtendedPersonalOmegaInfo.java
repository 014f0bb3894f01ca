/*
 * Keeps the numbers exactly as given, with getters only.
 */
package com.branenia.ao.data.entity.distress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Phone numbers of the person in distress and, per team member name, of their team.
 */
public class ExtendedPersonalOmegaInfo implements Serializable {
    private ArrayList<String> phoneNumber;
    /**
     * The stored map is returned, not a copy; a name missing from the map gives null on get, not
     * an empty list.
     */
    private Map<String, ArrayList<String>> omegaTeamPhoneNumber;

    public ArrayList<String> getPhoneNumber() {
        return phoneNumber;
    }

    public Map<String, ArrayList<String>> getOmegaTeamPhoneNumber() {
        return omegaTeamPhoneNumber;
    }
}
