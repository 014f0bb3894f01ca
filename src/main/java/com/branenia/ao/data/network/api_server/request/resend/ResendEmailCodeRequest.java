/*
 * Carries only the email address passed to the constructor.
 */
package com.branenia.ao.data.network.api_server.request.resend;

public class ResendEmailCodeRequest {
    private String email;

    public ResendEmailCodeRequest(String email) {
        this.email = email;
    }
}
