package com.branenia.ao.data.entity.event;

/**
 * Pairs an MQTT topic with its message text; only the message has a getter, so receivers cannot
 * read the topic.
 */
public class MqttMessageEvent {
    private final String topic;
    private final String message;

    public MqttMessageEvent(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
