// Stand-in for the maker's unserved chat library: a joined XMPP room that sends text with string extras.
package com.branenia.chat;

import android.util.Log;

import org.jivesoftware.smack.packet.StandardExtensionElement;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Messages are sent on the connection's worker thread, after the join that created this room.
 * The extras travel as one child element per key inside the extension element.
 */
public class MultiUserChat {
    private static final String TAG = "MultiUserChat";

    private final Executor worker;
    private final String extensionElementName;
    private final String extensionNamespace;
    private org.jivesoftware.smackx.muc.MultiUserChat room;

    MultiUserChat(Executor worker, String extensionElementName, String extensionNamespace) {
        this.worker = worker;
        this.extensionElementName = extensionElementName;
        this.extensionNamespace = extensionNamespace;
    }

    void setRoom(org.jivesoftware.smackx.muc.MultiUserChat room) {
        this.room = room;
    }

    void leave() throws Exception {
        if (room != null && room.isJoined()) room.leave();
    }

    public void sendMessage(String body, HashMap<String, String> extras) {
        StandardExtensionElement.Builder ext = StandardExtensionElement.builder(extensionElementName, extensionNamespace);
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            ext.addElement(extra.getKey(), extra.getValue() == null ? "" : extra.getValue());
        }
        worker.execute(() -> {
            try {
                if (room == null) throw new IllegalStateException("room not joined");
                room.sendMessage(room.buildMessage().setBody(body).addExtension(ext.build()));
            } catch (Exception e) {
                Log.e(TAG, "sendMessage", e);
            }
        });
    }
}
