// Stand-in for the maker's unserved chat library: one XMPP session (Smack) that joins a multi-user chat room.
package com.branenia.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Network work runs in order on one worker thread, so a login or a message queued before the
 * session is up waits for it. onConnected and onError arrive on the main thread, messages on the
 * connection's thread.
 */
public class ConnectionManager {
    private static final String TAG = "ConnectionManager";

    public interface ConnectionListener {
        void onConnected();

        void onError(String message);

        void onMessageReceived(ChatMessage message);
    }

    private final ConnectionListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private XMPPTCPConnection connection;
    private volatile MultiUserChat multiUserChat;

    public ConnectionManager(ConnectionListener listener) {
        this.listener = listener;
    }

    public void connect(String domain, String host, String port, String username, String password) {
        run(() -> {
            try {
                XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                        .setXmppDomain(domain)
                        .setHostAddress(InetAddress.getByName(host))
                        .setPort(Integer.parseInt(port))
                        .setUsernameAndPassword(username, password)
                        .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                        .build();
                connection = new XMPPTCPConnection(config);
                connection.connect().login();
                mainHandler.post(listener::onConnected);
            } catch (Exception e) {
                error("connect", e);
            }
        });
    }

    /**
     * Joins (creating it when missing) the room as nickname; the room's history and later messages
     * are handed to onMessageReceived with the given extension read into the message's extras.
     */
    public void login(String roomJid, String nickname, String extensionElementName, String extensionNamespace) {
        MultiUserChat chat = new MultiUserChat(this::run, extensionElementName, extensionNamespace);
        multiUserChat = chat;
        run(() -> {
            try {
                org.jivesoftware.smackx.muc.MultiUserChat muc = MultiUserChatManager.getInstanceFor(connection)
                        .getMultiUserChat(JidCreate.entityBareFrom(roomJid));
                muc.addMessageListener(message -> listener.onMessageReceived(
                        new ChatMessage(message, extensionElementName, extensionNamespace)));
                org.jivesoftware.smackx.muc.MultiUserChat.MucCreateConfigFormHandle handle =
                        muc.createOrJoin(Resourcepart.from(nickname.trim()));
                if (handle != null) handle.makeInstant();
                chat.setRoom(muc);
            } catch (Exception e) {
                if (multiUserChat == chat) multiUserChat = null;
                error("login", e);
            }
        });
    }

    public MultiUserChat getMultiUserChat() {
        return multiUserChat;
    }

    public void disconnect() {
        MultiUserChat chat = multiUserChat;
        multiUserChat = null;
        run(() -> {
            try {
                if (chat != null) chat.leave();
            } catch (Exception e) {
                Log.w(TAG, "leave", e);
            }
            if (connection != null) connection.disconnect();
        });
        worker.shutdown();
    }

    /**
     * Work handed in after disconnect is dropped.
     */
    private void run(Runnable task) {
        if (!worker.isShutdown()) worker.execute(task);
    }

    private void error(String step, Exception e) {
        Log.e(TAG, step, e);
        mainHandler.post(() -> listener.onError(e.getMessage()));
    }
}
