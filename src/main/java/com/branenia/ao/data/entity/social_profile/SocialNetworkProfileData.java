package com.branenia.ao.data.entity.social_profile;

import com.branenia.ao.data.entity.enums.Gender;

/**
 * What a social network sign-in tells about the user.
 */
public class SocialNetworkProfileData {
    /**
     * fullName is stored on its own and is not derived from firstName and lastName.
     */
    private String fullName;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * The birthday stays a plain string in whatever format the setter received, unlike
     * UserProfile, which formats a Date itself.
     */
    private String birthday;
    private Gender gender;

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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
