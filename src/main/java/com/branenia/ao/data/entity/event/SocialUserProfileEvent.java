/*
 * Event that builds a new UserProfile from a full name, gender, birthday and email, and hands that
 * profile to its receivers.
 */
package com.branenia.ao.data.entity.event;

import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;

import java.util.Date;

public class SocialUserProfileEvent {

    private UserProfile mUserProfile;

    /**
     * Each event builds its own profile. getUserProfile returns that same instance every time, so
     * a change made to it is seen by every later caller.
     */
    public SocialUserProfileEvent(String fullName, Gender gender, Date birthday, String email) {
        mUserProfile = new UserProfile();
        mUserProfile.setFullName(fullName);
        mUserProfile.setGender(gender);
        mUserProfile.setBirthday(birthday);
        mUserProfile.addEmail(email);
    }

    public UserProfile getUserProfile() {
        return mUserProfile;
    }
}
