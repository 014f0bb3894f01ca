// Stand-in for the unserved Twitter SDK: answers the account of the local session without network.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public class AccountService {

    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        // enqueue answers at once on the calling thread before it returns, and the three flags are
        // ignored, unlike Retrofit's asynchronous enqueue.
        return callback -> {
            if (session == null) {
                callback.failure(new TwitterException("No active session"));
            } else {
                callback.success(new Result<>(new User(session.getUserId(), session.getUserName())));
            }
        };
    }

    public interface Call<T> {
        void enqueue(Callback<T> callback);
    }
}
