/*
 * Read-only error payload with a nullable numeric code and a message; toString prints both, for
 * example ErrorObj{errorCode=401, errorMessage='x'}.
 */
package com.branenia.ao.data.network.api_server.result;

/**
 * The envelope's "error" object.
 */
public class ErrorObj {
    private Integer errorCode;
    private String errorMessage;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorObj{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
