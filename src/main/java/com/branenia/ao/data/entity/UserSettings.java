/*
 * Mutable holder for per-user settings: two integer length limits and four boolean switches, each
 * read and written only through its own getter and setter. No validation or defaults are applied,
 * so every field starts at 0 or false until a caller sets it.
 */
package com.branenia.ao.data.entity;

public class UserSettings {

    /**
     * Both limits are stored as given, with no unit or range check. Because 0 is both the default
     * and a value a caller can set, the two cases can't be told apart here.
     */
    private int maxVideoLength;

    private int maxAudioLength;

    private boolean onlyFemaleGA;

    private boolean notifyGuardianAngelsYN;

    private boolean soundDistressCanceledYN;

    private boolean soundSafetyDistressStartYN;

    public boolean isSoundSafetyDistressStartYN() {
        return soundSafetyDistressStartYN;
    }

    public void setSoundSafetyDistressStartYN(boolean soundSafetyDistressStartYN) {
        this.soundSafetyDistressStartYN = soundSafetyDistressStartYN;
    }

    public boolean isSoundDistressCanceledYN() {
        return soundDistressCanceledYN;
    }

    public void setSoundDistressCanceledYN(boolean soundDistressCanceledYN) {
        this.soundDistressCanceledYN = soundDistressCanceledYN;
    }

    public boolean isNotifyGuardianAngelsYN() {
        return notifyGuardianAngelsYN;
    }

    public void setNotifyGuardianAngelsYN(boolean notifyGuardianAngelsYN) {
        this.notifyGuardianAngelsYN = notifyGuardianAngelsYN;
    }

    public boolean isOnlyFemaleGA() {
        return onlyFemaleGA;
    }

    public void setOnlyFemaleGA(boolean onlyFemaleGA) {
        this.onlyFemaleGA = onlyFemaleGA;
    }

    public int getMaxVideoLength() {
        return maxVideoLength;
    }

    public void setMaxVideoLength(int maxVideoLength) {
        this.maxVideoLength = maxVideoLength;
    }

    public int getMaxAudioLength() {
        return maxAudioLength;
    }

    public void setMaxAudioLength(int maxAudioLength) {
        this.maxAudioLength = maxAudioLength;
    }
}
