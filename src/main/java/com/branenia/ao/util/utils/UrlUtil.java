/*
 * Resolves server addresses: a string resource by id, or an ordered list of candidate URLs for a
 * protocol, taken from the central node or from servers stored in shared preferences.
 */
package com.branenia.ao.util.utils;

import android.text.TextUtils;

import com.branenia.ao.AOApp;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.LinkedList;
import java.util.List;

public class UrlUtil {

    public static String getUrl(int resId) {
        return AOApp.getInstance().getResources().getString(resId);
    }

    public static List<String> getUrlList(String protocol, Endpoint endpoint) {
        List<String> urlList = new LinkedList<>();

        // Central-node endpoints ignore the protocol and get only the central-node path.
        if (endpoint != null && endpoint.isCentralNode()) {
            urlList.add(Endpoint.CENTRAL_NODE.getPath());
            return urlList;
        }
        // The match is exact and case-sensitive, so any other protocol string, such as "http",
        // gives an empty list.
        if ("HTTP".equals(protocol)) {
            // The configured base URL, when set and non-empty, goes first, ahead of the secondary
            // servers.
            if (SharedPrefHelper.getConfigUrl() != null && !TextUtils.isEmpty(SharedPrefHelper.getConfigUrl().getBaseURL())) {
                urlList.add(SharedPrefHelper.getConfigUrl().getBaseURL());
            }
            urlList.addAll(SharedPrefHelper.getSecondaryServers());
        } else if ("MQTT".equals(protocol)) {
            urlList.addAll(SharedPrefHelper.getMqttServers());
        }
        return urlList;
    }
}
