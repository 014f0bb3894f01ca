package com.branenia.ao.data.entity.event;

/**
 * Event type that is never posted.
 */
public class SomeClassThatWillNeverBePosted {
}
