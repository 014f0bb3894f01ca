/*
 * A row for one permission group showing its name, its icon and a switch that mirrors whether the
 * permissions are granted. Touching the unchecked switch requests the permissions through
 * PermissionHelper, from the fragment when one was given and otherwise from the activity. Pressing
 * the checked switch shows a snackbar that points to settings instead. setData binds the
 * PermissionsData and wires an optional help dialog that is tied to an IDestroyObservable.
 */
package com.branenia.ao.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.branenia.ao.R;
import com.branenia.ao.databinding.ViewPermissionBinding;
import com.branenia.ao.ui.IDestroyObservable;
import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.permission.PermissionsData;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

public class PermissionView extends RelativeLayout {

    private ViewPermissionBinding binding;
    private PermissionsData permissionsData;
    @Nullable
    private IDestroyObservable destroyObservable;
    @Nullable
    private Fragment curFragment;
    private Activity activity;

    /**
     * This constructor inflates nothing, so binding and activity stay null, and setData, which
     * uses both, cannot be called on such an instance.
     */
    public PermissionView(Context context) {
        super(context);
    }

    public PermissionView(Activity activity){
        super(activity);
        if (activity instanceof IDestroyObservable) {
            this.destroyObservable = (IDestroyObservable) activity;
        }
        this.activity = activity;
        initView(activity);
    }

    public PermissionView(Activity activity, PermissionsData permissionsData) {
        this(activity);
        setData(permissionsData);
    }

    public PermissionView(BaseFragment fragment, PermissionsData permissionsData) {
        this(fragment.getActivity(), permissionsData);
        // setData already ran inside this(...) before these assignments, so its help-dialog wiring
        // saw only the activity as the observable, if it was one.
        destroyObservable = fragment;
        curFragment = fragment;
    }

    private View initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_permission, this, true);

        // Returning true consumes the event, so on an unchecked switch the touch never toggles it;
        // its state changes only through setCheckedSwPermission.
        binding.swPermission.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // On a checked switch, ACTION_DOWN only shows the settings snackbar. Returning
                // false for later events lets the switch handle them itself.
                if (binding.swPermission.isChecked()) {
                    PermissionHelper.denyPermissionInSettingsViaSnack(binding.getRoot());
                }
            } else {
                if (binding.swPermission.isChecked()) {
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (permissionsData == null) {
                        Log.e("PermissionView", "initView: UNSUPPORTED ACTION");
                        return true;
                    } else if (curFragment != null) {
                        PermissionHelper.requestPermissionsFromFragment(curFragment, permissionsData.getAndroidPermissions(), permissionsData.getRequestCode());
                        // performClick runs only on the fragment path, so click listeners on this
                        // view fire only after a fragment-based request.
                        PermissionView.this.performClick();
                    } else {
                        PermissionHelper.requestPermissionsFromActivity(activity,
                                permissionsData.getAndroidPermissions(), permissionsData.getRequestCode());
                    }
                }
            }
            return true;
        });

        return binding.getRoot();
    }

    public void setData(PermissionsData permissionsData) {
        this.permissionsData = permissionsData;
        // The name is resolved through activity, so an Activity constructor must have been used.
        binding.tvPermission.setText(activity.getString(permissionsData.getNameId()));
        binding.ivIcon.setImageResource(permissionsData.getIconId());
        // The help button is tinted red for a required permission and amber for an optional one.
        binding.ibPerm.setColorFilter(permissionsData.isRequired() ? ContextCompat.getColor(activity, R.color.icon_red) :
                        ContextCompat.getColor(activity, R.color.icon_active_amber));

        HelpContentUtil.HelpContent content = permissionsData.getHelpContent();
        // The switch starts from PermissionHelper's grant check for this permission list.
        setCheckedSwPermission(PermissionHelper.isPermissionsGranted(permissionsData.getAndroidPermissions()));

        // The help dialog is attached only when both content and an observable exist. A missing
        // observable is logged; missing content is passed over silently.
        if (content != null && destroyObservable != null) {
            HelpContentUtil.setOnClickDialog(binding.ibPerm, content, destroyObservable);
        } else if (destroyObservable == null) {
            Log.e("PermissionView", "destroyObservable == null");
        }
    }

    /**
     * setData must have run first, because permissionsData is read without a null check.
     */
    public int getPermissionRequestCode() {
        return permissionsData.getRequestCode();
    }

    public PermissionsData getPermissionsData() {
        return permissionsData;
    }

    public void setCheckedSwPermission(boolean isChecked) {
        binding.swPermission.setChecked(isChecked);
    }

    public ViewPermissionBinding getBinding() {
        return binding;
    }
}
