/*
 * Builds the concrete binding by walking the inflated view tree once and slotting every view it
 * needs into an array by index. The static sViewsWithIds table maps each R.id to an array slot.
 * The public constructor passes it to mapBindings with a size of 76, and the private constructor
 * casts each slot into the superclass's fields. The layout declares no variables and no observable
 * fields, so the rebind cycle only moves one dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. setVariable, onFieldChange and executeBindings otherwise
 * do nothing.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentAlertDetailsBindingImpl extends FragmentAlertDetailsBinding  {

    /**
     * No included sub-layouts are given to mapBindings, so all 75 id slots are looked up directly
     * in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index in the bindings array. The indices run 1 to 75, and slot 0 is
     * left for the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, before any constructor reads the table. Each index must
        // be unique and below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_details_body, 1);
        sViewsWithIds.put(R.id.alert_raised, 2);
        sViewsWithIds.put(R.id.tv_raised_date, 3);
        sViewsWithIds.put(R.id.circularProgressBar, 4);
        sViewsWithIds.put(R.id.view_responders, 5);
        sViewsWithIds.put(R.id.progress_count_max, 6);
        sViewsWithIds.put(R.id.progress_count, 7);
        sViewsWithIds.put(R.id.responders, 8);
        sViewsWithIds.put(R.id.hot_line_number, 9);
        sViewsWithIds.put(R.id.police_and_hospital_search_container, 10);
        sViewsWithIds.put(R.id.btn_search_police, 11);
        sViewsWithIds.put(R.id.btn_search_fire_station, 12);
        sViewsWithIds.put(R.id.btn_search_hospital, 13);
        sViewsWithIds.put(R.id.distress_type, 14);
        sViewsWithIds.put(R.id.typeContainer, 15);
        sViewsWithIds.put(R.id.left_scroll, 16);
        sViewsWithIds.put(R.id.container_safety_types, 17);
        sViewsWithIds.put(R.id.container_kidnapping, 18);
        sViewsWithIds.put(R.id.btn_kidnapping, 19);
        sViewsWithIds.put(R.id.btn_kidnapping_txt, 20);
        sViewsWithIds.put(R.id.container_abduction_on_woman, 21);
        sViewsWithIds.put(R.id.btn_abduction_on_woman, 22);
        sViewsWithIds.put(R.id.btn_abduction_on_woman_txt, 23);
        sViewsWithIds.put(R.id.container_home_invasion, 24);
        sViewsWithIds.put(R.id.btn_home_invasion, 25);
        sViewsWithIds.put(R.id.btn_home_invasion_txt, 26);
        sViewsWithIds.put(R.id.container_robbery, 27);
        sViewsWithIds.put(R.id.btn_robbery, 28);
        sViewsWithIds.put(R.id.btn_robbery_txt, 29);
        sViewsWithIds.put(R.id.container_fire, 30);
        sViewsWithIds.put(R.id.btn_fire, 31);
        sViewsWithIds.put(R.id.btn_fire_txt, 32);
        sViewsWithIds.put(R.id.container_injury, 33);
        sViewsWithIds.put(R.id.btn_injury, 34);
        sViewsWithIds.put(R.id.btn_injury_txt, 35);
        sViewsWithIds.put(R.id.container_medical_types, 36);
        sViewsWithIds.put(R.id.container_chest_pain, 37);
        sViewsWithIds.put(R.id.btn_chest_pain, 38);
        sViewsWithIds.put(R.id.btn_chest_pain_txt, 39);
        sViewsWithIds.put(R.id.container_choking, 40);
        sViewsWithIds.put(R.id.btn_choking, 41);
        sViewsWithIds.put(R.id.btn_choking_txt, 42);
        sViewsWithIds.put(R.id.container_bleeding, 43);
        sViewsWithIds.put(R.id.btn_bleeding, 44);
        sViewsWithIds.put(R.id.btn_bleeding_txt, 45);
        sViewsWithIds.put(R.id.container_poisoning, 46);
        sViewsWithIds.put(R.id.btn_poisoning, 47);
        sViewsWithIds.put(R.id.btn_poisoning_txt, 48);
        sViewsWithIds.put(R.id.container_vehicle_accident, 49);
        sViewsWithIds.put(R.id.btn_vehicle_accident, 50);
        sViewsWithIds.put(R.id.btn_vehicle_accident_txt, 51);
        sViewsWithIds.put(R.id.container_broken_bones, 52);
        sViewsWithIds.put(R.id.btn_broken_bones, 53);
        sViewsWithIds.put(R.id.btn_broken_bones_txt, 54);
        sViewsWithIds.put(R.id.container_roadside_types, 55);
        sViewsWithIds.put(R.id.container_lost_keys, 56);
        sViewsWithIds.put(R.id.btn_lost_keys, 57);
        sViewsWithIds.put(R.id.btn_lost_keys_txt, 58);
        sViewsWithIds.put(R.id.container_no_petrol, 59);
        sViewsWithIds.put(R.id.btn_no_petrol, 60);
        sViewsWithIds.put(R.id.btn_no_petrol_txt, 61);
        sViewsWithIds.put(R.id.container_battery, 62);
        sViewsWithIds.put(R.id.btn_battery, 63);
        sViewsWithIds.put(R.id.btn_battery_txt, 64);
        sViewsWithIds.put(R.id.container_tire, 65);
        sViewsWithIds.put(R.id.btn_tire, 66);
        sViewsWithIds.put(R.id.btn_tire_txt, 67);
        sViewsWithIds.put(R.id.container_engine, 68);
        sViewsWithIds.put(R.id.btn_engine, 69);
        sViewsWithIds.put(R.id.btn_engine_txt, 70);
        sViewsWithIds.put(R.id.container_accident, 71);
        sViewsWithIds.put(R.id.btn_accident, 72);
        sViewsWithIds.put(R.id.btn_accident_txt, 73);
        sViewsWithIds.put(R.id.right_scroll, 74);
        sViewsWithIds.put(R.id.media_share, 75);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 76 is 75 id slots plus root slot 0. Giving a new id index 76 without raising this number
     * would put that slot outside the array.
     */
    public FragmentAlertDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chains to the private constructor so the array mapBindings returns can be cast field by
        // field inside the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the real view type in the layout, or construction throws
     * ClassCastException. For example, alert_raised is registered as 2, so bindings[2] becomes
     * alertRaised.
     */
    private FragmentAlertDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means the base class sets up no observable-field listeners for this
        // binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (com.branenia.ao.ui.view.CircularProgressBarView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.HorizontalScrollView) bindings[36]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.HorizontalScrollView) bindings[55]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.branenia.ao.ui.view.MediaShareView) bindings[75]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root LinearLayout, which mapBindings fills without an entry in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then ties this binding to root, so
        // this order must be kept.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind. With no expressions, the first
        // executeBindings just resets the flag to 0.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty. 0x1L is the only bit, because no variable has a bit of its
     * own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // the three never see a half-updated flag.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never holds the binding's
        // monitor.
        requestRebind();
    }

    /**
     * Reports true between invalidateAll and the next executeBindings. After that it reports false
     * until invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so the only work is clearing the dirty flag.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll. Without it, hasPendingBindings could
        // keep reporting a rebind that has already run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
