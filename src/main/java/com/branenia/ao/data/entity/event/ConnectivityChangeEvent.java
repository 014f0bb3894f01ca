package com.branenia.ao.data.entity.event;

/**
 * Posted when network connectivity changes.
 */
public class ConnectivityChangeEvent {
}
