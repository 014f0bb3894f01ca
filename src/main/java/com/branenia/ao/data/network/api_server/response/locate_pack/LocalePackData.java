/*
 * Read-only response with a currency symbol, an image pack URL and a list of videos, each video
 * holding a url, title and duration string; every field has only a getter.
 */
package com.branenia.ao.data.network.api_server.response.locate_pack;

import java.util.List;

public class LocalePackData {
    private String currencySymbol;
    private String imagePackUrl;
    /**
     * Stays null when never filled; nothing here defaults it to an empty list.
     */
    private List<Video> videoUrlList;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getImagePackUrl() {
        return imagePackUrl;
    }

    public List<Video> getVideoUrlList() {
        return videoUrlList;
    }

    /**
     * A video of the pack: its YouTube id, title and ISO-8601 duration.
     */
    public static class Video {
        private String url;
        private String title;
        private String duration;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }
    }
}
