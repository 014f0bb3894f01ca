// Stand-in for the unserved Twitter SDK: API client of a session (no network).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {

    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    /**
     * This stub builds a new AccountService on every call, while the Twitter Kit client caches one
     * service instance per class.
     */
    public AccountService getAccountService() {
        return new AccountService(session);
    }
}
