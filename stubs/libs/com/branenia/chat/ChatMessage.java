// Stand-in for the maker's unserved chat library: a received room message with its string extras.
package com.branenia.chat;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;

import java.util.HashMap;
import java.util.Map;

public class ChatMessage {
    private final String body;
    private final String from;
    private final Map<String, String> extras = new HashMap<>();

    ChatMessage(Message message, String extensionElementName, String extensionNamespace) {
        from = message.getFrom() == null ? null : message.getFrom().toString();
        ExtensionElement ext = message.getExtensionElement(extensionElementName, extensionNamespace);
        if (ext instanceof StandardExtensionElement) {
            for (StandardExtensionElement element : ((StandardExtensionElement) ext).getElements()) {
                extras.put(element.getElementName(), element.getText() == null ? "" : element.getText());
            }
        }
        // A file message carries an empty body, which may arrive as no body at all.
        body = message.getBody() != null ? message.getBody() : (ext != null ? "" : null);
    }

    public String getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getExtension(String key) {
        return extras.get(key);
    }
}
