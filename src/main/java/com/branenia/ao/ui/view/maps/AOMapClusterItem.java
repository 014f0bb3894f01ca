/*
 * Holds one item for the cluster manager: a map position, the bitmap AOMapClusterRenderer uses as
 * its marker icon, and a role with sub-roles. Title and snippet are always null, so its markers
 * get no info window text.
 */
package com.branenia.ao.ui.view.maps;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;

import java.util.ArrayList;

public class AOMapClusterItem implements ClusterItem {
    private LatLng position;
    private Bitmap icon;
    private Role role;
    /**
     * The empty list is replaced by the constructor argument, which may be null.
     */
    private ArrayList<OfficialAlphaSubRole> subRoles = new ArrayList<>();

    public AOMapClusterItem(LatLng position, Bitmap icon, Role role, ArrayList<OfficialAlphaSubRole> subRoles) {
        this.position = position;
        this.icon = icon;
        this.role = role;
        this.subRoles = subRoles;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Role getRole() {
        return role;
    }

    public ArrayList<OfficialAlphaSubRole> getSubRoles() {
        return subRoles;
    }
}
