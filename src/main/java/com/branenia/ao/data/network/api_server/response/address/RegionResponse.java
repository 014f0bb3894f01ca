/*
 * Wraps a list of State entries. Lacking a setter or constructor argument, the list stays null
 * unless something fills it reflectively.
 */
package com.branenia.ao.data.network.api_server.response.address;

import com.branenia.ao.data.entity.address.State;

import java.util.ArrayList;

public class RegionResponse {

    private ArrayList<State> data;

    public ArrayList<State> getData() {
        return data;
    }

}
