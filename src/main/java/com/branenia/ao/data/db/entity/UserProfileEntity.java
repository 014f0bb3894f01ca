/*
 * Holds the single stored row for the signed-in user, built either through the full constructor or
 * empty and then filled through setters. Server data arrives as a UserProfile and reaches this row
 * through merge, which copies the server fields but leaves the app's own fields alone. addPhone
 * and addEmail extend the lists in place. Boxed Boolean and Integer fields let a missing value be
 * told apart from false or 0.
 */
package com.branenia.ao.data.db.entity;

import androidx.room.Embedded;

import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.UserSettings;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.skill.Skill;

import java.util.ArrayList;

/**
 * The signed-in user's profile, one row: the server profile plus the identity the app signs its
 * requests with (aoUserId, geoKey) and local state (geoPoint, countryCode, userLogged).
 */
public class UserProfileEntity extends BaseEntity {

    private String fullName;

    private String firstName;

    private String middleName;

    private String lastName;

    private String photo;

    private String photoUrl;

    private String thumbmailUrl;

    private Gender gender;

    private String birthday;

    /**
     * Flattened into this table's row with every column prefixed phone_, which keeps it apart from
     * the email_ columns and the unprefixed userSettings columns.
     */
    @Embedded(prefix = "phone_")
    private UserProfile.PrimaryPhone primaryPhone;

    /**
     * Same flattening as primaryPhone, with the email_ prefix.
     */
    @Embedded(prefix = "email_")
    private UserProfile.PrimaryEmail primaryEmail;

    /**
     * List fields like this one, along with emails, skills and subRoles, cannot be plain SQLite
     * columns. A type converter for them must therefore be registered with the database.
     */
    private ArrayList<UserProfile.Phone> phones;

    private ArrayList<UserProfile.Email> emails;

    private ArrayList<Skill> skills;

    /**
     * This field, geoKey, geoPoint, countryCode and userLogged are never touched by merge. Only
     * the constructor and their own setters change them, so they survive every server profile
     * update.
     */
    private String aoUserId;

    private String geoKey;

    private String geoPoint;

    private String countryCode;

    private Role role;

    private ArrayList<OfficialAlphaSubRole> subRoles;

    /**
     * Boxed, so null means not yet known, which differs from false.
     */
    private Boolean userLogged;

    private String trueCode;

    private String duressCode;

    /**
     * The only primitive among the profile flags. Merge overwrites it only on a full merge.
     */
    private boolean acceptedContacts;

    /**
     * This field and the two reward values are boxed, so a partial merge can skip them when the
     * server sends nothing.
     */
    private Boolean willReward;

    private Integer medicalReward;

    private Integer safetyReward;

    /**
     * Embedded without a prefix, so the UserSettings column names sit beside this class's own
     * columns and must not repeat any of them.
     */
    @Embedded
    private UserSettings userSettings;

    /**
     * Lets a row be created empty and then filled through setters.
     */
    public UserProfileEntity() {
    }

    /**
     * Takes every stored field, including the local ones that merge never touches.
     */
    public UserProfileEntity(String fullName, String firstName, String middleName, String lastName, String photo,
                             String photoUrl, String thumbmailUrl, Gender gender, String birthday,
                             UserProfile.PrimaryPhone primaryPhone, UserProfile.PrimaryEmail primaryEmail,
                             ArrayList<UserProfile.Phone> phones, ArrayList<UserProfile.Email> emails,
                             ArrayList<Skill> skills, String aoUserId, String geoKey, String geoPoint,
                             String countryCode, Role role, ArrayList<OfficialAlphaSubRole> subRoles,
                             Boolean userLogged, String trueCode, String duressCode, boolean acceptedContacts,
                             Boolean willReward, Integer medicalReward, Integer safetyReward,
                             UserSettings userSettings) {
        this.fullName = fullName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.photo = photo;
        this.photoUrl = photoUrl;
        this.thumbmailUrl = thumbmailUrl;
        this.gender = gender;
        this.birthday = birthday;
        this.primaryPhone = primaryPhone;
        this.primaryEmail = primaryEmail;
        this.phones = phones;
        this.emails = emails;
        this.skills = skills;
        this.aoUserId = aoUserId;
        this.geoKey = geoKey;
        this.geoPoint = geoPoint;
        this.countryCode = countryCode;
        this.role = role;
        this.subRoles = subRoles;
        this.userLogged = userLogged;
        this.trueCode = trueCode;
        this.duressCode = duressCode;
        this.acceptedContacts = acceptedContacts;
        this.willReward = willReward;
        this.medicalReward = medicalReward;
        this.safetyReward = safetyReward;
        this.userSettings = userSettings;
    }

    /**
     * Copies the server profile's fields onto this row; with onlyPresent, fields the profile
     * leaves null (a partial update) keep their stored values.
     */
    public void merge(UserProfile profile, boolean onlyPresent) {
        // Each line follows one rule. A full merge (onlyPresent false) copies the value even when
        // it is null, which clears the stored one. A partial merge copies only non-null values, so
        // a profile whose only non-null field is firstName changes firstName and nothing else.
        if (!onlyPresent || profile.getFullName() != null) fullName = profile.getFullName();
        if (!onlyPresent || profile.getFirstName() != null) firstName = profile.getFirstName();
        if (!onlyPresent || profile.getMiddleName() != null) middleName = profile.getMiddleName();
        if (!onlyPresent || profile.getLastName() != null) lastName = profile.getLastName();
        if (!onlyPresent || profile.getPhoto() != null) photo = profile.getPhoto();
        if (!onlyPresent || profile.getPhotoUrl() != null) photoUrl = profile.getPhotoUrl();
        if (!onlyPresent || profile.getThumbmailUrl() != null) thumbmailUrl = profile.getThumbmailUrl();
        if (!onlyPresent || profile.getGender() != null) gender = profile.getGender();
        if (!onlyPresent || profile.getBirthday() != null) birthday = profile.getBirthday();
        if (!onlyPresent || profile.getPrimaryPhone() != null) primaryPhone = profile.getPrimaryPhone();
        if (!onlyPresent || profile.getPrimaryEmail() != null) primaryEmail = profile.getPrimaryEmail();
        if (!onlyPresent || profile.getPhones() != null) phones = profile.getPhones();
        if (!onlyPresent || profile.getEmails() != null) emails = profile.getEmails();
        if (!onlyPresent || profile.getSkills() != null) skills = profile.getSkills();
        // Role is copied only when non-null, even on a full merge, so a profile without a role
        // never clears the stored one.
        if (profile.getRole() != null) role = profile.getRole();
        if (!onlyPresent || profile.getSubRoles() != null) subRoles = profile.getSubRoles();
        if (!onlyPresent || profile.getTrueCode() != null) trueCode = profile.getTrueCode();
        if (!onlyPresent || profile.getDuressCode() != null) duressCode = profile.getDuressCode();
        // There is no null check here: a partial merge always keeps the stored value, and a full
        // merge always copies it.
        if (!onlyPresent) acceptedContacts = profile.isAcceptedContacts();
        if (!onlyPresent || profile.getWillReward() != null) willReward = profile.getWillReward();
        if (!onlyPresent || profile.getMedicalReward() != null) medicalReward = profile.getMedicalReward();
        if (!onlyPresent || profile.getSafetyReward() != null) safetyReward = profile.getSafetyReward();
        // A non-null userSettings replaces the whole embedded object; its settings are not merged
        // one by one.
        if (!onlyPresent || profile.getUserSettings() != null) userSettings = profile.getUserSettings();
    }

    /**
     * Creates the list on first use, so a profile whose phones is null ends up with a one-element
     * list. An existing list is changed in place, so anyone else holding that same list sees the
     * new phone.
     */
    public void addPhone(UserProfile.Phone phone) {
        if (phones == null) {
            phones = new ArrayList<>();
        }
        phones.add(phone);
    }

    /**
     * Same lazy creation and in-place add as addPhone, applied to the email list.
     */
    public void addEmail(UserProfile.Email email) {
        if (emails == null) {
            emails = new ArrayList<>();
        }
        emails.add(email);
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getThumbmailUrl() {
        return thumbmailUrl;
    }

    public void setThumbmailUrl(String thumbmailUrl) {
        this.thumbmailUrl = thumbmailUrl;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public UserProfile.PrimaryPhone getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(UserProfile.PrimaryPhone primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public UserProfile.PrimaryEmail getPrimaryEmail() {
        return primaryEmail;
    }

    public void setPrimaryEmail(UserProfile.PrimaryEmail primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public ArrayList<UserProfile.Phone> getPhones() {
        return phones;
    }

    public void setPhones(ArrayList<UserProfile.Phone> phones) {
        this.phones = phones;
    }

    public ArrayList<UserProfile.Email> getEmails() {
        return emails;
    }

    public void setEmails(ArrayList<UserProfile.Email> emails) {
        this.emails = emails;
    }

    public ArrayList<Skill> getSkills() {
        return skills;
    }

    public void setSkills(ArrayList<Skill> skills) {
        this.skills = skills;
    }

    public String getAoUserId() {
        return aoUserId;
    }

    public void setAoUserId(String aoUserId) {
        this.aoUserId = aoUserId;
    }

    public String getGeoKey() {
        return geoKey;
    }

    public void setGeoKey(String geoKey) {
        this.geoKey = geoKey;
    }

    public String getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(String geoPoint) {
        this.geoPoint = geoPoint;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public ArrayList<OfficialAlphaSubRole> getSubRoles() {
        return subRoles;
    }

    public void setSubRoles(ArrayList<OfficialAlphaSubRole> subRoles) {
        this.subRoles = subRoles;
    }

    /**
     * Returns the boxed value, which is null until set; unboxing it in a condition throws a
     * NullPointerException when it is null.
     */
    public Boolean isUserLogged() {
        return userLogged;
    }

    public void setUserLogged(Boolean userLogged) {
        this.userLogged = userLogged;
    }

    public String getTrueCode() {
        return trueCode;
    }

    public void setTrueCode(String trueCode) {
        this.trueCode = trueCode;
    }

    public String getDuressCode() {
        return duressCode;
    }

    public void setDuressCode(String duressCode) {
        this.duressCode = duressCode;
    }

    public boolean isAcceptedContacts() {
        return acceptedContacts;
    }

    public void setAcceptedContacts(boolean acceptedContacts) {
        this.acceptedContacts = acceptedContacts;
    }

    public Boolean getWillReward() {
        return willReward;
    }

    public void setWillReward(Boolean willReward) {
        this.willReward = willReward;
    }

    public Integer getMedicalReward() {
        return medicalReward;
    }

    public void setMedicalReward(Integer medicalReward) {
        this.medicalReward = medicalReward;
    }

    public Integer getSafetyReward() {
        return safetyReward;
    }

    public void setSafetyReward(Integer safetyReward) {
        this.safetyReward = safetyReward;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }
}
