/*
 * Fills the item_receive_approved views from a ProfileApprovedItemModel. The full name goes to
 * tvName, and three booleans each pick a colored or a light grey icon for the check-in,
 * share-location and emergency-alert buttons. setModel and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later copies and clears those bits
 * in one step, reads the model and writes the views.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ProfileApprovedItemModel;

public class ItemReceiveApprovedBindingImpl extends ItemReceiveApprovedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have an id but no bound value go to slots 5 to 10 of the bindings array. Slots 0
    // to 4 hold the root and the four views that executeBindings writes.
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.lis_content, 6);
    sViewsWithIds.put(R.id.iv_photo, 7);
    sViewsWithIds.put(R.id.container_buttons, 8);
    sViewsWithIds.put(R.id.btn_del, 9);
    sViewsWithIds.put(R.id.progress, 10);
  }

  public ItemReceiveApprovedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, one slot for each index 0 to 10 used in the cast list
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemReceiveApprovedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.view.View) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    this.btnCheckIn.setTag(null);
    this.btnEmergencyAlert.setTag(null);
    this.btnShareLoc.setTag(null);
    this.lisView.setTag(null);
    this.tvName.setTag(null);
    // Stores this binding on the root view, so a later bind on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone still passes the 0x3 test in executeBindings, so
        // every view is refreshed and mModel is read anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts; after construction, the 0x2 from invalidateAll keeps this true until
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the variable id this binding answers to for its model. Other ids return false, telling
    // the caller the variable was not applied, and a value of the wrong class fails the cast.
    if (18 == variableId) {
      setModel((ProfileApprovedItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ProfileApprovedItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The OR above keeps any full refresh already pending from invalidateAll; property listeners
    // hear about id 18 before the rebind is requested.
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
    synchronized(this) {
      // Copying and zeroing inside the lock means a setModel that arrives during the view updates
      // sets a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean checkInInfo = false;
    android.graphics.drawable.Drawable btnCheckInJavaLangObjectNullbtnCheckInAndroidDrawableIcMessageDrawGreenBtnCheckInAndroidDrawableIcMessageDrawLightGrey = null;
    java.lang.String modelFullName = null;
    boolean modelIsShareLocation = false;
    boolean modelIsEmergencyAlert = false;
    android.graphics.drawable.Drawable btnShareLocJavaLangObjectNullbtnShareLocAndroidDrawableIcMapMarkerBlueBtnShareLocAndroidDrawableIcMapMarkerLightGrey = null;
    android.graphics.drawable.Drawable btnEmergencyAlertJavaLangObjectNullbtnEmergencyAlertAndroidDrawableIcShieldBlueBtnEmergencyAlertAndroidDrawableIcShieldLightGrey = null;
    // Read once into a local, so every getter below works on the same instance even if setModel
    // replaces mModel mid-pass.
    com.branenia.ao.data.entity.ProfileApprovedItemModel model = mModel;


    // 0x3 combines the model bit and the full-refresh bit. For example, after setModel alone the
    // flags are 0x1, 0x1 & 0x3 is nonzero, so the model is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every boolean stays false and the name stays null, so all three
        // buttons get light grey icons and tvName gets null.
        if (model != null) {
          // read model.checkInInfo
          checkInInfo = model.isCheckinInfo();
          // read model.fullName
          modelFullName = model.getFullName();
          // read model.isShareLocation
          modelIsShareLocation = model.isShareLocation();
          // read model.emergencyAlert
          modelIsEmergencyAlert = model.isEmergencyAlert();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(checkInInfo) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(modelIsShareLocation) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(modelIsEmergencyAlert) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read model.checkInInfo ? @drawable/ic_message_draw_green : @drawable/ic_message_draw_light_grey
        btnCheckInJavaLangObjectNullbtnCheckInAndroidDrawableIcMessageDrawGreenBtnCheckInAndroidDrawableIcMessageDrawLightGrey = ((checkInInfo) ? (AppCompatResources.getDrawable(btnCheckIn.getContext(), R.drawable.ic_message_draw_green)) : (AppCompatResources.getDrawable(btnCheckIn.getContext(), R.drawable.ic_message_draw_light_grey)));
        // read model.isShareLocation ? @drawable/ic_map_marker_blue : @drawable/ic_map_marker_light_grey
        btnShareLocJavaLangObjectNullbtnShareLocAndroidDrawableIcMapMarkerBlueBtnShareLocAndroidDrawableIcMapMarkerLightGrey = ((modelIsShareLocation) ? (AppCompatResources.getDrawable(btnShareLoc.getContext(), R.drawable.ic_map_marker_blue)) : (AppCompatResources.getDrawable(btnShareLoc.getContext(), R.drawable.ic_map_marker_light_grey)));
        // read model.emergencyAlert ? @drawable/ic_shield_blue : @drawable/ic_shield_light_grey
        btnEmergencyAlertJavaLangObjectNullbtnEmergencyAlertAndroidDrawableIcShieldBlueBtnEmergencyAlertAndroidDrawableIcShieldLightGrey = ((modelIsEmergencyAlert) ? (AppCompatResources.getDrawable(btnEmergencyAlert.getContext(), R.drawable.ic_shield_blue)) : (AppCompatResources.getDrawable(btnEmergencyAlert.getContext(), R.drawable.ic_shield_light_grey)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnCheckIn, btnCheckInJavaLangObjectNullbtnCheckInAndroidDrawableIcMessageDrawGreenBtnCheckInAndroidDrawableIcMessageDrawLightGrey);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnEmergencyAlert, btnEmergencyAlertJavaLangObjectNullbtnEmergencyAlertAndroidDrawableIcShieldBlueBtnEmergencyAlertAndroidDrawableIcShieldLightGrey);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnShareLoc, btnShareLocJavaLangObjectNullbtnShareLocAndroidDrawableIcMapMarkerBlueBtnShareLocAndroidDrawableIcMapMarkerLightGrey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.emergencyAlert is false
      flag 3 (0x8L): model.emergencyAlert is true
      flag 4 (0x10L): model.isShareLocation is false
      flag 5 (0x20L): model.isShareLocation is true
      flag 6 (0x40L): model.checkInInfo is false
      flag 7 (0x80L): model.checkInInfo is true
    flag mapping end*/
}
