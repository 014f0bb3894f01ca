/*
 * Runs a group chat for a distress over a Jabber connection and sends text or media messages with
 * a map of sender details attached. attachView loads the user profile that nearly every method
 * reads, so it must run before the others. connect2Jabber creates the single connectionManager
 * from the stored host:port address, login joins the room named by the distress ID, and the send
 * methods post into that room once it exists. Media messages built before the room is joined are
 * queued in postponeMessages and sent by onJabberLogged. Only an error from the connection clears
 * connectionManager; detaching the view closes the connection.
 */
package com.branenia.ao.presentation.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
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
import java.util.List;

public class ChatPresenterWhatsApp<A extends DistressChatView> extends BasePresenter<DistressChatView> {

    private final String DOMAIN = "ao";
    private final String ROOM = "@conference." + DOMAIN;
    private final String EXTENSION_NAME = "extras";
    private final String EXTENSION_NAMESPACE = "ao:extras";
    private ConnectionManager connectionManager;
    private UserProfileEntity userProfile;
    /**
     * Media messages built while no room was joined; onJabberLogged sends and clears them.
     */
    private ArrayList<HashMap<String, String>> postponeMessages = new ArrayList<>();

    public String getUserId() {
        // Only valid after attachView has loaded the profile.
        return userProfile.getAoUserId();
    }


    @Override
    public void attachView(DistressChatView view) {
        super.attachView(view);
        userProfile = AppDatabase.getInstance().userProfileDao().getUserProfile();
    }

    @Override
    public void detachView() {
        // Closes the chat connection when the view goes away; disconnect does not clear
        // connectionManager.
        disconnect();
        super.detachView();
    }

    public void connect2Jabber() {
        // Returns at once while a manager exists, so repeated calls reuse the first connection
        // until onError clears it.
        if (connectionManager != null) {
            return;
        }
        Log.d(TAG, "connect2Jabber");
        String jabberServer = SharedPrefHelper.getJabberServer();
        // The stored address must contain exactly one colon; any other count lands in the else
        // branch and no manager is created.
        String[] split = jabberServer.split(":");
        // The listener keeps this view reference and only checks it for null, not whether it is
        // still attached.
        DistressChatView view = getView();
        if (split.length == 2) {
            String host = split[0];
            String port = split[1];
            // The connection resource joins user ID and geo key with an underscore, e.g. "u1_g7".
            String resource = String.format("%s_%s", userProfile.getAoUserId(), userProfile.getGeoKey());
            connectionManager = new ConnectionManager(new ConnectionManager.ConnectionListener() {
                @Override
                public void onConnected() {
                    if (view != null) {
                        view.onConnected();
                    }
                }

                @Override
                public void onMessageReceived(ChatMessage message) {
                    if (view != null) {
                        view.onMessageReceived(message);
                    }
                }

                @Override
                public void onError(String error) {
                    // Dropping the manager after closing it lets the next connect2Jabber call
                    // build a fresh connection.
                    disconnect();
                    connectionManager = null;
                    if (isViewAttached()) {
                        getView().showToastShort(getView().getBaseActivity().getString(R.string.chat_is_unavailable));
                    }
                }
            });
            connectionManager.connect(DOMAIN, host, port, resource, SharedPrefHelper.getJabberPassword());
        } else {
            getView().getBaseActivity().showToastLong("Can not resolve host or port");
        }

    }

    public void login(String distressID) {
        Log.d(TAG, "login");
        // Needs a manager from connect2Jabber; joins only when no room is held yet, and the
        // nickname is first, middle and last name with single spaces, so an empty middle name
        // gives "Ann  Lee" with two spaces.
        if (connectionManager.getMultiUserChat() == null)
            connectionManager.login(distressID + ROOM,
                    userProfile.getFirstName() + " " + (TextUtils.isEmpty(userProfile.getMiddleName()) ?
                            "" : userProfile.getMiddleName()) + " " + userProfile.getLastName(),
                    EXTENSION_NAME, EXTENSION_NAMESPACE);
    }

    public void disconnect() {
        Log.d(TAG, "disconnect");
        if (connectionManager != null) {
            connectionManager.disconnect();
        }
    }



    public void sendTextMessage(String message) {
        if (Util.isNetworkAvailable()) {
            HashMap<String, String> msgsData = new HashMap<>();
            msgsData.put("messageId", MongoObjectId.get().toString());
            msgsData.put("senderId", userProfile.getAoUserId());
            msgsData.put("stamp", Long.toString(Calendar.getInstance().getTimeInMillis()));
            // Sub-roles go as a space-separated string, empty unless the user is an official
            // alpha.
            msgsData.put("officialAlphasTypes", String.valueOf(getSubRoles()));
            msgsData.put("firstName", userProfile.getFirstName());
            // A null middle name is sent as a single space.
            msgsData.put("middleName", userProfile.getMiddleName() == null ? " " : userProfile.getMiddleName());
            msgsData.put("lastName", userProfile.getLastName());
            // The room is null both without a manager and before joining; text messages are then
            // not queued, the user is told the chat is unavailable.
            MultiUserChat room = connectionManager == null ? null : connectionManager.getMultiUserChat();
            Log.d(TAG, "connectionManager.getMultiUserChat()");
            if (room != null) {
                Log.d(TAG, "multiUserChat != null");
                room.sendMessage(message, msgsData);
                getView().onMessageSent();
            } else {
                getView().showToastShort(getView().getBaseActivity().getString(R.string.chat_is_unavailable));
            }
        } else {
            getView().showToastShort(getView().getBaseActivity().getString(R.string.app_internet_unavailable));
        }
    }


    public void sendFileMessage(MediaFile mediaFile, String distressID) {
        // Makes sure a connection exists and tries to join before sending; login failures are only
        // printed.
        connect2Jabber();
        // connect2Jabber leaves connectionManager null when the server address cannot be parsed
        if (connectionManager != null && connectionManager.getMultiUserChat() == null)
            try {
                login(distressID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (Util.isNetworkAvailable()) {
            HashMap<String, String> msgsData = new HashMap<>();
            msgsData.put("messageId", MongoObjectId.get().toString());
            msgsData.put("senderId", userProfile.getAoUserId());
            msgsData.put("stamp", Long.toString(Calendar.getInstance().getTimeInMillis()));
            msgsData.put("url", mediaFile.getFileURL());
            msgsData.put("firstName", userProfile.getFirstName());
            msgsData.put("middleName", userProfile.getMiddleName() == null ? " " : userProfile.getMiddleName());
            msgsData.put("lastName", userProfile.getLastName());
            msgsData.put("type", mediaFile.getFileType().name());
            msgsData.put("thumbnail", mediaFile.getThumbnailFileURL() == null ? "" : mediaFile.getThumbnailFileURL());
            // A duration of zero or less is sent as an empty string.
            msgsData.put("duration", mediaFile.getDuration() > 0 ? String.valueOf(mediaFile.getDuration()) : "");
            msgsData.put("officialAlphasTypes", String.valueOf(getSubRoles()));
            // Without a manager nothing is sent or queued and onMessageSent is not called.
            if (connectionManager != null) {
                MultiUserChat room = connectionManager.getMultiUserChat();
                if (room != null) {
                    room.sendMessage("", msgsData);
                } else {
                    // Not yet joined, so the message waits for onJabberLogged instead of being
                    // dropped.
                    postponeMessages.add(msgsData);
                }
                if (isViewAttached()) {
                    getView().onMessageSent();
                }
            }
        } else {
            getView().showToastShort(getView().getBaseActivity().getString(R.string.app_internet_unavailable));
        }
    }

    public void onJabberLogged() {
        // Expects a joined room; queued messages go out in the order they were added, then the
        // queue is emptied.
        for (HashMap<String, String> msgData : postponeMessages) {
            connectionManager.getMultiUserChat().sendMessage("", msgData);
        }
        postponeMessages.clear();
    }

    /**
     * With two sub-roles X and Y the loop builds "X Y " and removing the last space gives "X Y";
     * an empty list leaves "" with index -1, so nothing is deleted.
     */
    private StringBuilder getSubRoles() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        if (userProfile.getRole() == Role.OFFICIAL_ALPHA) {
            List<OfficialAlphaSubRole> subRoles = userProfile.getSubRoles();
            for (OfficialAlphaSubRole subRole : subRoles) {
                stringBuilder.append(subRole);
                stringBuilder.append(" ");
            }
            int index = stringBuilder.lastIndexOf(" ");
            if (index != -1) stringBuilder.deleteCharAt(index);
        }
        return stringBuilder;
    }
}
