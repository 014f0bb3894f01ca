/*
 * Supplies the body of a map marker's info window as a RespondersView built from map cluster
 * items. Those items are either all items of a cluster or a single item that has more than one
 * sub-role. getInfoWindow returns null, so the default window frame is kept. getInfoContents also
 * returns null when nothing was stored, and then no custom body is shown.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.branenia.ao.ui.view.RespondersView;
import com.branenia.ao.ui.view.maps.AOMapClusterItem;

import java.util.Collection;
import java.util.Collections;

public class AOMapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;
    private Collection<AOMapClusterItem> guardiansData;

    public AOMapInfoWindowAdapter(Context context, Cluster<AOMapClusterItem> groupMapItemCluster) {
        this.context = context;
        this.guardiansData = groupMapItemCluster.getItems();
    }

    public AOMapInfoWindowAdapter(Context context, AOMapClusterItem groupMapItem) {
        this.context = context;
        //if we have more than 1 guardian info
        if(groupMapItem.getSubRoles() != null && groupMapItem.getSubRoles().size() > 1)
            this.guardiansData = Collections.singletonList(groupMapItem);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        //if we have data only then show responders view
        if(guardiansData == null)
            return null;

        RespondersView respondersView = new RespondersView(context);
        respondersView.setData(guardiansData);
        return respondersView;

    }
}
