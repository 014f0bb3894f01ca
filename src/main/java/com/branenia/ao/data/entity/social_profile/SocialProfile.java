/*
 * An immutable-looking profile (name, gender, birthday, email) that is filled only through its
 * inner Builder. The builder writes straight into the one instance it was created with, and build
 * hands back that same instance.
 */
package com.branenia.ao.data.entity.social_profile;

import com.branenia.ao.data.entity.enums.Gender;

import java.util.Date;

public class SocialProfile {
    private String fullName;
    private Gender gender;
    private Date birthday;
    private String email;


    /**
     * Creates the profile first and binds a new inner Builder to it, because the Builder's
     * constructor is private and it needs an enclosing instance.
     */
    public static Builder newBuilder() {
        SocialProfile entity = new SocialProfile();
        return entity.new Builder();
    }

    public String getFullName() {
        return fullName;
    }

    public Gender getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }


    public class Builder {
        private Builder() {
        }

        public Builder setFullName(String fullName) {
            SocialProfile.this.fullName = fullName;
            return this;
        }

        public Builder setGender(Gender gender) {
            SocialProfile.this.gender = gender;
            return this;
        }

        public Builder setBirthday(Date birthday) {
            SocialProfile.this.birthday = birthday;
            return this;
        }

        public Builder setEmail(String email) {
            SocialProfile.this.email = email;
            return this;
        }

        /**
         * Returns the same object the setters wrote to, not a copy. Calling a setter after build
         * therefore still changes the profile already returned.
         */
        public SocialProfile build() {
            return SocialProfile.this;
        }
    }

}
