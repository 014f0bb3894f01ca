/*
 * Marker event with no fields: the event type alone carries the meaning.
 */
package com.branenia.ao.data.entity.event;

public class AudioSendingEvent {
}
