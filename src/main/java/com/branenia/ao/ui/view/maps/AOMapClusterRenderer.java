/*
 * Draws each cluster item as a marker with the item's own bitmap rather than the default marker
 * image; only item rendering is overridden.
 */
package com.branenia.ao.ui.view.maps;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class AOMapClusterRenderer extends DefaultClusterRenderer<AOMapClusterItem> {

    AOMapClusterRenderer(Context context, GoogleMap map, ClusterManager<AOMapClusterItem> clusterManager) {
        super(context, map, clusterManager);

    }

    @Override
    protected void onBeforeClusterItemRendered(AOMapClusterItem item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        // Runs after the superclass setup, so the item's position and icon replace what the
        // superclass set.
        markerOptions.position(item.getPosition()).icon(BitmapDescriptorFactory.fromBitmap(item.getIcon()));
    }
}
