/*
 * Reads the property afresh on every call, so setting it later affects later URLs. A null URL, or
 * one without '://', passes through untouched.
 */
package com.branenia.ao.constants;

/**
 * The one setting for the fixed hosts the code names (the central node, the locality service,
 * Google's APIs): the Java system property "ao.server", e.g. "http://127.0.0.1:8080", replaces
 * the scheme, host and port of each given URL and keeps its path. Unset, the given URL is used.
 */
public final class ServerSetting {

    public static final String PROPERTY = "ao.server";

    private ServerSetting() {
    }

    public static String url(String givenUrl) {
        String server = System.getProperty(PROPERTY);
        int scheme = givenUrl == null ? -1 : givenUrl.indexOf("://");
        if (server == null || server.isEmpty() || scheme < 0) {
            return givenUrl;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int pathStart = givenUrl.indexOf('/', scheme + 3);
        return pathStart < 0 ? server + "/" : server + givenUrl.substring(pathStart);
    }
}
