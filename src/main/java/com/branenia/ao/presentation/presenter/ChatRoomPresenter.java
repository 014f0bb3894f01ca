/*
 * Loads the list of chat rooms from the server and hands it to the attached view, or turns certain
 * error codes into the view's connect or no-connect callbacks. A progress bar is shown before the
 * request and hidden in both the success and failure branches. Successful data is parsed by Gson
 * into ChatRoomData items; a parse failure is only printed and the view receives nothing. Error
 * codes are compared as decimal strings, with 43202 going to getConnect and 43200 or 43201 to
 * getNoConnect; any other code, or an error without a message, is ignored.
 */
package com.branenia.ao.presentation.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.ChatRoomData;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.view.ChatRoomView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChatRoomPresenter extends BasePresenter<ChatRoomView> {
    public void getUserList() {
        ArrayList<ChatRoomData> chatListData = new ArrayList<>();
        getView().getBaseActivity().showProgressBar();
        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_CHAT_ROOM_LIST).subscribe(result -> {
            if (result.isSuccess()) {
                getView().getBaseActivity().hideProgressBar();
                if (result.getData() != null) {
                    try {
                        Type listType = new TypeToken<ArrayList<ChatRoomData>>() {
                        }.getType();
                        ArrayList<ChatRoomData> list = new Gson().fromJson(result.getData(), listType);
                        getView().getChatListData(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                getView().getBaseActivity().hideProgressBar();
                if (result.getError() != null && !TextUtils.isEmpty(result.getError().getErrorMessage())) {
                    try {
                        // A null error code makes intValue throw, which the catch below prints
                        // instead of routing.
                        String errorCode = String.valueOf(result.getError().getErrorCode().intValue());
                        if (errorCode.equalsIgnoreCase("43202")) {
                            getView().getConnect(errorCode);
                        } else if (errorCode.equalsIgnoreCase("43200")) {
                            getView().getNoConnect(errorCode);
                        } else if (errorCode.equalsIgnoreCase("43201")) {
                            getView().getNoConnect(errorCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

}
