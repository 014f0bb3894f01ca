/*
 * Binds a check-in history dialog layout to a CheckInItemModel. It looks up twenty-two views once
 * and keeps the model. On each rebind it copies the model's full name, address and note into text
 * views, formats the sizes of omegaIds and contacts into two count labels, and shows or hides the
 * message row and the recipients view. setModel and invalidateAll set bits in a shared dirty-flag
 * word under the object's lock and request a rebind. executeBindings later takes and clears that
 * word, and writes to views only when bit 0x1 or 0x2 is set.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class DialogCheckInHistoryBindingImpl extends DialogCheckInHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 8 to 21 of the bindings array. Slots 0 to 7 hold the root item and the
        // seven views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.activity_landing, 10);
        sViewsWithIds.put(R.id.custom_map_view, 11);
        sViewsWithIds.put(R.id.civ_avatar, 12);
        sViewsWithIds.put(R.id.iv_direction, 13);
        sViewsWithIds.put(R.id.distance_icon, 14);
        sViewsWithIds.put(R.id.clock_icon, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.container_history_details, 17);
        sViewsWithIds.put(R.id.fl_message_triangle_left, 18);
        sViewsWithIds.put(R.id.tv_date_start, 19);
        sViewsWithIds.put(R.id.media_share_view, 20);
        sViewsWithIds.put(R.id.list_contacts, 21);
    }
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * All bits are set until the constructor's invalidateAll replaces the word with 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCheckInHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: fourteen id-mapped views plus the root and seven bound views. It
        // must grow whenever a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogCheckInHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order, so each cast
        // index must match the slot above; for example, activityLanding is slot 10 and
        // containerHistoryItem is slot 0. The 0 means no observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.branenia.ao.ui.view.maps.AOGoogleMapView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (com.branenia.ao.ui.view.MediaShareView) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the bound views have their tags reset to null here; views found
        // through the id map keep their tags.
        this.containerHistoryItem.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlMessage.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMessageStart.setTag(null);
        this.tvTitle.setTag(null);
        this.viewRecipients.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setModel is never called. With a null model that pass gives
        // null texts, a visible message row, hidden recipients and "0" in both counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because executeBindings tests only the combined
                // mask 0x3, which this bit satisfies.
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
        // Only variable id 18 is treated as the model. Any other id leaves the model untouched and
        // makes the method return false.
        if (18 == variableId) {
            setModel((com.branenia.ao.data.entity.check_in.CheckInItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.check_in.CheckInItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 18 are told of the new model before the rebind is queued.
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
            // Flags are copied and cleared under the lock. A setModel arriving mid-pass therefore
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenia.ao.data.entity.check_in.CheckInItemModel Model = mModel;
        java.lang.String tvContactsMeansJavaLangStringStringFormatTvcontactsCountGetResourcesGetStringR_sStringTrusted_contacts_countContactsSize = null;
        int modelNoteAndroidViewViewIsEmptyGONEVISIBLE = 0;
        int contactsSizeInt23 = 0;
        boolean modelNoteAndroidViewViewIsEmptyGONEVISIBLE1 = false;
        java.lang.String modelOmegaIdsJavaLangStringValueOfModelOmegaIdsSize = null;
        java.util.List<java.lang.String> ModelOmegaIds = null;
        java.lang.String tvContactsMeansJavaLangStringStringFormatTvGroupCountGetResourcesGetStringR_sStringTrusted_group_countContactsSize = null;
        java.lang.String modelAddress = null;
        boolean contactsSizeIntGroupJavaLangBooleanFalse = false;
        java.lang.String modelFullName = null;
        java.lang.String modelNote = null;
        java.util.List<java.lang.String> modelContacts = null;
        int contactsSizeInt = 0;
        int ModelOmegaIdsSize = 0;
        java.lang.String contactsSizeIntGroupJavaLangStringValueOfContactsSizeIntGroup = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read keeps its default: null strings, null lists and
                // zero sizes.
                if (Model != null) {
                    // read model.omegaIds
                    ModelOmegaIds = Model.getOmegaIds();
                    // read model.address
                    modelAddress = Model.getAddress();
                    // read model.fullName
                    modelFullName = Model.getFullName();
                    // read model.note
                    modelNote = Model.getNote();
                    // read model.contacts
                    modelContacts = Model.getContacts();
                }


                if (ModelOmegaIds != null) {
                    // read model.omegaIds.size()
                    ModelOmegaIdsSize = ModelOmegaIds.size();
                }
            // read model.note.isEmpty()
            modelNoteAndroidViewViewIsEmptyGONEVISIBLE1 = (modelNote != null) ? modelNote.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNoteAndroidViewViewIsEmptyGONEVISIBLE1) {
                        // Bits 0x20 and 0x10 record the note branch in the local copy only; they
                        // never reach mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.contacts.size()
                contactsSizeInt = (modelContacts != null) ? modelContacts.size() : 0;


            // read String.valueOf(model.omegaIds.size())
            modelOmegaIdsJavaLangStringValueOfModelOmegaIdsSize = java.lang.String.valueOf(ModelOmegaIdsSize);
            // read String.valueOf(model.contacts.size())
            contactsSizeIntGroupJavaLangStringValueOfContactsSizeIntGroup = java.lang.String.valueOf(contactsSizeInt);
            // read model.note.isEmpty() ? View.GONE : View.VISIBLE
            modelNoteAndroidViewViewIsEmptyGONEVISIBLE = modelNoteAndroidViewViewIsEmptyGONEVISIBLE1 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read model.contacts.size() > 0
            contactsSizeIntGroupJavaLangBooleanFalse = contactsSizeInt > 0;
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 likewise record the contacts branch in the local copy only.
                if(contactsSizeIntGroupJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read String.format(@string/trusted_contacts_count, String.valueOf(model.omegaIds.size()))
            tvContactsMeansJavaLangStringStringFormatTvcontactsCountGetResourcesGetStringR_sStringTrusted_contacts_countContactsSize = java.lang.String.format(mboundView6.getResources().getString(R.string.trusted_contacts_count), modelOmegaIdsJavaLangStringValueOfModelOmegaIdsSize);
            // read String.format(@string/trusted_group_count, String.valueOf(model.contacts.size()))
            tvContactsMeansJavaLangStringStringFormatTvGroupCountGetResourcesGetStringR_sStringTrusted_group_countContactsSize = java.lang.String.format(mboundView7.getResources().getString(R.string.trusted_group_count), contactsSizeIntGroupJavaLangStringValueOfContactsSizeIntGroup);
            // read model.contacts.size() > 0 ? View.VISIBLE : View.GONE
            contactsSizeInt23 = contactsSizeIntGroupJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;

        }
        // Views are written only when the model changed or everything was invalidated; otherwise
        // the pass leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tvContactsMeansJavaLangStringStringFormatTvcontactsCountGetResourcesGetStringR_sStringTrusted_contacts_countContactsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvContactsMeansJavaLangStringStringFormatTvGroupCountGetResourcesGetStringR_sStringTrusted_group_countContactsSize);
            this.rlMessage.setVisibility(modelNoteAndroidViewViewIsEmptyGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageStart, modelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelFullName);
            this.viewRecipients.setVisibility(contactsSizeInt23);
        }

    }
}
