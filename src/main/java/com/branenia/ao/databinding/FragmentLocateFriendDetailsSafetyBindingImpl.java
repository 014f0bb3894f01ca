/*
 * Copies four strings from the model into four text views. setModel stores the model, sets dirty
 * bit 0x1, fires a property change and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. When the rebind runs, executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads all four strings and writes them to mboundView1 to mboundView4. The
 * view array is filled once, in the constructor, by mapBindings.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.locate_friends.details.LocateFriendsSafetyCheckUiData;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public class FragmentLocateFriendDetailsSafetyBindingImpl extends FragmentLocateFriendDetailsSafetyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 5 to 14. Slots 0 to 4 are absent from this table, so mapBindings fills them
    // from binding tags, which is how the root and the four text views are found.
    sViewsWithIds.put(R.id.custom_map_view_container, 5);
    sViewsWithIds.put(R.id.custom_map_view, 6);
    sViewsWithIds.put(R.id.ll_safety_alert, 7);
    sViewsWithIds.put(R.id.iv_safety_alert, 8);
    sViewsWithIds.put(R.id.ll_safety_centers, 9);
    sViewsWithIds.put(R.id.iv_safety_centers, 10);
    sViewsWithIds.put(R.id.ll_responders, 11);
    sViewsWithIds.put(R.id.iv_responders, 12);
    sViewsWithIds.put(R.id.ll_trusted_contacts, 13);
    sViewsWithIds.put(R.id.iv_trusted_contacts, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public FragmentLocateFriendDetailsSafetyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots cover indices 0 to 14, the highest being iv_trusted_contacts at 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentLocateFriendDetailsSafetyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AOGoogleMapView) bindings[6]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[12]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[13]
        );
    // Each tag is cleared after the view is taken, so the tags no longer mark these views once
    // mapping is done.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // setRootTag stores this binding on the root view. invalidateAll then schedules a first pass,
    // so the text views are set even if setModel is never called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It lies inside the 0x3 mask in executeBindings, so this
        // pass runs even with no model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
    // Only id 18 is routed to setModel, and any other id returns false. A value of another type
    // throws ClassCastException at the cast.
    if (18 == variableId) {
      setModel((LocateFriendsSafetyCheckUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable LocateFriendsSafetyCheckUiData Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the same id that setVariable accepts, so binding observers hear of the change before
    // the rebind.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a setModel during this pass sets its bit again
    // and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read of mModel keeps all four getters on the same object even if setModel runs
    // meanwhile.
    LocateFriendsSafetyCheckUiData model = mModel;
    String modelRespondersContString = null;
    String modelTrustedContactsContString = null;
    String modelSafetyCentersContString = null;
    String modelSafetyAlertsString = null;

    // The mask is 0x1 (model) or 0x2 (full refresh). After setModel alone, dirtyFlags is 0x1, and
    // 0x1 & 0x3 = 0x1, so the strings are read.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the four strings stay null, so each text view is cleared.
                if (model != null) {
                    // read model.respondersContString
                    modelRespondersContString = model.getRespondersContString();
                    // read model.trustedContactsContString
                    modelTrustedContactsContString = model.getTrustedContactsContString();
                    // read model.safetyCentersContString
                    modelSafetyCentersContString = model.getSafetyCentersContString();
                    // read model.safetyAlertsString
                    modelSafetyAlertsString = model.getSafetyAlertsString();
                }
    }
    // Slots follow the layout, not the getter order: 1 is alerts, 2 is centers, 3 is responders, 4
    // is trusted contacts.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, modelSafetyAlertsString);
      TextViewBindingAdapter.setText(this.mboundView2, modelSafetyCentersContString);
      TextViewBindingAdapter.setText(this.mboundView3, modelRespondersContString);
      TextViewBindingAdapter.setText(this.mboundView4, modelTrustedContactsContString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
