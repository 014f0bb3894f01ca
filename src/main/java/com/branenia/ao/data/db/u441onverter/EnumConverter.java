package com.branenia.ao.data.db.u441onverter;

import android.text.TextUtils;

import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.enums.Role;

public class EnumConverter {

    public static Role stringToRoleEnum(String value) {
        // A profile saved without a role reads back as null; an unknown name still throws.
        return value != null ? Role.valueOf(value) : null;
    }

    public static String enumRoleToStrings(Role value) {
        return value != null ? value.name() : null;
    }


    public static Gender stringToEnum(String value) {
        // An empty or null string becomes a null gender; any other unknown name still throws.
        return !TextUtils.isEmpty(value) ? Gender.valueOf(value) : null;
    }


    public static String enumGenderToStrings(Gender value) {
        return value != null? value.name() : null;
    }
}
