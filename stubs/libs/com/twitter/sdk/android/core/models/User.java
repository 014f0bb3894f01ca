// Stand-in for the unserved Twitter SDK: the account's user.
package com.twitter.sdk.android.core.models;

public class User {

    public final long id;
    public final String name;

    public User(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
