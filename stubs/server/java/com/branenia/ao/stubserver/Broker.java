// Stand-in backend's MQTT side: an embedded Moquette broker with the app's credentials, and the server's own publisher and listener.
package com.branenia.ao.stubserver;

import com.google.gson.JsonObject;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttFixedHeader;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Clients log in with the app's fixed broker credentials. The server publishes {type, data} to a
 * user's topic (the user id) at QoS 2, so the broker queues it for the app's persistent session
 * until its next subscribe window; it listens to the app's distress and alive topics.
 */
final class Broker {
    private static final Logger LOG = Logger.getLogger("StubServer.Broker");
    /** Endpoint.MQTT_USER_NAME / MQTT_PASSWORD / MQTT_TOPIC_DISTRESS / MQTT_TOPIC_ALIVE of the app. */
    static final String USER = "ao-app";
    static final String PASSWORD = "ao-app-password";
    static final String TOPIC_DISTRESS = "ao/distress";
    static final String TOPIC_ALIVE = "ao/alive";
    private static final String SERVER_CLIENT = "ao-stub-server";

    final int port;
    private final Server server = new Server();
    private final StubServer owner;
    /** Topics some client has subscribed to: from then on the broker keeps their messages. */
    final Set<String> subscribed = ConcurrentHashMap.newKeySet();

    Broker(StubServer owner, int port) throws IOException {
        this.owner = owner;
        this.port = port;
        Properties p = new Properties();
        p.setProperty("host", StubServer.HOST);
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(p), Collections.singletonList(new Listener()), null,
                (clientId, username, password) -> USER.equals(username) && password != null
                        && PASSWORD.equals(new String(password, StandardCharsets.UTF_8)), null);
    }

    /** Publishes {type, data} to the user's topic. */
    void send(String userId, String type, Object data) {
        JsonObject message = Json.obj("type", type, "data", data);
        byte[] payload = Json.GSON.toJson(message).getBytes(StandardCharsets.UTF_8);
        MqttPublishMessage publish = new MqttPublishMessage(
                new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.EXACTLY_ONCE, false, 0),
                new MqttPublishVariableHeader(userId, 0), Unpooled.copiedBuffer(payload));
        server.internalPublish(publish, SERVER_CLIENT);
    }

    void stop() {
        server.stopServer();
    }

    private final class Listener extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "ao-stub-listener";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            LOG.warning("Broker session error: " + error);
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            subscribed.add(msg.getTopicFilter());
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            try {
                String topic = msg.getTopicName();
                if (TOPIC_DISTRESS.equals(topic) || TOPIC_ALIVE.equals(topic)) {
                    String text = msg.getPayload().toString(StandardCharsets.UTF_8);
                    owner.mqttMessage(topic, Json.parse(text));
                }
            } catch (RuntimeException e) {
                LOG.warning("Bad message on " + msg.getTopicName() + ": " + e);
            } finally {
                super.onPublish(msg);
            }
        }
    }
}
