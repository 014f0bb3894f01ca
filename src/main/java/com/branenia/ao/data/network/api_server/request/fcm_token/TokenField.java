/*
 * Request body holding just the push token string given to the constructor.
 */
package com.branenia.ao.data.network.api_server.request.fcm_token;

/**
 * The push token registered with the server (NOTIFICATION_REGISTER).
 */
public class TokenField {
    private String token;

    public TokenField(String token) {
        this.token = token;
    }
}
