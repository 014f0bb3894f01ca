/*
 * Exactly one of the two fields is set on each instance, depending on which constructor was used.
 */
package com.branenia.ao.data.entity.event;

/**
 * Asks the visible screen to show a dialog, with either a string resource or a ready text.
 */
public class ScreenDialogEvent {
    /**
     * Left 0 when the event is built from text, while message is left null when it is built from a
     * resource, so a receiver can tell which form it got.
     */
    private int messageRes;
    private String message;

    public ScreenDialogEvent(int messageRes) {
        this.messageRes = messageRes;
    }

    public ScreenDialogEvent(String message) {
        this.message = message;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public String getMessage() {
        return message;
    }
}
