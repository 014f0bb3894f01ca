// Stand-in for the unserved Twitter SDK: keeps the configuration for TwitterCore.
package com.twitter.sdk.android.core;

public class Twitter {

    static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
