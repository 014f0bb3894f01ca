/*
 * Creates one PermissionView per PermissionsData and adds each straight into a given ViewGroup,
 * keeping the views in a list. Later calls walk that list to check a single switch by request
 * code, to collect the data of all unchecked switches, or to redraw every view from the data it
 * holds. Views are created only in the constructor; no method here removes or recycles them.
 */
package com.branenia.ao.ui.adapter;

import android.os.Build;
import android.view.ViewGroup;

import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.view.PermissionView;
import com.branenia.ao.util.permission.PermissionsData;

import java.util.ArrayList;
import java.util.List;

public class PermissionsAdapter {

    private static final String TAG = PermissionsAdapter.class.getSimpleName();

    private List<PermissionView> listView = new ArrayList<>();

    private BaseActivity activity;

    public PermissionsAdapter(ViewGroup viewGroup, ArrayList<PermissionsData> newList) {

        // The ViewGroup's context must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) viewGroup.getContext();

        for (PermissionsData data : newList) {

            // Request code 15 is skipped below Android 13
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && data.getRequestCode() == 15)
                continue;

            // Each view is added to the list and to the group in the same pass, so list order
            // matches on-screen order.
            listView.add(new PermissionView(activity, data));

            viewGroup.addView(listView.get(listView.size() - 1));
        }
    }

    public void setCheckedPermissionByRequestCode(int requestCode, boolean isChecked) {

        // Stops at the first view whose request code matches. If none matches, nothing changes.
        for (PermissionView view : listView) {
            if (requestCode == view.getPermissionRequestCode()) {
                view.setCheckedSwPermission(isChecked);

                break;
            }
        }
    }

    // Returns the data of every permission whose switch is not checked
    public List<PermissionsData> getAllNotGrantedPermissions() {

        List<PermissionsData> notGrantedList = new ArrayList<>();

        for (PermissionView permissionView : listView) {
            if (!permissionView.getBinding().swPermission.isChecked())
                notGrantedList.add(permissionView.getPermissionsData());
        }

        return notGrantedList;
    }

    public void notifyDataSetChanged() {
        for (PermissionView permissionView : listView) {

            // Rebinding each view with the data it already holds makes it redraw from that data.
            permissionView.setData(permissionView.getPermissionsData());
        }
    }
}
