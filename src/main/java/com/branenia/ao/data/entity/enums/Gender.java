/*
 * Pairs each gender with a numeric code and a string resource id for display. Several constants
 * share R.string.other as their label, so the label alone cannot tell them apart.
 */
package com.branenia.ao.data.entity.enums;

import com.branenia.ao.R;

public enum Gender {
    OTHER(0, R.string.other),
    MALE(1, R.string.male),
    FEMALE(2, R.string.female),
    TRANSGENDER_MALE(3, R.string.other),
    TRANSGENDER_FEMALE(4, R.string.other),
    TRANSGENDER_OTHER(5, R.string.other),
    UNKNOWN(6, R.string.other);

    private int code;
    private int stringId;

    Gender(int code, int stringId) {
        this.code = code;
        this.stringId = stringId;
    }

    /**
     * Searches the codes one by one. Codes 0 to 6 each map to one constant, and any other code
     * returns null.
     */
    public static Gender getByCode(int code){
        for (Gender item : Gender.values()){
            if (item.code == code){
                return item;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }
    public int getStringId() {
        return stringId;
    }
}
