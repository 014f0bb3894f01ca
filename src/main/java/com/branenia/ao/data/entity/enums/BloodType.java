/*
 * Maps eight blood types to a display label and a description, both fetched through AOApp.getStr
 * when the enum class is first loaded and then kept in fields. Text that getStr would return later
 * is not picked up. getType turns a display label back into its constant.
 */
package com.branenia.ao.data.entity.enums;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;

public enum BloodType {
    O_POS(AOApp.getStr(R.string.blood_tipe_o_pluse),AOApp.getStr(R.string.blood_type_for_o_plus)),
    O_NEG(AOApp.getStr(R.string.blood_tipe_o_neg),AOApp.getStr(R.string.blood_type_for_o_neg)),
    A_POS(AOApp.getStr(R.string.blood_tipe_a_pluse),AOApp.getStr(R.string.blood_type_for_a_plus)),
    A_NEG(AOApp.getStr(R.string.blood_tipe_a_neg),AOApp.getStr(R.string.blood_type_for_a_neg)),
    B_POS(AOApp.getStr(R.string.blood_tipe_b_pluse),AOApp.getStr(R.string.blood_type_for_b_plus)),
    B_NEG(AOApp.getStr(R.string.blood_tipe_b_neg),AOApp.getStr(R.string.blood_type_for_b_neg)),
    AB_POS(AOApp.getStr(R.string.blood_tipe_ab_pluse),AOApp.getStr(R.string.blood_type_for_ab_plus)),
    AB_NEG(AOApp.getStr(R.string.blood_tipe_ab_neg),AOApp.getStr(R.string.blood_type_for_ab_neg));

    private String displayName;
    private String bloodTypeDescription;

    BloodType(String displayName,String bloodTypeDescription) {
        this.displayName = displayName;
        this.bloodTypeDescription=bloodTypeDescription;
    }

    public String getDisplayName(){
        return displayName;
    }

    public String getBloodTypeDescription() {
        return bloodTypeDescription;
    }

    /**
     * Compares s with each display label, ignoring case, in declaration order, and returns the
     * first match. It returns null when nothing matches; a null s also gives null, because
     * equalsIgnoreCase(null) is false.
     */
    public static BloodType getType(String s){
        for (BloodType bt : values()){
            if (bt.displayName.equalsIgnoreCase(s)){
                return bt;
            }
        }
        return null;
    }
}
