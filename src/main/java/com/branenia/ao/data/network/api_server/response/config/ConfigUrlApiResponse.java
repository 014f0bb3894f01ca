/*
 * Carries one base URL string; the no-argument constructor leaves it null.
 */
package com.branenia.ao.data.network.api_server.response.config;

public class ConfigUrlApiResponse {
    private String baseURL;

    public ConfigUrlApiResponse() {
    }

    public ConfigUrlApiResponse(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getBaseURL() {
        return baseURL;
    }
}
