/*
 * Manages one group chat connection for a distress case: connect2Jabber opens it from a stored
 * host:port value, login joins the distress room, and the send methods attach sender metadata to
 * each message as a map of extras. The user profile is loaded in attachView and read by every
 * later call, so attachView must run first. File messages sent before the room is joined are
 * queued in postponeMessages and sent later by onJabberLogged. Connection events are forwarded to
 * the view, and detaching the view closes the connection.
 */
package com.branenia.ao.presentation.presenter.distress;

import android.text.TextUtils;
import android.util.Log;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.distress.DistressChatView;
import com.branenia.ao.util.MongoObjectId;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.chat.ChatMessage;
import com.branenia.chat.ConnectionManager;
import com.branenia.chat.MultiUserChat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ChatPresenter<A extends DistressChatView> extends BasePresenter<DistressChatView> {
    private final String DOMAIN = "ao";
    private final String ROOM = "@conference.ao";
    private final String ROOM_PREDICATE = "_all";
    private final String EXTENSION_NAME = "extras";
    private final String EXTENSION_NAMESPACE = "ao:extras";

    private UserProfileEntity userProfile;
    private ConnectionManager connectionManager;
    /**
     * Extras of file messages sent while no room was joined, kept in send order; only
     * onJabberLogged empties it.
     */
    private ArrayList<HashMap<String, String>> postponeMessages = new ArrayList<>();

    public String getUserId() {
        return userProfile.getAoUserId();
    }

    @Override
    public void attachView(DistressChatView view) {
        super.attachView(view);
        // Loaded here because getUserId, connect2Jabber, login and both send methods read it
        // without checking for null.
        userProfile = AppDatabase.getInstance().userProfileDao().getUserProfile();
    }

    @Override
    public void detachView() {
        disconnect();
        super.detachView();
    }

    public void connect2Jabber() {
        // One connection per presenter. A second call is a no-op unless the first attempt
        // failed.
        if (connectionManager != null) return;
        Log.d(TAG, "connect2Jabber");

        String jabberServer = SharedPrefHelper.getJabberServer();
        // Only a value with exactly one colon, such as host:5222, passes the check below; a
        // missing port or extra colons lead to the error toast.
        String[] split = jabberServer.split(":");

        // Captured once, so the listener below keeps reporting to the view that was attached when
        // the connection started.
        DistressChatView view = getView();

        if (split.length == 2) {
            String host = split[0];
            String port = split[1];
            // The chat user name joins the user id and geo key with an underscore, e.g. id 42 and
            // key eu become 42_eu.
            String username = String.format("%s_%s", userProfile.getAoUserId(), userProfile.getGeoKey());

            connectionManager = new ConnectionManager(new ConnectionManager.ConnectionListener() {
                @Override
                public void onConnected() {
                    if (view != null) view.onConnected();
                }

                @Override
                public void onError(String message) {
                    // Setting the manager to null lets the next connect2Jabber build a new
                    // connection instead of returning early.
                    disconnect();
                    connectionManager = null;
                    if (isViewAttached()) getView().showToastShort(getView().getBaseActivity().getString(R.string.chat_is_unavailable));
                }

                @Override
                public void onMessageReceived(ChatMessage message) {
                    if (view != null) view.onMessageReceived(message);
                }
            });

            String password = SharedPrefHelper.getJabberPassword();
            connectionManager.connect(DOMAIN, host, port, username, password);
        } else {
            getView().getBaseActivity().showToastLong("Can not resolve host or port");
        }
    }

    public void login(String distressId) {
        Log.d(TAG, "login");
        // Joins only when no room is held yet; connect2Jabber must already have created
        // connectionManager.
        if (connectionManager.getMultiUserChat() == null) {
            String distressChatRoom = distressId + ROOM_PREDICATE + ROOM;
            // Display name made of first, middle and last name with spaces between them; an empty
            // middle name leaves two spaces, e.g. "Ann  Lee".
            String jid = userProfile.getFirstName() + " " + (TextUtils.isEmpty(userProfile.getMiddleName()) ? "" : userProfile.getMiddleName()) + " " + userProfile.getLastName();
            connectionManager.login(distressChatRoom, jid, EXTENSION_NAME, EXTENSION_NAMESPACE);
        }
    }

    public void disconnect() {
        Log.d(TAG, "disconnect");
        if (connectionManager != null) {
            connectionManager.disconnect();
        }
    }

    /**
     * Sends the body with a new message id, the sender id, the current time in milliseconds, the
     * names and the sub-roles; when offline or not in a room it only shows a toast, and the text
     * is not kept.
     */
    public void sendTextMessage(String body) {
        if (Util.isNetworkAvailable()) {
            HashMap<String, String> extras = new HashMap<>();
            extras.put("messageId", MongoObjectId.get().toString());
            extras.put("senderId", userProfile.getAoUserId());
            extras.put("stamp", Long.toString(Calendar.getInstance().getTimeInMillis()));
            extras.put("officialAlphasTypes", String.valueOf(getSubRoles()));
            extras.put("firstName", userProfile.getFirstName());
            // A null middle name is sent as a single space rather than left out.
            extras.put("middleName", userProfile.getMiddleName() == null ? " " : userProfile.getMiddleName());
            extras.put("lastName", userProfile.getLastName());

            MultiUserChat multiUserChat = connectionManager == null ? null : connectionManager.getMultiUserChat();
            Log.d(TAG, "connectionManager.getMultiUserChat()");
            if (multiUserChat != null) {
                Log.d(TAG, "multiUserChat != null");
                multiUserChat.sendMessage(body, extras);
                getView().onMessageSent();
            } else {
                getView().showToastShort(getView().getBaseActivity().getString(R.string.chat_is_unavailable));
            }
        } else {
            getView().showToastShort(getView().getBaseActivity().getString(R.string.app_internet_unavailable));
        }
    }

    /**
     * Connects and joins the room if needed, then sends a message with an empty body whose extras
     * carry the file URL, type, thumbnail and duration.
     */
    public void sendFileMessage(MediaFile mediaFile, String distressID) {
        connect2Jabber();
        // Exceptions from login are caught and printed, so the file can still be queued below.
        if (connectionManager != null && connectionManager.getMultiUserChat() == null) {
            try {
                login(distressID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Util.isNetworkAvailable()) {
            HashMap<String, String> extras = new HashMap<>();
            extras.put("messageId", MongoObjectId.get().toString());
            extras.put("senderId", userProfile.getAoUserId());
            extras.put("stamp", Long.toString(Calendar.getInstance().getTimeInMillis()));
            extras.put("url", mediaFile.getFileURL());
            extras.put("firstName", userProfile.getFirstName());
            extras.put("middleName", userProfile.getMiddleName() == null ? " " : userProfile.getMiddleName());
            extras.put("lastName", userProfile.getLastName());
            extras.put("type", mediaFile.getFileType().name());
            extras.put("thumbnail", mediaFile.getThumbnailFileURL() == null ? "" : mediaFile.getThumbnailFileURL());
            // A duration of zero or less is sent as an empty string.
            extras.put("duration", mediaFile.getDuration() > 0 ? String.valueOf(mediaFile.getDuration()) : "");
            extras.put("officialAlphasTypes", String.valueOf(getSubRoles()));
            if (connectionManager != null) {
                MultiUserChat multiUserChat = connectionManager.getMultiUserChat();
                if (multiUserChat != null) {
                    multiUserChat.sendMessage("", extras);
                } else {
                    // Kept until onJabberLogged; the view still receives onMessageSent below.
                    postponeMessages.add(extras);
                }
                if (isViewAttached()) {
                    getView().onMessageSent();
                }
            }
        } else {
            getView().showToastShort(getView().getBaseActivity().getString(R.string.app_internet_unavailable));
        }
    }

    /**
     * Sends every queued file message in order, then empties the queue; call it only after the
     * room is joined, since each message goes through getMultiUserChat.
     */
    public void onJabberLogged() {
        for (HashMap<String, String> messageExtra : postponeMessages) {
            connectionManager.getMultiUserChat().sendMessage("", messageExtra);
        }
        postponeMessages.clear();
    }

    /**
     * For an official alpha user, lists the sub-roles separated by single spaces, e.g. X and Y
     * give "X Y"; any other role, or an empty sub-role list, gives an empty builder.
     */
    private StringBuilder getSubRoles() {
        StringBuilder subRoles = new StringBuilder("");
        if (userProfile.getRole() == Role.OFFICIAL_ALPHA) {
            for (OfficialAlphaSubRole sub : userProfile.getSubRoles()) {
                subRoles.append(sub).append(' ');
            }
            // Removes the trailing space added after the last sub-role; with no sub-roles nothing
            // was appended, so lastIndexOf returns -1 and nothing is deleted.
            int lastInd = subRoles.lastIndexOf(" ");
            if (lastInd != -1) {
                subRoles.deleteCharAt(lastInd);
            }
        }
        return subRoles;
    }
}
