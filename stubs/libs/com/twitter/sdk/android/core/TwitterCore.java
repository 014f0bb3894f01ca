// Stand-in for the unserved Twitter SDK: entry point to the session and the API client.
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore instance = new TwitterCore();

    private final SessionManager sessionManager = new SessionManager();

    /**
     * This works even before Twitter.initialize, while the Twitter Kit's getInstance throws
     * IllegalStateException until Twitter has been initialized.
     */
    public static TwitterCore getInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }
}
