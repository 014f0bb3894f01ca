package com.branenia.ao.data.db.u441onverter;

import android.text.TextUtils;

import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.enums.Role;

public class EnumConverter {

    public static Role stringToRoleEnum(String value) {
        // valueOf throws on null or any string that is not an exact Role constant name.
        return Role.valueOf(value);
    }

    public static String enumRoleToStrings(Role value) {
        return value.name();
    }


    public static Gender stringToEnum(String value) {
        // An empty or null string becomes a null gender; any other unknown name still throws.
        return !TextUtils.isEmpty(value) ? Gender.valueOf(value) : null;
    }


    public static String enumGenderToStrings(Gender value) {
        return value != null? value.name() : null;
    }
}
