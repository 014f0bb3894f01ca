/*
 * Static pairs that turn typed lists into JSON text and back with Gson, one pair per element type.
 * Each call creates its own Gson instance. Each reading method passes an anonymous TypeToken
 * subclass so Gson knows the element type, because the list's generic type is erased at runtime.
 */
package com.branenia.ao.data.db.u441onverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.skill.Skill;

import java.util.ArrayList;
import java.util.List;

public class ListConverter {

    /**
     * A null list is written as the text "null", and Gson reads that text back as null, so a null
     * list comes back as null.
     */
    public static String listStringsToJson(List<String> value) {
        return new Gson().toJson(value);
    }

    public static List<String> jsonToListStrings(String value) {
        return new Gson().fromJson(value, new TypeToken<List<String>>() {
        }.getType());
    }


    public static String listMediaFilesToJson(List<MediaFile> value) {
        return new Gson().toJson(value);
    }

    /**
     * Without the TypeToken, each MediaFile would come back as a generic map rather than as a
     * MediaFile object.
     */
    public static List<MediaFile> jsonToListMediaFiles(String value) {
        return new Gson().fromJson(value, new TypeToken<List<MediaFile>>() {
        }.getType());
    }

    /**
     * The phone and email pairs use ArrayList, not List, so callers must supply and will receive
     * that concrete type.
     */
    public static String listUserPhoneToJson(ArrayList<UserProfile.Phone> value) {
        return new Gson().toJson(value);
    }

    public static ArrayList<UserProfile.Phone> jsonToListUserPhone(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<UserProfile.Phone>>() {
        }.getType());
    }


    public static String listUserEmailToJson(ArrayList<UserProfile.Email> value) {
        return new Gson().toJson(value);
    }

    public static ArrayList<UserProfile.Email> jsonToListUserEmail(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<UserProfile.Email>>() {
        }.getType());
    }


    public static String listSkillsToJson(ArrayList<Skill> value) {
        return new Gson().toJson(value);
    }

    public static ArrayList<Skill> jsonToListSkills(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<Skill>>() {
        }.getType());
    }

    public static String listOfficialAlphaSubRoleToJson(ArrayList<OfficialAlphaSubRole> value) {
        return new Gson().toJson(value);
    }

    public static ArrayList<OfficialAlphaSubRole> jsonToListOfficialAlphaSubRole(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<OfficialAlphaSubRole>>() {
        }.getType());
    }
}
