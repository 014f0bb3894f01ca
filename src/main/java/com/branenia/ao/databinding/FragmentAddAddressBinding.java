/*
 * Holds the views of the fragment_add_address form as final fields: six EditTexts, each with a
 * matching TextInputLayout field, label TextViews, an address-type spinner with a RelativeLayout,
 * and an add button. Instances come from static factories that inflate fragment_add_address or
 * bind an existing root. Each factory goes through ViewDataBinding with that layout's id, either
 * with DataBindingUtil's default component or with one passed to the deprecated overloads. The
 * fields are assigned once in the constructor and never change, so they stay tied to one inflated
 * hierarchy.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {

    /**
     * This AppCompatButton is the only button field. Nothing here reads the form, so the caller
     * must collect the values from the et fields when it is clicked.
     */
    @NonNull
    public final AppCompatButton btnAddAddress;

    /**
     * The six EditText fields carry the entered values. The class does no validation, so empty or
     * malformed input reaches the caller unchanged.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etCountry;

    @NonNull
    public final EditText etState;

    @NonNull
    public final EditText etType;

    @NonNull
    public final EditText etZip;

    /**
     * In FragmentAddAddressBindingImpl this RelativeLayout and spinnerAddressType fill separate
     * slots, 15 and 18.
     */
    @NonNull
    public final RelativeLayout laySpinnerPhone;

    /**
     * An AppCompatSpinner gets no adapter from this class, so its entries must be supplied by the
     * code holding the binding.
     */
    @NonNull
    public final AppCompatSpinner spinnerAddressType;

    /**
     * The TextInputLayout fields are separate references from the EditTexts. They give access to
     * layout-level Material features such as showing an error, while the text itself is read
     * through the et fields.
     */
    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilState;

    @NonNull
    public final TextInputLayout tilType;

    @NonNull
    public final TextInputLayout tilZip;

    /**
     * Labels exist only for city, state, type and zip. Address and country have no label field.
     */
    @NonNull
    public final TextView tvLabelCity;

    @NonNull
    public final TextView tvLabelState;

    @NonNull
    public final TextView tvLabelType;

    @NonNull
    public final TextView tvLabelZip;

    /**
     * The parameters are in alphabetical order by field name, not in layout order. Many share a
     * type, so swapping two of them in a subclass compiles but silently wires the wrong fields.
     */
    protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnAddAddress, EditText etAddress, EditText etCity, EditText etCountry,
        EditText etState, EditText etType, EditText etZip, RelativeLayout laySpinnerPhone,
        AppCompatSpinner spinnerAddressType, TextInputLayout tilAddress, TextInputLayout tilCity,
        TextInputLayout tilCountry, TextInputLayout tilState, TextInputLayout tilType,
        TextInputLayout tilZip, TextView tvLabelCity, TextView tvLabelState, TextView tvLabelType,
        TextView tvLabelZip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etState = etState;
        this.etType = etType;
        this.etZip = etZip;
        this.laySpinnerPhone = laySpinnerPhone;
        this.spinnerAddressType = spinnerAddressType;
        this.tilAddress = tilAddress;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilState = tilState;
        this.tilType = tilType;
        this.tilZip = tilZip;
        this.tvLabelCity = tvLabelCity;
        this.tvLabelState = tvLabelState;
        this.tvLabelType = tvLabelType;
        this.tvLabelZip = tvLabelZip;
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters and the caller adds the
        // form later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_add_address and returns the matching binding subclass,
        // cast to this type.
        return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root has no layout parameters from a parent, because the parent is null.
        return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
    }

    public static FragmentAddAddressBinding bind(@NonNull View view) {
        // The view should be the root of a hierarchy inflated from fragment_add_address.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
    }
}
