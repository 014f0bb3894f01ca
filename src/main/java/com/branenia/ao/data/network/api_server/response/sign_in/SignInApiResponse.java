/*
 * Holds the fields of a sign-in reply: role, user id, a numeric password, a geo key, a jabber
 * password and two flags. It is a plain mutable bean with a no-argument constructor. The flags are
 * boxed Boolean values, so each one is null until it is set.
 */
package com.branenia.ao.data.network.api_server.response.sign_in;

import com.branenia.ao.data.entity.enums.Role;

public class SignInApiResponse {
    private Role role;
    /**
     * Boxed, so absent means null rather than false; it is exposed through getNewUser and
     * setNewUser.
     */
    private Boolean isNewUser;
    private String numericPassword;
    private String userId;
    private String geoKey;
    /**
     * Also boxed, and null until set, like isNewUser.
     */
    private Boolean userProfileRequired;
    private String jabberPassword;

    public SignInApiResponse() {
    }

    public String getNumericPassword() {
        return numericPassword;
    }

    public void setNumericPassword(String numericPassword) {
        this.numericPassword = numericPassword;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGeoKey() {
        return geoKey;
    }

    public void setGeoKey(String geoKey) {
        this.geoKey = geoKey;
    }

    public Boolean getUserProfileRequired() {
        return userProfileRequired;
    }

    public void setUserProfileRequired(Boolean userProfileRequired) {
        this.userProfileRequired = userProfileRequired;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when it was
     * never set.
     */
    public Boolean getNewUser() {
        return isNewUser;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public String getJabberPassword() {
        return jabberPassword;
    }

    public void setJabberPassword(String jabberPassword) {
        this.jabberPassword = jabberPassword;
    }
}
