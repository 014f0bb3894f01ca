/*
 * Wearable detail callbacks: a distress flag, and a GeoPoint to update the map with.
 */
package com.branenia.ao.presentation.view.wearable;

import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.presentation.view.BaseView;

public interface WearableDetailView extends BaseView {
    void distressRaised(boolean distress);
    void updateMap(GeoPoint geoPoint);
}
