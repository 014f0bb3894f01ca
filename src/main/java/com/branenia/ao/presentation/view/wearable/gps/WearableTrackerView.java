/*
 * Receives the full ArrayList of GPS wearable info responses, so the tracker screen can show each
 * device.
 */
package com.branenia.ao.presentation.view.wearable.gps;

import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.presentation.view.BaseView;

import java.util.ArrayList;

public interface WearableTrackerView extends BaseView{
    void updateDevices(ArrayList<WearableGPSInfoApiResponse> res);
}
