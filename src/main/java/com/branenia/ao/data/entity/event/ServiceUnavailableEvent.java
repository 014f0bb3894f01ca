package com.branenia.ao.data.entity.event;

/**
 * Used to know when the server is unavailable
 */
public class ServiceUnavailableEvent {
}
