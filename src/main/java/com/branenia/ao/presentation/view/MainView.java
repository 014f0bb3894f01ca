/*
 * Adds one callback on top of BaseView that receives the groups as an ArrayList of
 * CloseTrustedGroupApiResponse.
 */
package com.branenia.ao.presentation.view;

import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;

import java.util.ArrayList;

public interface MainView extends BaseView {
    void setGroupList(ArrayList<CloseTrustedGroupApiResponse> groups);
}
