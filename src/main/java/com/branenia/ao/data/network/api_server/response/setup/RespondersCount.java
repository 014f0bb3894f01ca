/*
 * Four fixed values, NONE, TRUSTED_CONTACTS, FEW and ALL, in that declared order.
 */
package com.branenia.ao.data.network.api_server.response.setup;

public enum RespondersCount {
    NONE, TRUSTED_CONTACTS, FEW, ALL
}
