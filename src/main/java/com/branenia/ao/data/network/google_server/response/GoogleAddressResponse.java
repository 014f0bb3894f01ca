package com.branenia.ao.data.network.google_server.response;

/**
 * Result type of a geocoding look-up; no reply is read into it yet.
 */
public class GoogleAddressResponse {
}
