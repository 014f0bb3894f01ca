/*
 * Inflates the phone extra-info layout into itself and shows the phone string given to its only
 * constructor in the omega_phone_number text view.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branenia.ao.R;

public class ExtraInfoPhoneView extends LinearLayout {

    /**
     * Assigned before initView, which copies it into the text view once, so later changes to this
     * field are not shown.
     */
    String phone;

    public ExtraInfoPhoneView(Context context, String phone) {
        super(context);
        this.phone = phone;
        initView(context);
    }

    private View initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_phone_extra_info, this, true);

        TextView textView = view.findViewById(R.id.omega_phone_number);
        textView.setText(phone);

        return view;
    }
}
