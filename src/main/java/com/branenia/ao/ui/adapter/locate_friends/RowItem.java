/*
 * Immutable holder of one title, which toString returns so that adapters rendering objects as text
 * show the title.
 */
package com.branenia.ao.ui.adapter.locate_friends;

/**
 * One entry of the locate-friends filter spinner; the drop-down list shows toString().
 */
public class RowItem {

    private final String title;

    public RowItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
