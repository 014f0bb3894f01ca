/*
 * A row that displays one address record and reports taps to a listener supplied by the caller.
 * The three-argument constructor stores the data and the listener, then runs initView, which reads
 * both. initView fills the type label, builds a comma-joined address line and routes the edit
 * button, delete button and whole container to onClick. onClick maps the edit button and the
 * container to onEditClick, and the delete button to onDeleteClick.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.AddressData;

public class AddressView extends LinearLayout implements View.OnClickListener {
    private LinearLayout container;
    private TextView tvType;
    private TextView tvAddress;
    private Button btnEdit;
    private Button btnDelete;

    private AddressData addressData;

    public interface OnClickListener {
        void onEditClick(AddressData addressData, AddressView view);

        void onDeleteClick(AddressView view);
    }

    private OnClickListener listener;

    /**
     * Inflates nothing and leaves the data, listener and all child views unset, so getAddressData
     * returns null for a row built this way.
     */
    public AddressView(Context context) {
        super(context);
    }

    /**
     * Both fields must be assigned before initView, because it reads addressData right away and
     * wires clicks that call listener.
     */
    public AddressView(Context context, AddressData addressData, final OnClickListener listener) {
        super(context);
        this.addressData = addressData;
        this.listener = listener;
        initView(context);
    }

    private View initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, this, true);

        tvType = view.findViewById(R.id.tv_type);
        container = view.findViewById(R.id.container);

        tvType.setText(addressData.getType());

        //address, country, state, city
        tvAddress = view.findViewById(R.id.tv_address);
        // The parts are joined in the order address, country, optional state, city. For example,
        // address "A", country "B", an empty state and city "C" give "A, B, C"; with state "S" the
        // result is "A, B, S, C".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(addressData.getAddress()).append(", ").append(addressData.getCountry()).append(", ");

        // TextUtils.isEmpty treats null and "" alike, so a missing state drops both the value and
        // its separator.
        if (!TextUtils.isEmpty(addressData.getState())) {
            stringBuilder.append(addressData.getState()).append(", ");
        }
        stringBuilder.append(addressData.getCity());
        tvAddress.setText(stringBuilder.toString());

        btnEdit = view.findViewById(R.id.btn_edit_address);
        btnDelete = view.findViewById(R.id.btn_delete_address);

        btnEdit.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        container.setOnClickListener(this);

        return view;
    }

    /**
     * A tap anywhere on the container acts like the edit button; clicks from any other view id
     * fall through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit_address:
            case R.id.container:
                listener.onEditClick(addressData, this);
                break;
            case R.id.btn_delete_address:
                listener.onDeleteClick(this);
                break;
        }
    }

    /**
     * Lets the owner tell which record a row holds, for instance when handling onDeleteClick,
     * which passes only the view.
     */
    public AddressData getAddressData() {
        return addressData;
    }
}
